/*
 * Shows sale totals per party for a fixed date range taken from the fragment's arguments, with
 * overall totals for the same range. initArgs stores date_from and date_to in f and t and passes
 * them to setDates. loadData hides the change-date button, requests the party list once on page 1,
 * and asks for the range totals. If there are no arguments, both bounds stay 0 and are sent as
 * they are.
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

public class Sale_PartySummary_ByDate extends PartySummary {

    long f, t;

    @Override
    public void initArgs() {

        if (getArguments() != null) {
            f = getArguments().getLong("date_from");
            t = getArguments().getLong("date_to");
            setDates(new Long[]{f, t});
        }

    }


    @Override
    public void loadData() {
        // Hidden on every load call, since the range comes from the arguments only.
        getBtn_changedate().setVisibility(View.INVISIBLE);
        // The party list comes in one request, so pages after the first request nothing.
        if (getPage() > 1) return;
        InvVchPartySumLoader loader = new InvVchPartySumLoader(getActivity());
        loader.setViewname("VIEW_SALE_MASTER");
        loader.setDuration(f, t);
        loader.byDate(this);
        // After the guard above, this always runs, so totals are asked for on every load of page
        // 1.
        if (getPage() == 1) LoadCount();
    }

    private void LoadCount() {

        getL_headline().setText("SALE PARTY SUMMARY");

        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader sumLoader = new InvMasterSumLoader(getActivity());
        sumLoader.setViewName("VIEW_SALE_MASTER");
        // Overall totals for the range, not split by party.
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
