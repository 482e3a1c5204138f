/*
 * Row view for one InvStock record. It shows the opening, inward, outward and closing quantities
 * with their values, plus a detail button and an IO button. setData fills the text only.
 * setBtnEvents binds the clicks to a list and looks up the row by the holder's adapter position at
 * click time, so the list must be the one the adapter shows.
 */
package px.erp.inventory.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import px.erp.inventory.ui.Inventory_Detail;
import px.erp.models.inv.InvStock;

public class VHolder_ItemStock extends RecyclerView.ViewHolder {

    TextView L_ItemName;
    TextView L_OpStock;
    TextView L_InStock;
    TextView L_OutStock;
    TextView L_ClosingStock;
    TextView L_OpValue;
    TextView L_OutValue;
    TextView L_InValue;
    TextView L_ClValue;
    Button btnIO;
    Button btnDetail;
    Context context;
    /**
     * Plain two decimals with no grouping: 1234.5 prints as 1234.50.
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

    public void setData(InvStock s) {

        L_ItemName.setText(s.getItemName());
        // Each quantity goes through the record's own getStockInString with its unit, sub-unit and
        // sub-units per unit, so a zero quantity shows N/A.
        L_OpStock.setText(s.getStockInString(s.getOpeningStock(), s.getUnit(), s.getSubUnit(), s.getSubUnitValue()));
        L_InStock.setText(s.getStockInString(s.getInwardStock(), s.getUnit(), s.getSubUnit(), s.getSubUnitValue()));
        L_OutStock.setText(s.getStockInString(s.getOutwardStock(), s.getUnit(), s.getSubUnit(), s.getSubUnitValue()));
        L_ClosingStock.setText(s.getStockInString(s.getClosingStock(), s.getUnit(), s.getSubUnit(), s.getSubUnitValue()));

        L_OpValue.setText(df.format(s.getOpeningValue()));
        L_InValue.setText(df.format(s.getInwardValue()));
        L_OutValue.setText(df.format(s.getOutwardValue()));
        L_ClValue.setText(df.format(s.getClosingValue()));
    }

    /**
     * Both listeners are replaced on each call, so calling this on every bind only creates new
     * listener objects.
     */
    public void setBtnEvents(ArrayList<InvStock> list) {
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                // Reads the row at click time through getAdapterPosition and passes its InvId
                // under the key id to Inventory_Detail.
                b.putLong("id", list.get(getAdapterPosition()).getInvId());
                new FragmentOpener(context).Open(new Inventory_Detail(), b);
            }
        });

        btnIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putLong("id", list.get(getAdapterPosition()).getInvId());
            }
        });
    }

    /**
     * The adapter calls this at creation; without it the detail click has no context to open the
     * fragment with.
     */
    public VHolder_ItemStock setContext(Context context) {
        this.context = context;
        return this;
    }
}
