/*
 * Sale dashboard fragment that shows the stored yearly sale invoice count and a three-entry menu.
 * The menu opens the all-invoices list, a duration picker or the monthly summary. The inflated
 * view is kept in a field, so later onCreateView calls return the same view. The view lookups, the
 * data load and the click listener then run only once, while the title is reset every time.
 */
package com.evdarex.beverage.pos.sale.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.evdarex.beverage.R;
import com.evdarex.beverage.pos.sale.ui.Sale_All;
import com.evdarex.beverage.pos.sale.ui.Sale_MonthSummary;
import com.evdarex.beverage.pos.sale.ui.Sale_SelectDuration;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class SaleDboard extends Fragment {

    View root;
    DBoardManager dataManager;
    TextView L_total;
    ListView listview;
    /**
     * Menu order matters, because openFragments maps positions 0, 1 and 2 to screens.
     */
    String[] arr = new String[]{"All Invoices", "View by Date", "Monthly Summary"};
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // root lives as long as the fragment instance, so returning to this screen reuses the view
        // instead of rebuilding it.
        if (root == null) {
            root = inflater.inflate(R.layout.bvrg_pos_home, container, false);
            init();
        }

        FragmentTitle.change(getActivity(), "Sale");

        return root;
    }

    private void init(){
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }

    private void setData(){
        dataManager = new DBoardManager(getActivity());
        // The label shows the stored dashboard text for the SALE_YEAR_INVOICE_COUNT entry as it
        // is, with no formatting.
        String data = dataManager.getDboardData(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT).getData();

        L_total.setText(data);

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


    private void openFragments(int pos){

            // Positions outside 0 to 2 match no case and open nothing.
            switch (pos) {
                case 0:
                    new FragmentOpener(getActivity()).Open(new Sale_All());
                    break;
                case 1:
                    new FragmentOpener(getActivity()).Open(new Sale_SelectDuration());
                    break;
                case 2:
                    new FragmentOpener(getActivity()).Open(new Sale_MonthSummary());
                    break;
            }

    }
}
