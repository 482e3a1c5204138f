/*
 * Shows one invoice. It reads the voucher master from the activity-scoped VM_Pos, fills the header
 * labels, and starts an asynchronous fetch of the voucher's line items into a list it shares with
 * the adapter. It then places a purchase or sale footer fragment into the footer layout, depending
 * on the voucher type. The view is inflated once and kept in root, so init runs only on the first
 * onCreateView call for this instance.
 */
package com.evdarex.beverage.pos.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.beverage.R;
import com.evdarex.beverage.models.pos.InvVoucher;
import com.evdarex.beverage.models.pos.InvVoucherMaster;
import com.evdarex.beverage.pos.db.InvVoucherItem__Loader;
import com.evdarex.beverage.pos.db.J_Voucher;
import com.evdarex.beverage.pos.db.VM_Pos;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Invoice_Detail extends Fragment {

    View root;
    VM_Pos posObserver;

    DecimalFormat df2 = new DecimalFormat("0.00");
    InvVoucherMaster vchMaster;

    ListView list_view;
    TextView l_invoice_no,l_invoice_date, l_ledger_name, l_ledger_address;

    Invoice_Detail__Adptr adptr;
    /**
     * Page number passed to the loader; this class never changes it, so only the first page is
     * requested.
     */
    int page = 1;
    /**
     * Cleared when a response yields no items; while false, loadItems returns at once without
     * asking for more.
     */
    boolean reFetchItems = true;
    /**
     * The adapter is given this same list object, so items appended here are what the list view
     * shows.
     */
    ArrayList<InvVoucher> vchItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing root means a re-created view neither re-inflates nor runs init again, so the
        // items are not fetched and appended a second time.
        if(root == null){
            root = inflater.inflate(R.layout.bvrg_detail_holder, container, false);
            init();
        }

        return root;
    }

    private void init(){

        // The ViewModel is scoped to the activity, so the footers see the same master; getValue
        // reads it once and no observer is registered.
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        vchMaster = posObserver.getVchMaster().getValue();

        list_view = root.findViewById(R.id.list_view);
        l_invoice_no = root.findViewById(R.id.l_invoice_no);
        l_invoice_date = root.findViewById(R.id.l_invoice_date);
        l_ledger_name = root.findViewById(R.id.l_ledger_name);
        l_ledger_address = root.findViewById(R.id.l_ledger_address);

        adptr = new Invoice_Detail__Adptr(getActivity(), vchItems);
        list_view.setAdapter(adptr);

        loadData();
    }

    private void loadData(){

        // Requires vchMaster to be non-null, so a master must already be in the ViewModel before
        // this fragment is shown.
        l_invoice_no.setText(vchMaster.getVoucherNo());
        l_invoice_date.setText(vchMaster.getStrDate());
        l_ledger_name.setText(vchMaster.getLedgerName());
        l_ledger_address.setText(vchMaster.getAddress());

        loadItems();

        // The match is exact and case-sensitive: any type other than "PURCHASE" gets the sale
        // footer.
        if(vchMaster.getVchType().equals("PURCHASE")){
            new FragmentOpener(getActivity()).Replace(R.id.layout_inv_footer,
                    new Invoice_Detail__Footer__Purchase());
        }else{
            new FragmentOpener(getActivity()).Replace(R.id.layout_inv_footer,
                    new Invoice_Detail__Footer__Sale());
        }

    }

    private void loadItems(){

        if(reFetchItems == false) return;

        // The callback runs later; on a non-empty result it appends the parsed items to vchItems.
        new InvVoucherItem__Loader(getActivity()).loadByMaster(vchMaster.getId(), page, new PostCallback() {
            @Override
            public void onSuccess(String responseBody) {

                ArrayList<InvVoucher> items = new J_Voucher(responseBody).getList();

                if(items.isEmpty() == false) {

                    vchItems.addAll(items);
                    // Passes the same list back to the adapter, whose setItems also calls
                    // notifyDataSetChanged, so the new rows appear.
                    adptr.setItems(vchItems);
                    reFetchItems = true;
                    return;
                }

                reFetchItems = false;

            }
        });

        // Runs right after the request is started and before any response, so it only redraws what
        // vchItems already holds.
        adptr.notifyDataSetChanged();

    }

}
