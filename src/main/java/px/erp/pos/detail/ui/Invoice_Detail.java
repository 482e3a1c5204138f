/*
 * Shows one invoice's details from the voucher master held in the activity-scoped VM_Pos view
 * model. The screen has header labels, a list of line items fetched through
 * InvVoucherItem__Loader, and a footer fragment chosen by voucher type. onCreateView inflates the
 * layout once and caches it, so init runs only the first time. init binds the views and the
 * adapter before loadData fills the labels and starts the item fetch. vchItems is the one list
 * shared with the adapter, and the loader callback appends each new batch to it.
 */
package px.erp.pos.detail.ui;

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

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import com.evdarex.peasx.models.pos.InvVoucher;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvVoucherItem__Loader;
import px.erp.pos.db.J_Voucher;
import px.erp.pos.db.VM_Pos;

public class Invoice_Detail  extends Fragment {

    Invoice_Detail_Items__Adptr adptr;
    View root;

    ListView list_view;

    TextView l_invoice_no;
    TextView l_invoice_date;
    TextView l_ledger_name;
    TextView l_tax_amount;
    TextView l_discount;
    TextView l_grand_total;
    TextView l_item_total;

    /**
     * Scoped to the activity, so this is the same VM_Pos instance the footer fragments read the
     * master from.
     */
    VM_Pos posObserver ;
    /**
     * Pattern "0.00" always shows exactly two decimals, e.g. 12.5 becomes "12.50".
     */
    DecimalFormat df2 = new DecimalFormat("0.00");
    InvVoucherMaster vchMaster;

    /**
     * Page number passed to loadByMaster, starting at the first page.
     */
    int page =  1;
    /**
     * Gates loadItems: once a fetch returns an empty batch this becomes false, and later calls
     * return without fetching.
     */
    boolean reFetchItems = true;
    /**
     * The adapter gets this same list instance, so items appended here show up after the adapter
     * is notified.
     */
    ArrayList<InvVoucher> vchItems = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the root view is cached, recreating the view reuses it without running init or
        // fetching the items again.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_detail_holder, container, false);
            init();
        }
        return root;
    }

    private void init() {
        FragmentTitle.change((AppCompatActivity)getActivity(),"Invoice Details");
        posObserver =  ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        // Reads the master's current value once and does not observe it, so later changes to the
        // LiveData do not reach this screen.
        vchMaster = posObserver.getVchMaster().getValue();
        list_view = root.findViewById(R.id.list_view);

        l_invoice_no = root.findViewById(R.id.l_invoice_no);
        l_invoice_date = root.findViewById(R.id.l_invoice_date);
        l_ledger_name = root.findViewById(R.id.l_ledger_name);
        l_tax_amount = root.findViewById(R.id.l_tax_amount);
        l_discount = root.findViewById(R.id.l_discount);
        l_grand_total = root.findViewById(R.id.l_grand_total);
        l_item_total = root.findViewById(R.id.l_item_total);


        // The adapter must exist before loadData runs, because the loader callback calls
        // adptr.setItems.
        adptr = new Invoice_Detail_Items__Adptr(getActivity(),vchItems);
        list_view.setAdapter(adptr);

        loadData();
    }

    private void loadData() {

        l_invoice_no.setText("Invoice No: "+vchMaster.getVchNo());
        l_invoice_date.setText(vchMaster.getStrDate());
        l_ledger_name.setText(vchMaster.getLedgerName());
        l_discount.setText(df2.format(vchMaster.getTotalDiscAmount()));
        l_item_total.setText(df2.format(vchMaster.getSumItemTotal()));
        l_tax_amount.setText(df2.format(vchMaster.getTaxAmount()));
        l_grand_total.setText(df2.format(vchMaster.getGrandTotal()));

        loadItems();

        // Only the exact, case-sensitive type "PURCHASE" gets the purchase footer; every other
        // type gets the sale footer in the layout_inv_footer container.
        if (vchMaster.getVchType().equals("PURCHASE")) {
            new FragmentOpener(getActivity())
                    .Replace(R.id.layout_inv_footer,new Invoice_Detail__Footer__Purchase());
        } else {
            new FragmentOpener(getActivity())
                    .Replace(R.id.layout_inv_footer,new Invoice_Detail__Footer__Sale());
        }

    }

    private void loadItems() {
        if (reFetchItems==false){
            return;
        }

        InvVoucherItem__Loader invItemLoader = new InvVoucherItem__Loader(getActivity());
        // The fetch reports through a callback, so its items arrive after loadItems has already
        // returned.
        invItemLoader.loadByMaster(vchMaster.getId(), page, new PostCallback() {
            @Override
            public void onSuccess(String result) {

                // J_Voucher parses the response string into line items. A non-empty batch is
                // appended and pushed to the adapter, while an empty one stops further fetches.
                ArrayList<InvVoucher> items = new J_Voucher(result).getList();
                if (!items.isEmpty()) {
                    vchItems.addAll(items);
                    adptr.setItems(vchItems);
                    reFetchItems = true;
                } else {
                    reFetchItems = false;
                }
            }
        });
        // Runs straight away with whatever vchItems holds now; the callback's setItems refreshes
        // the list again once items arrive.
        adptr.notifyDataSetChanged();
    }
}
