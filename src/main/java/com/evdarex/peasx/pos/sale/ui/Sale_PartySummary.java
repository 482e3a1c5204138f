/*
 * Shows sale totals per party for a chosen date range, with overall totals for the same range
 * above them. initArgs passes the optional date arguments to setDates. onDurationChange copies the
 * range into f and t, restarts at page 1 and loads. The party list comes in one request on page 1;
 * later pages ask for nothing. The overall totals come from a separate request and fill
 * LoadSummary, or zeros when the reply does not report success.
 */
package com.evdarex.peasx.pos.sale.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.InvMasterSumLoader;
import com.evdarex.peasx.pos.db.InvVchPartySumLoader;
import com.evdarex.peasx.pos.reports.ui.PartySummary;

public class Sale_PartySummary extends PartySummary {

    /**
     * Range bounds copied in onDurationChange; t stays 0 until then, which loadData tests for.
     */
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
        // The adapter is cleared before loading, so rows from the previous range do not stay in
        // the list.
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
        // The whole party list comes in the first request, so scrolling to later pages requests
        // nothing.
        if (getPage() > 1) return;

        InvVchPartySumLoader loader = new InvVchPartySumLoader(getActivity());
        loader.setViewname("VIEW_SALE_MASTER");
        loader.setDuration(f, t);
        loader.setPage(getPage());
        loader.byDate(this);

        // After the guard above, the page is always 1 here, so the totals are asked for on every
        // load.
        if (getPage() == 1) LoadCount();
    }

    private void LoadCount() {

        // The headline is set each time the totals are requested.
        getL_headline().setText("SALE PARTY SUMMARY");

        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader sumLoader = new InvMasterSumLoader(getActivity());
        sumLoader.setViewName("VIEW_SALE_MASTER");
        // These totals are for all parties in the range, not split by party.
        sumLoader.byDate(f, t, new PostCallback() {
            @Override
            public void onSuccess(String s) {
                getDateProgess().setVisibility(View.INVISIBLE);
                JParser<InvVoucherMaster> jParser = new JParser<>(InvVoucherMaster.class).setString(s);
                // A reply without a positive success flag shows all zeros in the summary.
                if (jParser.getIntSuccess() > 0) {
                    InvVoucherMaster item = jParser.getModel();
                    LoadSummary(item.getInvoiceCount(), item.getItemTotal(), item.getDiscountAmount(), item.getTaxAmount(), item.getGrandTotal());
                } else {
                    LoadSummary(0, 0, 0, 0, 0);
                }
            }
        });

    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sale Party Summary");
    }

}
