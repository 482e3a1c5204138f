/*
 * Row holder for a ledger summary list. It shows a ledger's name, group, balance with currency
 * symbol and Cr/Dr marker, and total debit and credit to two decimals. setContext must be called
 * before setData, which reads the currency symbol from the context's resources. setAction ties the
 * statement button to opening Statement_DurationSelector for the tapped ledger's id.
 */
package px.acv3.ledgers.parts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv3.R;
import px.acv3.ledgers.ui.Statement_DurationSelector;
import px.acv2.models.acc.Ledgers;

public class VHolder__LedgerSummary extends RecyclerView.ViewHolder{
        DecimalFormat df = new DecimalFormat("0.00");
        Context context;
        TextView L_LedgerName, L_GroupName, L_Balance, L_TotalDebit, L_TotalCredit;
        Button btnStatement, btnSummary;


public VHolder__LedgerSummary(View itemView) {
        super(itemView);
        initUI(itemView);
        }

private void initUI(View v) {
        L_LedgerName = v.findViewById(R.id.L_PartyName);
        L_GroupName = v.findViewById(R.id.L_GroupName);
        L_Balance =  v.findViewById(R.id.L_balance);
        L_TotalDebit = v.findViewById(R.id.L_total_debit);
        L_TotalCredit = v.findViewById(R.id.L_total_credit);
        }



public void setData(Ledgers master) {
        L_LedgerName.setText(master.getLedgerName());
        L_GroupName.setText(master.getGroupName());
        // Needs the context set by setContext first; with a null context this line throws.
        String RS=context.getResources().getString(R.string.INR_SYMBOL);
        // Example: balance 1234.5 with marker Cr shows as the symbol followed by "1234.50 Cr".
        L_Balance.setText(RS+" "+df.format(master.getBalance())+" "+master.getCrdr());
        L_TotalDebit.setText(df.format(master.getDebit()));
        L_TotalCredit.setText(df.format(master.getCredit()));

        }

/**
 * Returns this so that calls can be chained.
 */
public VHolder__LedgerSummary setContext(Context context) {
        this.context = context;
        return this;
        }

public void setAction(final ArrayList<Ledgers> list) {
        btnStatement.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The id comes from the list at the clicked adapter position. Statement_DurationSelector
        // reads it back under the same "ID" key.
        bundle.putLong("ID", list.get(getAdapterPosition()).getId());
        new FragmentOpener(context).Open(new Statement_DurationSelector(), bundle);
        }
        });

        btnSummary.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        }
        });
        }
}
