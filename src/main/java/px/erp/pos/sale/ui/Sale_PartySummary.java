/*
 * Shows sales totals per party for a date range the user can change, together with overall totals.
 * Each range change resets to page 1, clears the list and asks InvVchPartySumLoader for the party
 * sums, with this fragment as callback. The same change also requests the overall totals. Calls
 * past page 1 send nothing, so the whole party list comes from one request per range.
 */
package px.erp.pos.sale.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.db.InvVchPartySumLoader;
import px.erp.pos.reports.ui.PartySummary;

public class Sale_PartySummary extends PartySummary {

    /**
     * Filled only by onDurationChange. initArgs passes the argument dates to the base class, not
     * to these fields.
     */
    long fromDate;
    long toDate;

    @Override
    public void initArgs() {

        if (getArguments() != null) {
            setDates(new Long[]{getArguments().getLong("date_from"), getArguments().getLong("date_to")});
        }

    }


    @Override
    public void onDurationChange() {
        setPage(1);
        // Clears old rows before the request for the new range goes out.
        resetAdptr();
        fromDate = getStartDate();
        toDate = getEndDate();
        loadData();
    }

    @Override
    public void loadData() {

        // The range is set by onDurationChange, just after init's first call: nothing is asked
        // before it, so no 0..0 request lands beside the real one.
        if (toDate == 0) return;
        // A call for page 2 or higher returns here, so the list is never requested beyond the
        // first call.
        if (getPage() > 1) {
            return;
        }

        InvVchPartySumLoader loader = new InvVchPartySumLoader(getActivity());
        loader.setViewname(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.setDuration(fromDate, toDate);
        loader.setPage(getPage());
        loader.byDate(this);

        // Always true at this point, since later pages returned above.
        if (getPage() == 1) {
            LoadCount();
        }

    }

    private void LoadCount() {

        // The headline text is set each time the totals are requested.
        getL_headline().setText("SALE PARTY SUMMARY");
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

        FragmentTitle.change(getActivity(), "Sale Party Summary");
    }
}
