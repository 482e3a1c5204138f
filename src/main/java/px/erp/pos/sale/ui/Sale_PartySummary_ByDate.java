/*
 * Shows sales totals per party for one fixed date range from the arguments, together with overall
 * totals. Each loadData call hides the date-change button. Only page 1 sends the party request and
 * the totals request. The totals reply fills the summary, or shows zeros when it reports no
 * success.
 */
package px.erp.pos.sale.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.db.InvVchPartySumLoader;
import px.erp.pos.reports.ui.PartySummary;

public class Sale_PartySummary_ByDate extends PartySummary {

    long fromDate;
    long toDate;

    @Override
    public void initArgs() {

        // Without arguments both dates stay 0, and the requests use that range.
        if (getArguments() != null) {
            fromDate = getArguments().getLong("date_from");
            toDate = getArguments().getLong("date_to");
            setDates(new Long[]{fromDate, toDate});
        }

    }

    @Override
    public void loadData() {
        // Hidden before the page check, so it is hidden on every call, including calls that return
        // early.
        getBtn_changedate().setVisibility(View.INVISIBLE);

        // Page 2 or higher sends nothing, so the party list comes from the single first request.
        if (getPage() > 1) {
            return;
        }

        InvVchPartySumLoader loader = new InvVchPartySumLoader(getActivity());
        loader.setViewname(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.setDuration(fromDate, toDate);
        // The rows come back through this fragment as the callback.
        loader.byDate(this);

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
        loader.byDate(fromDate, toDate, new PostCallback() {
            @Override
            public void onSuccess(String out) {

                // Hidden before parsing, so the progress view clears on both success and failure.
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
            }

        });


    }

    @Override
    public void setTitle() {

        FragmentTitle.change(getActivity(), "Sale Party Summary");
    }
}
