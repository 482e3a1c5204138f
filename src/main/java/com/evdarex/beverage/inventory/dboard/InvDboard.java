/*
 * Shows the inventory home screen: a total item count read from the local dashboard store and a
 * fixed four-entry menu. Tapping an entry opens the matching inventory screen. The inflated view
 * is kept in root, so setup, data loading and listener wiring run once per fragment instance,
 * while the toolbar title is set each time a view is requested.
 */
package com.evdarex.beverage.inventory.dboard;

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
import com.evdarex.beverage.inventory.ui.InvCatList;
import com.evdarex.beverage.inventory.ui.InvGroupList;
import com.evdarex.beverage.inventory.ui.InventoryList;
import com.evdarex.beverage.inventory.ui.NegativeStock;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class InvDboard  extends Fragment{

    View root;
    ListView listview;
    TextView L_total;

    String[] arr = { "All items",  "Negative and Zero Stock", "Groups", "Categories"};
    DBoardManager dbManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root survives when the fragment's view is rebuilt (for example on back navigation), so
        // the layout is inflated and filled only on the first call.
        if(root == null)
        {
            root = inflater.inflate(R.layout.bvrg_inventory_home, container, false);
            init();
        }
        FragmentTitle.change(getActivity(), "Inventory");
        return root;
    }

    private void init() {
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }

    /**
     * The total is read once during setup, so it is not re-read when the cached view is shown
     * again.
     */
    private void setData() {
        dbManager = new DBoardManager(getActivity());
        // The dashboard value is shown exactly as stored, with no number formatting.
        String data = dbManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        L_total.setText(data);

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
     * position is the index into arr, so each case must stay in the same order as the labels: 0
     * "All items", 1 "Negative and Zero Stock", 2 "Groups", 3 "Categories". Any other position
     * opens nothing.
     */
    private void openFragments(int position) {
        switch (position){
            case 0:
                new FragmentOpener(getActivity()).Open(new InventoryList());
                break;
            case 1:
                new FragmentOpener(getActivity()).Open(new NegativeStock());
                break;
            case 2:
                new FragmentOpener(getActivity()).Open(new InvGroupList());
                break;
            case 3:
                new FragmentOpener(getActivity()).Open(new InvCatList());
                break;
        }
    }

}
