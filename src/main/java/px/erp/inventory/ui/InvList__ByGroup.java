/*
 * Shows the paged item list of one group, reusing the list screen it extends. The group id and
 * name come from the arguments bundle. When the first page loads, the header also receives that
 * group's item count and stock value.
 */
package px.erp.inventory.ui;

import android.os.Bundle;
import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.inventory.db.InventoryLoader;
import px.erp.inventory.db.InventorySumLoader;
import px.erp.models.inv.ViewInventory;
import px.peasx.global.uiutils.RecyclerVisibility;

public class InvList__ByGroup extends Inventory_List_Category {
    /**
     * Remains 0 until setArgs runs.
     */
    long groupId = 0;
    String name =  "Items";

    @Override
    public void setArgs() {
        // The arguments must be present, as the group list supplies them. A missing group_id gives
        // 0, and a missing group_name turns name into null.
        Bundle bundle = getArguments();
        groupId = bundle.getLong("group_id");
        name = bundle.getString("group_name");
    }

    @Override
    public void postInit() {
        super.postInit();
        FragmentTitle.change(getActivity(), name);
    }

    @Override
    public void LoadInvList() {
        getL_headline().setText(name);
        // Page 1 shows the full loading state; later pages show loading-more, so the rows already
        // listed stay visible.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new InventoryLoader(getActivity())
                .setPage(page)
                .byGroup(groupId, this);

        // The summary is requested only alongside page 1, so paging further does not fetch the
        // totals again.
        if(getPage() == 1){
            LoadSummary();
        }
    }

    @Override
    public void LoadSummary() {
        getL_group_count().setVisibility(View.GONE);
        new InventorySumLoader(getActivity())
                .totalItemCountByGroup(groupId,  new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        JParser<ViewInventory> parser = new JParser<>(ViewInventory.class).setString(result);
                        if(parser.getIntSuccess() > 0){
                            ViewInventory sum_data = parser.getModel();
                            // The item count is taken from the model's id field. For example, an
                            // id of 7 shows "7 Items".
                            getL_item_count().setText(String.valueOf(sum_data.getId()) + " Items");
                            getL_stock_value().setText(df2.format(sum_data.getClosingValue()));
                        }
                    }
                });
    }
}
