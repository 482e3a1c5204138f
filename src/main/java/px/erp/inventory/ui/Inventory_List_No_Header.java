/*
 * The bare item list without a summary header: a RecyclerView that pages through all inventory
 * items with endless scrolling. The fragment is its own PostCallback, so LoadInvList() and
 * onSuccess() share the page counter and the accumulated invList. setArgs(), postInit(),
 * LoadInvList(), onSuccess() and the menu hooks are open for subclasses, and Inventory_Search
 * overrides several of them to turn the list into a search.
 */
package px.erp.inventory.ui;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import px.erp.inventory.db.InventoryLoader;
import px.erp.inventory.db.J_Inventory;
import px.erp.inventory.db.VM_Inventory;
import px.erp.inventory.utils.Adpt__ItemList;
import px.erp.models.inv.ViewInventory;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Inventory_List_No_Header extends Fragment implements PostCallback {


    Adpt__ItemList adapter;
    View root;
    VM_Inventory vModel;
    RecyclerView recList;
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");
    ProgressBar progressBar;
    Button btnRetry;

    RecyclerVisibility visibility;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init() runs only when the view is first inflated, and the same root is returned after
        // that.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_inventory_list, container, false);
            init();
        }
        return root;
    }

    /**
     * Contributes no items; Inventory_Search replaces this to show its search box.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Shared with subclasses: page counts requests, invList is what the adapter shows, and
     * tempList is the latest parsed reply.
     */
    int page = 1;
    ArrayList<ViewInventory> invList = new ArrayList<>();
    ArrayList<ViewInventory> tempList = new ArrayList<>();

    private void init() {

        FragmentTitle.change((AppCompatActivity) getActivity(), "List of items");
        setArgs();
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);
        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        adapter = new Adpt__ItemList(getActivity(), vModel);
        recList.setAdapter(adapter);
        // The listener's page argument is ignored; the next load uses the fragment's own page
        // field.
        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                LoadInvList();
            }
        });
        // postInit() must run before LoadInvList(). Inventory_Search relies on this order to set
        // the loaded state before its LoadInvList() returns early on an empty query.
        postInit();
        LoadInvList();


    }

    /**
     * Empty hook called from init() after the views exist and before the first load.
     */
    public void postInit() {

    }

    public void setArgs() {
    }

    public void LoadInvList() {

        // The first page uses LOADING and later pages LOADING_MORE.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        InventoryLoader loader = new InventoryLoader(getActivity());
        // The loader reports back to onSuccess() on this fragment, or on a subclass override of
        // it.
        loader.setPage(page).all(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Appends the new page to invList, gives the adapter the whole accumulated list, and then
     * advances page so the next scroll asks for the following page.
     */
    @Override
    public void onSuccess(String str) {
        Log.d("VIEW_INVENTORY", str);
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        tempList = new J_Inventory(str).getList();
        invList.addAll(tempList);
        adapter.addMore(invList);
        page++;
    }
}
