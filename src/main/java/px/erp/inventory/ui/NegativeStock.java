/*
 * Inventory list screen that sets its own title and headline and loads pages through
 * InventoryLoader's zeroStock query, passing itself in as the receiver of the results.
 */
package px.erp.inventory.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.inventory.db.InventoryLoader;
import px.peasx.global.uiutils.RecyclerVisibility;

public class NegativeStock extends Inventory_List {

    @Override
    public void postInit() {
        super.postInit();
        FragmentTitle.change(getActivity(), "Zero & Nagative Stock");
    }

    @Override
    public void LoadInvList()
    {
        getL_headline().setText("NAGATIVE & ZERO STOCK");
        // The first page shows the full loading state, and later pages show the load-more state.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new InventoryLoader(getActivity())
                .setPage(page)
                .zeroStock(this);
    }
}
