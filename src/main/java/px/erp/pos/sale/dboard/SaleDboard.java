/*
 * Sale dashboard fragment: it shows a stored invoice count, lists three sale reports and opens the
 * chosen report when a row is tapped. On the first onCreateView it inflates the layout once and
 * reads the count saved under SALE_YEAR_INVOICE_COUNT from DBoardManager into L_total. It then
 * asks InvMasterCount for a fresh count, and the reply overwrites both the label and the stored
 * value. The labels in arr and the switch in openFragments share positions 0 to 2.
 */
package px.erp.pos.sale.dboard;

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

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.R;
import px.erp.pos.db.InvMasterCount;
import px.erp.pos.sale.ui.Sale_All;
import px.erp.pos.sale.ui.Sale_MonthSummary;
import px.erp.pos.sale.ui.Sale_PartySummary;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class SaleDboard extends Fragment {


    /**
     * Kept across onCreateView calls, so the layout is inflated and init runs only once per
     * fragment instance. Later calls return this same view.
     */
    View root;


    TextView L_total;
    ListView listview;

    /**
     * Labels by list position. openFragments switches on the same index, so any reordering here
     * must be made there too.
     */
    String[] arr = {"All Invoices", "Monthly Summary", "Party Summary"};


    /**
     * Created in setData and used again in the count callback to save the fresh value.
     */
    DBoardManager dataManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search button is never added.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When onCreateView runs again, the first view is reused. The stored count is not reread
        // and no new count request goes out.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_pos_home, container, false);
            init();

        }

        // Set outside the guard, so it is applied again on every onCreateView, including when the
        // cached root is returned.
        FragmentTitle.change(getActivity(), "Sale");

        return root;
    }

    private void init() {

        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);

        // setData must run before pullInvoiceCount, because it assigns dataManager, which the
        // count callback uses to save.
        setData();
        setListAction();
        pullInvoiceCount();
    }

    private void setData() {

        dataManager = new DBoardManager(getActivity());
        // Shows the last saved count at once, so the label is filled before the network reply
        // arrives.
        String total = dataManager.getDboardData(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT).getData();
        L_total.setText(total);

        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));

    }

    private void setListAction() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                openFragments(position);

            }
        });

    }

    private void openFragments(int position) {


        // Any position outside 0 to 2 opens nothing.
        switch (position) {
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.menu_btn_search) {
        }


        return super.onOptionsItemSelected(item);
    }


    //COUNT
    InvMasterCount invMasterCount;

    public void pullInvoiceCount() {
        invMasterCount = new InvMasterCount(getActivity());
        // getCount turns the reply text into a number. The label and the saved dashboard value
        // both get that number, so on the next start setData shows it straight away.
        invMasterCount.loadCount(1L, new PostCallback() {
            @Override
            public void onSuccess(String out) {
                int count = invMasterCount.getCount(out);
                L_total.setText(String.valueOf(count));
                dataManager.save(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT, String.valueOf(count));
            }
        });
    }

}
