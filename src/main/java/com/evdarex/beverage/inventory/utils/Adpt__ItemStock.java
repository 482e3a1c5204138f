/*
 * Adapter for InvStock rows shown in VHolder_ItemStock holders. Binding fills a holder from the
 * entry at its position, and the row count follows the list size.
 */
package com.evdarex.beverage.inventory.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.beverage.models.itms.InvStock;

import java.util.ArrayList;

public class Adpt__ItemStock extends RecyclerView.Adapter {
    Context context;
    /**
     * Stored by reference from the constructor; a null list would make getItemCount throw.
     */
    ArrayList<InvStock> list;

    LayoutInflater inflater;

    VHolder_ItemStock itemsView;

    public Adpt__ItemStock(Context context, ArrayList<InvStock> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder handed back here is a VHolder_ItemStock.
        itemsView = (VHolder_ItemStock) holder;
        itemsView.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addMore(ArrayList<InvStock> list) {
        // Swaps the reference without a change notification.
        this.list = list;
    }
}
