/*
 * Lists purchase invoices page by page for a date range applied through onDurationChange, with a
 * totals summary. onDurationChange resets to page 1, clears the adapter, copies the range into f
 * and t, and calls loadData. loadData asks InvMasterLoader for the current page, with this
 * fragment as callback. On page 1 it also asks InvMasterSumLoader for the range's totals through
 * LoadCount.
 */
package px.erp.pos.purchase.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterLoader;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.InvoiceList;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Purchase_All extends InvoiceList {


    /**
     * Copied from getStartDate and getEndDate in onDurationChange, and 0 until then.
     */
    long f, t;

    @Override
    public void initArgs() {
        if (getArguments() != null) {
            // f and t stay 0 until onDurationChange sets them.
            setDates(new Long[]{getArguments().getLong("date_from"), getArguments().getLong("date_to")});
        }
    }

    @Override
    public void loadData() {
        // The range is set by onDurationChange, just after init's first call: nothing is asked
        // before it, so no 0..0 request lands beside the real one.
        if (t == 0) return;
        // Page 1 shows the full loading state; later pages show the load-more one.
        getVisibility().setVisiblity(getPage() == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        InvMasterLoader loader = new InvMasterLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_PURCHASE_MASTER);
        loader.setPage(getPage());
        loader.setDuration(f, t);
        loader.byDate(this);
        // Totals cover the whole range, so they are asked for once, with the first page.
        if (getPage() == 1) {
            LoadCount();
        }
    }

    @Override
    public void onDurationChange() {
        setPage(1);
        // Reset before loadData, so rows of the new range don't append to the old list.
        resetAdptr();
        f = getStartDate();
        t = getEndDate();
        loadData();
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
        FragmentTitle.change(getActivity(), "Purchase");
    }


}
