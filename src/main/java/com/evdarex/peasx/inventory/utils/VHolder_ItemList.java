/*
 * Fills one inventory row: name, category and group, stock text, MRP and pre-tax price, and a
 * rounded image drawn from the item name. Tapping the row posts the item to the shared
 * VM_Inventory and then opens Inventory_Detail, so setContext must run before any tap, as the
 * adapter does on creation.
 */
package com.evdarex.peasx.inventory.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.db.VM_Inventory;
import com.evdarex.peasx.inventory.ui.Inventory_Detail;
import com.evdarex.peasx.models.inv.ViewInventory;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.peasx.global.uiutils.TextDrawables;

public class VHolder_ItemList extends RecyclerView.ViewHolder {

    Context context;
    public TextView L_Item_Name, L_Group, L_Item_Price, L_Stock, L_value;
    ImageView imgItem;
    VM_Inventory vModel;

    ArrayList<ViewInventory> list;
    /**
     * With several grouping separators DecimalFormat uses only the last interval, so this groups
     * by three: 1234567.5 formats as 1,234,567.50.
     */
    DecimalFormat df = new DecimalFormat("##,##,##,##0.00");

    public VHolder_ItemList(@NonNull View itemView) {
        super(itemView);
        initUI(itemView);
    }

    public VHolder_ItemList setContext(Context context, VM_Inventory vModel) {
        this.context = context;
        this.vModel = vModel;
        return this;
    }




    private void initUI(View v) {

        L_Item_Name = v.findViewById(R.id.L_item_name);
        L_Group = v.findViewById(R.id.L_item_group);
        L_Item_Price = v.findViewById(R.id.L_item_price);
        L_Stock = v.findViewById(R.id.L_stock);
        imgItem = v.findViewById(R.id.img_item);
    }

    public void setData(final ViewInventory inv) {

        L_Item_Name.setText(inv.getItemName());
        L_Group.setText(inv.getCategoryName() + " | " + inv.getGroupName());
        L_Stock.setText(inv.getStrStock() + "");
        L_Item_Price.setText("MRP: " + df.format(inv.getMRP()) + " | Price: " + df.format(inv.getPriceWithoutTax()) + " ");
        TextDrawables.roundRect().draw(imgItem, inv.getItemName());

        // Set on every bind so the listener captures the item shown now, not one from an earlier
        // use of this recycled holder.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vModel.getInventory().setValue(inv);
                new FragmentOpener(context).Open(new Inventory_Detail());
            }
        });

        // Both branches set a colour because recycled holders keep the last one; zero counts as
        // out of stock and turns red.
        if (inv.getCurrentStock() <= 0) {
            L_Stock.setTextColor(Color.RED);
        } else {
            L_Stock.setTextColor(Color.BLACK);
        }
    }
}
