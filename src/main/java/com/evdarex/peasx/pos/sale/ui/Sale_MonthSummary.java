/*
 * Supplies sale figures to MonthlySummary: it sets the voucher type to SALE and, for each page,
 * asks for totals of one financial-year month.
 */
package com.evdarex.peasx.pos.sale.ui;

import android.util.Log;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.pos.db.InvMasterSumLoader;
import com.evdarex.peasx.pos.reports.ui.MonthlySummary;

import px.peasx.global.utils.FYMonths;

public class Sale_MonthSummary extends MonthlySummary {

    @Override
    public void initArgs() {
        super.initArgs();
        setVchType("SALE");
    }

    @Override
    public void loadData() {
        // The base class's loading runs first, then this month's request is made.
        super.loadData();
        // The month of this page; its reply goes to this fragment's own callback.
        FYMonths.FYDates dates = getFyMonths().get(getPage() - 1);
        Log.d("DATE_FROM", dates.getStrMonth());
        InvMasterSumLoader sumLoader = new InvMasterSumLoader(getActivity());
        sumLoader.setViewName("VIEW_SALE_MASTER");
        // Totals are asked for the month's own start and end dates, one request per page.
        sumLoader.byDate(dates.getDatFrom(), dates.getDatTo(), this);
    }


    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sale Monthly Summary");
    }

}
