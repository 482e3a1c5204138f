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
        // This sends one request per month, all at once. Each response is tagged with the next
        // month in list order.
        for (FYMonths.FYDates d : getFyMonths()) {
            Log.d("DATE_FROM", d.getStrMonth());
            new Purchase_SumLoader(getActivity())
                    .byDate(d.getDatFrom(), d.getDatTo(), this);
        }
    }


    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales: Monthly Summary");
    }

}
