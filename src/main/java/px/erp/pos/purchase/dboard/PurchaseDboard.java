/*
 * Shows the purchase dashboard: an invoice count above a list of three reports. The layout is
 * inflated only on the first onCreateView and kept in root, so init runs once. The count label
 * starts from the value stored by DBoardManager. pullInvoiceCount then fetches a fresh count
 * through InvMasterCount, shows it and saves it under the same key. Tapping a list entry opens the
 * matching report fragment.
 */
package px.erp.pos.purchase.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.R;
import px.erp.pos.db.InvMasterCount;
import px.erp.pos.purchase.ui.Purchase_All;
import px.erp.pos.purchase.ui.Purchase_MonthSummary;
import px.erp.pos.purchase.ui.Purchase_PartySummary;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class PurchaseDboard extends Fragment {

    View root;

    ListView listview;

    TextView L_total;

    /**
     * Entry order must match the cases in openFragments: 0 is all invoices, 1 is monthly, 2 is
     * party summary.
     */
    String[] arr = {"All Invoices",
            "Monthly Summary",
            "Party Summary"};

    /**
     * Set in setData and read again in the count callback, so setData runs before
     * pullInvoiceCount.
     */
    DBoardManager dataManager;

    InvMasterCount invMasterCount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(root==null){
            root = inflater.inflate(R.layout.erp_pos_home, container, false);
            init();
        }
        // Set on every view creation, including when root is reused, so the title comes back with
        // the fragment.
        FragmentTitle.change(getActivity(),"Purchase");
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
        String txtData = dataManager.getDboardData(DataID_Dashboard.PURCHASE_YEAR_INVOICE_COUNT).getData();
        L_total.setText(txtData);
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
        // Each case opens a new report fragment, and any other position opens nothing. For
        // example, tapping the second entry gives position 1 and opens Purchase_MonthSummary.
        switch (pos){
            case 0:
                new FragmentOpener(getActivity()).Open(new Purchase_All());
                break;
            case 1:
                new FragmentOpener(getActivity()).Open(new Purchase_MonthSummary());
                break;
            case 2:
                new FragmentOpener(getActivity()).Open(new Purchase_PartySummary());
                break;
        }
    }

    public void pullInvoiceCount(){
        invMasterCount = new InvMasterCount(getActivity());
        // 3L is passed to loadCount as is. The callback parses the reply, updates the label and
        // saves the count for the next setData.
        invMasterCount.loadCount(3L, new PostCallback() {
            @Override
            public void onSuccess(String response) {
                int invCount=invMasterCount.getCount(response);
                L_total.setText(String.valueOf(invCount));
                dataManager.save(DataID_Dashboard.PURCHASE_YEAR_INVOICE_COUNT,String.valueOf(invCount));
            }
        });
    }
}
