/*
 * Holds one ledger row's views and fills them from a Ledgers object: name, group, a formatted
 * balance followed by its getCrdr text, and a rounded-rect drawable built from the ledger name.
 * The views are looked up once in the constructor. setContext must run before a row is tapped,
 * because the click handler uses the stored context to open Statement_DurationSelector and passes
 * the ledger id under "ID".
 */
package px.acv3.ledgers.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv3.R;
import px.acv3.ledgers.db.VM_Ledger;
import px.acv3.ledgers.ui.Statement_DurationSelector;
import px.acv2.models.acc.Ledgers;
import px.peasx.global.uiutils.TextDrawables;

public class VHolder_LedgerList extends RecyclerView.ViewHolder {
    Context context;
    VM_Ledger vModel;
    public TextView L_PartyName, L_GroupName, L_balance;
    ImageView imgItem;
    /**
     * DecimalFormat uses only the last grouping interval, here three digits, so 1234567.5 shows as
     * 1,234,567.50 in an English locale.
     */
    DecimalFormat df = new DecimalFormat("##,##,##,##0.00");
    ArrayList<Ledgers> list;

    public VHolder_LedgerList(View itemView) {
        super(itemView);
        initUI(itemView);
    }

    public VHolder_LedgerList setContext(Context context, VM_Ledger vModel) {
        this.context = context;
        this.vModel = vModel;
        return this;
    }

    private void initUI(View v) {
        L_PartyName = v.findViewById(R.id.L_PartyName);
        L_GroupName = v.findViewById(R.id.L_GroupName);
        L_balance = v.findViewById(R.id.L_balance);
        imgItem = v.findViewById(R.id.img_item);

    }


    public void setData(final Ledgers inv) {
        L_PartyName.setText(inv.getLedgerName());
        L_GroupName.setText(inv.getGroupName());
        L_balance.setText(df.format(inv.getBalance()) + " " + inv.getCrdr());
        TextDrawables.roundRect().draw(imgItem, inv.getLedgerName());
        // Each bind replaces the listener, so a recycled row opens the ledger that was bound to it
        // last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("ID", inv.getId());
                new FragmentOpener(context).Open(new Statement_DurationSelector(), bundle);
            }
        });

    }

}
