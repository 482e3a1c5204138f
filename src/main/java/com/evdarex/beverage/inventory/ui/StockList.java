/*
 * Sets up a screen titled "Item Stock Summary": a linear RecyclerView whose progress bar and retry
 * button are tied together by RecyclerVisibility. Its view is built once and kept in root. init
 * runs on that first build, marks the first load, and adds an EndlessRecycler scroll listener that
 * calls LoadInvoiceList again when more rows are wanted.
 */
package com.evdarex.beverage.inventory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.utils.Adpt__ItemStock;
import com.evdarex.beverage.models.itms.InvStock;

import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;

public class StockList extends Fragment {
    RecyclerView recList;
    View root;

    ProgressBar progressBar;
    Button btnRetry;
    Adpt__ItemStock adapter;
    RecyclerVisibility visibility;

    /**
     * Read by LoadInvoiceList: 1 means the first load, and any other value means a follow-up page.
     */
    int page = 1;
    ArrayList<InvStock> invList = new ArrayList<>();
    ArrayList<InvStock> tempList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root outlives view recreation, so returning to this fragment reuses the old view and
        // skips init; only the title is set again.
        if (root == null) {
            root = inflater.inflate(R.layout.bvrg_list_recycler, container, false);
            init();
        }


        FragmentTitle.change(getActivity(),"Item Stock Summary");
        return root;

    }

    private void init() {
        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);

        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        final LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(recyclerViewLayoutManager);

        LoadInvoiceList();

        recList.addOnScrollListener(new EndlessRecycler(recyclerViewLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                LoadInvoiceList();
            }
        });
    }

    private void LoadInvoiceList() {
        // Page 1 shows the full loading state, and later pages show the load-more state.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }


}
