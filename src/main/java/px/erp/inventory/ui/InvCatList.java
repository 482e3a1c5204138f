/*
 * Shows inventory categories in a list under a summary header. The total item count and stock
 * value are read synchronously from the local dashboard store. The category rows and the category
 * count arrive through two separate asynchronous loader callbacks, both started from init. Rows
 * are drawn from the list field, which a successful load replaces. Tapping a row opens the item
 * list for that category, passing its id and name in a bundle. The header views and the adapter
 * are set up before loading starts, so the callbacks have views to fill.
 */
package px.erp.inventory.ui;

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

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import px.erp.inventory.db.InvGroupLoader;
import px.erp.inventory.db.InventorySumLoader;
import px.erp.inventory.db.J_Inventory;
import px.erp.models.inv.ViewInventory;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.uiutils.TextDrawables;

public class InvCatList extends Fragment {

    View root;
    /**
     * Starts empty, so the adapter reports zero rows until the first load replaces this list.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    RecyclerView recList;
    LayoutInflater inflater;
    /**
     * DecimalFormat uses only the last grouping interval, which is 3 here. So 1234567.891 gives
     * "1,234,567.89" and 5.5 gives "5.50".
     */
    DecimalFormat df2 = new DecimalFormat("##,##,##,##0.00");

    ProgressBar progressBar;
    Button btnRetry;
    TextView l_headline, l_item_count, l_stock_value, l_group_count;
    RecyclerVisibility visibility;
    DBoardManager dataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating and init run once per fragment instance. A later request returns the same root
        // with its rows already loaded and does not reload them.
        if(root == null){
            root = inflater.inflate(R.layout.erp_category_list_with_head, container,false);
            init();
        }
        return root;
    }
    private void init(){

        // The title is set only inside init, so it is not set again when a kept view is reused.
        FragmentTitle.change((AppCompatActivity) getActivity(), "Category List");
        recList =  root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        // Kept for the adapter, which inflates each row with it in onCreateViewHolder.
        this.inflater = LayoutInflater.from(getActivity());
        l_headline = root.findViewById(R.id.l_headline);
        l_item_count= root.findViewById(R.id.l_item_count);
        l_stock_value = root.findViewById(R.id.l_stock_value);
        l_group_count = root.findViewById(R.id.l_group_count);

       LinearLayoutManager manager =  new LinearLayoutManager(getActivity());
       recList.setLayoutManager(manager);
       // The adapter reads the list field on every call, so replacing that field in loadData is
       // enough for new rows to appear once the adapter is notified.
       recList.setAdapter(new AdptrClass());
       recList.addItemDecoration(new DividerItemDecoration(recList.getContext(), manager.getOrientation()));
       loadData();
       LoadSummary();
    }
    private void loadData(){
        // The success callback below is the only place here that sets the LOADED state.
        visibility.setVisiblity(RecyclerVisibility.LOADING);
        new InvGroupLoader(getActivity())
                .loadCategories(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        visibility.setVisiblity(RecyclerVisibility.LOADED);
                        J_Inventory jInventory = new J_Inventory(result);
                        list = jInventory.getList();
                        // On an empty result the adapter is not notified. On the first load the
                        // list was already empty, so there are no rows to clear.
                        if(list.size() > 0){
                            recList.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
        // This runs as soon as the request is queued, before any callback fires. The fixed text
        // shows until the category count callback in LoadSummary replaces it.
        l_headline.setText("CATEGORY LIST");
    }
    public void LoadSummary(){

        dataManager = new DBoardManager(getActivity());
        // dashboard keys: 1001 total item count, 1003 total stock value
        String t_items = dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        // Both values are read as text. The item count is shown as it is, while the closing value
        // is parsed below.
        String t_value = dataManager.getDboardData(DataID_Dashboard.ITEM_CLOSING_VALUE).getData();

        l_item_count.setText(t_items + " Items");

        // This screen shows no group count in the header.
        l_group_count.setVisibility(View.GONE);
        // Double.parseDouble throws on null or non-numeric text, so the stored closing value must
        // be a number string.
        l_stock_value.setText(df2.format(Double.parseDouble(t_value)));

        new InventorySumLoader(getActivity())
                .totalCategoryCount(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        JParser<ViewInventory> parser = new JParser<>(ViewInventory.class).setString(result);
                        // The headline changes only when the response reports a success value
                        // above zero. Otherwise it keeps the fixed text set in loadData.
                        if(parser.getIntSuccess() > 0){
                            ViewInventory sum_data = parser.getModel();
                            // The count comes back in the model's id field. For example, an id of
                            // 12 shows "12 Categories".
                            l_headline.setText(String.valueOf(sum_data.getId()) + " Categories");
                        }
                    }
                });
    }
    class AdptrClass extends RecyclerView.Adapter<GroupViewr>{

        @Override
        public GroupViewr onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView =  inflater.inflate(R.layout.simple_list_item3, parent,false);
            return new GroupViewr(itemView);
        }

        @Override
        public void onBindViewHolder(GroupViewr holder, int position) {
            holder.setData(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    class  GroupViewr extends RecyclerView.ViewHolder{
        View view;
        ImageView list_image;
        TextView list_item_1 , list_item_2;
        public GroupViewr(View itemView) {
            super(itemView);
            view = itemView;
            list_image = view.findViewById(R.id.list_image);
            list_item_1 = view.findViewById(R.id.list_item_1);
            list_item_2 = view.findViewById(R.id.list_item_2);
        }
        public void setData(ViewInventory inv){
            list_item_1.setText(inv.getCategoryName());
            // Joins the group name, the item count and the formatted value. For example, group
            // "Tools" with 8 items worth 1500 gives "Tools | 8 Items | Value: 1,500.00".
            list_item_2.setText(inv.getGroupName()
                    + " | "+
                    inv.getItemCount() +" Items | Value: "
                    + df2.format(inv.getClosingValue()));

            // The row icon is drawn from the group name, not from the category name shown on the
            // first line.
            TextDrawables.roundRect().draw(list_image, inv.getGroupName());
            setClick(inv);
        }
        /**
         * The listener is replaced on every bind, so a recycled row always opens the category it
         * currently shows.
         */
        private void  setClick(final ViewInventory inv){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // These keys must match the ones InvList__ByCategory.setArgs reads:
                    // category_id and category_name.
                    bundle.putLong("category_id", inv.getCategoryId());
                    bundle.putString("category_name", inv.getCategoryName() );
                    new FragmentOpener(getActivity()).Open(new InvList__ByCategory(), bundle);
                }
            });
        }
    }
}
