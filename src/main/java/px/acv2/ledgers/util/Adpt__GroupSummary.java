/*
 * Adapts a list of Ledgers into RecyclerView rows inflated from group_summary_simple, each shown
 * by a VHolder_GroupSummary. The constructor's list is kept by reference and read by getItemCount
 * and onBindViewHolder, and every new holder is also handed it through setAction. addMore swaps
 * the reference without notifying the RecyclerView, so the caller must trigger a refresh for rows
 * to change.
 */
package px.acv2.ledgers.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.acv2.R;
import px.acv2.ledgers.parts.VHolder_GroupSummary;
import px.acv2.models.acc.Ledgers;

public class Adpt__GroupSummary extends RecyclerView.Adapter {

    LayoutInflater inflater;
    VHolder_GroupSummary itemsView;
    ArrayList<Ledgers> ledgerList;
    Context context;

    //constructor
    public Adpt__GroupSummary(Context context, ArrayList<Ledgers> ledgerList ) {

        this.context = context;
        this.ledgerList = ledgerList;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.group_summary_simple, parent, false);

        itemsView = new VHolder_GroupSummary(view).setContext(context);
        // setAction gets the list field as it stands at creation time, so holders made before an
        // addMore keep the earlier reference.
        itemsView.setAction(ledgerList);

        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        itemsView = (VHolder_GroupSummary) holder;
        // position indexes the same list that getItemCount sizes, so both must see one list.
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
