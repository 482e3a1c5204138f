/*
 * Shows the same paged item list as Inventory_List, on the category layout and with a smaller
 * header: the closing stock value from local dashboard data and a group count from
 * InventorySumLoader. Paging works the same way: page starts at 1, and each onSuccess appends the
 * reply to invList, passes that list to the adapter and advances page. Getters expose the page and
 * the header labels. setArgs and postInit are empty hooks that run before and after the view
 * setup.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.db.InventoryLoader;
import com.evdarex.peasx.inventory.db.InventorySumLoader;
import com.evdarex.peasx.inventory.db.J_Inventory;
import com.evdarex.peasx.inventory.db.VM_Inventory;
import com.evdarex.peasx.inventory.utils.Adpt__ItemList;
import com.evdarex.peasx.models.inv.ViewInventory;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Inventory_List_Category extends Fragment implements  PostCallback {

    View root;
    RecyclerView recList;
    ProgressBar progressBar;
    TextView l_headline, l_item_count, l_stock_value, l_group_count;

    RecyclerVisibility visibility;

    Button btnRetry;

    VM_Inventory vModel;

    /**
     * This is the next page to request, starting at 1, and only onSuccess advances it.
     */
    int page = 1;

    Adpt__ItemList adapter;
    ArrayList<ViewInventory> invList = new ArrayList<>();
    ArrayList<ViewInventory> tempList = new ArrayList<>();
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");
    DBoardManager dataManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and init run once per fragment instance, so returning to this fragment keeps
        // the loaded pages and sends no duplicate first-page request.
        if(root == null){
            root = inflater.inflate(R.layout.px_category_list_with_head,container,false);
            init();
        }
        return root;
    }

    private void init(){
        FragmentTitle.change((AppCompatActivity) getActivity(),"List of items");
        setArgs();
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);

        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList,progressBar,btnRetry);
        l_headline = root.findViewById(R.id.l_headline);
        l_item_count = root.findViewById(R.id.l_item_count);
        l_stock_value = root.findViewById(R.id.l_stock_value);
        l_group_count = root.findViewById(R.id.l_group_count);



        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        adapter = new Adpt__ItemList(getActivity(),vModel);
        recList.setAdapter(adapter);

        // The page argument is not used; LoadInvList reads the fragment's own page field.
        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list

                LoadInvList();

            }

        });

        postInit();
        LoadInvList();
        LoadSummary();
    }

    public void LoadInvList(){
        // Page 1 shows LOADING and later pages show LOADING_MORE, and onSuccess then sets LOADED.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new InventoryLoader(getActivity()).setPage(page).all(this);
    }


    public TextView getL_headline(){
        return l_headline;
    }
    public void LoadSummary(){

        // The local dashboard reads are synchronous, so the stock value is shown before the
        // group-count request starts.
        dataManager = new DBoardManager(getActivity());

        // dashboard entries: 1001 item count, 1003 closing value
        dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        String sum_value = dataManager.getDboardData(DataID_Dashboard.ITEM_CLOSING_VALUE).getData();

        // sum_value must parse as a double, because a null or non-numeric string makes parseDouble
        // throw and stops init.
        l_stock_value.setText(df2.format(Double.parseDouble(sum_value)));

        InventorySumLoader sumLoader = new InventorySumLoader(getActivity());

        // The label is updated only when getIntSuccess() is above 0. The group count is read from
        // the model's id and written into l_item_count, so 5 groups shows there as "5 Groups".
        sumLoader.totalGroupCount(new PostCallback() {
            @Override
            public void onSuccess(String is) {

                JParser<ViewInventory> parser = new JParser<ViewInventory>(ViewInventory.class).setString(is);

                if(parser.getIntSuccess() > 0){
                    ViewInventory tgroup = parser.getModel();
                    l_item_count.setText(String.valueOf(tgroup.getId()) + " Groups");
                }

            }
        });

    }

    /**
     * No menu items are added here, and selections fall through to the Fragment default, which
     * returns false.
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

        // Parses this page and appends it, then hands the adapter invList, which holds every page
        // received so far.
        tempList = new J_Inventory(is).getList();
        invList.addAll(tempList);

        adapter.addMore(invList);

        // Advancing only after a reply means the next LoadInvList asks for the following page.
        page++;

    }

    /**
     * Returns one more than the number of pages received, so after two replies it returns 3.
     */
    public int getPage() {
        return page;
    }

    /**
     * This empty hook runs after the list is wired and before the first load.
     */
    public void postInit(){

    }

    /**
     * This empty hook runs first in init, before any view is bound.
     */
    public void setArgs(){

    }

    public TextView getL_group_count() {
        return l_group_count;
    }

    public TextView getL_item_count() {
        return l_item_count;
    }

    public TextView getL_stock_value() {
        return l_stock_value;
    }
}
