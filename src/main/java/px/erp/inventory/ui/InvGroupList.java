/*
 * Lists inventory groups under a summary header. It follows the same flow as the category list but
 * loads groups and the group count instead. Header totals come synchronously from the dashboard
 * store. The rows come from one asynchronous loader and the headline count from another; both are
 * started in init. Each row shows the group's item count and closing value. Tapping a row opens
 * the items of that group, with the group id and name passed in a bundle.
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

public class InvGroupList extends Fragment {

    View root;
    /**
     * Empty until the first successful load, so getItemCount returns 0 and no rows are drawn
     * before then.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    RecyclerView recList;
    LayoutInflater inflater;
    /**
     * Only the last grouping interval (3) counts. For example, 98765.4 gives "98,765.40" and 0.5
     * gives "0.50".
     */
    DecimalFormat df2 = new DecimalFormat("##,##,##,##0.00");

    ProgressBar progressBar;
    Button btnRetry;
    TextView l_headline, l_item_count, l_stock_value, l_group_count;
    RecyclerVisibility visibility;
    DBoardManager dataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and loaded only once per instance. Returning to this fragment shows
        // the rows loaded earlier without a new request.
        if(root == null){
            root = inflater.inflate(R.layout.erp_category_list_with_head, container,false);
            init();
        }
        return root;
    }
    private void init(){

        FragmentTitle.change((AppCompatActivity) getActivity(), "Group List");
        recList =  root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        // Row inflation in AdptrClass depends on this field, so it must be set before the
        // RecyclerView asks for views.
        this.inflater = LayoutInflater.from(getActivity());
        l_headline = root.findViewById(R.id.l_headline);
        l_item_count= root.findViewById(R.id.l_item_count);
        l_stock_value = root.findViewById(R.id.l_stock_value);
        l_group_count = root.findViewById(R.id.l_group_count);

       LinearLayoutManager manager =  new LinearLayoutManager(getActivity());
       recList.setLayoutManager(manager);
       // The adapter has no list of its own. It reads the list field each time, so loadData only
       // has to swap the field and notify.
       recList.setAdapter(new AdptrClass());
       recList.addItemDecoration(new DividerItemDecoration(recList.getContext(), manager.getOrientation()));
       loadData();
        LoadSummary();
    }
    private void loadData(){
        // Shows the progress bar in place of the list until the success callback switches to
        // LOADED.
        visibility.setVisiblity(RecyclerVisibility.LOADING);
        new InvGroupLoader(getActivity())
                .loadGroups(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        visibility.setVisiblity(RecyclerVisibility.LOADED);
                        J_Inventory jInventory = new J_Inventory(result);
                        list = jInventory.getList();
                        // An empty result leaves the adapter untouched. Since the list started
                        // empty, the screen still shows no rows.
                        if(list.size() > 0){
                            recList.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
        // Set right after the request is started. The group count callback in LoadSummary later
        // replaces it, if that request succeeds.
        l_headline.setText("GROUP LIST");
    }

    public void LoadSummary(){

        dataManager = new DBoardManager(getActivity());
        // dashboard keys: 1001 total item count, 1003 total stock value
        String t_items = dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        // Read as strings from the local store, with no network call. Only the value is converted
        // to a number.
        String t_value = dataManager.getDboardData(DataID_Dashboard.ITEM_CLOSING_VALUE).getData();

        l_item_count.setText(t_items + " Items");
        // Hidden on this screen; the group count appears in the headline instead.
        l_group_count.setVisibility(View.GONE);
        // The stored value must parse as a double, since Double.parseDouble throws on null or
        // non-numeric text.
        l_stock_value.setText(df2.format(Double.parseDouble(t_value)));

        new InventorySumLoader(getActivity())
                .totalGroupCount(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        JParser<ViewInventory> parser = new JParser<>(ViewInventory.class).setString(result);
                        // Only a success value above zero updates the headline. A failed or zero
                        // response leaves "GROUP LIST" showing.
                        if(parser.getIntSuccess() > 0){
                            ViewInventory sum_data = parser.getModel();
                            // The group total arrives in the model's id field. For example, an id
                            // of 5 gives "5 Groups".
                            l_headline.setText(String.valueOf(sum_data.getId()) + " Groups");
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
            list_item_1.setText(inv.getGroupName());
            // Unlike the category row, the group name is not repeated here because it is already
            // the first line. For example, 3 items worth 250.5 give "3 Items | Value: 250.50".
            list_item_2.setText(
                    inv.getItemCount() +" Items | Value: "
                    + df2.format(inv.getClosingValue()));

            TextDrawables.roundRect().draw(list_image, inv.getGroupName());
            setClick(inv);
        }
        /**
         * A new listener is set on each bind, so a recycled row view always opens the group now
         * bound to it.
         */
        private void  setClick(final ViewInventory inv){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // These keys must match what InvList__ByGroup.setArgs reads: group_id and
                    // group_name.
                    bundle.putLong("group_id", inv.getGroupId());
                    bundle.putString("group_name", inv.getGroupName() );
                    new FragmentOpener(getActivity()).Open(new InvList__ByGroup(), bundle);
                }
            });
        }
    }
}
