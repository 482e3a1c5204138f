/*
 * Lists sale invoices from VIEW_SALE_MASTER for a chosen date range, one page at a time, with a
 * totals summary above the list. initArgs passes the optional date_from and date_to arguments to
 * setDates. onDurationChange copies the range into f and t, restarts at page 1 and loads. loadData
 * asks for one page and, on page 1 only, for the range totals. The totals fill LoadSummary, or
 * zeros when the reply does not report success.
 */
package com.evdarex.peasx.pos.sale.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.InvMasterLoader;
import com.evdarex.peasx.pos.db.InvMasterSumLoader;
import com.evdarex.peasx.pos.reports.ui.InvoiceList;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Sale_All extends InvoiceList {

    /**
     * Range bounds copied from getStartDate and getEndDate; t stays 0 until onDurationChange runs,
     * and loadData tests for that.
     */
    long f, t;


    @Override
    public void initArgs() {
        if (getArguments() != null) {
            setDates(new Long[]{getArguments().getLong("date_from"), getArguments().getLong("date_to")});
        }
    }


    @Override
    public void loadData() {
        // The range is set by onDurationChange, just after init's first call: nothing is asked
        // before it, so no 0..0 request lands beside the real one.
        if (t == 0) return;
        // Page 1 shows the full loading state; later pages show only the load-more indicator.
        getVisibility().setVisiblity(getPage() == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        InvMasterLoader masterLoader = new InvMasterLoader(getActivity());
        masterLoader.setViewName("VIEW_SALE_MASTER");
        masterLoader.setPage(getPage());
        masterLoader.setDuration(f, t);
        // This fragment is passed as the receiver, so the page reply comes back to it.
        masterLoader.byDate(this);
        // Totals cover the whole range, so they are fetched once per range, on its first page.
        if (getPage() == 1) LoadCount();
    }


    @Override
    public void onDurationChange() {
        // The page is reset and the adapter cleared before loading, so the new range's first page
        // is not appended to the old rows.
        setPage(1);
        resetAdptr();
        f = getStartDate();
        t = getEndDate();
        loadData();
    }


    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader sumLoader = new InvMasterSumLoader(getActivity());
        sumLoader.setViewName("VIEW_SALE_MASTER");
        sumLoader.byDate(f, t, new PostCallback() {
            @Override
            public void onSuccess(String s) {
                getDateProgess().setVisibility(View.INVISIBLE);
                JParser<InvVoucherMaster> jParser = new JParser<>(InvVoucherMaster.class).setString(s);
                // Any reply without a positive success flag shows all zeros, so totals from an
                // earlier range do not stay on screen.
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
        FragmentTitle.change(getActivity(), "Sales");
    }

}
