/*
 * Fills one invoice row from an InvVoucherMaster and makes the row open the invoice detail screen
 * on tap. The context and VM_Pos must be set through setContext before setData, because binding
 * builds the currency text from the context's resources and the click uses both. Each bind
 * registers the click listener again, so a recycled row always acts on the voucher it last showed.
 */
package com.evdarex.peasx.pos.reports.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.VM_Pos;
import com.evdarex.peasx.pos.detail.ui.Invoice_Detail;

import java.text.DecimalFormat;

import px.peasx.global.utils.DateSetter;

public class VH_Invoices extends RecyclerView.ViewHolder {

    TextView L_invoice_no,L_party_name,L_grand_total,
            l_amount,l_date,l_month,l_year;

    /**
     * Two decimals and no grouping, so 1234.5 becomes "1234.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    Context context;
    View root;
    VM_Pos posObserver;

    public VH_Invoices(@NonNull View itemView) {
        super(itemView);
        this.root=itemView;
        initView(itemView);
    }

    private void initView(View itemView) {
        L_invoice_no = itemView.findViewById(R.id.L_invoice_no);
        L_party_name = itemView.findViewById(R.id.L_party_name);
        l_amount = itemView.findViewById(R.id.l_amount);
        L_grand_total = itemView.findViewById(R.id.L_grand_total);

        l_date = itemView.findViewById(R.id.l_date);
        l_month = itemView.findViewById(R.id.l_month);
        l_year = itemView.findViewById(R.id.l_year);
    }

    public void setData(InvVoucherMaster model) {
        String date=ds.getStringDate(model.getLongDate(),DateSetter.FORMAT_DD);
        String month=ds.getStringDate(model.getLongDate(),DateSetter.FORMAT_MMM_YY);
        L_invoice_no.setText("Invoice No: "+model.getVoucherNo());
        l_date.setText(date);
        // The year view receives the FORMAT_MMM_YY text, so it carries month and year together.
        l_year.setText(month);
        L_party_name.setText(model.getLedgerName());
        L_grand_total.setText(context.getResources().getString(R.string.INR_SYMBOL)+" "+df.format(model.getGrandTotal()));
        // Item total and tax total share one line, and each carries the currency symbol.
        l_amount.setText("Item Total: "+context.getResources().getString(R.string.INR_SYMBOL)+" "+df.format(model.getTotalAmountBilled())+" | Tax Total: "+context.getResources().getString(R.string.INR_SYMBOL)+" "+df.format(model.getTaxAmount()));

        setAction(model);
    }

    public VH_Invoices setContext(Context context, VM_Pos pos) {
        this.context=context;
        this.posObserver=pos;
        return this;
    }

    private void setAction(InvVoucherMaster model) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen voucher is put into the shared VM_Pos holder, and Invoice_Detail is
                // opened with no arguments, so this holder is the only data the click passes
                // along.
                posObserver.getVchMaster().setValue(model);
                new FragmentOpener(context).Open(new Invoice_Detail());
            }
        });
    }
}
