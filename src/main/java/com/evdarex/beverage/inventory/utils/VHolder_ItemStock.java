/*
 * Shows one item's stock summary row: name with packing, then opening, inward, outward, lost and
 * closing quantities, each with its value to two decimals. setData fills the text. setBtnEvents
 * separately wires two buttons that open Inventory_Detail or Inventory_IO with the item's id in a
 * bundle under "id". The context for opening them comes from setContext, so it must be set before
 * a button is tapped.
 */
package com.evdarex.beverage.inventory.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.detail.Inventory_Detail;
import com.evdarex.beverage.inventory.ui.Inventory_IO;
import com.evdarex.beverage.models.itms.InvStock;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VHolder_ItemStock extends RecyclerView.ViewHolder {
    Context context;

    TextView L_ItemName, L_OpStock, L_InStock,
            L_LostStock, L_OutStock, L_ClosingStock,
            L_OpValue, L_LostValue, L_OutValue, L_InValue, L_ClValue;
    Button btnDetail, btnIO;
    /**
     * Two decimals without grouping, so 1500 becomes "1500.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public VHolder_ItemStock(@NonNull View itemView) {
        super(itemView);
        setup_ui(itemView);

    }

    private void setup_ui(View root) {
        L_ItemName = root.findViewById(R.id.L_item_name);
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

        btnIO = root.findViewById(R.id.btn_io);
        btnDetail = root.findViewById(R.id.btn_detail);
    }


    public void setData(InvStock s) {
        // A packing of 750 reads as "<name> | 750 ML".
        L_ItemName.setText(s.getItemName() + " | " + s.getPacking()+" ML");
        // Each quantity is turned into text by the InvStock itself rather than by this holder.
        L_OpStock.setText(s.getStockInString(s.getOpeningStock()));
        L_InStock.setText(s.getStockInString(s.getInwardStock()));
        L_OutStock.setText(s.getStockInString(s.getOutwardStock()));
        L_LostStock.setText(s.getStockInString(s.getLostStock()));
        L_ClosingStock.setText(s.getStockInString(s.getClosingStock()));

        L_OpValue.setText(df.format(s.getOpeningValue()));
        L_LostValue.setText(df.format(s.getLostValue()));
        L_InValue.setText(df.format(s.getInwardValue()));
        L_OutValue.setText(df.format(s.getOutwardValue()));
        L_ClValue.setText(df.format(s.getClosingValue()));
    }

    /**
     * list must be the same list the adapter binds from, because the buttons index it by this
     * holder's adapter position.
     */
    public void setBtnEvents(final ArrayList<InvStock> list) {
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The position is read at click time, not at setup, so the id follows the row's
                // current place in the list.
                bundle.putLong("id", list.get(getAdapterPosition()).getInvId());
                FragmentOpener opener = new FragmentOpener(context);
                opener.Open(new Inventory_Detail(), bundle);
            }
        });

        btnIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Same lookup as the detail button; only the screen that opens differs.
                bundle.putLong("id", list.get(getAdapterPosition()).getInvId());
                FragmentOpener opener = new FragmentOpener(context);
                opener.Open(new Inventory_IO(), bundle);
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public VHolder_ItemStock setContext(Context context) {
        this.context = context;
        return this;
    }

}
