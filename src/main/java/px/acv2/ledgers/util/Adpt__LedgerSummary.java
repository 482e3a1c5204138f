/*
 * Adapts a list of Ledgers into ac_li_ledger_list rows shown by VHolder__LedgerSummary. The
 * constructor's list is kept by reference, passed to each new holder through setAction and indexed
 * by position on bind. addMore replaces that reference without notifying the RecyclerView, so the
 * caller must refresh it.
 */
package px.acv2.ledgers.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.acv2.R;
import px.acv2.ledgers.parts.VHolder__LedgerSummary;
import px.acv2.models.acc.Ledgers;

public class Adpt__LedgerSummary extends RecyclerView.Adapter {

    LayoutInflater inflater;
    VHolder__LedgerSummary itemsView;
    ArrayList<Ledgers> ledgerList;
    Context context;

    //constructor
    public Adpt__LedgerSummary(Context context, ArrayList<Ledgers> ledgerList ) {

        this.context = context;
        this.ledgerList = ledgerList;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the same row layout as Adpt__LedgerList, but binds it through a different holder
        // class.
        View view = inflater.inflate(R.layout.ac_li_ledger_list, parent, false);

        itemsView = new VHolder__LedgerSummary(view).setContext(context);
        // Passes the list field as it stands now; holders created earlier keep whatever they were
        // given before an addMore.
        itemsView.setAction(ledgerList);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        itemsView = (VHolder__LedgerSummary) holder;
        itemsView.setData(ledgerList.get(position));
    }

    @Override
    public int getItemCount() {
        return ledgerList.size();
    }

    public void addMore(ArrayList<Ledgers> ledgerList) {

        this.ledgerList = ledgerList;
    }
}
