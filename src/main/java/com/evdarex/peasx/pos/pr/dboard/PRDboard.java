/*
 * Shows a dashboard for the voucher type "PURCHASE RETURN": a total invoice count label and a
 * three-entry report list. On first view creation, init shows the count cached under
 * PR_YEAR_INVOICE_COUNT, wires the list taps and asks the server for a fresh count. The reply
 * updates the label and overwrites the cache, so the next visit starts from the latest known
 * number. An options menu adds a search button that opens the inventory search screen.
 */
package com.evdarex.peasx.pos.pr.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.ui.Inventory_Search;
import com.evdarex.peasx.pos.db.InvMasterCount;
import com.evdarex.peasx.pos.sale.ui.Sale_All;
import com.evdarex.peasx.pos.sale.ui.Sale_MonthSummary;
import com.evdarex.peasx.pos.sale.ui.Sale_PartySummary;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class PRDboard extends Fragment {

    /**
     * Kept across onCreateView calls so the layout is inflated, and init run, only once per
     * fragment instance, even when it returns from the back stack.
     */
    View root;
    ListView listview;
    TextView L_total;

    DBoardManager dataManager;
    InvMasterCount invMasterCount;

    /**
     * Labels shown in list order; position 0, 1 and 2 map to the cases in openFragments, so a new
     * label needs a matching case there.
     */
    String[] arr  = new String[]{"All Invoices", "Monthly Summary", "Party Summary"};

    public PRDboard() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the search button
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Skipping init on a reused root avoids a second network request and listener setup; the
        // title is still set each time because another screen may have changed it.
        if (root == null) {
            root = inflater.inflate(R.layout.px_pos_home, container, false);
            init();
        }
        FragmentTitle.change(getActivity(), "Purchase Return");
        return root;
    }

    private void init (){
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        // setData must run before pullInvoiceCount: it creates dataManager, which the count
        // callback uses to save the new value.
        setData();
        setListAction();
        pullInvoiceCount();
    }

    private void setData() {

        dataManager = new DBoardManager(getActivity());
        String count = dataManager.getDboardData(DataID_Dashboard.PR_YEAR_INVOICE_COUNT).getData();
        // An empty cached value, as on a first run, shows "0" instead of a blank label.
        L_total.setText(count.isEmpty() ? "0" : count);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));

    }

    private void setListAction() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openFragments(i);
            }
        });

    }

    private void openFragments(int i) {

        // Any position outside 0 to 2 opens nothing.
        switch (i) {
            case 0:
                new FragmentOpener(getActivity()).Open(new Sale_All());
                break;
            case 1:
                new FragmentOpener(getActivity()).Open(new Sale_MonthSummary());
                break;
            case 2:
                new FragmentOpener(getActivity()).Open(new Sale_PartySummary());
                break;
        }

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The search button is handled here, but the superclass result is still returned, so other
        // items fall through unchanged.
        if(item.getItemId() == R.id.menu_btn_search) {
            new FragmentOpener(getActivity()).Open(new Inventory_Search());
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Only the success callback is handled; if the request fails, the label keeps the cached
     * value. For a reply that getCount reads as 12, the label shows "12" and "12" is stored for
     * the next visit.
     */
    public void pullInvoiceCount() {
        invMasterCount = new InvMasterCount(getActivity());
        invMasterCount.loadCount("PURCHASE RETURN", new PostCallback() {
            @Override
            public void onSuccess(String result) {
                int finalCount = invMasterCount.getCount(result);
                L_total.setText(String.valueOf(finalCount));
                dataManager.save(DataID_Dashboard.PR_YEAR_INVOICE_COUNT, String.valueOf(finalCount));
            }
        });
    }

}
