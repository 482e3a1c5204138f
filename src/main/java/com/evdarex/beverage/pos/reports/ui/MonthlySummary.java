/*
 * Base fragment for a financial-year summary built one month at a time: init loads the month list,
 * and each loadData call in a subclass sends the request for the month at page-1. Each onSuccess
 * turns the reply into one InvVoucherMaster row, labels it with that month's name, date bounds and
 * the voucher type, and adds it to the adapter. While months remain, it calls loadData again so
 * the chain continues. Subclasses set the voucher type in initArgs and pass this as the callback.
 */
package com.evdarex.beverage.pos.reports.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.R;
import com.evdarex.beverage.models.pos.InvVoucherMaster;
import com.evdarex.beverage.pos.db.J_VchMaster;
import com.evdarex.beverage.pos.db.VM_Pos;
import com.evdarex.beverage.pos.reports.utils.Adpt__MonthlySummary;

import java.util.ArrayList;
import java.util.List;

import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.FYMonths;

/**
 * Base for month-by-month summaries. There is no endless scroll: subclasses request the month of
 * the current page, and each response adds one row and asks for the next month.
 */
public abstract class MonthlySummary extends Fragment implements PostCallback {

    View root;
    RecyclerView recycler;
    Adpt__MonthlySummary adptr;
    ProgressBar progressBar;
    Button btn_retry;
    RecyclerVisibility visibility;
    List<FYMonths.FYDates> fyMonths = new ArrayList<>();
    /**
     * This value is copied into every row in onSuccess and stays N/A unless a subclass calls
     * setVchType before the first reply arrives.
     */
    String vchType = "N/A";
    int page = 1;
    EndlessRecycler endless;
    VM_Pos posObserver;

    /**
     * Keeps each row built by onSuccess in the order replies arrive, next to the rows handed to
     * the adapter.
     */
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        }
        return root;
    }


    /**
     * initArgs runs first so a voucher type set there is in place, and fyMonths is filled before
     * loadData because subclasses index it with getPage().
     */
    private void init() {
        initArgs();
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        fyMonths = new FYMonths().getMonths();
        adptr = new Adpt__MonthlySummary(getActivity(), posObserver);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adptr);
        loadData();
        setTitle();
        postInit();
    }

    public void setTitle() {
        FragmentTitle.change(getActivity(), "Monthly Summary");
    }


    public void loadData() {
        // 0: first page loading, 2: loading more
        visibility.setVisiblity((page == 1) ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }

    @Override
    public void onSuccess(String response) {
        Log.d("RESPONSE", response);
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        InvVoucherMaster vch = new J_VchMaster(response).getModel();
        vch.setVchType(vchType);
        // Months are requested one at a time, so this reply is the month at page-1. For example,
        // the third response is labelled with fyMonths.get(2).
        vch.setMonthName(fyMonths.get(page - 1).getStrMonth());
        vch.setDurationFrom(fyMonths.get(page - 1).getDatFrom());
        vch.setDurationTo(fyMonths.get(page - 1).getDatTo());
        vchList.add(vch);
        adptr.addItem(vch);
        page++;
        // Stops after the last month: if getMonths returns twelve entries, the twelfth reply
        // raises page to 13 and no further request is sent.
        if (page <= fyMonths.size()) loadData();
    }


    public int getPage() {
        return page;
    }

    public void initArgs() {

    }

    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public List<FYMonths.FYDates> getFyMonths() {
        return fyMonths;
    }

    public void postInit() {

    }
}
