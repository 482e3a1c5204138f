/*
 * Binds one Ledgers record to a list row, showing its name, group, formatted balance and a
 * name-based image, and makes a tap open a Statement_DurationSelector for that ledger. The adapter
 * builds the holder, calls setContext before any tap can happen, then calls setData on each bind.
 */
package px.acv2.ledgers.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv2.R;
import px.acv2.ledgers.db.VM_Ledger;
import px.acv2.ledgers.ui.Statement_DurationSelector;
import px.acv2.models.acc.Ledgers;
import px.peasx.global.uiutils.TextDrawables;

public class VHolder_LedgerList extends RecyclerView.ViewHolder {


    public TextView L_PartyName;
    public TextView L_GroupName;
    public TextView L_balance;
    ImageView imgItem;

    Context context;

    DecimalFormat df;
    ArrayList<Ledgers> list;
    VM_Ledger vModel;

    public VHolder_LedgerList(View itemView) {
        super(itemView);

        // Java's DecimalFormat uses only the last grouping interval, here three digits, so
        // 1234567.5 prints as 1,234,567.50 with English separators; two decimals always show.
        df = new DecimalFormat("##,##,##,##0.00");
        initUI(itemView);

    }

    /**
     * Returns this so the adapter can chain it after the constructor; a row tap opens through the
     * context.
     */
    public VHolder_LedgerList setContext(Context context, VM_Ledger vModel) {
        // Until this runs, context is null, and a tap would hand that null to FragmentOpener.
        this.context = context;
        this.vModel = vModel;
        return this;
    }

    private void initUI(View view) {

        L_PartyName = view.findViewById(R.id.L_PartyName);
        L_GroupName = view.findViewById(R.id.L_GroupName);
        L_balance = view.findViewById(R.id.L_balance);

        imgItem = view.findViewById(R.id.img_item);
    }

    public void setData(final Ledgers inv) {

        L_PartyName.setText(inv.getLedgerName());
        L_GroupName.setText(inv.getGroupName());
        // The text is the formatted number, a space, then getCrdr(); a balance of 1500 becomes
        // 1,500.00 followed by that suffix.
        L_balance.setText(df.format(inv.getBalance()) + " " + inv.getCrdr());
        TextDrawables.roundRect().draw(imgItem, inv.getLedgerName());

        // List Item Click
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on every bind and captures the final inv, so a recycled
                // row opens the ledger most recently bound to it.
                Bundle B = new Bundle();
                // The ledger id travels under the key ID for Statement_DurationSelector to read.
                B.putLong("ID", inv.getId());
                new FragmentOpener(context).Open(new Statement_DurationSelector(), B);
            }
        });


    }
}
