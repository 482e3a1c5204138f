/*
 * Shows one stock row: item name, opening, inward, outward and closing quantities, and the
 * matching values. Quantities go through InvStock.getStockInString with the item's unit, sub unit
 * and ratio; values use two fixed decimals. The detail button puts the row's inventory id in a
 * Bundle under "id" and opens Inventory_Detail, using the context from setContext.
 */
package com.evdarex.peasx.inventory.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.ui.Inventory_Detail;
import com.evdarex.peasx.models.inv.InvStock;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VHolder_ItemStock extends RecyclerView.ViewHolder {

    Context context;
    TextView L_ItemName, L_OpStock, L_InStock, L_OutStock, L_ClosingStock;
    TextView L_OpValue, L_InValue, L_OutValue, L_ClValue;
    Button btnDetail, btnIO;

    /**
     * No grouping and always two decimals: 1234.5 shows as 1234.50 and 0 as 0.00.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public VHolder_ItemStock(@NonNull View itemView) {
        super(itemView);
        setup_ui(itemView);
    }

    private void setup_ui(View v) {
        L_ItemName = v.findViewById(R.id.L_item_name);
        L_OpStock = v.findViewById(R.id.L_op_stock);
        L_InStock = v.findViewById(R.id.L_in_stock);
        L_OutStock = v.findViewById(R.id.L_out_stock);
        L_ClosingStock = v.findViewById(R.id.L_cl_stock);

        L_OpValue = v.findViewById(R.id.L_op_value);
        L_OutValue = v.findViewById(R.id.L_out_value);
        L_InValue = v.findViewById(R.id.L_in_value);
        L_ClValue = v.findViewById(R.id.L_cl_value);

        btnIO = v.findViewById(R.id.btn_io);
        btnDetail = v.findViewById(R.id.btn_detail);
    }

    public void setData(InvStock stock) {
        L_ItemName.setText(stock.getItemName());
        // Each count is passed with this row's own unit fields; a zero count shows N/A and a zero
        // ratio shows the count in the main unit only.
        L_OpStock.setText(stock.getStockInString(stock.getOpeningStock(),stock.getUnit(),stock.getSubUnit(),stock.getSubUnitValue()));
        L_InStock.setText(stock.getStockInString(stock.getInwardStock(),stock.getUnit(),stock.getSubUnit(),stock.getSubUnitValue()));
        L_OutStock.setText(stock.getStockInString(stock.getOutwardStock(),stock.getUnit(),stock.getSubUnit(),stock.getSubUnitValue()));
        L_ClosingStock.setText(stock.getStockInString(stock.getClosingStock(),stock.getUnit(),stock.getSubUnit(),stock.getSubUnitValue()));

        // Values print even when zero, unlike the counts above.
        L_OpValue.setText(df.format(stock.getOpeningValue()));
        L_InValue.setText(df.format(stock.getInwardValue()));
        L_OutValue.setText(df.format(stock.getOutwardValue()));
        L_ClValue.setText(df.format(stock.getClosingValue()));
    }

    /**
     * Called when the holder is created and on each bind. The row is looked up by adapter position
     * at click time, not captured here.
     */
    public void setBtnEvents(final ArrayList<InvStock> list) {
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Position is read at tap time, so the id comes from whichever row of list
                // currently sits where this holder is.
                bundle.putLong("id", list.get(getAdapterPosition()).getInvId());
                new FragmentOpener(context).Open(new Inventory_Detail(), bundle);
            }
        });
        btnIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", list.get(getAdapterPosition()).getInvId());
            }
        });
    }

    /**
     * Returns this so the adapter can chain it after the constructor; the context is later used to
     * open fragments.
     */
    public VHolder_ItemStock setContext(Context context) {
        this.context = context;
        return this;
    }
}
