package com.evdarex.peasx.pos.purchase.ui;

import android.util.Log;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.pos.db.InvMasterSumLoader;
import com.evdarex.peasx.pos.reports.ui.MonthlySummary;

import px.peasx.global.utils.FYMonths;

public class Purchase_MonthSummary extends MonthlySummary {

    public Purchase_MonthSummary() {
    }


    @Override
    public void initArgs() {
        super.initArgs();
        setVchType("PURCHASE");
    }

    @Override
    public void loadData() {
        super.loadData();
        // Sends the summary request of this page's financial-year month, which reports back to
        // this fragment. The voucher type is set in initArgs after the superclass call.
        FYMonths.FYDates item = getFyMonths().get(getPage() - 1);
        Log.d("DATE_FROM", item.getStrMonth());
        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName("VIEW_PURCHASE_MASTER");
        loader.byDate(item.getDatFrom(), item.getDatTo(), this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase Monthly Summary");
    }
}
