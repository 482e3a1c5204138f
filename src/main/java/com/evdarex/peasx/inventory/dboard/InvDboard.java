/*
 * Inventory home screen: it inflates its layout once, shows the total item count from the local
 * dashboard store, and lists four fixed entries. The position of a tapped entry picks the fragment
 * to open through FragmentOpener. A search button in the options menu opens the inventory search.
 * The view built on first creation is kept in root and returned on later onCreateView calls, so
 * setup runs once while the toolbar title is reapplied each time.
 */
package com.evdarex.peasx.inventory.dboard;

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

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.ui.InvCatList;
import com.evdarex.peasx.inventory.ui.InvGroupList;
import com.evdarex.peasx.inventory.ui.Inventory_List;
import com.evdarex.peasx.inventory.ui.Inventory_Search;
import com.evdarex.peasx.inventory.ui.NegativeStock;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class InvDboard extends Fragment {

    View root;
    ListView listview;
    TextView L_total;
    /**
     * Entry order must match the cases in openFragments: index 0 opens the full list, 1 negative
     * stock, 2 groups, 3 categories.
     */
    String arr[] = {"All items", "Negative and Zero Stock", "Groups", "Categories"};
    DBoardManager dataManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the search button never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Coming back to this fragment calls onCreateView again. The cached root skips
        // re-inflating and re-querying, but the title below is still reapplied.
        if (root == null) {
            root = inflater.inflate(R.layout.px_inventory_home, container, false);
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


    private void setData() {
        dataManager = new DBoardManager(getActivity());
        // The count is shown exactly as the stored string, with no number formatting.
        String row_count = dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        L_total.setText(row_count);

        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
    }

    //list action
    private void setListAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFragments(position);
            }
        });
    }

    private void openFragments(int i) {
        // Positions outside 0 to 3 match no case and do nothing.
        switch (i) {
            case 0:
                new FragmentOpener(getActivity()).Open(new Inventory_List());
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

    //Search
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_btn_search) {
            new FragmentOpener(getActivity()).Open(new Inventory_Search());
        }
        // Opening search does not consume the event; the return value still comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }


}
