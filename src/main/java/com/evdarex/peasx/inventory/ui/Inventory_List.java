/*
 * Shows a paged list of inventory items under a summary header. init wires a RecyclerView to
 * Adpt__ItemList and an endless-scroll listener, then starts the first page load and the summary.
 * Each page arrives in onSuccess, which appends it to invList, hands that accumulated list to the
 * adapter and advances page. The header takes the item count and closing value from locally stored
 * dashboard data, and three more counts from InventorySumLoader requests. setArgs and postInit are
 * empty public hooks that run before and after the view setup.
 */
package com.evdarex.peasx.inventory.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

/**
 * The fragment implements PostCallback itself so that it can be passed directly as the callback
 * for every page request.
 */
public class Inventory_List extends Fragment implements  PostCallback {

    View root;
    RecyclerView recList;
    ProgressBar progressBar;
    TextView l_headline, l_item_count, l_stock_value, l_group_count, l_zero_stock, l_nagative_stock;

    RecyclerVisibility visibility;

    Button btnRetry;

    VM_Inventory vModel;

    /**
     * This is the next page to request, starting at 1, and only onSuccess advances it.
     */
    int page = 1;

    Adpt__ItemList adapter;
    /**
     * Holds every item received so far across all pages, while tempList holds only the latest
     * page.
     */
    ArrayList<ViewInventory> invList = new ArrayList<>();
    ArrayList<ViewInventory> tempList = new ArrayList<>();
    /**
     * Formats the total stock value with two decimals and grouping separators.
     */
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
        // Inflation and init run only once per fragment instance, so a recreated view keeps the
        // loaded items and the current page instead of restarting at page 1.
        if(root == null){
            root = inflater.inflate(R.layout.px_inventory_list_with_head,container,false);
            init();
        }
        return root;
    }

    private void init(){
        FragmentTitle.change((AppCompatActivity) getActivity(),"List of items");
        // setArgs runs before the ViewModel and any view are bound, so an override can set fields
        // that the rest of init then uses.
        setArgs();
        vModel = ViewModelProviders.of(getActivity()).get(VM_Inventory.class);

        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        // Built from the list, the progress bar and the retry button, and driven by the LOADING,
        // LOADING_MORE and LOADED states set in this class.
        visibility = new RecyclerVisibility(recList,progressBar,btnRetry);
        l_headline = root.findViewById(R.id.l_headline);
        l_item_count = root.findViewById(R.id.l_item_count);
        l_stock_value = root.findViewById(R.id.l_stock_value);
        l_group_count = root.findViewById(R.id.l_group_count);
        l_zero_stock = root.findViewById(R.id.l_zero_stock);
        l_nagative_stock = root.findViewById(R.id.l_nagative_stock);



        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(llm);
        adapter = new Adpt__ItemList(getActivity(),vModel);
        recList.setAdapter(adapter);

        // The page argument is not used; LoadInvList reads the fragment's own page field instead.
        recList.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list

                LoadInvList();

            }

        });

        // postInit runs after the list is wired but before the first request, so an override can
        // adjust the view or the page field before page 1 is asked for.
        postInit();
        LoadInvList();
        LoadSummary();
    }

    public void LoadInvList(){
        // LOADING is used for the first page and LOADING_MORE for later pages. onSuccess switches
        // it to LOADED.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        // The reply comes back through this fragment's own onSuccess.
        new InventoryLoader(getActivity()).setPage(page).all(this);
    }


    public TextView getL_headline(){
        return l_headline;
    }
    public void LoadSummary(){

        // DBoardManager reads are synchronous, so the headline and the stock value are set before
        // any of the three network counts below is requested.
        dataManager = new DBoardManager(getActivity());

        // dashboard entries: 1001 item count, 1003 closing value
        String item_count = dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        String sum_value = dataManager.getDboardData(DataID_Dashboard.ITEM_CLOSING_VALUE).getData();

        // A stored count of "42" shows as "42 Items".
        l_headline.setText(item_count+" Items");
        l_item_count.setVisibility(View.GONE);
        // sum_value has to be a numeric string. A null makes parseDouble throw
        // NullPointerException and any other text throws NumberFormatException, either of which
        // would stop init.
        l_stock_value.setText(df2.format(Double.parseDouble(sum_value)));

        InventorySumLoader sumLoader = new InventorySumLoader(getActivity());

        // Each of the three requests updates its label only when the parsed reply has
        // getIntSuccess() above 0, and it reads the count from the model's id field. A reply with
        // success 1 and id 7 shows here as "7 Groups"; otherwise the label keeps its layout text.
        sumLoader.totalGroupCount(new PostCallback() {
            @Override
            public void onSuccess(String is) {

                JParser<ViewInventory> parser = new JParser<ViewInventory>(ViewInventory.class).setString(is);

                if(parser.getIntSuccess() > 0){
                    ViewInventory tgroup = parser.getModel();
                    l_group_count.setText(String.valueOf(tgroup.getId()) + " Groups");
                }

            }
        });

        // Follows the same pattern, writing the zero-stock count into l_zero_stock as "N Items".
        sumLoader.totalZeroStockItem(new PostCallback() {
            @Override
            public void onSuccess(String is) {

                JParser<ViewInventory> parser = new JParser<ViewInventory>(ViewInventory.class).setString(is);

                if(parser.getIntSuccess() > 0){
                    ViewInventory titem = parser.getModel();
                    l_zero_stock.setText(String.valueOf(titem.getId()) + " Items");
                }

            }
        });

        // Follows the same pattern, writing the negative-stock count into l_nagative_stock.
        sumLoader.totalNagativeStockItem(new PostCallback() {
            @Override
            public void onSuccess(String is) {

                JParser<ViewInventory> parser = new JParser<ViewInventory>(ViewInventory.class).setString(is);

                if(parser.getIntSuccess() > 0){
                    ViewInventory titem = parser.getModel();
                    l_nagative_stock.setText(String.valueOf(titem.getId()) + " Items");
                }

            }
        });

    }

    @Override
    public void onSuccess(String is) {
        Log.d("VIEW_INVENTORY",is);

        visibility.setVisiblity(RecyclerVisibility.LOADED);

        // J_Inventory parses the reply into this page's items and they are appended. The adapter
        // then receives invList, which holds every page loaded so far, not only the new one.
        tempList = new J_Inventory(is).getList();
        invList.addAll(tempList);

        adapter.addMore(invList);

        // After page 1 arrives, page becomes 2, so the next scroll-triggered load requests page 2
        // and shows LOADING_MORE.
        page++;

    }

    /**
     * This empty hook is public so that a subclass can run code after the list is wired and before
     * the first load.
     */
    public void postInit(){

    }

    /**
     * This empty hook is public so that a subclass can run code at the very start of init.
     */
    public void setArgs(){

    }

}
