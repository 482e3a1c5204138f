/*
 * Lists the items of a single group through the hooks of Inventory_List_Category. setArgs reads
 * the group id and name passed by InvGroupList. LoadInvList asks for the current page of that
 * group's items, with this fragment receiving the reply. LoadSummary shows the group's item count
 * and closing value in the header.
 */
package com.evdarex.peasx.inventory.ui;

import android.os.Bundle;
import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.inventory.db.InventoryLoader;
import com.evdarex.peasx.inventory.db.InventorySumLoader;
import com.evdarex.peasx.models.inv.ViewInventory;

public class InvList__ByGroup extends Inventory_List_Category {
    long groupId = 0;
    String name = "Items";

    public InvList__ByGroup() {
    }

    @Override
    public void setArgs() {
        // getArguments is null when no bundle was passed, so this fragment needs a bundle holding
        // both keys.
        Bundle bundle = getArguments();
        groupId = bundle.getLong("group_id");
        name = bundle.getString("group_name");
    }

    @Override
    public void postInit() {
        super.postInit();
        // Runs after the base postInit, so the group name is the title that remains.
        FragmentTitle.change(getActivity(), name);
    }

    @Override
    public void LoadInvList() {
        getL_headline().setText(name);
        // Page 1 uses LOADING; later pages use LOADING_MORE.
        int ViewVisibility = page == 1 ? 0 : 2;
        visibility.setVisiblity(ViewVisibility);

        new InventoryLoader(getActivity())
                .setPage(page)
                .byGroup(groupId, this);

        // Only page 1 refreshes the header totals; later pages skip it.
        if (getPage() == 1) {
            LoadSummary();
        }
    }

    @Override
    public void LoadSummary() {
        getL_group_count().setVisibility(View.GONE);
        new InventorySumLoader(getActivity()).totalItemCountByGroup(groupId, new PostCallback() {
            @Override
            public void onSuccess(String string) {
                JParser<ViewInventory> jParser = new JParser<>(ViewInventory.class).setString(string);
                if (jParser.getIntSuccess() > 0) {
                    ViewInventory obj = jParser.getModel();
                    // The count is read from the model's id field, so an id of 25 shows "25
                    // Items".
                    getL_item_count().setText(obj.getId() + " Items");
                    getL_stock_value().setText(df2.format(obj.getClosingValue()));
                }
            }
        });
    }
}
