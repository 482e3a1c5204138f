/*
 * Row holder for one invoice voucher. The constructor looks up the row's text views once, and
 * setData, called on every bind, writes the voucher type and number, the day and the month-year of
 * the voucher date, the party ledger name and the grand total formatted to two decimals.
 */
package com.evdarex.tipple.pos.rpts.pars;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.tipple.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;

import java.text.DecimalFormat;

import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;

public class VH_Invoices extends RecyclerView.ViewHolder {

    View root;

    TextView l_vchno, l_date, l_party_name, l_grand_total, l_month;

    Context context;

    DecimalFormat df2 = new DecimalFormat("0.00");

    public VH_Invoices(View itemView) {
        super(itemView);
        root = itemView;
        initView();
    }

    private void initView() {
        l_vchno = root.findViewById(R.id.l_vchno);
        l_date = root.findViewById(R.id.l_date);
        // l_month is bound to the view with id l_year, so that view shows the "MMM yy" text.
        l_month = root.findViewById(R.id.l_year);
        l_party_name = root.findViewById(R.id.l_party_name);
        l_grand_total = root.findViewById(R.id.l_grand_total);
    }

    public VH_Invoices setContext(Context context) {
        this.context = context;
        return this;
    }


    public void setData(InvVoucherMaster vouchers) {
        // Type and number are joined with " | ", so type SALE with number 12 displays as "SALE |
        // 12".
        l_vchno.setText(vouchers.getVchType() + " | " + vouchers.getVoucherNo());
        // The same long date is formatted twice: "dd" gives the two-digit day here, and the next
        // line gives the short month name and two-digit year.
        l_date.setText(new DateSetter().getStringDate(vouchers.getLongDate(), "dd"));
        l_month.setText(new DateSetter().getStringDate(vouchers.getLongDate(), "MMM yy"));
        l_party_name.setText(vouchers.getLedgerName());
        l_grand_total.setText(Decimals.get2(vouchers.getGrandTotal()));
        setAction(vouchers);
    }

    private void setAction(InvVoucherMaster voucher) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
