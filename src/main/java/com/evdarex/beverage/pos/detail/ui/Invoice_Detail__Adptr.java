/*
 * Adapter that presents InvVoucher line items from a list it holds by reference. Each row is
 * inflated fresh and filled with the item name, packing, quantity, MRP, unit price and total
 * amount. Money values are formatted with two decimals.
 */
package com.evdarex.beverage.pos.detail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdarex.beverage.R;
import com.evdarex.beverage.models.pos.InvVoucher;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Invoice_Detail__Adptr extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference, so items the fragment appends to its list show up after
     * notifyDataSetChanged.
     */
    ArrayList<InvVoucher> vchItems;

    TextView l_title, l_qnty, l_amount, l_packing, l_sale_price, l_mrp;

    /**
     * Always prints two decimals, for example 12.5 becomes "12.50".
     */
    DecimalFormat df2 = new DecimalFormat("0.00");

    public Invoice_Detail__Adptr(Context _context, ArrayList<InvVoucher> _vchItems){

        context = _context;
        vchItems = _vchItems;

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
        // The row id is the item's own id, not its position.
        return vchItems.get(i).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // The recycled convertView is ignored and a new row is inflated on every call.
        convertView = inflater.inflate(R.layout.bvrg_li_invoice_items, viewGroup, false);

        // These label fields are overwritten on each call, so they only refer to the row currently
        // being built.
        l_title = convertView.findViewById(R.id.l_title);
        l_qnty = convertView.findViewById(R.id.l_qnty);
        l_amount = convertView.findViewById(R.id.l_amount);
        l_packing = convertView.findViewById(R.id.l_packing);
        l_sale_price = convertView.findViewById(R.id.l_sale_price);
        l_mrp = convertView.findViewById(R.id.l_mrp);

        InvVoucher item = vchItems.get(i);

        l_title.setText(item.getItemName());
        l_packing.setText("SIZE: " + item.getPacking());
        l_qnty.setText(item.getStrQnty());
        l_mrp.setText("MRP: " + df2.format(item.getMrp()));
        l_sale_price.setText("PRICE: " + df2.format(item.getPricePerUnit()));
        l_amount.setText(df2.format(item.getTotalAmount()));

        return convertView;
    }

    public void setItems(ArrayList<InvVoucher> _vchItems){
        vchItems = _vchItems;
        notifyDataSetChanged();
    }

}
