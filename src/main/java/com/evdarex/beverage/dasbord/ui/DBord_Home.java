/*
 * Dashboard host fragment. On first view creation it inflates the dashboard layout, logs the
 * active database name, and fills two containers with the inventory summary and voucher summary
 * fragments. On every call it sets the activity title back to "Dashboard".
 */
package com.evdarex.beverage.dasbord.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.R;

import px.peasx.global.models.AppStatic;

public class DBord_Home extends Fragment {

    /**
     * Cached inflated view. Later onCreateView calls reuse this hierarchy and skip init, so the
     * child fragments are added only once.
     */
    View root;

    public DBord_Home() {

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        if (root == null) {

            root = inflater.inflate(
                    R.layout.dboard_beverage_home,
                    container,
                    false
            );

            init();
        }

        FragmentTitle.changeToHome(
                getActivity(),
                "Dashboard"
        );

        return root;
    }

    private void init() {

        Log.d(
                "db_name",
                AppStatic.getDbName()
        );

        loadFragments();
    }

    private void loadFragments() {

        new FragmentOpener(getActivity())
                .Replace(R.id.layout_item, new Dbord__Items());

        new FragmentOpener(getActivity())
                .Replace(R.id.layout_sale, new Dbord__POS());
    }
}
