/*
 * Builds the sale-return dashboard screen. It inflates the layout once, shows the yearly invoice
 * count cached by DBoardManager straight away, then requests a fresh count through InvMasterCount
 * and both displays and caches the result. It binds a fixed three-entry list whose taps are
 * forwarded by position to openFragments. Inside init, setData must run before pullInvoiceCount,
 * because the network callback saves through the dataManager that setData creates.
 */
package px.erp.pos.sr.dboard;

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
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.R;
import px.erp.pos.db.InvMasterCount;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class SRDboard extends Fragment {

    View root;
    TextView L_total;
    ListView listview;
    DBoardManager dataManager;
    String arr[] = {"All Invoices","Monthly Summary","Party Summary"};
    InvMasterCount invMasterCount;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called, so the search-button menu would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is kept as a field, so a returning fragment reuses its existing views and does not
        // call init or refetch the count again.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_pos_home, container, false);
            init();
        }
        // The title is set on every view creation, including when root is reused.
        FragmentTitle.change(getActivity(), "Sale Return");
        return root;
    }

    private void init() {
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        // setData runs first so that dataManager exists before the count callback saves into it.
        setData();
        setListAction();
        pullInvoiceCount();
    }

    private void setData() {
        dataManager = new DBoardManager(getActivity());
        String count = dataManager.getDboardData(DataID_Dashboard.SR_YEAR_INVOICE_COUNT).getData();
        // An empty cached value is shown as "0" until the network count arrives.
        L_total.setText(count.isEmpty() ? "0" : count);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(),arr));
    }

    private void setListAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the position of the tapped row in the list.
                openFragments(i);
            }
        });
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    public void pullInvoiceCount() {

        invMasterCount= new InvMasterCount(getActivity());

        invMasterCount.loadCount(2L, new PostCallback() {
            @Override
            public void onSuccess(String resp) {
                int count = invMasterCount.getCount(resp);
                // The fresh count replaces the cached one on screen and is saved as text, so the
                // next setData shows it before any network reply.
                L_total.setText(String.valueOf(count));
                dataManager.save(DataID_Dashboard.SR_YEAR_INVOICE_COUNT,String.valueOf(count));

            }
        });

    }

    private void openFragments(int i) {

    }

}
