/*
 * Binds a list of ViewInventory rows to px_inventory_list_items views for a RecyclerView. Each
 * holder gets the context and the shared VM_Inventory so a tapped row can publish its item there;
 * the rows themselves arrive later through setList or addMore.
 */
package com.evdarex.peasx.inventory.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.db.VM_Inventory;
import com.evdarex.peasx.models.inv.ViewInventory;

import java.util.ArrayList;

public class Adpt__ItemList extends RecyclerView.Adapter {

    VHolder_ItemList itemsView;
    Context context;
    LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    VM_Inventory vModel;


    public Adpt__ItemList(Context context, VM_Inventory vModel) {
        this.context = context;
        this.vModel = vModel;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.px_inventory_list_items, viewGroup, false);
        itemsView = new VHolder_ItemList(view).setContext(context, vModel);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        itemsView = (VHolder_ItemList) viewHolder;
        itemsView.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Like setList, this replaces the held list with the caller's list and redraws every row; it
     * does not append, so the caller passes the full list each time.
     */
    public void addMore(ArrayList<ViewInventory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setList(ArrayList<ViewInventory> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
