/*
 * Adapts a list of Ledgers to a RecyclerView by inflating the simple group-summary row and letting
 * VHolder_GroupSummary fill it. Each new holder also receives the list as it stands when the
 * holder is created, while item count and binding read the current list field. itemsView is shared
 * scratch state that every create and bind overwrites.
 */
package px.acv3.ledgers.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.acv3.R;
import px.acv3.ledgers.parts.VHolder_GroupSummary;
import px.acv2.models.acc.Ledgers;

public class Adpt__GroupSummary extends RecyclerView.Adapter {
    Context context;

    ArrayList<Ledgers> ledgerList;
    VHolder_GroupSummary itemsView;


    LayoutInflater inflater;

    public Adpt__GroupSummary(Context context, ArrayList<Ledgers> list) {
        this.context = context;
        ledgerList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.erp_group_summary_simple, parent, false);
        itemsView = new VHolder_GroupSummary(v).setContext(context);
        itemsView.setAction(ledgerList);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemsView = (VHolder_GroupSummary) holder;
        itemsView.setData(ledgerList.get(position));
    }

    @Override
    public int getItemCount() {
        return ledgerList.size();
    }


    /**
     * Swaps the backing list reference instead of appending, and sends no change notification
     * itself.
     */
    public void addMore(ArrayList<Ledgers> list) {
        ledgerList = list;
    }

}
