/*
 * Binds a list of InvVoucher line items to a ListView, building one row per item with its name,
 * billed quantity and unit, price, tax percentage and total amount. The list is held by reference,
 * so items the caller appends appear once notifyDataSetChanged is called. setItems swaps in a list
 * and refreshes at once.
 */
package px.erp.pos.detail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import com.evdarex.peasx.models.pos.InvVoucher;

public class Invoice_Detail_Items__Adptr extends BaseAdapter {


    Context context;

    /**
     * getCount, getItem, getItemId and getView all read this list directly.
     */
    ArrayList<InvVoucher>vchItems;

    LayoutInflater inflater;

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
        // Row ids come from each voucher item's own id, so they follow the records rather than
        // list positions.
        return vchItems.get(i).getId();
    }

    /**
     * These fields are overwritten on each getView call and only ever point into the row built
     * last.
     */
    TextView l_title;
    TextView l_qnty;
    TextView l_amount;
    TextView l_sale_price;
    TextView l_rate;
    TextView l_taxp;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a fresh row on every call and does not reuse the passed-in recycled view.
        view = inflater.inflate(R.layout.erp_li_invoice_items, viewGroup, false);

        l_title = view.findViewById(R.id.l_title);
        l_qnty = view.findViewById(R.id.l_qnty);
        l_amount = view.findViewById(R.id.l_amount);

        l_sale_price = view.findViewById(R.id.l_sale_price);
        l_rate = view.findViewById(R.id.l_rate);
        l_taxp = view.findViewById(R.id.l_taxp);

        InvVoucher current = vchItems.get(i);

        l_title.setText(current.getItemName());

        l_qnty.setText(current.getQntyBilledd()+" "+current.getUnit());
        // The rate label and the "ITEM PRICE" label both show getPrice.
        l_rate.setText(df2.format(current.getPrice()));

        l_taxp.setText("TAX: "+df2.format(current.getTaxPercentage())+"%");
        l_sale_price.setText("ITEM PRICE: "+df2.format(current.getPrice()));

        l_amount.setText(df2.format(current.getTotalAmount()));

        return view;
    }

    public void setItems(ArrayList<InvVoucher> items) {
        this.vchItems = items;
        notifyDataSetChanged();
    }
}
