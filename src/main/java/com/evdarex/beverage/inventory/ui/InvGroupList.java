/*
 * Lists inventory groups in a RecyclerView, filled from an asynchronous InvGroupLoader request.
 * The parsed response replaces the list field. The inner adapter reads that field on every count
 * and bind, so calling notifyDataSetChanged shows the new rows. Each row shows the group name,
 * item count and closing value. Tapping a row opens InvList__ByGroup with the group's id and name
 * as arguments.
 */
package com.evdarex.beverage.inventory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.db.InvGroupLoader;
import com.evdarex.beverage.inventory.db.J_Inventory;
import com.evdarex.beverage.models.itms.ViewInventory;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.uiutils.TextDrawables;

public class InvGroupList extends Fragment {

    View root;
    LayoutInflater inflater;
    RecyclerView recList;
    RecyclerVisibility visibility;
    ProgressBar progressBar;
    Button btnRetry;

    /**
     * DecimalFormat uses one grouping size, taken from the last group (3), so 1234567.5 shows as
     * "1,234,567.50", and 5.2 shows as "5.20".
     */
    DecimalFormat df2 = new DecimalFormat("##,##,##,##0.00");
    /**
     * Starts empty so the adapter reports zero rows until the response arrives.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(root == null)
        {
            root = inflater.inflate(R.layout.bvrg_list_recycler, container, false);
            init();
        }
        return root;
    }

    /**
     * inflater must be set here before any row is created, because the adapter's
     * onCreateViewHolder uses this field.
     */
    private void init() {
        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);

        visibility = new RecyclerVisibility(recList,progressBar, btnRetry);

        inflater = LayoutInflater.from(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(linearLayoutManager);
        recList.setAdapter(new AdptrClass());
        recList.addItemDecoration(new DividerItemDecoration(recList.getContext(),
                linearLayoutManager.getOrientation()));

        loadData();
    }

    /**
     * Runs only from init, so groups are requested once per fragment instance.
     */
    private void loadData() {
        visibility.setVisiblity(RecyclerVisibility.LOADING);
        new InvGroupLoader(getActivity()).loadGroups(new PostCallback() {
            @Override
            public void onSuccess(String string) {
                // Marked as loaded before parsing, so the loaded state is set even for an empty
                // response.
                visibility.setVisiblity(RecyclerVisibility.LOADED);
                J_Inventory j_list = new J_Inventory(string);
                list = j_list.getList();
                // An empty result skips the refresh; the adapter was already showing zero rows.
                if(list.size() > 0){
                    recList.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }


    class AdptrClass extends RecyclerView.Adapter<GroupViewr>
    {
        @Override
        public GroupViewr onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.simple_list_item3, parent, false);
            return new GroupViewr(view);
        }

        @Override
        public void onBindViewHolder(GroupViewr holder, int position) {
            ViewInventory inv = list.get(position);
            holder.setData(inv);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class GroupViewr extends RecyclerView.ViewHolder
    {
        View view;
        ImageView list_image;
        TextView list_item_1, list_item_2;

        public GroupViewr(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            list_image = itemView.findViewById(R.id.list_image);
            list_item_1 = view.findViewById(R.id.list_item_1);
            list_item_2 = view.findViewById(R.id.list_item_2);
        }

        public void setData(final ViewInventory inventory)
        {
            list_item_1.setText(inventory.getGroupName());
            // For 4 items and closing value 1234.5, this reads "4 Items | Value: 1,234.50".
            list_item_2.setText(inventory.getItemCount() + " Items | Value: " + df2.format(inventory.getClosingValue()));
            TextDrawables
                    .roundRect()
                    .draw(list_image, inventory.getGroupName());

            setClick(inventory);
        }

        /**
         * A new listener is attached on every bind because holders are reused, so the click must
         * capture the item now bound to this row.
         */
        private void setClick(final ViewInventory inv) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // These keys must match the ones InvList__ByGroup reads in setArgs.
                    bundle.putLong("group_id", inv.getGroupId());
                    bundle.putString("group_name", inv.getGroupName());
                    new FragmentOpener(getActivity()).Open(new InvList__ByGroup(), bundle);
                }
            });
        }


    }
}
