/*
 * Builds a month-by-month summary list over the financial-year months from FYMonths, one request
 * per month. A subclass overrides loadData to request the month at fyMonths index page-1, which
 * getFyMonths and getPage expose. Each onSuccess tags the parsed model with the voucher type and
 * that month's name and dates, appends it, advances page and calls loadData again until every
 * month is fetched. Because the next request is made only from onSuccess, rows arrive in month
 * order.
 */
package com.evdarex.peasx.pos.reports.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.J_VchMaster;
import com.evdarex.peasx.pos.db.VM_Pos;
import com.evdarex.peasx.pos.reports.utils.Adpt__MonthlySummary;

import java.util.ArrayList;
import java.util.List;

import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.FYMonths;

public abstract class MonthlySummary extends Fragment implements PostCallback {

    VM_Pos posObserver;

    View root;
    ProgressBar progressBar;
    RecyclerView recycler;
    Adpt__MonthlySummary adptr;
    Button btn_retry;
    EndlessRecycler endless;
    RecyclerVisibility visibility;
    List<FYMonths.FYDates> fyMonths = new ArrayList<>();
    String vchType = "N/A";
    int page = 1;
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();


    public MonthlySummary()  {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (root == null){
            // Inflating and running init only once keeps the rows and the page count when the view
            // is requested again.
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        }

        return root;
    }


    private void init() {
        // Runs before posObserver and the views are set, so an override can only set plain fields
        // such as vchType.
        initArgs();
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);

        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        // Must be filled before the first loadData, since onSuccess indexes it by page.
        fyMonths = new FYMonths().getMonths();

        adptr = new Adpt__MonthlySummary(getActivity(), posObserver);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adptr);

        // Unlike InvoiceList, the first load starts before postInit, so postInit cannot change the
        // first request.
        loadData();
        setTitle();
        postInit();

    }

    public void initArgs(){}

    public void setTitle(){
        FragmentTitle.change(getActivity(), "Monthly Summary");
    }

    public void loadData() {
        // Page 1 shows the full loading state and later pages the load-more state; an override
        // that skips super loses this indicator.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);

    }


    @Override
    public void onSuccess(String response) {
        Log.d("RESPONSE", response);
        visibility.setVisiblity(RecyclerVisibility.LOADED);

        // each response holds the summary of the financial-year month for the current page
        InvVoucherMaster data = new J_VchMaster(response).getModel();
        data.setVchType(vchType);
        // For example, on page 3 the reply is tagged with the month at index 2.
        data.setMonthName(fyMonths.get(page-1).getStrMonth());
        data.setFromDate(fyMonths.get(page-1).getDatFrom());
        data.setToDate(fyMonths.get(page-1).getDatTo());
        // Months are requested one at a time, so this reply is the month at page-1.
        vchList.add(data);
        adptr.addItem(data);
        page++;
        // If getMonths returns 12 entries, the reply for page 12 raises page to 13 and the chain
        // stops.
        if (page <= fyMonths.size()) loadData();

    }

    /**
     * Applied to every row built in onSuccess; without a call, rows carry "N/A".
     */
    public void setVchType(String vchType){
        this.vchType = vchType;
    }

    public List<FYMonths.FYDates> getFyMonths() {
        return fyMonths;
    }

    public int getPage() {
        return page;
    }

    public void postInit(){}
}
