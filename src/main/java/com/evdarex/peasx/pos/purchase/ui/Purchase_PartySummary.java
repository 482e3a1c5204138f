/*
 * Shows purchase totals grouped by party for a date range that the user can change, plus overall
 * totals for the range. Arguments only seed the picker; onDurationChange copies the picked bounds
 * into f and t, resets paging and reloads. The grouped list is fetched as a single page, and the
 * overall totals come from a separate summary request.
 */
package com.evdarex.peasx.pos.purchase.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.InvMasterSumLoader;
import com.evdarex.peasx.pos.db.InvVchPartySumLoader;
import com.evdarex.peasx.pos.reports.ui.PartySummary;

public class Purchase_PartySummary extends PartySummary {

    /**
     * Bounds copied in onDurationChange; t of 0 means no range has been picked yet.
     */
    long f, t;

    public Purchase_PartySummary() {
    }


    @Override
    public void initArgs() {

        if(getArguments() != null) {
            setDates(new Long[]{getArguments().getLong("date_from"), getArguments().getLong("date_to")});
        }

    }

    @Override
    public void onDurationChange() {
        // The page is reset to 1 first, because loadData ignores any other page and the totals are
        // tied to page 1.
        setPage(1);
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
        // The party list comes back in one request, so calls for later pages return without
        // sending anything.
        if(getPage() > 1) return;

        InvVchPartySumLoader loader = new InvVchPartySumLoader(getActivity());
        loader.setViewname("VIEW_PURCHASE_MASTER");
        loader.setDuration(f,t);
        loader.setPage(getPage());
        loader.byDate(this);
        // After the guard above, the page is always 1 here, so the totals load with every accepted
        // call.
        if(getPage() == 1) LoadCount();

    }

    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName("VIEW_PURCHASE_MASTER");
        loader.byDate(f, t, new PostCallback() {
            @Override
            public void onSuccess(String result) {
                getDateProgess().setVisibility(View.INVISIBLE);
                JParser<InvVoucherMaster> parser = new JParser<InvVoucherMaster>(InvVoucherMaster.class).setString(result);
                // When the success flag is not positive, zeros are shown so the old range's totals
                // are cleared.
                if(parser.getIntSuccess() > 0) {
                    InvVoucherMaster model = parser.getModel();
                    LoadSummary(model.getInvoiceCount(),
                            model.getItemTotal(),
                            model.getDiscountAmount(),
                            model.getTaxAmount(),
                            model.getGrandTotal());
                } else {
                    LoadSummary(0,0.0,0.0,0.0,0.0);
                }
            }
        });
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase Party Summary");
    }
}
