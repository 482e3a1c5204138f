/*
 * Shows one inventory item: its identity, tax and price figures, and its stock movements. The item
 * is not passed in arguments but read from the activity-scoped VM_Inventory, which other screens
 * share with this one. Price fields are filled at once from that object, while stock figures
 * arrive later from an asynchronous StockLoader request keyed by the same item id. A button opens
 * Inventory_IO for the item.
 */
package com.evdarex.beverage.inventory.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.db.J_Stock;
import com.evdarex.beverage.inventory.db.StockLoader;
import com.evdarex.beverage.inventory.db.VM_Inventory;
import com.evdarex.beverage.inventory.ui.Inventory_IO;
import com.evdarex.beverage.models.itms.InvStock;
import com.evdarex.beverage.models.itms.ViewInventory;

import java.text.DecimalFormat;

public class Inventory_Detail extends Fragment {

    View root;
    TextView
            L_ItemName, L_Category, L_size, L_MRP,L_vat,L_lavy,
            L_fee, L_PriceWithTax, L_PriceWithoutTax, L_CostWithTax, L_CostWithoutTax,
            L_OpStock, L_InStock, L_LostStock, L_OutStock, L_ClosingStock,
            L_OpValue, L_LostValue, L_OutValue, L_InValue, L_ClValue;

    Button btnIO;
    /**
     * Fixed two decimals with no grouping, so 12.5 shows as "12.50" and 1234.567 as "1234.57".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    VM_Inventory vModel;
    /**
     * Overwritten in init with the view model's current value; the view model must already hold an
     * item when this fragment is first shown.
     */
    ViewInventory inv = new ViewInventory();
    /**
     * Replaced by the parsed response once the stock request succeeds.
     */
    InvStock stock = new InvStock();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (root == null) {
            root = inflater.inflate(R.layout.bvrg_item_detail, container, false);
            init();
        }
        FragmentTitle.change(getActivity(), "Item Detail");

        return root;
    }

    /**
     * The ordering matters: inv must be loaded before setData and setStock, and every label must
     * be looked up before either of them writes to it.
     */
    private void init() {
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);
        // getValue reads a snapshot once, so later changes to the view model do not update this
        // screen.
        inv = vModel.getInventory().getValue();

        L_ItemName = root.findViewById(R.id.L_item_name);
        L_Category = root.findViewById(R.id.L_category);
        L_size = root.findViewById(R.id.L_size);
        L_MRP = root.findViewById(R.id.L_mrp);
        L_vat = root.findViewById(R.id.L_vat);
        L_lavy = root.findViewById(R.id.L_lavy);
        L_fee = root.findViewById(R.id.L_fee);

        L_PriceWithTax = root.findViewById(R.id.L_price_with_tax);
        L_PriceWithoutTax = root.findViewById(R.id.L_price_without_tax);
        L_CostWithTax = root.findViewById(R.id.L_cost_with_tax);
        L_CostWithoutTax = root.findViewById(R.id.L_cost_without_tax);

        L_OpStock = root.findViewById(R.id.L_op_stock);
        L_InStock = root.findViewById(R.id.L_in_stock);
        L_LostStock = root.findViewById(R.id.L_lost_stock);
        L_OutStock = root.findViewById(R.id.L_out_stock);
        L_ClosingStock = root.findViewById(R.id.L_cl_stock);

        L_OpValue = root.findViewById(R.id.L_op_value);
        L_LostValue = root.findViewById(R.id.L_lost_value);
        L_OutValue = root.findViewById(R.id.L_out_value);
        L_InValue = root.findViewById(R.id.L_in_value);
        L_ClValue = root.findViewById(R.id.L_cl_value);

        btnIO = root.findViewById(R.id.btn_io_detail);

        setData();
        setStock();
        setActions();

    }

    private void setActions() {
        btnIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Inventory_IO reads the item id (INV_ID) under the key "id"; the stock request
                // below uses the same id.
                bundle.putLong("id", inv.getItemId());
                new FragmentOpener(getActivity()).Open(new Inventory_IO() ,bundle);
            }
        });
    }

    private void setData() {
        L_ItemName.setText(inv.getItemName());
        // For packing 750 and sub-unit value 12 this reads "Size: 750 ML | 12 Btls/Case".
        L_size.setText("Size: " + inv.getPacking() + " ML | " + inv.getSubUnitValue() + " Btls/Case");
        L_Category.setText(inv.getCategoryName() + " [ " + inv.getGroupName() + " ] ");

        L_MRP.setText(df.format(inv.getMRP()));
        L_vat.setText(df.format(inv.getVatInUnit()));
        L_lavy.setText(df.format(inv.getAdvLavyInUnit()));
        L_fee.setText(df.format(inv.getFeesInUnit()));

        L_CostWithoutTax.setText(df.format(inv.getCostWithoutTax()));
        L_PriceWithoutTax.setText(df.format(inv.getPriceWithoutTax()));
        L_CostWithTax.setText(df.format(inv.getCostWithTax()));
        L_PriceWithTax.setText(df.format(inv.getPriceWithTax()));

    }

    /**
     * Asynchronous fetch: the stock labels keep their layout defaults until onSuccess parses the
     * JSON and hands it to the overload below.
     */
    private void setStock(){
        new StockLoader(getActivity()).byInvId(inv.getItemId(), new PostCallback() {
            @Override
            public void onSuccess(String string) {
                J_Stock list = new J_Stock(string);
                stock = list.getInvStock();
                setStock(stock);
            }
        });
    }

    /**
     * Quantities are formatted by InvStock's own getStockInString, while values use the
     * two-decimal df.
     */
    private void setStock(InvStock stock) {
        L_OpStock.setText(stock.getStockInString(stock.getOpeningStock()));
        L_InStock.setText(stock.getStockInString(stock.getInwardStock()));
        L_LostStock.setText(stock.getStockInString(stock.getLostStock()));
        L_OutStock.setText(stock.getStockInString(stock.getOutwardStock()));
        L_ClosingStock.setText(stock.getStockInString(stock.getClosingStock()));

        L_OpValue.setText(df.format(stock.getOpeningValue()));
        L_InValue.setText(df.format(stock.getInwardValue()));
        L_LostValue.setText(df.format(stock.getLostValue()));
        L_OutValue.setText(df.format(stock.getOutwardValue()));
        L_ClValue.setText(df.format(stock.getClosingValue()));
    }


}
