/*
 * Lists sale invoices within a date range passed in as arguments, loaded page by page through
 * Sale_Loader.
 */
package com.evdarex.beverage.pos.sale.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.pos.db.Sale_Loader;
import com.evdarex.beverage.pos.reports.ui.InvoiceList;

public class Sale_ByDate extends InvoiceList {

    long f;
    long t;

    @Override
    public void initArgs() {
        // Arguments must be present; a missing key reads as 0, the Bundle.getLong default.
        f = getArguments().getLong("date_from");
        t = getArguments().getLong("date_to");
    }

    @Override
    public void loadData() {
        super.loadData();
        new Sale_Loader(getActivity()).setPage(getPage()).setDuration(f, t).byDate(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales");
    }
}
