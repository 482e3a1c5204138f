/*
 * Shows the purchase dashboard: a stored dashboard value in a header label, and a three-entry menu
 * whose taps open the full invoice list, a date-range picker or the monthly summary. The view is
 * inflated and wired once per fragment instance. After that, each tap is turned into a list
 * position and routed to a new fragment through FragmentOpener.
 */
package com.evdarex.beverage.pos.purchase.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.R;
import com.evdarex.beverage.pos.purchase.ui.Purchase_All;
import com.evdarex.beverage.pos.purchase.ui.Purchase_MonthSummary;
import com.evdarex.beverage.pos.purchase.ui.Purchase_SelectDuration;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class PurchaseDboard extends Fragment {


    View root;
    TextView L_total;
    ListView listview;
    DBoardManager dataManager;

    /**
     * Menu labels, where each position must match a case in openFragments, so reordering or
     * inserting an entry means updating the switch too.
     */
    String[] arr = new String[]{
            "All Invoices",
            "View by Date",
            "Monthly Summary"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across calls, so coming back to this fragment reuses the inflated
        // layout and skips init, while the title is still reset each time.
        if (root == null) {
            root = inflater.inflate(R.layout.bvrg_pos_home, container, false);
            init();
        }
        FragmentTitle.change(getActivity(), "Purchase");
        return root;
    }

    private void init() {
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }

    private void setData() {
        dataManager = new DBoardManager(getActivity());
        // 244: dashboard entry holding the purchase total
        String total = dataManager.getDboardData(DataID_Dashboard.PURCHASE_YEAR_INVOICE_COUNT).getData();
        L_total.setText(total);
        Arr_SimpleAdptor adptor = new Arr_SimpleAdptor(getActivity(), arr);
        listview.setAdapter(adptor);
    }

    private void setListAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openFragments(i);
            }
        });
    }

    /**
     * Position 0 opens the full list, 1 the duration picker and 2 the monthly summary, and any
     * other position opens nothing.
     */
    private void openFragments(int i) {
        switch (i) {
            case 0:
                new FragmentOpener(getActivity()).Open(new Purchase_All());
                return;

            case 1:
                new FragmentOpener(getActivity()).Open(new Purchase_SelectDuration());
                return;

            case 2:
                new FragmentOpener(getActivity()).Open(new Purchase_MonthSummary());
        }
    }


}
