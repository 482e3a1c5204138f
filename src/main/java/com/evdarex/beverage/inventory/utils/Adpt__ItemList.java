/*
 * Feeds ViewInventory rows to a RecyclerView through VHolder_ItemList. Each new holder gets the
 * context and the shared VM_Inventory so a tapped row can publish its item. setList and addMore
 * each swap in a whole list and then refresh every row.
 */
package com.evdarex.beverage.inventory.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.db.VM_Inventory;
import com.evdarex.beverage.models.itms.ViewInventory;

import java.util.ArrayList;

public class Adpt__ItemList extends RecyclerView.Adapter {
    Context context;
    /**
     * Starts empty, so the view shows no rows until a list is set.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    LayoutInflater inflater;
    VM_Inventory vModel;

    VHolder_ItemList itemsView;

    public Adpt__ItemList(Context context, VM_Inventory vModel) {
        this.context = context;
        this.vModel = vModel;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.bvrg_inv_list_items, parent, false);
        // setContext has to run here because the holder's click handler needs vModel and context.
        itemsView = new VHolder_ItemList(v).setContext(context, vModel);

        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemsView = (VHolder_ItemList) holder;
        itemsView.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addMore(ArrayList<ViewInventory> list) {
        // Replaces rather than appends, so passing only a new page would drop the earlier rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setList(ArrayList<ViewInventory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
