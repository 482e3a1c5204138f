/*
 * Shows one invoice voucher: the header labels, its line items in a list, and a footer fragment.
 * The voucher master is read once from the activity-scoped VM_Pos view model, so a master must
 * already be stored there when this view is first built. The header is filled from that master.
 * Items are requested in the background and added to a list that this fragment shares with the
 * adapter. The footer class depends on the voucher type, and the footers read the same master from
 * the same view model.
 */
package com.evdarex.peasx.pos.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucher;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.InvVoucherItem__Loader;
import com.evdarex.peasx.pos.db.J_Voucher;
import com.evdarex.peasx.pos.db.VM_Pos;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Invoice_Detail extends Fragment {

    View root;
    TextView l_invoice_no, l_invoice_date, l_ledger_name, l_tax_amount
            ,l_discount, l_grand_total, l_item_total;
    /**
     * Always prints two decimals with at least one integer digit, so 0.5 shows as "0.50" and
     * 1234.567 as "1234.57".
     */
    DecimalFormat df2 = new DecimalFormat("0.00");

    InvVoucherMaster vchMaster;
    VM_Pos posObserver;
    /**
     * Page number sent to the item loader with the master id.
     */
    int page = 1;
    ListView list_view;
    /**
     * Gates loadItems: it turns false once a response brings back no items, and any later call
     * then returns without sending a request.
     */
    boolean reFetchItems = true;
    Invoice_Detail_Items__Adptr adptr;
    /**
     * This same list object is handed to the adapter, so items appended here are the rows the
     * adapter shows.
     */
    ArrayList<InvVoucher> vchItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached on the instance, so if the view is created again, for
        // example after a back-stack return, init and the loads do not run a second time.
        if (root==null){
            root=inflater.inflate(R.layout.px_detail_holder, container,false);
            init();
        }
        return root;
    }

    private void init() {

        FragmentTitle.change((AppCompatActivity)getActivity(),"Invoice Details");

        // The view model is scoped to the activity, so the footer fragments get the same VM_Pos
        // and the same master. The value is taken once, and later changes are not observed.
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        vchMaster = posObserver.getVchMaster().getValue();

        list_view =     root.findViewById(R.id.list_view);

        l_invoice_no =  root.findViewById(R.id.l_invoice_no);
        l_invoice_date = root.findViewById(R.id.l_invoice_date);
        l_ledger_name = root.findViewById(R.id.l_ledger_name);
        l_tax_amount =  root.findViewById(R.id.l_tax_amount);
        l_discount =    root.findViewById(R.id.l_discount);
        l_grand_total = root.findViewById(R.id.l_grand_total);
        l_item_total =  root.findViewById(R.id.l_item_total);

        adptr = new Invoice_Detail_Items__Adptr(getActivity(), vchItems);
        list_view.setAdapter(adptr);

        loadData();

    }

    private void loadData() {

        l_invoice_no.setText("Invoice No: "+vchMaster.getVoucherNo());

        l_invoice_date.setText(vchMaster.getStrDate());
        l_ledger_name.setText(vchMaster.getLedgerName());
        l_discount.setText(df2.format(vchMaster.getDiscountAmount()));
        l_item_total.setText(df2.format(vchMaster.getItemTotal()));
        l_tax_amount.setText(df2.format(vchMaster.getTaxAmount()));
        l_grand_total.setText(df2.format(vchMaster.getGrandTotal()));

        loadItems();

        // Any type other than exactly "PURCHASE" gets the sale footer. Because equals is called on
        // the type, a null type throws here.
        if (vchMaster.getVchType().equals("PURCHASE"))
        new FragmentOpener(getActivity()).Replace(R.id.layout_inv_footer,new Invoice_Detail__Footer__Purchase());
        else
        new FragmentOpener(getActivity()).Replace(R.id.layout_inv_footer,new Invoice_Detail__Footer__Sale());

    }

    private void loadItems() {
        if (!reFetchItems)return;
        // The request runs asynchronously, and its results arrive in onSuccess after this method
        // has returned.
        new InvVoucherItem__Loader(getActivity()).loadByMaster(vchMaster.getId(), page, new PostCallback() {
            @Override
            public void onSuccess(String data) {
                J_Voucher js = new J_Voucher(data);
                ArrayList<InvVoucher> temp = js.getList();
                // A non-empty page is appended to the shared list, and setItems triggers the
                // redraw.
                if (!temp.isEmpty()){
                    vchItems.addAll(temp);
                    adptr.setItems(vchItems);
                    reFetchItems = true;
                }
                else{
                    // An empty page is treated as the end of the items.
                    reFetchItems = false;
                }
            }
        });

        // This runs as soon as the request is issued, before any response. Fetched rows become
        // visible through the setItems call in the callback.
        adptr.notifyDataSetChanged();

    }


}
