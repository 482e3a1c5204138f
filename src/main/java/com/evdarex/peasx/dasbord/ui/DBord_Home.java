/*
 * Builds the dashboard home screen by inflating its layout once and placing the items, POS and
 * accounts panels into their three containers. The view model is scoped to the activity, so the
 * child panels that ask the same activity for VM__Dboard get this same instance.
 */
package com.evdarex.peasx.dasbord.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.dasbord.db.VM__Dboard;

import px.peasx.global.models.AppStatic;

public class DBord_Home extends Fragment {

    View root;
    VM__Dboard dbOberser;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is cached in root, so init runs only on the first call. Returning from the back
        // stack reuses the view and does not replace the child panels again.
        if(root==null){
            root=inflater.inflate(R.layout.px_dboard_home,container,false);
            init();
        }

        // The title sits outside the guard, so it is reset every time the view is created,
        // including on return from another screen.
        FragmentTitle.changeToHome(getActivity(),"PEASx Home");

        return root;
    }

    private void init() {

        Log.d("db_name", AppStatic.getDbName());

        dbOberser= ViewModelProviders.of(getActivity()).get(VM__Dboard.class);

        loadFragments();

    }

    private void loadFragments() {

        // Each call puts a new panel instance into its container id.
        new FragmentOpener(getActivity()).Replace(R.id.layout_item,new Dbord__Items());
        new FragmentOpener(getActivity()).Replace(R.id.layout_pos,new Dbord__POS());
        new FragmentOpener(getActivity()).Replace(R.id.layout_ledgers,new Dbord__Accounts());

    }
}
