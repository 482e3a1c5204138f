/*
 * Fills the monthly summary for vouchers of type SALE, one month per page. loadData takes the
 * month at index page minus 1 from getFyMonths, so page 1 reads the first entry. It sends that
 * month's from and to dates to InvMasterSumLoader, with this fragment as the target of the reply.
 */
package px.erp.pos.sale.ui;

import android.util.Log;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.MonthlySummary;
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

        // One request for the month of the current page; its reply, back in this fragment, asks
        // for the next month.
        FYMonths.FYDates months = getFyMonths().get(getPage() - 1);

            Log.d("DATE_FROM", months.getStrMonth());
            InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
            loader.setViewName(InvVoucherMaster.VIEW_SALE_MASTER);
            loader.byDate(months.getDatFrom(), months.getDatTo(), this);


    }


    @Override
    public void setTitle() {

        FragmentTitle.change(getActivity(), "Sale Monthly Summary");
    }
}
