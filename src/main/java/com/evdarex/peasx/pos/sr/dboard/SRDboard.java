/*
 * Shows the sale-return dashboard screen: a cached yearly invoice count, a fixed three-entry menu
 * list, and a search action in the options menu. The view is built once in onCreateView through
 * init, which fills the widgets from locally stored dashboard data before anything is fetched.
 * pullInvoiceCount then requests a fresh "SALE RETURN" count from InvMasterCount, shows it and
 * writes it back to the same DBoardManager entry. The next time the screen is built, setData shows
 * that stored figure straight away.
 */
package com.evdarex.peasx.pos.sr.dboard;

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

public class SRDboard extends Fragment {

    /**
     * Kept across onCreateView calls so the layout and its listeners are only set up once per
     * fragment instance.
     */
    View root;
    ListView listview;
    DBoardManager dataManager;
    TextView L_total;
    /**
     * Order matters: the list position of each label is the case number handled in openFragments.
     */
    String arr[] = {"All Invoices","Monthly Summary", "Party Summary"};
    InvMasterCount invMasterCount;

    public SRDboard(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning to the fragment reuses the existing view, so init (and its network request)
        // runs only on first creation.
        if(root == null){
            root = inflater.inflate(R.layout.px_pos_home, container, false);
            init();
        }
        // Runs on every onCreateView, so the title is reset even when the cached view is reused.
        FragmentTitle.change(getActivity(),"Sale Return");
        return root;
    }

    /**
     * setData must run before setListAction and pullInvoiceCount because it creates dataManager,
     * which the fetch callback uses to save the result.
     */
    private void init(){
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
        pullInvoiceCount();
    }

    private void setData(){
        dataManager = new DBoardManager(getActivity());
        // Reads the last count saved by pullInvoiceCount under SR_YEAR_INVOICE_COUNT.
        String data = dataManager.getDboardData(DataID_Dashboard.SR_YEAR_INVOICE_COUNT).getData();
        // An empty stored value, as before the first successful fetch, is shown as "0".
        L_total.setText( data.isEmpty()?"0" : data);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(),arr));
    }

    private void setListAction(){
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openFragments(i);
            }
        });
    }

    /**
     * Position 0, 1 and 2 open the list, monthly and party screens matching arr; any other
     * position does nothing.
     */
    private void openFragments(int pos){
        switch (pos){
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

        // Opens the inventory search but still passes the item to super, whose result is returned.
        if(item.getItemId() == R.id.menu_btn_search){
            new FragmentOpener(getActivity()).Open(new Inventory_Search());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The returned JSON is turned into an int by InvMasterCount.getCount, shown in L_total and
     * stored so setData can show it before the next fetch.
     */
    public void pullInvoiceCount() {

        invMasterCount = new InvMasterCount(getActivity());
        invMasterCount.loadCount("SALE RETURN", new PostCallback() {
            @Override
            public void onSuccess(String response) {
                int count = invMasterCount.getCount(response);
                L_total.setText(String.valueOf(count));
                // Stored as text, matching the String that setData reads back.
                dataManager.save(DataID_Dashboard.SR_YEAR_INVOICE_COUNT, String.valueOf(count));
            }
        });
    }
}
