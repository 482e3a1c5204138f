/*
 * The same paged, endlessly scrolling item list as Inventory_List, under a smaller header. The
 * stock value is read from the local dashboard store, and the group count, fetched through
 * InventorySumLoader, is written into the l_item_count label. Loading follows the same cycle:
 * LoadInvList() requests the current page and onSuccess() appends the rows and advances page.
 * Getters expose the page counter and the header labels to other code.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import px.erp.inventory.db.InventoryLoader;
import px.erp.inventory.db.InventorySumLoader;
import px.erp.inventory.db.J_Inventory;
import px.erp.inventory.db.VM_Inventory;
import px.erp.inventory.utils.Adpt__ItemList;
import px.erp.models.inv.ViewInventory;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Inventory_List_Category extends Fragment implements PostCallback {


    Adpt__ItemList adapter;
    View root;
    VM_Inventory vModel;
    RecyclerView recList;
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");
    ProgressBar progressBar;
    Button btnRetry;
    /**
     * l_group_count is only looked up here; it is exposed through getL_group_count().
     */
    TextView l_headline, l_item_count, l_stock_value, l_group_count;

    RecyclerVisibility visibility;
    DBoardManager dataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.erp_category_list_with_head, container, false);
            init();
        }
        return root;
    }

    /**
     * Adds no menu items even though setHasOptionsMenu(true) is set in onCreate.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Next page to request, starting at 1 and raised after each successful reply.
     */
    int page = 1;
    ArrayList<ViewInventory> invList = new ArrayList<>();
    ArrayList<ViewInventory> tempList = new ArrayList<ViewInventory>();

    /**
     * Same setup order as the other list fragments: title, setArgs() hook, views, adapter, scroll
     * listener, postInit() hook, then the first page and the summary.
     */
    private void init() {

        FragmentTitle.change((AppCompatActivity) getActivity(), "List of items");
       setArgs();
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);
        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);
        l_headline = root.findViewById(R.id.l_headline);
        l_item_count = root.findViewById(R.id.l_item_count);
        l_stock_value = root.findViewById(R.id.l_stock_value);
        l_group_count = root.findViewById(R.id.l_group_count);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        adapter = new Adpt__ItemList(getActivity(), vModel);
        recList.setAdapter(adapter);
        // EndlessRecycler's own page argument is ignored; the fragment's page field drives
        // requests.
        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                LoadInvList();
            }
        });
        postInit();
        LoadInvList();
        LoadSummary();

    }
    public void postInit() {

    }
    public void setArgs() {
    }

    public void LoadInvList() {

        // LOADING is used for the first page and LOADING_MORE for later ones.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        InventoryLoader loader = new InventoryLoader(getActivity());
        // The reply comes back to this fragment's onSuccess().
        loader.setPage(page).all(this);

    }

    public TextView getL_headline() {
        return l_headline;
    }

    /**
     * Unlike Inventory_List, only the closing value is displayed from the local store, parsed to a
     * double and grouped by df2.
     */
    public void LoadSummary() {
        dataManager = new DBoardManager(getActivity());
        dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        String stockValue = dataManager.getDboardData(DataID_Dashboard.ITEM_CLOSING_VALUE).getData();
        l_stock_value.setText(df2.format(Double.parseDouble(stockValue)));

        InventorySumLoader sumloader = new InventorySumLoader(getActivity());

        // Fires only when getIntSuccess() is above zero. The group count is taken from the model's
        // id and shown in l_item_count, e.g. id 4 shows "4 Groups".
        sumloader.totalGroupCount(new PostCallback() {
            @Override
            public void onSuccess(String str) {

                JParser<ViewInventory> jP = new JParser<>(ViewInventory.class).setString(str);
                if (jP.getIntSuccess() > 0) {
                    ViewInventory vInv = jP.getModel();
                    l_item_count.setText(String.valueOf(vInv.getId()) + " Groups");
                }
            }
        });

    }

    /**
     * Defers every menu selection to the Fragment default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Appends the parsed page to invList, passes the whole accumulated list to addMore, and moves
     * page on to the next request.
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

    /**
     * Because page is incremented after each reply, this returns the number of the next page to be
     * fetched.
     */
    public int getPage() {
        return page;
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
