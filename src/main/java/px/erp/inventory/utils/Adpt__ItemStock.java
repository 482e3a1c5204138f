/*
 * RecyclerView adapter that shows InvStock rows through VHolder_ItemStock. It holds the caller's
 * list by reference and gives each holder that list for its button clicks.
 */
package px.erp.inventory.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.erp.R;
import px.erp.models.inv.InvStock;

public class Adpt__ItemStock extends RecyclerView.Adapter {

    VHolder_ItemStock itemsView;
    Context context;
    ArrayList<InvStock> list;
    LayoutInflater inflater;

    public Adpt__ItemStock(Context context, ArrayList<InvStock> list)
    {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.erp_stock_detail, parent, false);
        // The context must be set here because the detail button opens a fragment with it.
        itemsView = new VHolder_ItemStock(view)
                .setContext(context);
        itemsView.setBtnEvents(this.list);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        itemsView = (VHolder_ItemStock) holder;
        // Set again on every bind so that a recycled holder reads from the adapter's current list,
        // not from one it saw when it was created.
        itemsView.setBtnEvents(this.list);
        itemsView.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        // Reads the held list directly, so a list swapped in through addMore changes this count at
        // once.
        return list.size();
    }

    /**
     * Swaps the reference without calling notifyDataSetChanged, so the caller must notify. Holders
     * already created pick up the new list when they are rebound.
     */
    public void addMore(ArrayList<InvStock> list)
    {
        this.list = list;
    }

}
