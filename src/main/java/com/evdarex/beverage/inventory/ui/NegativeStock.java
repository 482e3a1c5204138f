/*
 * Lists inventory from InventoryLoader's zeroStock query one page at a time, reusing the parent
 * list screen's setup and callbacks.
 */
package com.evdarex.beverage.inventory.ui;

import com.evdarex.beverage.inventory.db.InventoryLoader;
import px.peasx.global.uiutils.RecyclerVisibility;

public class NegativeStock extends InventoryList {

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public void LoadInvList() {
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        // This fragment is passed in as the receiver of the loaded page.
        new InventoryLoader(getActivity()).setPage(page).zeroStock(this)
        ;
    }
}
