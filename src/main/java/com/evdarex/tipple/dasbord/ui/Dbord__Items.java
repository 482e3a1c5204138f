/*
 * Shows the inventory summary card: total item count and closing stock value. Values are always
 * read from the local DBoardManager cache, first at creation and again whenever the shared
 * VM__Dboard inventory LiveData changes. pullData starts DBord_Items, which saves fresh totals and
 * sets that LiveData, so each completed request refreshes the card.
 */
package com.evdarex.tipple.dasbord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evdarex.tipple.R;
import com.evdarex.tipple.dasbord.db.DBord_Items;
import com.evdarex.tipple.dasbord.db.VM__Dboard;

import java.text.DecimalFormat;

import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.db.localdata.DataID_Dashboard;

public class Dbord__Items extends Fragment implements DataID_Dashboard {

    /* UI Must have */
    View root;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and wires the view only once, so the observer is not registered twice.
        if(root == null){
            root = inflater.inflate(R.layout.tpl_dboard_inventory,container,false);
            init();
        }
        return root;
    }

    private void init(){
        observer = ViewModelProviders.of(getActivity()).get(VM__Dboard.class);

        l_total_item = root.findViewById(R.id.l_total_item);
        l_closing_value = root.findViewById(R.id.l_closing_value);
        btn_view_items = root.findViewById(R.id.btn_view_items);
        btn_stock_analysis = root.findViewById(R.id.btn_stock_analysis);

        // The observer is registered in setActions before pullData starts the requests, so every
        // update those requests set reaches setData.
        setData();
        setActions();
        pullData();
    }

    /* Variables */
    TextView l_total_item;
    TextView l_closing_value;
    Button btn_view_items;
    Button btn_stock_analysis;
    VM__Dboard observer;
    DBoardManager dataManager;
    DecimalFormat df2 = new DecimalFormat("0.00");

    private void setData(){

        dataManager = new DBoardManager(getActivity());
        // Shown as stored, so an empty string appears until the first count is saved.
        l_total_item.setText(dataManager.getDboardData(ITEM_TOTAL_COUNT).getData());
        String data = dataManager.getDboardData(ITEM_CLOSING_VALUE).getData();

        // An empty cache entry falls back to 0 instead of being parsed.
        double value = 0;
        if( ! data.isEmpty()){
            value = Double.parseDouble(data);
        }
        // Always two decimals: a stored "1234.5" is shown as "1234.50", and an empty entry as
        // "0.00".
        l_closing_value.setText(df2.format(value));
    }

    private void setActions(){

        btn_view_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        btn_stock_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The changed id passed in is ignored; setData simply reloads both displayed values. Tied
        // to this fragment's lifecycle, so updates stop when it is destroyed.
        observer.getInvObserver().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setData();
            }
        });

    }

    /**
     * Passes the shared model so the loader can notify the observer registered above.
     */
    private void pullData(){
        new DBord_Items(getActivity(),observer).loadData();
    }


}
