/*
 * Binds one ledger-summary row: ledger and group names, the balance with a currency symbol and its
 * side, and the debit and credit totals, plus a statement button that opens the date-range screen
 * for that ledger. setContext must be called before setData or setAction, because both read the
 * stored context.
 */
package px.acv2.ledgers.parts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv2.R;
import px.acv2.ledgers.ui.Statement_DurationSelector;
import px.acv2.models.acc.Ledgers;

public class VHolder__LedgerSummary extends RecyclerView.ViewHolder {
    TextView L_LedgerName, L_Balance, L_GroupName, L_TotalDebit, L_TotalCredit;
    Button btnStatement, btnSummary;
    Context context;
    DecimalFormat df = new DecimalFormat("0.00");


    public VHolder__LedgerSummary(View view) {
        super(view);
        initUI(view);
    }

    private void initUI(View view) {
        L_LedgerName = view.findViewById(R.id.L_PartyName);
        L_GroupName = view.findViewById(R.id.L_GroupName);
        L_Balance = view.findViewById(R.id.L_balance);
        L_TotalDebit = view.findViewById(R.id.L_total_debit);
        L_TotalCredit = view.findViewById(R.id.L_total_credit);

    }

    public void setData(Ledgers i) {
        L_LedgerName.setText(i.getLedgerName());
        L_GroupName.setText(i.getGroupName());
        // For example, a balance of 500 with crdr "Cr" gives the INR_SYMBOL string resource, a
        // space, then "500.00 Cr".
        L_Balance.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(i.getBalance()) + " " + i.getCrdr());
        L_TotalDebit.setText(df.format(i.getDebit()));
        L_TotalCredit.setText(df.format(i.getCredit()));
    }

    public VHolder__LedgerSummary setContext(Context context) {
        this.context = context;
        return this;
    }

    public void setAction(final ArrayList<Ledgers> aList) {
        btnStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row's adapter position picks the ledger, so aList must be the same list, in
                // the same order, that the rows were bound from.
                long ledger_id = aList.get(getAdapterPosition()).getId();
                Bundle B = new Bundle();
                // Statement_DurationSelector reads this value back with
                // getArguments().getLong("ID"), so the key must match there.
                B.putLong("ID",ledger_id);
                new FragmentOpener(context).Open(new Statement_DurationSelector(), B);


            }
        });

        btnSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
