package com.evdarex.beverage.pos.purchase.ui;

import android.util.Log;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.pos.db.Purchase_SumLoader;
import com.evdarex.beverage.pos.reports.ui.MonthlySummary;

import px.peasx.global.utils.FYMonths;

/**
 * Fetches purchase totals one month at a time across the months supplied by MonthlySummary.
 */
public class Purchase_MonthSummary extends MonthlySummary {

    @Override
    public void initArgs() {
        // MonthlySummary.init runs this before anything else, so the type is set before any
        // response gets labelled.
        super.initArgs();
        setVchType("PURCHASE");
    }

    @Override
    public void loadData() {
        super.loadData();
        // This sends one request, for the month of the current page. Its response is tagged with
        // that month and asks for the next one.
        FYMonths.FYDates d = getFyMonths().get(getPage() - 1);
        Log.d("DATE_FROM", d.getStrMonth());
        new Purchase_SumLoader(getActivity())
                .byDate(d.getDatFrom(), d.getDatTo(), this);
    }


    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase: Monthly Summary");
    }

}
