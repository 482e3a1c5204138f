/*
 * Shows a paged, endlessly scrolling item list and is itself the PostCallback for every page
 * request. init runs once and calls, in order, the setArgs hook, the view and adapter setup, the
 * postInit hook and the first load. Subclasses override the hooks and LoadInvList to change
 * arguments, title and query. Each successful response appends rows, passes the accumulated list
 * to the adapter and advances page, so the next scroll-triggered load asks for the following page.
 * The options menu opens Inventory_Search.
 */
package com.evdarex.beverage.inventory.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.db.InventoryLoader;
import com.evdarex.beverage.inventory.db.J_Inventory;
import com.evdarex.beverage.inventory.db.VM_Inventory;
import com.evdarex.beverage.inventory.utils.Adpt__ItemList;
import com.evdarex.beverage.models.itms.ViewInventory;

import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;

public class InventoryList extends Fragment implements PostCallback {

    View root;
    VM_Inventory vModel;
    RecyclerView recList;
    RecyclerVisibility visibility;
    ProgressBar progressBar;
    Button btnRetry;
    Adpt__ItemList adapter;

    /**
     * 1-based page to request next; it moves forward only in onSuccess, so a load that never
     * succeeds asks for the same page again.
     */
    int page = 1;
    ArrayList<ViewInventory> invList =  new ArrayList<>();
    /**
     * Holds only the rows of the most recent response.
     */
    ArrayList<ViewInventory> tempList =  new ArrayList<>();
    /**
     * Set as the title each time the list is shown; subclasses may change it in postInit.
     */
    String title = "List of items";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the search button.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (root == null) {
            root = inflater.inflate(R.layout.bvrg_list_recycler, container, false);
            init();
        }

        FragmentTitle.change(getActivity(), title);
        return root;
    }

    private void init() {
        setArgs();
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);

        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        // The adapter gets the activity-scoped view model, the same instance Inventory_Detail
        // reads its item from.
        adapter = new Adpt__ItemList(getActivity(),vModel);
        recList.setAdapter(adapter);

        // onLoadMore ignores its own page argument; the request uses this fragment's page field
        // instead.
        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                LoadInvList();
            }
        });

        // postInit runs after setup and before the first load, so subclasses can set title while
        // the view already exists.
        postInit();
        LoadInvList();

    }

    public void postInit()
    {

    }

    public void setArgs()
    {

    }

    public void LoadInvList() {

        // Page 1 shows the full loading state; later pages show the load-more state.
        visibility.setVisiblity((page == 1) ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);

        new InventoryLoader(getActivity())
                .setPage(page)
                .all(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.menu_btn_search)
        {
            new FragmentOpener(getActivity()).Open(new Inventory_Search());
        }
        // The super result is returned even when search was handled here.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onSuccess(String string) {
        Log.d("VIEW_INVENTORY", string);
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        J_Inventory j_inv = new J_Inventory(string);
        // For example, after page 1 returns 20 rows and page 2 returns 20, invList holds 40 and
        // page is 3.
        tempList = j_inv.getList();
        invList.addAll(tempList);
        adapter.addMore(invList);
        page++;
    }
}
