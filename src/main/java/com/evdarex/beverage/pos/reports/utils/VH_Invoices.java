/*
 * Shows one invoice voucher in a list row and opens its detail screen on tap. Labels are looked up
 * once when the holder is built, and setContext must run before the row is tapped. Each setData
 * call writes the voucher's number, date, party and three amounts. It then rebinds the click, so a
 * recycled row opens the voucher it now shows.
 */
package com.evdarex.beverage.pos.reports.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.beverage.R;
import com.evdarex.beverage.models.pos.InvVoucherMaster;
import com.evdarex.beverage.pos.db.VM_Pos;
import com.evdarex.beverage.pos.detail.ui.Invoice_Detail;

import java.text.DecimalFormat;

public class VH_Invoices extends RecyclerView.ViewHolder {

    Context context;
    View root;
    TextView L_invoice_no;
    TextView L_date;
    TextView L_party_name;
    TextView L_item_total;
    TextView L_tax_total;
    TextView L_grand_total;
    /**
     * Always two decimals, so 3.456 becomes "3.46" and 12.5 becomes "12.50".
     */
    DecimalFormat df2 = new DecimalFormat("0.00");
    VM_Pos posObserver;

    public VH_Invoices(@NonNull View itemView) {
        super(itemView);
        root = itemView;
        initView();
    }

    private void initView() {
        L_invoice_no = root.findViewById(R.id.L_invoice_no);
        L_date = root.findViewById(R.id.L_date);
        L_party_name = root.findViewById(R.id.L_party_name);
        L_item_total = root.findViewById(R.id.L_item_total);
        L_tax_total = root.findViewById(R.id.L_tax_total);
        L_grand_total = root.findViewById(R.id.L_grand_total);
    }

    public VH_Invoices setContext(Context context, VM_Pos posObserver) {
        this.context = context;
        this.posObserver = posObserver;
        return this;
    }

    public void setData(InvVoucherMaster master) {
        L_invoice_no.setText(master.getVoucherNo());
        L_date.setText(master.getStrDate());
        L_party_name.setText(master.getLedgerName());
        L_item_total.setText(df2.format(master.getItemTotal()));
        L_tax_total.setText(df2.format(master.getTotalTax()));
        L_grand_total.setText(df2.format(master.getGrandTotal()));
        setAction(master);
    }

    private void setAction(InvVoucherMaster master) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voucher is stored in the shared VM_Pos first and Invoice_Detail is opened
                // after. The row passes no arguments to that screen itself.
                posObserver.getVchMaster().setValue(master);
                new FragmentOpener(context).Open(new Invoice_Detail());
            }
        });
    }
}
