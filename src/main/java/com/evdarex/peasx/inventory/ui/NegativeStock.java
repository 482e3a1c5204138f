/*
 * Shows items with zero or negative stock, paged: LoadInvList requests the current page from
 * InventoryLoader.zeroStock with this fragment as the reply handler.
 */
package com.evdarex.peasx.inventory.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.inventory.db.InventoryLoader;
import px.peasx.global.uiutils.RecyclerVisibility;

public class NegativeStock extends Inventory_List {

    @Override
    public void postInit() {
        super.postInit();
        FragmentTitle.change(getActivity(), "Zero & Nagative Stock");
    }

    @Override
    public void LoadInvList() {
        getL_headline().setText("NAGATIVE & ZERO STOCK");
        // The first page shows the full loading state; later pages show the load-more state.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        InventoryLoader loader = new InventoryLoader(getActivity());
        loader.setPage(page).zeroStock(this);
    }
}
