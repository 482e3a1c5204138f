/*
 * Shows the purchase return dashboard: an invoice count above a three-entry list. The layout is
 * inflated only on the first onCreateView and kept in root, so later calls reuse the same views
 * and init runs once. The count label first shows the value stored by DBoardManager.
 * pullInvoiceCount then asks InvMasterCount for a fresh count, shows it and saves it under the
 * same key, so the next opening starts from the latest reply.
 */
package px.erp.pos.pr.dboard;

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
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.R;
import px.erp.pos.db.InvMasterCount;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class PRDboard extends Fragment {

    View root;

    ListView listview;

    TextView L_total;

    String[] arr = {"All Invoices",
            "Monthly Summary",
            "Party Summary"};

    InvMasterCount invMasterCount;

    /**
     * Created in setData and used again inside the count callback, so setData has to run before
     * pullInvoiceCount.
     */
    DBoardManager dataManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search button is not added.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(root==null){
            root = inflater.inflate(R.layout.erp_pos_home, container, false);
            init();
        }
        // Runs on every view creation, not only the first, so the title is set again each time the
        // fragment's view is returned.
        FragmentTitle.change(getActivity(),"Purchase Return");
        return root;
    }

    private void init(){
        L_total=root.findViewById(R.id.L_total);
        listview=root.findViewById(R.id.listview);
        setData();
        setListAction();
        pullInvoiceCount();
    }

    private void setData(){
        dataManager = new DBoardManager(getActivity());
        String txtData = dataManager.getDboardData(DataID_Dashboard.PR_YEAR_INVOICE_COUNT).getData();
        // An empty stored value, as when no count has been saved yet, shows 0 instead of a blank
        // label.
        L_total.setText(txtData.isEmpty()? "0":txtData);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(),arr));
    }

    private void setListAction(){
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFragments(position);
            }
        });
    }

    private void openFragments(int pos){
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void pullInvoiceCount(){
        invMasterCount = new InvMasterCount(getActivity());
        invMasterCount.loadCount(5L, new PostCallback() {
            @Override
            public void onSuccess(String response) {
            // The parsed count replaces the cached one both on screen and in storage.
            int invCount=invMasterCount.getCount(response);
            L_total.setText(String.valueOf(invCount));
                dataManager.save(DataID_Dashboard.PR_YEAR_INVOICE_COUNT,String.valueOf(invCount));
            }
        });
    }


}
