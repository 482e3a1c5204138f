/*
 * Party-wise purchase totals for a date range applied through onDurationChange, with an overall
 * totals summary. onDurationChange resets to page 1, clears the adapter, copies the range into f
 * and t, and calls loadData. loadData sends one InvVchPartySumLoader request with this fragment as
 * callback. Alongside it, LoadCount asks InvMasterSumLoader for the totals of the whole range.
 */
package px.erp.pos.purchase.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.db.InvVchPartySumLoader;
import px.erp.pos.reports.ui.PartySummary;

public class Purchase_PartySummary extends PartySummary {


    long f, t;

    @Override
    public void initArgs() {
        if (getArguments() != null) {
            setDates(new Long[]{getArguments().getLong("date_from"), getArguments().getLong("date_to")});
        }
    }

    @Override
    public void onDurationChange() {
        setPage(1);
        // Reset before loadData so the new range's parties replace the old list rather than extend
        // it.
        resetAdptr();
        f = getStartDate();
        t = getEndDate();
        loadData();
    }

    @Override
    public void loadData() {
        // The range is set by onDurationChange, just after init's first call: nothing is asked
        // before it, so no 0..0 request lands beside the real one.
        if (t == 0) return;
        // Only page 1 is requested, so each range loads in a single request and later page calls
        // return at once.
        if (getPage() > 1)
            return;
        InvVchPartySumLoader loader = new InvVchPartySumLoader(getActivity());
        loader.setViewname(InvVoucherMaster.VIEW_PURCHASE_MASTER);
        loader.setDuration(f, t);
        loader.setPage(getPage());
        loader.byDate(this);
        if (getPage() == 1) {
            LoadCount();
        }
    }

    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_PURCHASE_MASTER);
        loader.byDate(f, t, new PostCallback() {
            @Override
            public void onSuccess(String response) {
                getDateProgess().setVisibility(View.INVISIBLE);
                JParser<InvVoucherMaster> jParser = new JParser(InvVoucherMaster.class).setString(response);
                // A success value of 0 or less shows all-zero totals.
                if (jParser.getIntSuccess() > 0) {
                    InvVoucherMaster v = jParser.getModel();
                    LoadSummary(v.getInvoiceCount(), v.getSumItemTotal(), v.getTotalDiscAmount(), v.getTaxAmount(), v.getGrandTotal());
                } else {
                    LoadSummary(0, 0, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase Party Summary");
    }


}
