/*
 * Lists sale invoices of one party, given by the pid ledger id, within a fixed date range, one
 * page at a time. initArgs reads date_from, date_to and pid from the arguments, and the
 * change-date button is hidden because the range cannot change. loadData asks for a page filtered
 * by both date and ledger, and on page 1 also asks for totals with the same ledger filter, so the
 * summary matches the list. A failed totals reply shows zeros.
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

import java.text.DecimalFormat;

public class Sale_ByDate_ByParty extends InvoiceList {

    long f, t, pid;
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");

    @Override
    public void initArgs() {
        if (getArguments() != null) {
            f = getArguments().getLong("date_from");
            t = getArguments().getLong("date_to");
            // A missing pid argument reads as 0, which is then sent as the ledger filter.
            pid = getArguments().getLong("pid");
            setDates(new Long[]{f, t});
        }
    }

    @Override
    public void postInit() {
        super.postInit();
        // The range comes from the arguments only, so the date change button is hidden once base
        // setup is done.
        getBtn_changedate().setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadData() {
        InvMasterLoader masterLoader = new InvMasterLoader(getActivity());
        masterLoader.setViewName("VIEW_SALE_MASTER");
        masterLoader.setDuration(f, t);
        // Restricts the invoice page to the one party.
        masterLoader.setLedgerId(pid);
        masterLoader.setPage(getPage());
        masterLoader.byDateByParty(this);
        // Totals are fetched only once, with the first page.
        if (getPage() == 1) LoadCount();
    }

    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader sumLoader = new InvMasterSumLoader(getActivity());
        sumLoader.setViewName("VIEW_SALE_MASTER");
        // Totals are filtered by the same pid, so the summary counts only this party's invoices.
        sumLoader.byDateByLedger(f, t, pid, new PostCallback() {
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
