/*
 * Row view for one ViewInventory. setData fills the name, group, stock and prices, draws a text
 * image from the item name, and colours the stock by its sign. It also sets a click that stores
 * the item in VM_Inventory's inventory holder and opens Inventory_Detail. setContext must run
 * before any click, because the listener uses both the context and vModel.
 */
package px.erp.inventory.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import px.erp.inventory.db.VM_Inventory;
import px.erp.inventory.ui.Inventory_Detail;
import px.erp.models.inv.ViewInventory;
import px.peasx.global.uiutils.TextDrawables;

public class VHolder_ItemList extends RecyclerView.ViewHolder {
    public TextView L_Item_Name, L_Group, L_Item_Price, L_value, L_Stock;
    ImageView imgItem;
    Context context;
    ArrayList<ViewInventory> list;
    VM_Inventory vModel;
    /**
     * Only the last grouping interval counts, so digits group in threes: 1234567.5 prints as
     * 1,234,567.50 with comma and period symbols.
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

    public void setData(ViewInventory inv) {

        L_Item_Name.setText(inv.getItemName());
        L_Group.setText(inv.getCategoryName() + " | " + inv.getGroupName());
        L_Stock.setText(inv.getStrStock() + "");
        L_Item_Price.setText("MRP: " + df.format(inv.getMRP()) + " | Price: " + df.format(inv.getPriceWithoutTax()) + " ");
        TextDrawables.roundRect().draw(imgItem, inv.getItemName());
        // Replaced on every bind so that the click carries the row now shown, not an earlier row
        // left over from recycling.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vModel.getInventory().setValue(inv);
                new FragmentOpener(context).Open(new Inventory_Detail());
            }
        });
        // Both branches set a colour because holders are reused; otherwise a red left by an
        // earlier non-positive row would stay.
        if (inv.getCurrentStock() <= 0) {
            L_Stock.setTextColor(Color.RED);
        } else {
            L_Stock.setTextColor(Color.BLACK);
        }

    }
}
