/*
 * Inventory summary card. It first shows the item count and three stock valuations cached by
 * DBoardManager, then starts a DBord_Items load through the activity-scoped VM__Dboard. It redraws
 * from the cache whenever that view model's item observer fires. Two buttons open the inventory
 * list and the stock analysis screens.
 */
package com.evdarex.beverage.dasbord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.beverage.R;
import com.evdarex.beverage.dasbord.db.DBord_Items;
import com.evdarex.beverage.dasbord.db.VM__Dboard;
import com.evdarex.beverage.inventory.dboard.InvDboard;
import com.evdarex.beverage.inventory.ui.InventoryList;

import java.text.DecimalFormat;

import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.db.localdata.DataID_Dashboard;

public class Dbord__Items extends Fragment implements DataID_Dashboard {

    View root;
    /**
     * Obtained with ViewModelProviders.of(getActivity()), so the loader and this fragment share
     * the same activity-scoped LiveData.
     */
    VM__Dboard dbOberser;
    TextView l_total_item, l_closing_value, l_mrpValue, l_saleValue;
    /**
     * Always two decimals, e.g. 1234.5 is shown as "1234.50".
     */
    DecimalFormat df2 = new DecimalFormat("0.00");
    Button btn_view_items, btn_stock_analysis;

    DBoardManager dataManager;

    public Dbord__Items() {
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        if (root == null) {

            root = inflater.inflate(
                    R.layout.dboard_beverage_inventory,
                    container,
                    false
            );

            init();
        }

        return root;
    }


    private void init() {

        dbOberser = ViewModelProviders.of(getActivity())
                .get(VM__Dboard.class);

        l_total_item = root.findViewById(R.id.l_total_item);

        l_closing_value = root.findViewById(R.id.l_closing_value);

        l_mrpValue = root.findViewById(R.id.l_mrpValue);

        l_saleValue = root.findViewById(R.id.l_saleValue);

        btn_view_items = root.findViewById(R.id.btn_view_items);

        btn_stock_analysis = root.findViewById(R.id.btn_stock_analysis);


        // setData fills the labels from the cache before any load. setActions attaches listeners
        // and the observer to the views just bound. pullData then starts the refresh.
        setData();

        setActions();

        pullData();
    }


    /**
     * Reads the four cached dashboard values by their DataID_Dashboard keys. An empty value is
     * shown as "0.00". Any other value must be numeric text, because it goes through
     * Double.parseDouble before formatting.
     */
    private void setData() {

        dataManager = new DBoardManager(getActivity());

        String TOTAL_ITEMS = dataManager.getDboardData(ITEM_TOTAL_COUNT).getData();

        String CLOSING = dataManager.getDboardData(ITEM_VALUE_ON_COST).getData();

        String MRP = dataManager.getDboardData(ITEM_VALUE_ON_MRP).getData();

        String SALE = dataManager.getDboardData(ITEM_VALUE_ON_PRICE).getData();

        l_total_item.setText(TOTAL_ITEMS);

        l_total_item.setText(dataManager.getDboardData(ITEM_TOTAL_COUNT).getData());

        l_closing_value.setText(
                CLOSING.isEmpty() ? "0.00" : df2.format(Double.parseDouble(CLOSING))
        );

        l_saleValue.setText(
                SALE.isEmpty() ? "0.00" : df2.format(Double.parseDouble(SALE))
        );

        l_mrpValue.setText(
                MRP.isEmpty() ? "0.00" : df2.format(Double.parseDouble(MRP))
        );

    }

    /**
     * Runs DBord_Items against the shared view model. Its results reach this fragment only through
     * the observer registered in setActions, which calls setData again.
     */
    private void pullData() {

        DBord_Items items = new DBord_Items(
                getActivity(),
                dbOberser
        );

        items.loadData();

    }



    private void setActions() {

        btn_view_items.setOnClickListener(view->{
            new FragmentOpener(getActivity()).Open(
                    new InventoryList()
            );
        });

        btn_stock_analysis.setOnClickListener(view->{
            new FragmentOpener(getActivity()).Open(
                    new InvDboard()
            );
        });


        // refresh the figures whenever the loader reports new dashboard data
        dbOberser.getItemObserver().observe(this, integer -> {
            setData();
        });
    }

}
