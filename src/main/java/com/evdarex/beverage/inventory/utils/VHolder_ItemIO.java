/*
 * Row holder for one stock movement. setData writes the date, in/out type, party, voucher type and
 * number, a signed quantity and a two-decimal value into text views that initUI looks up once at
 * construction.
 */
package com.evdarex.beverage.inventory.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.beverage.R;
import com.evdarex.beverage.models.itms.StockFactory;
import com.evdarex.beverage.models.itms.StockIO;

import java.text.DecimalFormat;

import px.peasx.global.utils.DateSetter;

public class VHolder_ItemIO extends RecyclerView.ViewHolder {

    TextView L_Date, L_IOType, L_Party, L_VchType, L_VchNo, L_IOQnty, L_IOValue;
    View view;
    Context context;

    /**
     * Builds the quantity text in setData from the sub-unit count and the item's unit fields.
     */
    StockFactory sf = new StockFactory();

    DateSetter ds = new DateSetter();
    /**
     * Fixed two decimals with no grouping, so 1234.5 shows as "1234.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public VHolder_ItemIO(@NonNull View itemView) {
        super(itemView);

        initUI(itemView);

    }

    private void initUI(View v) {
        view = v;
        L_Date = view.findViewById(R.id.L_date);
        L_IOType = view.findViewById(R.id.L_io_type);
        L_Party = view.findViewById(R.id.L_party);
        L_VchType = view.findViewById(R.id.L_vch_type);
        L_VchNo = view.findViewById(R.id.L_vch_no);
        L_IOQnty = view.findViewById(R.id.L_io_qnty);
        L_IOValue = view.findViewById(R.id.L_io_value);
    }


    public void setData(StockIO io) {
        L_Date.setText(ds.getStringDate(io.getLongDate()));
        L_IOType.setText(io.getIoType());
        L_Party.setText(io.getLedgerName());
        L_VchType.setText(io.getVchType());
        L_VchNo.setText(io.getVchNo());

        // Only type "O" gets "+ "; every other type, including an empty one, gets "- ". A null
        // type throws here.
        L_IOQnty.setText((io.getIoType().equals("O") ? "+ " : "- ") + sf.getStockInString(io.getQntySubUnit(), io.getItemUnit(), io.getItemSubUnit(), io.getItemUnitValue()));
        L_IOValue.setText(df.format(io.getShippedAmount()));


    }

    /**
     * Returns this so the adapter can chain it onto the constructor.
     */
    public VHolder_ItemIO setContext(Context context) {
        this.context = context;
        return this;
    }
}
