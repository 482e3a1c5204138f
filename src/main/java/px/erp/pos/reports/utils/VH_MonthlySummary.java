/*
 * Shows one month's totals and, when tapped, opens the sale or purchase list for that month. The
 * adapter calls setContext right after construction and setData on each bind. setData writes the
 * month, year, invoice count and grand total from the InvVoucherMaster. It then replaces the row's
 * click listener with one that carries this model's date range.
 */
package px.erp.pos.reports.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;

import px.erp.R;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.VM_Pos;
import px.erp.pos.purchase.ui.Purchase_ByDate;
import px.erp.pos.sale.ui.Sale_ByDate;
import px.peasx.global.utils.DateSetter;

public class VH_MonthlySummary extends RecyclerView.ViewHolder {

    TextView L_Month, L_Year, L_InvCount, L_Total;
    Context context;
    View itemV;
    /**
     * DecimalFormat applies only the grouping size after the last comma, which is three here, so
     * 1234567.5 prints as 1,234,567.50.
     */
    DecimalFormat df = new DecimalFormat("#,###,##,##,##0.00");
    VM_Pos observer;


    public VH_MonthlySummary(@NonNull View itemView) {
        super(itemView);
        this.itemV = itemView;
        initUI(itemView);
    }

    private void initUI(View v) {
        L_Month = v.findViewById(R.id.l_month);
        L_Year = v.findViewById(R.id.l_year);
        L_InvCount = v.findViewById(R.id.l_invoice_count);
        L_Total = v.findViewById(R.id.l_total_amount);
    }

    public void setData(InvVoucherMaster model) {
        // Both the month and the year come from the period's start date, not its end date.
        L_Month.setText(new DateSetter().getMonth(model.getFromDate()));
        L_Year.setText(new DateSetter().getYear(model.getFromDate()));
        L_InvCount.setText(model.getInvoiceCount() + " Invoices");
        L_Total.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(model.getGrandTotal()));
        setAction(model);
    }
    public void setAction(InvVoucherMaster model) {
        this.itemV.setOnClickListener(v -> {

            long fromDate = model.getFromDate();
            long toDate = model.getToDate();

            Bundle bundle = new Bundle();
            bundle.putLong("date_from", fromDate);
            bundle.putLong("date_to", toDate);

            // Only the exact type SALE opens the sales list, and every other type opens the
            // purchase list. Either screen gets the range under date_from and date_to.
            if (model.getVchType().equals("SALE")) {
                new FragmentOpener(context).Open(new Sale_ByDate(), bundle);
            } else {
                new FragmentOpener(context).Open(new Purchase_ByDate(), bundle);
            }

        });

    }


    public VH_MonthlySummary setContext(Context context, VM_Pos posView) {
        this.context = context;
        this.observer=posView;
        return this;
    }


}
