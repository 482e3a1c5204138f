/*
 * Lists purchase invoices inside a date range passed as the long arguments date_from and date_to,
 * which initArgs reads before the first load. Each load then requests the current page of that
 * range, and this fragment receives the response.
 */
package com.evdarex.beverage.pos.purchase.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.pos.db.Purchase_Loader;
import com.evdarex.beverage.pos.reports.ui.InvoiceList;

public class Purchase_ByDate extends InvoiceList {

    long dateFrom;
    long dateTo;

    @Override
    public void initArgs() {
        dateFrom = getArguments().getLong("date_from");
        dateTo = getArguments().getLong("date_to");
    }

    @Override
    public void loadData() {
        super.loadData();
        new Purchase_Loader(getActivity())
                .setPage(getPage())
                .setDuration(dateFrom, dateTo)
                .byDate(this);
    }


    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase");
    }

}
