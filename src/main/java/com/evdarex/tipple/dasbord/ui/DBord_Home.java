/*
 * Hosts the home dashboard: on first view creation it sets the app-wide date range to today, takes
 * the activity-scoped VM__Dboard, and places the inventory and POS dashboard fragments into their
 * two containers. The child fragments obtain VM__Dboard from the same activity, so they share the
 * instance fetched here.
 */
package com.evdarex.tipple.dasbord.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.tipple.R;
import com.evdarex.tipple.dasbord.db.VM__Dboard;

import px.peasx.global.models.AppStatic;
import px.peasx.global.utils.Duration;

public class DBord_Home extends Fragment {


    /* UI Must have */
    View root;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout and child fragments are set up once; later onCreateView calls reuse them and
        // only reset the title.
        if(root == null){
            root = inflater.inflate(R.layout.tpl_dboard_home,container,false);
            init();
        }
        FragmentTitle.changeToHome(getActivity(),"PEASx Home");
        return root;
    }

    private void init(){
        Log.d("db_name",AppStatic.getDbName());
        // Sets the stored app duration to today's start and end before the child fragments load.
        AppStatic.setAppDuration(Duration.getToday());
        // Scoped to the activity, not this fragment, so Dbord__Items gets this same model.
        dbOberser = ViewModelProviders.of(getActivity()).get(VM__Dboard.class);
        loadFragments();
    }

    /* Variables */
    VM__Dboard dbOberser;
    private void loadFragments(){
        // Replace swaps whatever already occupies each container rather than stacking another
        // fragment on top.
        new FragmentOpener(getActivity()).Replace(R.id.layout_item, new Dbord__Items());
        new FragmentOpener(getActivity()).Replace(R.id.layout_pos,new Dbord__POS());
    }

}
