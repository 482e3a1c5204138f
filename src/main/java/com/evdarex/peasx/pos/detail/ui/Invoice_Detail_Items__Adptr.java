/*
 * Adapts a list of InvVoucher line items for a ListView, one row per item. It shows the name,
 * quantity with unit, rate, tax percent, item price and amount. It holds the caller's list by
 * reference, so the caller's additions appear after notifyDataSetChanged.
 */
package com.evdarex.peasx.pos.detail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucher;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Invoice_Detail_Items__Adptr extends BaseAdapter {

    ArrayList<InvVoucher> vchItems;
    LayoutInflater inflater;

    Context context;
    /**
     * These are reassigned on every getView call, so they always point at the row being built.
     */
    TextView l_title, l_qnty, l_rate, l_amount, l_taxp, l_sale_price;
    DecimalFormat df2 = new DecimalFormat("0.00");

    public Invoice_Detail_Items__Adptr(Context context, ArrayList<InvVoucher> vchItems) {
        this.context = context;
        this.vchItems = vchItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return vchItems.size();
    }

    @Override
    public InvVoucher getItem(int i) {
        return vchItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the voucher item's own id.
        return vchItems.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call, and the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.px_li_invoice_items, viewGroup, false);

        l_title =       view.findViewById(R.id.l_title);
        l_qnty =        view.findViewById(R.id.l_qnty);
        l_amount =      view.findViewById(R.id.l_amount);
        l_sale_price =  view.findViewById(R.id.l_sale_price);
        l_rate =        view.findViewById(R.id.l_rate);
        l_taxp =        view.findViewById(R.id.l_taxp);

        InvVoucher pi = vchItems.get(i);

        l_title.setText(pi.getItemName());
        // The billed quantity and the unit are joined by a single space.
        l_qnty.setText(pi.getQntyBilledd()+" "+pi.getUnit());
        l_rate.setText(df2.format(pi.getPrice()));
        l_taxp.setText("TAX: "+df2.format(pi.getTaxPercentage())+"%");
        l_sale_price.setText("ITEM PRICE: "+df2.format(pi.getItemPrice()));
        l_amount.setText(df2.format(pi.getTotalAmount()));

        return view;
    }

    /**
     * Replaces the held list reference and then redraws. When the caller passes the same list it
     * already shares, this amounts to a refresh.
     */
    public void setItems(ArrayList<InvVoucher> vchItems) {
        this.vchItems = vchItems;
        notifyDataSetChanged();
    }
}
