/*
 * Lists all sale invoices one page at a time, running the base loading step first and then a
 * Sale_Loader for the current page.
 */
package com.evdarex.beverage.pos.sale.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.pos.db.Sale_Loader;
import com.evdarex.beverage.pos.reports.ui.InvoiceList;

public class Sale_All extends InvoiceList {

    @Override
    public void loadData() {
        super.loadData();
        new Sale_Loader(getActivity()).setPage(getPage()).all(this);
    }
    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales");
    }
}
