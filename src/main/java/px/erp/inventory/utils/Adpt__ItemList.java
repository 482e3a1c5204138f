/*
 * RecyclerView adapter that shows ViewInventory rows through VHolder_ItemList. Each holder gets
 * the context and VM_Inventory when it is created, so a row click can pass its item on. The row
 * list is replaced whole through setList or addMore, and each call is followed by a full refresh.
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
import px.erp.inventory.db.VM_Inventory;
import px.erp.models.inv.ViewInventory;

public class Adpt__ItemList extends RecyclerView.Adapter {

    VHolder_ItemList itemsView;
    /**
     * Starts empty, so the list shows no rows until data is set.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    Context context;
    VM_Inventory vModel;
    LayoutInflater inflater;

    public Adpt__ItemList(Context context, VM_Inventory iModel) {
        this.context = context;
        this.vModel = iModel;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.erp_inventory_list_items, parent, false);
        itemsView = new VHolder_ItemList(view)
                .setContext(context,vModel);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        itemsView = (VHolder_ItemList) holder;
        itemsView.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list the same way setList does rather than appending to it, so any row missing
     * from the passed list disappears.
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
