/*
 * Monthly purchase totals: the MonthlySummary base is set to the PURCHASE voucher type. Each
 * loadData asks InvMasterSumLoader for one month of getFyMonths, chosen by the page, with this
 * fragment as callback.
 */
package px.erp.pos.purchase.ui;

import android.util.Log;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.MonthlySummary;
import px.peasx.global.utils.FYMonths;

public class Purchase_MonthSummary extends MonthlySummary {


    @Override
    public void initArgs() {
        super.initArgs();
        setVchType("PURCHASE");
    }

    @Override
    public void loadData() {
        // Base loadData runs before the request. Pages count from 1 and the month list from 0, so
        // page 3, for example, reads index 2, the third month.
        super.loadData();
        // One request for the month of the current page; its reply asks for the next month.
        FYMonths.FYDates dates = getFyMonths().get(getPage() - 1);
            Log.d("DATE_FROM", dates.getStrMonth());
            InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
            loader.setViewName(InvVoucherMaster.VIEW_PURCHASE_MASTER);
            loader.byDate(dates.getDatFrom(), dates.getDatTo(), this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase Monthly Summary");
    }

}
