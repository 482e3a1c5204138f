/*
 * Binds InvStock rows to stock_detail views, holding the caller's list by reference from
 * construction. Each holder's buttons read from that list by adapter position when clicked.
 */
package com.evdarex.peasx.inventory.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.peasx.R;
import com.evdarex.peasx.models.inv.InvStock;

import java.util.ArrayList;

public class Adpt__ItemStock extends RecyclerView.Adapter {

    VHolder_ItemStock itemsView;
    Context context;
    LayoutInflater inflater;
    ArrayList<InvStock> list;


    public Adpt__ItemStock(Context context, ArrayList<InvStock> list) {
        this.context = context;
        // Not copied; getItemCount and binding read the caller's list directly.
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.stock_detail, viewGroup, false);
        itemsView = new VHolder_ItemStock(view).setContext(context);
        // Handlers look the row up by position at click time; they are set again on each bind, so
        // a list swapped in by addMore reaches holders made before it.
        itemsView.setBtnEvents(list);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        itemsView = (VHolder_ItemStock) viewHolder;
        itemsView.setBtnEvents(list);
        itemsView.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Only swaps the held list; no notify call is made here, so the RecyclerView shows the new
     * rows once it rebinds or the caller notifies it.
     */
    public void addMore(ArrayList<InvStock> list) {
        this.list = list;
    }
}
