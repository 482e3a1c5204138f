/*
 * Base fragment for paged invoice lists: it builds a recycler with progress and retry views and
 * appends each response's invoices to the adapter. Subclasses override loadData, call super first
 * so the loading state is shown, then send their request with getPage() and pass this as the
 * PostCallback. Scrolling near the end triggers loadData again, and page only advances when a
 * response brings items.
 */
package com.evdarex.beverage.pos.reports.ui;

import android.os.Bundle;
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
import com.evdarex.beverage.pos.reports.utils.Adpt__Invoices;

import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;

public abstract class InvoiceList extends Fragment implements PostCallback {

    View root;
    RecyclerView recycler;
    Adpt__Invoices adptr;
    ProgressBar progressBar;
    Button btn_retry;
    RecyclerVisibility visibility;
    int page = 1;
    EndlessRecycler endless;
    VM_Pos posObserver;

    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.bvrg_list_recycler, container, false);
            init();
        }
        return root;
    }


    /**
     * Order matters here: initArgs runs before the first loadData so subclasses such as the
     * date-range list have their bounds set, and postInit runs after the adapter is attached but
     * before loading.
     */
    private void init() {
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        initArgs();
        adptr = new Adpt__Invoices(getActivity(), posObserver);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adptr);
        // The page number the listener passes in is not used, and the requested page comes from
        // this class's page field through getPage instead.
        recycler.addOnScrollListener(new EndlessRecycler(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                InvoiceList.this.loadData();
            }
        });
        postInit();
        loadData();
        setTitle();
    }

    public void setTitle(){
        FragmentTitle.change(getActivity(), "Invoices");
    }


    public void loadData() {
        // 0: first page loading, 2: loading more
        visibility.setVisiblity((page == 1) ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }

    @Override
    public void onSuccess(String response) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        J_VchMaster vchJ = new J_VchMaster(response);
        ArrayList<InvVoucherMaster> tempList = vchJ.getList();
        // An empty reply leaves page unchanged, so the next scroll asks for the same page again;
        // for example, after two full pages page is 3, and an empty third reply keeps it at 3.
        if (tempList.size() > 0) {
            vchList.addAll(tempList);
            adptr.addItems(tempList);
            page++;
        }
    }


    public int getPage() {
        return page;
    }

    public VM_Pos getPosObserver() {
        return posObserver;
    }

    public void initArgs(){

    }

    public void postInit(){

    }

}
