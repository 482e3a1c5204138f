/*
 * Shows inventory categories in a RecyclerView under a header of totals. init binds the views and
 * installs the adapter while the list is still empty, then starts two loads. loadData fetches the
 * category rows into list. LoadSummary fills the item count and stock value from the local
 * dashboard store, then fetches the category count for the headline. The adapter reads the list
 * field on every call, so replacing the field in the callback and notifying is enough to refresh.
 * Tapping a row opens InvList__ByCategory with that category's id and name in its arguments.
 */
package com.evdarex.peasx.inventory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.db.InvGroupLoader;
import com.evdarex.peasx.inventory.db.InventorySumLoader;
import com.evdarex.peasx.inventory.db.J_Inventory;
import com.evdarex.peasx.models.inv.ViewInventory;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.uiutils.TextDrawables;

public class InvCatList extends Fragment {
    View root;
    RecyclerView recList;
    /**
     * Starts empty, so the adapter reports zero rows until the category request answers. The
     * callback then replaces this list rather than filling it.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    LayoutInflater inflater;

    /**
     * DecimalFormat uses only the last grouping interval, so digits group in threes: 5 → "5.00",
     * 1234567.5 → "1,234,567.50".
     */
    DecimalFormat df2 = new DecimalFormat("##,##,##,##0.00");
    ProgressBar progressBar;
    Button btnRetry;
    RecyclerVisibility visibility;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The built view is cached, so returning to this fragment reuses it without inflating or
        // reloading.
        if (root == null) {
            root = inflater.inflate(R.layout.px_category_list_with_head, container, false);
            init();
        }

        return root;
    }

    TextView l_headline;
    TextView l_item_count;
    TextView l_stock_value;
    TextView l_nagative_stock;
    TextView l_zero_stock;
    TextView l_group_count;
    DBoardManager dataManager;

    private void init() {
        FragmentTitle.change((AppCompatActivity)getActivity(), "Category List");
        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        // Must be set before the adapter is installed, because onCreateViewHolder inflates rows
        // with this field.
        inflater = LayoutInflater.from(getActivity());

        l_headline = root.findViewById(R.id.l_headline);
        l_item_count =  root.findViewById(R.id.l_item_count);
        l_stock_value = root.findViewById(R.id.l_stock_value);
        l_group_count =  root.findViewById(R.id.l_group_count);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(linearLayoutManager);
        recList.setAdapter(new AdptrClass());
        recList.addItemDecoration(new DividerItemDecoration(recList.getContext(), linearLayoutManager.getOrientation()));

        // Order matters for the headline: loadData writes the placeholder text first, and the
        // count callback started by LoadSummary overwrites it afterwards.
        loadData();
        LoadSummary();
    }

    private void loadData() {
        // LOADING applies while the request is pending; LOADED applies once it
        // answers.
        visibility.setVisiblity(RecyclerVisibility.LOADING);

        new InvGroupLoader(getActivity()).loadCategories(new PostCallback() {
            @Override
            public void onSuccess(String string) {
                visibility.setVisiblity(RecyclerVisibility.LOADED);

                J_Inventory json = new J_Inventory(string);
                list = json.getList();
                // An empty result skips the refresh; the list then holds no rows and the adapter
                // shows none.
                if (list.size() > 0) {
                    recList.getAdapter().notifyDataSetChanged();
                }
            }
        });
        l_headline.setText("CATEGORY LIST");
    }

    public void LoadSummary() {
        dataManager = new DBoardManager(getActivity());

        String row_count = dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        String stock_value = dataManager.getDboardData(DataID_Dashboard.ITEM_CLOSING_VALUE).getData();

        // Both values are set here, synchronously, from the local dashboard store rather than from
        // a request.
        l_item_count.setText(row_count + " Items");
        l_group_count.setVisibility(View.GONE);
        // The stored closing value must parse as a double; a null or non-numeric string throws
        // here.
        l_stock_value.setText(df2.format(Double.parseDouble(stock_value)));

        new InventorySumLoader(getActivity()).totalCategoryCount(new PostCallback() {
            @Override
            public void onSuccess(String string) {
                JParser<ViewInventory> jParser = new JParser<>(ViewInventory.class).setString(string);
                // Only a positive success flag updates the headline. The category count arrives in
                // the model's id field, so an id of 14 gives "14 Categories".
                if (jParser.getIntSuccess() > 0){
                    ViewInventory obj = jParser.getModel();
                    l_headline.setText(obj.getId() + " Categories");
                }
            }
        });

    }

    /**
     * Holds one row of simple_list_item3: the icon, two text lines, and the row view itself for
     * click handling.
     */
    class GroupViewr extends RecyclerView.ViewHolder{
        View view;
        ImageView list_image;
        TextView list_item_1;
        TextView list_item_2;

        public GroupViewr(View itemView) {
            super(itemView);
            view = itemView;
            list_image = itemView.findViewById(R.id.list_image);
            list_item_1 = view.findViewById(R.id.list_item_1);
            list_item_2 = view.findViewById(R.id.list_item_2);
        }

        public void setData(ViewInventory inv) {
            list_item_1.setText(inv.getCategoryName());
            // For group Tools, 12 items and closing value 1234.5, the second line reads "Tools |
            // 12 Items | Value: 1,234.50".
            list_item_2.setText(inv.getGroupName()+" | "+inv.getItemCount()+" Items | Value: "+df2.format(inv.getClosingValue()));
            // The icon is drawn from the group name, not the category name.
            TextDrawables.roundRect().draw(list_image, inv.getGroupName());
            setClick(inv);
        }


        private void setClick(final ViewInventory inv) {

            // Holders are recycled, so the listener is replaced on every bind and captures the row
            // currently bound.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // These keys must match the ones InvList__ByCategory.setArgs reads.
                    bundle.putLong("category_id", inv.getCategoryId());
                    bundle.putString("category_name", inv.getCategoryName());

                    new FragmentOpener(getActivity()).Open(new InvList__ByCategory(), bundle);
                }
            });
        }
    }

    class AdptrClass extends RecyclerView.Adapter<GroupViewr>{

        @Override
        public GroupViewr onCreateViewHolder(ViewGroup viewGroup, int i) {
            //inflate your layout and pass it to view holder
            View view = inflater.inflate(R.layout.simple_list_item3, viewGroup, false);
            return new GroupViewr(view);
        }

        @Override
        public void onBindViewHolder(GroupViewr viewHolder, int i) {

            viewHolder.setData(list.get(i));
        }

        @Override
        public int getItemCount() {
            // Reads the current list field, so it reflects the list assigned in the load callback.
            return list.size();
        }
    }
}
