/*
 * Renders one month's voucher summary row: the month name, the invoice count and seven amounts,
 * each prefixed by the currency symbol string resource. setContext has to be called before
 * setData, because every amount line reads that resource through the stored context. Its button
 * opens a date-filtered invoice list for the row's duration. It picks the sales or the purchase
 * screen from the voucher type carried by the summary.
 */
package com.evdarex.beverage.pos.reports.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.beverage.R;
import com.evdarex.beverage.models.pos.InvVoucherMaster;
import com.evdarex.beverage.pos.db.VM_Pos;
import com.evdarex.beverage.pos.purchase.ui.Purchase_ByDate;
import com.evdarex.beverage.pos.sale.ui.Sale_ByDate;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VH_MonthlySummary extends RecyclerView.ViewHolder {

    Context context;
    TextView L_Month;
    TextView L_InvCount;
    TextView L_Total;
    TextView L_Billed;
    TextView L_Tax;
    TextView L_Levy;
    TextView L_Fee;
    TextView L_Vat;
    TextView L_Tcs;

    Button btn_Invoice;

    /**
     * DecimalFormat uses only the last grouping interval, which is three digits here, so 1234567.5
     * prints as "1,234,567.50".
     */
    DecimalFormat df = new DecimalFormat("#,###,##,##,##0.00");
    VM_Pos observer;
    ArrayList<InvVoucherMaster> list;

    public VH_MonthlySummary(@NonNull View itemView) {
        super(itemView);
        initUI(itemView);
    }

    private void initUI(View v) {
        L_Month = v.findViewById(R.id.l_month);
        L_InvCount = v.findViewById(R.id.l_invoice_count);
        L_Total = v.findViewById(R.id.l_total_amount);
        L_Billed = v.findViewById(R.id.l_billed_amount);
        L_Tax = v.findViewById(R.id.l_tax_amount);
        L_Levy = v.findViewById(R.id.l_lavy);
        L_Fee = v.findViewById(R.id.l_fee);
        L_Vat = v.findViewById(R.id.l_vat);
        L_Tcs = v.findViewById(R.id.l_tcs);

        btn_Invoice = v.findViewById(R.id.btn_invoice);
    }

    public void setData(InvVoucherMaster m) {
        L_Month.setText(m.getMonthName());
        // The count gets a fixed suffix, so 12 gives "12 Invoices".
        L_InvCount.setText(m.getTotalInvoice() + " Invoices");
        // Grand total, item total, tax, levy, VAT, TCS and fees all use this layout: the currency
        // symbol, a space, then the formatted amount.
        L_Total.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(m.getGrandTotal()));
        L_Billed.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(m.getItemTotal()));
        L_Tax.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(m.getTotalTax()));
        L_Levy.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(m.getAdvLevy()));
        L_Vat.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(m.getVat()));
        L_Tcs.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(m.getTcs()));
        L_Fee.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(m.getFees()));
        setAction(m);
    }

    public void setAction(InvVoucherMaster master) {
        btn_Invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The duration bounds go under the same keys Sale_ByDate reads in initArgs, so the
                // opened list covers exactly this summary's range.
                Bundle args = new Bundle();
                args.putLong("date_from", master.getDurationFrom());
                args.putLong("date_to", master.getDurationTo());

                // Only the exact string "SALE" opens the sales list; any other type goes to the
                // purchase list.
                if (master.getVchType().equals("SALE")) {
                    new FragmentOpener(context).Open(new Sale_ByDate(), args);
                } else {
                    new FragmentOpener(context).Open(new Purchase_ByDate(), args);
                }

            }
        });
    }

    public VH_MonthlySummary setContext(Context context, VM_Pos observer) {
        this.context = context;
        this.observer = observer;
        return this;
    }
}
