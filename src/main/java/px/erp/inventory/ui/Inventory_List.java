/*
 * Lists all inventory items in a RecyclerView with endless scrolling under a header of summary
 * figures. init() wires the views, the adapter (sharing the activity's VM_Inventory) and a scroll
 * listener, calls the postInit() hook, then loads the first page and the summary. The fragment is
 * its own PostCallback: LoadInvList() requests the current page, and onSuccess() appends the rows
 * and advances page, so pages arrive in order through that one counter. The summary mixes values
 * read synchronously from the local dashboard store with three counts fetched asynchronously by
 * InventorySumLoader.
 */
package px.erp.inventory.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

public class Inventory_List extends Fragment implements PostCallback {


    Adpt__ItemList adapter;
    View root;
    VM_Inventory vModel;
    RecyclerView recList;
    /**
     * DecimalFormat uses only the grouping interval nearest the decimal point, so this groups by
     * three, e.g. 1234567.5 becomes "1,234,567.50".
     */
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");
    ProgressBar progressBar;
    Button btnRetry;
    TextView l_headline, l_item_count, l_stock_value, l_group_count, l_zero_stock, l_nagative_stock;

    RecyclerVisibility visibility;
    DBoardManager dataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, so init() and the first loads run once per
        // fragment instance.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_inventory_list_with_head, container, false);
            init();
        }
        return root;
    }

    /**
     * The next page to request, starting at 1. invList accumulates every row received so far,
     * while tempList holds only the latest page.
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
        // Drives the list, progress bar and retry button together through setVisiblity states.
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);
        l_headline = root.findViewById(R.id.l_headline);
        l_item_count = root.findViewById(R.id.l_item_count);
        l_stock_value = root.findViewById(R.id.l_stock_value);
        l_group_count = root.findViewById(R.id.l_group_count);
        l_zero_stock = root.findViewById(R.id.l_zero_stock);
        l_nagative_stock = root.findViewById(R.id.l_nagative_stock);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        adapter = new Adpt__ItemList(getActivity(), vModel);
        recList.setAdapter(adapter);
        // The page number passed in by EndlessRecycler is not used; the fragment's own page field
        // decides what is requested.
        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                LoadInvList();
            }
        });
        // postInit() runs before the first request, so an override can adjust state before loading
        // starts.
        postInit();
        LoadInvList();
        LoadSummary();
    }


    public void postInit() {
    }

    public void setArgs() {
    }

    public void LoadInvList() {
        // The first page uses LOADING and later pages LOADING_MORE; onSuccess() switches to
        // LOADED.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        InventoryLoader loader = new InventoryLoader(getActivity());
        // Sends the reply to this fragment's onSuccess().
        loader.setPage(page).all(this);
    }

    public TextView getL_headline() {
        return l_headline;
    }

    /**
     * The item count and closing value come synchronously from DBoardManager. Group, zero-stock
     * and negative-stock counts arrive later, each in its own callback, in no guaranteed order.
     */
    public void LoadSummary() {
        dataManager = new DBoardManager(getActivity());
        String itemCount = dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        String stockValue = dataManager.getDboardData(DataID_Dashboard.ITEM_CLOSING_VALUE).getData();
        // E.g. a stored count of "120" shows as "120 Items".
        l_headline.setText(itemCount + " Items");
        l_item_count.setVisibility(View.GONE);
        // The stored string is parsed to a double and then grouped by df2.
        l_stock_value.setText(df2.format(Double.parseDouble(stockValue)));

        InventorySumLoader sumloader = new InventorySumLoader(getActivity());

        // Each of these callbacks acts only when getIntSuccess() is above zero and reads the count
        // from the model's id. E.g. an id of 7 shows as "7 Groups".
        sumloader.totalGroupCount(new PostCallback() {
            @Override
            public void onSuccess(String str) {
                JParser<ViewInventory> jP = new JParser<>(ViewInventory.class).setString(str);
                if (jP.getIntSuccess() > 0) {
                    ViewInventory vInv = jP.getModel();
                    l_group_count.setText(String.valueOf(vInv.getId()) + " Groups");
                }
            }
        });

        sumloader.totalZeroStockItem(new PostCallback() {
            @Override
            public void onSuccess(String str) {
                JParser<ViewInventory> jP = new JParser<>(ViewInventory.class).setString(str);
                if (jP.getIntSuccess() > 0) {
                    ViewInventory vInv = jP.getModel();
                    l_zero_stock.setText(String.valueOf(vInv.getId()) + " Items");
                }
            }
        });

        sumloader.totalNagativeStockItem(new PostCallback() {
            @Override
            public void onSuccess(String str) {
                JParser<ViewInventory> jP = new JParser<>(ViewInventory.class).setString(str);
                if (jP.getIntSuccess() > 0) {
                    ViewInventory vInv = jP.getModel();
                    l_nagative_stock.setText(String.valueOf(vInv.getId()) + " Items");
                }
            }
        });


    }


    /**
     * Marks the list loaded, parses the page with J_Inventory, appends it to invList and passes
     * invList to the adapter's addMore.
     */
    @Override
    public void onSuccess(String str) {
        Log.d("VIEW_INVENTORY", str);
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        tempList = new J_Inventory(str).getList();
        invList.addAll(tempList);
        adapter.addMore(invList);
        // page advances only here, so a request that never succeeds leaves the same page number
        // for the next scroll-triggered load.
        page++;
    }
}
