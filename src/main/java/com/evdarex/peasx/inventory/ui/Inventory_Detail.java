/*
 * Shows one inventory item taken from the activity-scoped VM_Inventory. init binds every label and
 * fills the price fields at once from that item, then asks StockLoader for the item's stock
 * figures and fills the stock and value labels when the reply arrives. The view and its bindings
 * are built once per fragment instance and reused afterwards. The ViewModel must already hold an
 * item before this fragment's view is created, because every step reads inv without a null check.
 */
package com.evdarex.peasx.inventory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.db.J_Stock;
import com.evdarex.peasx.inventory.db.StockLoader;
import com.evdarex.peasx.inventory.db.VM_Inventory;
import com.evdarex.peasx.models.inv.InvStock;
import com.evdarex.peasx.models.inv.ViewInventory;

import java.text.DecimalFormat;

public class Inventory_Detail extends Fragment {

    View root;

    long invId = 0;

    ProgressBar progressBar;

    CardView card1, card2, card3;
    TextView
        L_ItemName, L_GroupName, L_Category, L_Unit, L_SubUnit, L_HSN,
        L_MRP, L_PriceWithTax, L_PriceWithoutTax, L_CostWithTax, L_CostWithoutTax, L_Tax,
        L_OpStock, L_InStock, L_OutStock, L_ClosingStock,
        L_OpValue, L_InValue, L_OutValue, L_ClValue;
    Button btnIO;

    /**
     * Formats every money and tax figure with exactly two decimals, so 12.5 shows as "12.50" and 3
     * shows as "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * init replaces this with the ViewModel's current value, so the empty instance is only what
     * the field holds before init runs.
     */
    ViewInventory inv = new ViewInventory();
    VM_Inventory vModel;

    /**
     * Each stock reply overwrites this field, and it holds an empty InvStock until the first reply
     * arrives.
     */
    InvStock stock = new InvStock();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and binding happen only on the first call. Later calls, such as when the
        // fragment comes back from the back stack, return the same view with its labels already
        // filled and send no new stock request.
        if(root == null){
            root = inflater.inflate(R.layout.px_item_detail,container,false);
            init();
        }
        return root;

    }

    private void init(){
        // The ViewModel is scoped to the activity, so this fragment gets the same VM_Inventory
        // instance as other fragments created with that activity.
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);
        // LiveData.getValue returns null when nothing was set, and setData would then fail on its
        // first getter, so the item has to be posted before this screen opens.
        inv = vModel.getInventory().getValue();

        L_ItemName = root.findViewById(R.id.L_item_name);
        L_GroupName = root.findViewById(R.id.L_group_name);
        L_Category = root.findViewById(R.id.L_category);
        L_HSN = root.findViewById(R.id.L_hsn);
        L_Unit = root.findViewById(R.id.L_unit);
        L_SubUnit = root.findViewById(R.id.L_sub_unit);
        L_MRP = root.findViewById(R.id.L_mrp);
        L_Tax = root.findViewById(R.id.L_tax_percentage);
        L_PriceWithTax = root.findViewById(R.id.L_price_with_tax);
        L_PriceWithoutTax = root.findViewById(R.id.L_price_without_tax);
        L_CostWithTax = root.findViewById(R.id.L_cost_with_tax);
        L_CostWithoutTax = root.findViewById(R.id.L_cost_without_tax);

        L_OpStock = root.findViewById(R.id.L_op_stock);
        L_InStock = root.findViewById(R.id.L_in_stock);
        L_OutStock = root.findViewById(R.id.L_out_stock);
        L_ClosingStock = root.findViewById(R.id.L_cl_stock);

        L_OpValue = root.findViewById(R.id.L_op_value);
        L_OutValue = root.findViewById(R.id.L_out_value);
        L_InValue = root.findViewById(R.id.L_in_value);
        L_ClValue = root.findViewById(R.id.L_cl_value);


        btnIO = root.findViewById(R.id.btn_io_detail);

        card1 = root.findViewById(R.id.card_1);
        card2 = root.findViewById(R.id.card_2);
        card3 = root.findViewById(R.id.card_3);

        progressBar = root.findViewById(R.id.progress);


        // The progress bar starts shown and the cards start hidden, and setData reverses both.
        progressBar.setVisibility(View.VISIBLE);
        card1.setVisibility(View.INVISIBLE);
        card2.setVisibility(View.INVISIBLE);
        card3.setVisibility(View.INVISIBLE);

        // setData works synchronously from inv, so the cards become visible before the request in
        // setStock returns, and the stock labels keep their layout text until then.
        setData();
        setStock();
        setActions();
    }

    private void setActions(){
        btnIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putLong("id",inv.getItemId());
                args.putString("name",inv.getItemName());
            }
        });
    }

    private void setData(){

        L_ItemName.setText(inv.getItemName());
        L_GroupName.setText(inv.getGroupName());
        L_Category.setText(inv.getCategoryName());
        L_HSN.setText(inv.getHsnCode());
        L_Unit.setText(inv.getUnit());
        L_MRP.setText(df.format(inv.getMRP()));
        L_Tax.setText(df.format(inv.getTaxPercentage()));
        L_PriceWithTax.setText(df.format(inv.getPriceWithTax()));
        L_PriceWithoutTax.setText(df.format(inv.getPriceWithoutTax()));
        L_CostWithTax.setText(df.format(inv.getCostWithTax()));
        L_CostWithoutTax.setText(df.format(inv.getCostWithoutTax()));

        // Shows the item name as the activity title, and the cast requires the host activity to be
        // an AppCompatActivity.
        FragmentTitle.change((AppCompatActivity) getActivity(),inv.getItemName());

        progressBar.setVisibility(View.GONE);

        card1.setVisibility(View.VISIBLE);
        card2.setVisibility(View.VISIBLE);
        card3.setVisibility(View.VISIBLE);

    }

    private void setStock(){
        // Requests stock for inv's item id. J_Stock parses the reply string into an InvStock,
        // which is stored in the field and then shown through the overload below.
        new StockLoader(getActivity()).byInvId(inv.getItemId(), new PostCallback() {
            @Override
            public void onSuccess(String string) {
                J_Stock j_stock = new J_Stock(string);
                stock = j_stock.getInvStock();
                setStock(stock);
            }
        });
    }

    /**
     * Every quantity label gets the same unit, sub-unit and sub-unit value, and getStockInString
     * renders each quantity with them. The value labels use df, so a closing value of 1500 shows
     * as "1500.00".
     */
    private void setStock(InvStock stock){
        String unit = stock.getUnit();
        String subUnit = stock.getSubUnit();
        int subUnitVal = stock.getSubUnitValue();

        L_OpStock.setText(stock.getStockInString(stock.getOpeningStock(), unit, subUnit, subUnitVal));
        L_InStock.setText(stock.getStockInString(stock.getInwardStock(), unit, subUnit, subUnitVal));
        L_OutStock.setText(stock.getStockInString(stock.getOutwardStock(), unit, subUnit, subUnitVal));
        L_ClosingStock.setText(stock.getStockInString(stock.getClosingStock(), unit, subUnit, subUnitVal));

        L_OpValue.setText(df.format(stock.getOpeningValue()));
        L_InValue.setText(df.format(stock.getInwardValue()));
        L_OutValue.setText(df.format(stock.getOutwardValue()));
        L_ClValue.setText(df.format(stock.getClosingValue()));
    }


}
