/*
 * Binds one inventory item to a list row: name, packing in ML, stock text, MRP, and an image drawn
 * from the name. The stock is shown in red when the current stock is zero or below. Tapping the
 * row stores the item in the shared VM_Inventory and opens Inventory_Detail.
 */
package com.evdarex.beverage.inventory.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.utils.Decimals;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.db.VM_Inventory;
import com.evdarex.beverage.inventory.detail.Inventory_Detail;
import com.evdarex.beverage.models.itms.ViewInventory;

import java.util.ArrayList;

import px.peasx.global.uiutils.TextDrawables;

public class VHolder_ItemList extends RecyclerView.ViewHolder {
    ImageView img_item;
    TextView L_Item_Name, L_Stock,L_size, L_mrp;
    ArrayList<ViewInventory> list;

    Context context;

    VM_Inventory vModel;

    public VHolder_ItemList(@NonNull View itemView) {
        super(itemView);

        initUI(itemView);

    }



    /**
     * Must be called before any tap, since the click handler dereferences vModel and uses context
     * to open the screen.
     */
    public VHolder_ItemList setContext(Context context, VM_Inventory vModel) {
        this.context = context;
        this.vModel = vModel;
        return this;
    }

    private void initUI(View view) {
        img_item = view.findViewById(R.id.img_item);
        L_Item_Name = view.findViewById(R.id.L_item_name);
        L_Stock = view.findViewById(R.id.L_stock);
        L_size = view.findViewById(R.id.L_size);
        L_mrp  = view.findViewById(R.id.L_mrp);
    }

    public void  setData(final ViewInventory inv){
        L_Item_Name.setText(inv.getItemName());
        L_size.setText(inv.getPacking() + " ML");
        L_Stock.setText(""+inv.getStrStock());
        L_mrp.setText(Decimals.get2(inv.getMRP()));

        TextDrawables.roundRect().draw(img_item, inv.getItemName());
        // Red for a stock of 0 or -3, black for 1 or more.
        L_Stock.setTextColor(inv.getCurrentStock() <= 0 ? Color.RED : Color.BLACK);

        // Set again on each setData, so a recycled holder opens the item it currently shows.
        itemView.setOnClickListener(v -> {
            // The item reaches the detail screen only through vModel, so it is set before the
            // fragment opens.
            vModel.getInventory().setValue(inv);
            new FragmentOpener(context).Open(new Inventory_Detail());
        });

    }
}
