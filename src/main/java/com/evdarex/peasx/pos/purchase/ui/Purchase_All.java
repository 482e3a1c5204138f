/*
 * Lists purchase invoices page by page for a date range that the user can change, with a totals
 * summary for that range. Arguments only seed the range picker; the range actually queried lives
 * in f and t, copied from the picker in onDurationChange. onDurationChange resets paging and the
 * adapter, then calls loadData, which fetches the current page and, on page 1, the range totals.
 */
package com.evdarex.peasx.pos.purchase.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.InvMasterLoader;
import com.evdarex.peasx.pos.db.InvMasterSumLoader;
import com.evdarex.peasx.pos.reports.ui.InvoiceList;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Purchase_All extends InvoiceList {

    /**
     * Query bounds taken from getStartDate and getEndDate; 0 means no range has been chosen yet.
     */
    long f, t;

    public Purchase_All() {
    }


    @Override
    public void initArgs() {

        // f and t stay 0 until onDurationChange sets them. A missing key in the
        // Bundle also reads as 0.
        if(getArguments() != null) {
            setDates(new Long[]{getArguments().getLong("date_from"), getArguments().getLong("date_to")});
        }

    }

    @Override
    public void loadData() {
        // The range is set by onDurationChange, just after init's first call: nothing is asked
        // before it, so no 0..0 request lands beside the real one.
        if (t == 0) return;
        // The first page shows the full loading state; later pages show the smaller load-more
        // state under the existing rows.
        getVisibility().setVisiblity(getPage() == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);

        InvMasterLoader loader = new InvMasterLoader(getActivity());
        loader.setViewName("VIEW_PURCHASE_MASTER");
        loader.setPage(getPage());
        loader.setDuration(f,t);
        // Rows report back to this fragment, which as an InvoiceList handles the reply.
        loader.byDate(this);
        // Totals depend only on the range, not the page, so they are fetched once per range.
        if(getPage() == 1) LoadCount();
    }

    @Override
    public void onDurationChange() {
        // Paging and the adapter are reset before the new bounds are read, so loadData sees page 1
        // and also reloads the totals.
        setPage(1);
        resetAdptr();
        f = getStartDate();
        t = getEndDate();
        loadData();

    }

    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName("VIEW_PURCHASE_MASTER");
        loader.byDate(f, t, new PostCallback() {
            @Override
            public void onSuccess(String result) {
                // The progress is hidden before parsing, so it clears whichever branch follows.
                getDateProgess().setVisibility(View.INVISIBLE);
                JParser<InvVoucherMaster> parser = new JParser<InvVoucherMaster>(InvVoucherMaster.class).setString(result);
                // A non-positive success flag shows an all-zero summary, so totals from an earlier
                // range are not left on screen.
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
        FragmentTitle.change(getActivity(), "Purchase");
    }
}
