/*
 * Adapts a list of StockIO entries to a RecyclerView. Each row is inflated from inventory_io,
 * wrapped in a VHolder_ItemIO that is given the context, and filled from the entry at its
 * position.
 */
package com.evdarex.beverage.inventory.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.beverage.R;
import com.evdarex.beverage.models.itms.StockIO;

import java.util.ArrayList;

public class Adpt__ItemIO extends RecyclerView.Adapter {
    Context context;
    ArrayList<StockIO> list;

    LayoutInflater inflater;

    /**
     * Holds whichever holder was last created or bound; binding uses the holder passed in, not
     * this field.
     */
    VHolder_ItemIO itemsView;

    public Adpt__ItemIO(Context context, ArrayList<StockIO> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.inventory_io, parent, false);
        itemsView = new VHolder_ItemIO(v).setContext(context);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemsView = (VHolder_ItemIO) holder;
        itemsView.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addMore(ArrayList<StockIO> list) {
        // Only swaps the list reference and sends no change notification; the old rows are
        // replaced, not appended to.
        this.list = list;
    }
}
