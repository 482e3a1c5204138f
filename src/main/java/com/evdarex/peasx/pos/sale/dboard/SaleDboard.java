/*
 * Shows the sale dashboard: a label with this year's sale invoice count and a three-row menu that
 * opens the invoice list, the monthly summary or the party summary. The view is inflated once and
 * kept in root, so later onCreateView calls reuse it without running init again. init first shows
 * the count cached by DBoardManager, then asks InvMasterCount for the current SALE count. On
 * success it updates both the label and the cache, so the next visit starts from the latest known
 * value. A search button in the options menu opens the inventory search.
 */
package com.evdarex.peasx.pos.sale.dboard;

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

public class SaleDboard extends Fragment {

    /**
     * Kept across onCreateView calls; once it is non-null, init has already run and the views,
     * adapter and listener are in place.
     */
    View root;
    /**
     * Created in setData and used again in the count callback, so setData must run before
     * pullInvoiceCount can deliver a result.
     */
    DBoardManager dataManager;

    /**
     * Row order must match the case numbers in openFragments; reorder both together.
     */
    String[] arr = {"All Invoices", "Monthly Summary", "Party Summary"};

    TextView L_total;
    ListView listview;
    /**
     * Held in a field so the success callback can parse the reply with the same instance that made
     * the request.
     */
    InvMasterCount invMasterCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates and wires the views; after back navigation the same view is
        // returned as it was.
        if (root == null) {
            root = inflater.inflate(R.layout.px_pos_home, container, false);
            init();
        }

        // Runs on every call, not only the first, so the title is set again each time the view is
        // shown.
        FragmentTitle.change(getActivity(), "Sale");
        return root;
    }


    /**
     * Views are looked up first because setData and setListAction use them, and setData creates
     * dataManager before pullInvoiceCount's callback can save through it.
     */
    private void init() {
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
        pullInvoiceCount();
    }


    private void setData() {
        dataManager = new DBoardManager(getActivity());
        // Shows the cached count at once, before the network reply arrives.
        L_total.setText(dataManager.getDboardData(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT).getData());
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
    }


    private void setListAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFragments(position);
            }
        });
    }


    /**
     * The position is the row index in arr; any position outside 0..2 opens nothing.
     */
    private void openFragments(int position) {
        switch (position) {
            case 0:
                new FragmentOpener(getActivity()).Open(new Sale_All()); break;
            case 1:
                new FragmentOpener(getActivity()).Open(new Sale_MonthSummary()); break;
            case 2:
                new FragmentOpener(getActivity()).Open(new Sale_PartySummary()); break;
        }
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // After opening the search, the item still goes to super, and super's result is returned.
        if (item.getItemId() == R.id.menu_btn_search) {
            new FragmentOpener(getActivity()).Open(new Inventory_Search());
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Uses getActivity, L_total and dataManager, so it is only meant to be called after init has
     * set them.
     */
    public void pullInvoiceCount() {
        invMasterCount = new InvMasterCount(getActivity());
        invMasterCount.loadCount("SALE", new PostCallback() {
            @Override
            public void onSuccess(String s) {
                // For example, if getCount returns 42, the label shows "42" and "42" is saved as
                // the cached value for the next launch.
                int count = invMasterCount.getCount(s);
                L_total.setText(String.valueOf(count));
                dataManager.save(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT, String.valueOf(count));
            }
        });
    }

}
