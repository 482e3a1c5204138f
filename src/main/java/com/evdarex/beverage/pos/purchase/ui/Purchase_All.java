/*
 * Lists every purchase invoice page by page: each load lets the base class update its progress
 * state, then asks Purchase_Loader for the current page with this fragment as the callback.
 */
package com.evdarex.beverage.pos.purchase.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.pos.db.Purchase_Loader;
import com.evdarex.beverage.pos.reports.ui.InvoiceList;

public class Purchase_All extends InvoiceList {

    @Override
    public void loadData() {
        super.loadData();
        new Purchase_Loader(getActivity())
                .setPage(getPage())
                .all(this);
    }


    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase");
    }

}
