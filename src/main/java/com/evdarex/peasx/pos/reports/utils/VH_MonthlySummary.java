/*
 * Binds one month's voucher totals into a row and, on tap, opens the sale or purchase list for
 * that month's date span. setContext must run before setData, because the total text reads the
 * currency symbol from the context and the tap opens the screen with it. The tap passes the
 * summary's from and to dates in a Bundle as "date_from" and "date_to".
 */
package com.evdarex.peasx.pos.reports.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.VM_Pos;
import com.evdarex.peasx.pos.purchase.ui.Purchase_ByDate;
import com.evdarex.peasx.pos.sale.ui.Sale_ByDate;

import java.text.DecimalFormat;

import px.peasx.global.utils.DateSetter;

public class VH_MonthlySummary extends RecyclerView.ViewHolder {

    TextView L_Month,L_Year,L_InvCount,L_Total;
    View itemV;
    Context context;
    VM_Pos observer;
    /**
     * DecimalFormat uses only the last grouping interval in a pattern, here three digits, so
     * 1234567.5 shows as "1,234,567.50".
     */
    DecimalFormat df=new DecimalFormat("#,###,##,##,##0.00");
    public VH_MonthlySummary(@NonNull View itemView) {
        super(itemView);
        this.itemV=itemView;
        initUI(itemView);
    }

    private void initUI(View v){
        L_Month = v.findViewById(R.id.l_month);
        L_Year = v.findViewById(R.id.l_year);
        L_InvCount = v.findViewById(R.id.l_invoice_count);
        L_Total = v.findViewById(R.id.l_total_amount);
    }

    public void setData(InvVoucherMaster model){
        L_Month.setText(new DateSetter().getMonth(model.getFromDate()));
        L_Year.setText(new DateSetter().getYear(model.getFromDate()));
        L_InvCount.setText(model.getInvoiceCount()+" Invoices");
        L_Total.setText(context.getResources().getString(R.string.INR_SYMBOL)+" "+df.format(model.getGrandTotal()));
        setAction(model);
    }
    public void setAction(InvVoucherMaster model){
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b=new Bundle();
                b.putLong("date_from",model.getFromDate());
                b.putLong("date_to",model.getToDate());
                // Only a vchType equal to "SALE" opens the sale list. Any other value, including
                // lowercase "sale", opens the purchase list, and a null vchType throws on tap.
                if(model.getVchType().equals("SALE")){
                    new FragmentOpener(context).Open(new Sale_ByDate(),b);
                }else{
                    new FragmentOpener(context).Open(new Purchase_ByDate(),b);
                }

            }
        });
    }

    public VH_MonthlySummary setContext(Context context, VM_Pos observer){
        this.context=context;
        this.observer=observer;
        return this;
    }
}
