/*
 * Narrows the paged InventoryList to one group. It reads the group id and name from arguments and
 * sends each page request through InventoryLoader.byGroup, using the base class's paging and
 * result handling.
 */
package com.evdarex.beverage.inventory.ui;

import android.os.Bundle;

import com.evdarex.beverage.inventory.db.InventoryLoader;
import px.peasx.global.uiutils.RecyclerVisibility;

public class InvList__ByGroup extends InventoryList {

    long groupId = 0;
    String name = "Items";

    @Override
    public void setArgs() {
       // Called from the base init before anything else; the arguments must carry both keys, as
       // InvGroupList sets them.
       Bundle bundle = getArguments();
       groupId = bundle.getLong("group_id");
        name = bundle.getString("group_name");
    }

    @Override
    public void postInit() {
        super.postInit();
        // Runs before the base onCreateView applies title, so the group name becomes the toolbar
        // title.
        title = name;
    }

    @Override
    public void LoadInvList() {
        visibility.setVisiblity((page == 1) ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new InventoryLoader(getActivity())
                .setPage(page)
                .byGroup(groupId, this);
    }
}
