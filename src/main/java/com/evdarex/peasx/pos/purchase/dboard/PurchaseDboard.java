/*
 * Shows the purchase dashboard: an invoice count label and a three-entry list that opens the
 * all-invoices, monthly and party purchase reports. On first view creation it shows the count
 * cached under PURCHASE_YEAR_INVOICE_COUNT, then requests the current count for "PURCHASE". When
 * the reply arrives, the label is updated and the cache rewritten. The root view is kept so that
 * setup and the request run once per instance.
 */
package com.evdarex.peasx.pos.purchase.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.pos.db.InvMasterCount;
import com.evdarex.peasx.pos.purchase.ui.Purchase_All;
import com.evdarex.peasx.pos.purchase.ui.Purchase_MonthSummary;
import com.evdarex.peasx.pos.purchase.ui.Purchase_PartySummary;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class PurchaseDboard extends Fragment {

    /**
     * Reused on later onCreateView calls, so inflation, listeners and the count request happen
     * only the first time.
     */
    View root;
    ListView listview;
    TextView L_total;

    DBoardManager dataManager;
    InvMasterCount invMasterCount;

    /**
     * Positions 0 to 2 line up with the cases in openFragments; adding a label needs a new case.
     */
    String[] arr  = new String[]{"All Invoices", "Monthly Summary", "Party Summary"};

    public PurchaseDboard() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.px_pos_home, container, false);
            init();
        }
        FragmentTitle.change(getActivity(), "Purchase");
        return root;
    }

    private void init (){
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        // setData creates dataManager, which the callback started by pullInvoiceCount needs to
        // save the count, so this order must hold.
        setData();
        setListAction();
        pullInvoiceCount();
    }

    private void setData() {

        dataManager = new DBoardManager(getActivity());
        String count = dataManager.getDboardData(DataID_Dashboard.PURCHASE_YEAR_INVOICE_COUNT).getData();
        // The cached string is shown as stored; an empty cache leaves the label blank until the
        // server count arrives.
        L_total.setText(count);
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

        // Taps on positions other than 0 to 2 do nothing.
        switch (i) {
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

    /**
     * The result is parsed by the same InvMasterCount instance that sent the request. Only success
     * is handled, so a failed request leaves the cached number on screen.
     */
    public void pullInvoiceCount() {
        invMasterCount = new InvMasterCount(getActivity());
        invMasterCount.loadCount("PURCHASE", new PostCallback() {
            @Override
            public void onSuccess(String result) {
                int finalCount = invMasterCount.getCount(result);
                L_total.setText(String.valueOf(finalCount));
                dataManager.save(DataID_Dashboard.PURCHASE_YEAR_INVOICE_COUNT, String.valueOf(finalCount));
            }
        });
    }

}
