/*
 * Inventory dashboard panel showing the total item count and closing stock value from the local
 * dashboard store, with buttons that open the item list and stock analysis screens. The values are
 * read again whenever the shared view model's inventory observer fires. pullData starts a
 * DBord_Items load that is given the same view model. The view is inflated and initialised only
 * once, then reused.
 */
package com.evdarex.peasx.dasbord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.R;
import com.evdarex.peasx.dasbord.db.DBord_Items;
import com.evdarex.peasx.dasbord.db.VM__Dboard;
import com.evdarex.peasx.inventory.dboard.InvDboard;
import com.evdarex.peasx.inventory.ui.Inventory_List;

import java.text.DecimalFormat;

import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.db.localdata.DataID_Dashboard;

public class Dbord__Items extends Fragment implements DataID_Dashboard {

    View root;
    DecimalFormat df2=new DecimalFormat("0.00");
    TextView l_total_item,l_closing_value;
    Button btn_view_items,btn_stock_analysis;
    DBoardManager dataManager;

    VM__Dboard observer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(root==null)
        {
            root=inflater.inflate(R.layout.px_dboard_inventory,container,false);
            init();
        }

        return root;
    }

    private void init() {

        observer= ViewModelProviders.of(getActivity()).get(VM__Dboard.class);


        l_total_item=root.findViewById(R.id.l_total_item);
        l_closing_value=root.findViewById(R.id.l_closing_value);
        btn_view_items=root.findViewById(R.id.btn_view_items);
        btn_stock_analysis=root.findViewById(R.id.btn_stock_analysis);


        // setData runs first so stored values show at once, before pullData starts a new load.
        setData();
        setActions();
        pullData();

    }

    private void setData() {

        // A new DBoardManager is created on each call, including each call from the observer.
        dataManager=new DBoardManager(getActivity());

        // 1001 total items, 1003 closing value
        l_total_item.setText(dataManager.getDboardData(ITEM_TOTAL_COUNT).getData());


        // An empty value shows as 0.00. Any other value is parsed and formatted to two places, so
        // "1234.5" shows as "1234.50". Text that does not parse as a number makes parseDouble
        // throw NumberFormatException.
        String val = dataManager.getDboardData(ITEM_CLOSING_VALUE).getData();
        double value = val.isEmpty() ? 0.00 :
                        Double.parseDouble(val);

        l_closing_value.setText(df2.format(value));

    }

    private void setActions() {

        btn_view_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new FragmentOpener(getActivity()).Open(new Inventory_List());

            }
        });

        btn_stock_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new FragmentOpener(getActivity()).Open(new InvDboard());

            }
        });

        // Tied to this fragment's lifecycle, so setData runs on changes only while the fragment's
        // lifecycle is active.
        observer.getInvObserver().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                setData();
            }
        });

    }

    private void pullData() {

        // The shared view model is passed so this load works with the same instance whose
        // inventory observer is registered in setActions.
        DBord_Items dbInv=new DBord_Items(getActivity(),observer);
        dbInv.loadData();

    }

}
