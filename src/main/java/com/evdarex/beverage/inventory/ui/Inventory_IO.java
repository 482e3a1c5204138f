/*
 * Shows an item's stock movements in a growing list: init wires the list, adapter, scroll listener
 * and retry button, loadList asks StockioLoader for the current page, and onSuccess parses the
 * reply with J_StockIO and appends the rows. The loading flag and the page field are shared by
 * these steps, so a load started by scrolling, retry or the first open is never doubled, and a
 * failed page is asked for again.
 */
package com.evdarex.beverage.inventory.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.db.J_StockIO;
import com.evdarex.beverage.inventory.db.StockioLoader;
import com.evdarex.beverage.inventory.utils.Adpt__ItemIO;
import com.evdarex.beverage.models.itms.StockIO;

import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;

/**
 * Stock movements (in and out) of one item, newest first, 10 a page, loaded on as the list
 * scrolls. Opened from Inventory_Detail and VHolder_ItemStock with the item's INV_ID under the
 * key "id". The inventory_io layout gives the column headings above the list.
 */
public class Inventory_IO extends Fragment implements PostCallback {

    View root;
    RecyclerView recList;
    ProgressBar progressBar;
    Button btnRetry;
    RecyclerVisibility visibility;
    Adpt__ItemIO adapter;

    long itemId = 0;
    /**
     * Next page to request; advanced only when a page arrives, so a retry asks for it again.
     */
    int page = 1;
    boolean loading = false;
    ArrayList<StockIO> ioList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping root means init runs once per fragment instance, so coming back to it keeps the
        // rows already loaded and the current page.
        if (root == null) {
            root = inflater.inflate(R.layout.inventory_io, container, false);
            init();
        }
        FragmentTitle.change(getActivity(), "Stock In / Out");
        return root;
    }

    private void init() {
        Bundle args = getArguments();
        // Without arguments the item id stays 0 and the query filters on ITEM_ID 0.
        itemId = args == null ? 0 : args.getLong("id");

        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        adapter = new Adpt__ItemIO(getActivity(), ioList);
        recList.setAdapter(adapter);

        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int p, int totalItemsCount, RecyclerView view) {
                // The listener's own page number p is ignored; the fragment's page field decides
                // what is requested.
                loadList();
            }
        });
        btnRetry.setOnClickListener(v -> loadList());

        loadList();
    }

    private void loadList() {
        // Scrolling and the retry button can both call in while a request is out; this returns
        // until onSuccess clears the flag.
        if (loading) return;
        loading = true;
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new StockioLoader(getActivity())
                .setPage(page)
                .byItem(itemId, this);
    }

    @Override
    public void onSuccess(String response) {
        Log.d("VIEW_STOCK_IO", response);
        // Cleared before any check, so after an error reply the retry button and scrolling can
        // start a new request.
        loading = false;
        J_StockIO parsed = new J_StockIO(response);
        if (parsed.getIntSuccess() <= 0) {
            visibility.setVisiblity(RecyclerVisibility.ERROR);
            return;
        }
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        ArrayList<StockIO> rows = parsed.getList();
        // An empty page leaves page unchanged, so a later scroll asks for the same page again.
        if (rows.isEmpty()) return;
        // Taken before the append: with 10 rows held and 10 arriving, the inserted range starts at
        // 10 and spans 10.
        int start = ioList.size();
        ioList.addAll(rows);
        adapter.addMore(ioList);
        adapter.notifyItemRangeInserted(start, rows.size());
        page++;
    }
}
