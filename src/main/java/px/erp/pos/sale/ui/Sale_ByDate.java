/*
 * Lists sale invoices for one fixed date range, taken from the date_from and date_to arguments,
 * with the date-change button hidden. loadData sends the page request with this fragment as
 * callback. On page 1 only, it also sends a totals request, whose reply fills the summary or shows
 * zeros on failure. The range is set once in initArgs and never changed here.
 */
package px.erp.pos.sale.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterLoader;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.InvoiceList;

public class Sale_ByDate extends InvoiceList {

    /**
     * Both stay 0 when no arguments were given, and the requests then go out with a 0..0 range.
     */
    long fromDate;
    long toDate;

    @Override
    public void initArgs() {

        if (getArguments() != null) {
            fromDate = getArguments().getLong("date_from");
            toDate = getArguments().getLong("date_to");
            // Also hands the range to the base class through setDates, so both copies hold the
            // same dates.
            setDates(new Long[]{fromDate, toDate});
        }

    }

    @Override
    public void postInit() {
        // Calls super first. The button is then hidden because this view's range comes only from
        // its arguments.
        super.postInit();

        //Change Date is Not Needed
        getBtn_changedate().setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadData() {

        InvMasterLoader loader = new InvMasterLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.setPage(getPage());
        loader.setDuration(fromDate, toDate);
        // Every page uses the same range, and its rows come back through this fragment as the
        // callback.
        loader.byDate(this);

        // The totals span the whole range, so only the first page fetches them.
        if (getPage() == 1) {
            LoadCount();
        }


    }

    private void LoadCount() {

        getDateProgess().setVisibility(View.VISIBLE);

        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.byDate(fromDate, toDate, new PostCallback() {
            @Override
            public void onSuccess(String out) {

                // Hidden before parsing, so the progress view clears on both success and failure.
                getDateProgess().setVisibility(View.INVISIBLE);

                JParser jParser = new JParser(InvVoucherMaster.class).setString(out);
                // A success value of 0 or less leads to all-zero totals instead of reading the
                // model.
                if (jParser.getIntSuccess() > 0) {

                    InvVoucherMaster master = (InvVoucherMaster) jParser.getModel();
                    LoadSummary(master.getInvoiceCount(), master.getSumItemTotal(),
                            master.getTotalDiscAmount(), master.getTaxAmount(), master.getGrandTotal());

                } else {
                    LoadSummary(0, 0.0, 0.0, 0.0, 0.0);
                }
            }

        });


    }


    @Override
    public void setTitle() {

        FragmentTitle.change(getActivity(), "Sale");
    }
}
