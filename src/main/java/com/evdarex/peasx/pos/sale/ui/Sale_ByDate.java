/*
 * Lists sale invoices for a fixed date range taken from the fragment's arguments, one page at a
 * time, with the change-date button hidden. initArgs stores date_from and date_to in f and t and
 * passes them to setDates, and loadData uses them as they are for both the page request and, on
 * page 1, the totals request. If there are no arguments, both bounds stay 0.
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

public class Sale_ByDate extends InvoiceList {

    long f, t;

    @Override
    public void initArgs() {
        // With no arguments, f and t keep their default 0 and setDates is not called.
        if (getArguments() != null) {
            f = getArguments().getLong("date_from");
            t = getArguments().getLong("date_to");
            setDates(new Long[]{f, t});
        }
    }

    @Override
    public void postInit() {
        super.postInit();
        // The range is fixed, so the button is hidden after the base class has finished its setup.
        getBtn_changedate().setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadData() {
        InvMasterLoader masterLoader = new InvMasterLoader(getActivity());
        masterLoader.setViewName("VIEW_SALE_MASTER");
        masterLoader.setPage(getPage());
        masterLoader.setDuration(f, t);
        masterLoader.byDate(this);
        // Totals cover the whole range and are fetched only with the first page.
        if (getPage() == 1) LoadCount();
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
        FragmentTitle.change(getActivity(), "Sale");
    }

}
