/*
 * Lists sale invoices for a date range the user can change, page by page, with a totals summary.
 * Each range change restarts at page 1, clears the list and fetches again, with this fragment as
 * the loader's callback. Page 1 also fetches the totals for the whole range through
 * InvMasterSumLoader. It shows them, or shows zeros when the reply reports no success.
 */
package px.erp.pos.sale.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterLoader;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.InvoiceList;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Sale_All extends InvoiceList {

    /**
     * Copied from the base class's start and end dates in onDurationChange. loadData and LoadCount
     * read only these fields.
     */
    long fromDate;
    long toDate;

    @Override
    public void initArgs() {

        // Both dates stay 0 until onDurationChange sets them.
        if (getArguments() != null) {
            setDates(new Long[]{getArguments().getLong("date_from"), getArguments().getLong("date_to")});
        }

    }

    @Override
    public void loadData() {

        // The range is set by onDurationChange, just after init's first call: nothing is asked
        // before it, so no 0..0 request lands beside the real one.
        if (toDate == 0) return;
        // Page 1 shows the full loading state and later pages show the load-more state. For
        // example, page 3 shows LOADING_MORE.
        getVisibility().setVisiblity(getPage() == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);

        InvMasterLoader loader = new InvMasterLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.setPage(getPage());
        loader.setDuration(fromDate, toDate);
        loader.byDate(this);

        // The totals cover the whole range, so they are fetched once per range, with the first
        // page, and not with each further page.
        if (getPage() == 1) {
            LoadCount();
        }


    }

    @Override
    public void onDurationChange() {

        setPage(1);
        // Clearing before the new request keeps rows from the old range from mixing with the new
        // ones.
        resetAdptr();
        fromDate = getStartDate();
        toDate = getEndDate();
        loadData();
    }


    private void LoadCount() {

        // Shown while the totals request runs and hidden first thing in its reply, whatever the
        // outcome.
        getDateProgess().setVisibility(View.VISIBLE);

        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.byDate(fromDate, toDate, out -> {

            getDateProgess().setVisibility(View.INVISIBLE);

            JParser jParser = new JParser(InvVoucherMaster.class).setString(out);
            // A success value of 0 or less gives all-zero totals instead of reading the model.
            if (jParser.getIntSuccess() > 0) {

                InvVoucherMaster master = (InvVoucherMaster) jParser.getModel();
                LoadSummary(master.getInvoiceCount(), master.getSumItemTotal(),
                        master.getTotalDiscAmount(), master.getTaxAmount(), master.getGrandTotal());

            } else {
                LoadSummary(0, 0.0, 0.0, 0.0, 0.0);
            }


        });


    }


    @Override
    public void setTitle() {

        FragmentTitle.change(getActivity(), "Sales");
    }
}
