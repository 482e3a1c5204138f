/*
 * Sale version of the monthly summary. It marks the voucher type as SALE and loads one month from
 * getFyMonths per page through Sale_SumLoader.
 */
package com.evdarex.beverage.pos.sale.ui;

import android.util.Log;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.beverage.pos.db.Sale_SumLoader;
import com.evdarex.beverage.pos.reports.ui.MonthlySummary;

import px.peasx.global.utils.FYMonths;

public class Sale_MonthSummary extends MonthlySummary {

    @Override
    public void initArgs() {
        super.initArgs();
        setVchType("SALE");
    }

    @Override
    public void loadData() {
        super.loadData();
        // One loader for the month of the current page. Each month arrives as a separate row.
        FYMonths.FYDates months = getFyMonths().get(getPage() - 1);
        Log.d("DATE_FROM", months.getStrMonth());
        new Sale_SumLoader(getActivity()).byDate(months.getDatFrom(), months.getDatTo(), this);

    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales" + ": Monthly Summary");
    }

}
