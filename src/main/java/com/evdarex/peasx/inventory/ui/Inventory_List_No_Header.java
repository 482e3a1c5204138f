/*
 * Shows the paged inventory item list without a summary header, using the px_inventory_list
 * layout. init wires the RecyclerView to Adpt__ItemList and an endless-scroll listener and then
 * loads page 1. Each onSuccess appends the parsed page to invList, hands that list to the adapter
 * and advances page, so each scroll-triggered load asks for the next page.
 */
package com.evdarex.peasx.inventory.ui;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.db.InventoryLoader;
import com.evdarex.peasx.inventory.db.J_Inventory;
import com.evdarex.peasx.inventory.db.VM_Inventory;
import com.evdarex.peasx.inventory.utils.Adpt__ItemList;
import com.evdarex.peasx.models.inv.ViewInventory;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;

public class Inventory_List_No_Header extends Fragment implements  PostCallback {

    View root;
    RecyclerView recList;
    ProgressBar progressBar;

    RecyclerVisibility visibility;

    Button btnRetry;

    VM_Inventory vModel;

    /**
     * This is the next page to request, starting at 1, and only onSuccess advances it.
     */
    int page = 1;

    Adpt__ItemList adapter;
    /**
     * Holds every item received so far, while tempList holds only the latest page.
     */
    ArrayList<ViewInventory> invList = new ArrayList<>();
    ArrayList<ViewInventory> tempList = new ArrayList<>();
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and init run once per fragment instance, so a recreated view keeps its items
        // and its page count.
        if(root == null){
            root = inflater.inflate(R.layout.px_inventory_list,container,false);
            init();
        }
        return root;
    }

    private void init(){
        FragmentTitle.change((AppCompatActivity) getActivity(),"List of items");
        // setArgs runs before the ViewModel and the views are set up.
        setArgs();
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);

        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList,progressBar,btnRetry);



        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        adapter = new Adpt__ItemList(getActivity(),vModel);
        recList.setAdapter(adapter);

        // The page argument is not used; the fragment keeps its own page field.
        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list

                LoadInvList();

            }

        });

        // postInit runs after the list is wired and just before page 1 is requested.
        postInit();
        LoadInvList();
    }

    public void LoadInvList(){
        // LOADING is used for the first page and LOADING_MORE for later ones. onSuccess switches
        // it to LOADED.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        // The reply is delivered to this fragment's onSuccess.
        new InventoryLoader(getActivity()).setPage(page).all(this);
    }

    /**
     * No menu items are added, and selections go to the Fragment default, which returns false.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String is) {
        Log.d("VIEW_INVENTORY",is);

        visibility.setVisiblity(RecyclerVisibility.LOADED);

        // Parses this page and appends it, then passes the adapter invList, which holds all pages
        // so far.
        tempList = new J_Inventory(is).getList();
        invList.addAll(tempList);

        adapter.addMore(invList);

        // After page 1 arrives, page becomes 2, so the next load shows LOADING_MORE and requests
        // page 2.
        page++;

    }

    /**
     * This empty public hook runs after the list is wired and before the first load.
     */
    public void postInit(){

    }

    /**
     * This empty public hook runs at the start of init.
     */
    public void setArgs(){

    }

}
