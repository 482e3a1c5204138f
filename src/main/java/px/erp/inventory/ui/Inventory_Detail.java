/*
 * Shows the details of one inventory item. It takes the item currently held in the activity-scoped
 * VM_Inventory, fills the name, group, unit, price and tax labels at once, then asks StockLoader
 * for that item's stock and fills the stock and value labels when the reply arrives. The inflated
 * view is kept in root, so the lookup and both loads happen only on the first onCreateView. The
 * cards start hidden behind a progress bar, and setData reveals them before the asynchronous stock
 * figures are in.
 */
package px.erp.inventory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.text.DecimalFormat;

import px.erp.R;
import px.erp.inventory.db.J_Stock;
import px.erp.inventory.db.StockLoader;
import px.erp.inventory.db.VM_Inventory;
import px.erp.models.inv.InvStock;
import px.erp.models.inv.ViewInventory;

public class Inventory_Detail extends Fragment{

    /**
     * Inflated once and reused; a non-null root means init() has already run for this fragment
     * instance.
     */
    View root;
    VM_Inventory vModel;
    long invId=0;
    TextView L_ItemName, L_GroupName, L_Category, L_HSN, L_Unit, L_SubUnit, L_MRP, L_Tax, L_PriceWithTax,
    L_PriceWithoutTax, L_CostWithTax, L_CostWithoutTax, L_OpStock, L_InStock, L_OutStock, L_ClosingStock,
    L_OpValue, L_InValue, L_OutValue, L_ClValue;
    Button btnIO;
    CardView card1, card2, card3;
    ProgressBar progressBar;

    /**
     * Always two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Replaced in init() by the value read from the view model; this empty instance only holds the
     * slot until then.
     */
    ViewInventory inv = new ViewInventory();

    /**
     * Overwritten by the parsed reply in setStock().
     */
    InvStock stock = new InvStock();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guards init() so returning to this fragment does not repeat view lookups or network
        // requests.
        if(root == null){
            root = inflater.inflate(R.layout.erp_item_detail, container, false);
            init();
        }
        return root;
    }

    private void init() {

        // Scoping the provider to the activity gives the same VM_Inventory instance the list
        // fragments hand to their adapter. getValue() reads the item once, so later changes to the
        // LiveData are not reflected here.
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);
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

        // Loading state: progress visible and cards hidden until setData() switches them.
        progressBar.setVisibility(View.VISIBLE);
        card1.setVisibility(View.INVISIBLE);
        card2.setVisibility(View.INVISIBLE);
        card3.setVisibility(View.INVISIBLE);

        // Both steps read inv, so they must follow the assignment above. setData() fills and shows
        // the cards synchronously, while setStock() only starts a request whose labels are set
        // later.
        setData();
        setStock();
        setActions();

    }

    /**
     * On tap, packs the item's id and name into a Bundle under the keys "id" and "name".
     */
    private void setActions() {
        btnIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putLong("id",inv.getItemId());
                bundle.putString("name",inv.getItemName());

            }
        });
    }

    /**
     * Copies text fields as they are and formats numeric ones through df. It then sets the screen
     * title to the item name and swaps the progress bar for the three cards.
     */
    private void setData() {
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
        FragmentTitle.change((AppCompatActivity) getActivity(),inv.getItemName());

        progressBar.setVisibility(View.GONE);
        card1.setVisibility(View.VISIBLE);
        card2.setVisibility(View.VISIBLE);
        card3.setVisibility(View.VISIBLE);
    }


    /**
     * Starts an asynchronous load keyed by the item id. On success the reply is parsed by J_Stock,
     * kept in the stock field, and passed to the overload below. Only the success path is handled
     * in this callback.
     */
    private void setStock() {
        StockLoader loader = new StockLoader(getActivity());
        loader.byInvId(inv.getItemId(), new PostCallback() {
            @Override
            public void onSuccess(String response) {
                J_Stock j_stock = new J_Stock(response);
                stock = j_stock.getInvStock();
                setStock(stock);
            }
        });
    }

    /**
     * Each of the four quantities goes through InvStock.getStockInString together with the item's
     * unit, sub unit and sub unit value, so all of them share one unit rendering.
     */
    private void setStock(InvStock stk){

        L_OpStock.setText(stk.getStockInString(stk.getOpeningStock(),
                stk.getUnit(), stk.getSubUnit(), stk.getSubUnitValue()));

        L_InStock.setText(stk.getStockInString(stk.getInwardStock(),
                stk.getUnit(), stk.getSubUnit(), stk.getSubUnitValue()));

        L_OutStock.setText(stk.getStockInString(stk.getOutwardStock(),
                stk.getUnit(), stk.getSubUnit(), stk.getSubUnitValue()));

        L_ClosingStock.setText(stk.getStockInString(stk.getClosingStock(),
                stk.getUnit(), stk.getSubUnit(), stk.getSubUnitValue()));


        // Monetary values use the same two-decimal df as the prices in setData().
        L_OpValue.setText(df.format(stk.getOpeningValue()));
        L_InValue.setText(df.format(stk.getInwardValue()));
        L_OutValue.setText(df.format(stk.getOutwardValue()));
        L_ClValue.setText(df.format(stk.getClosingValue()));

    }



}
