/*
 * Lists purchase invoices of one party within a fixed date range, with that party's totals.
 * initArgs reads the range and the party id (pid) from the arguments, and the change-date button
 * is hidden. Each page is fetched by date and party, and on page 1 the totals for the same range
 * and party are fetched too.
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

import java.text.DecimalFormat;

public class Purchase_ByDate_ByParty extends InvoiceList {

    /**
     * All three come from the arguments ("date_from", "date_to", "pid") and stay 0 when there are
     * none.
     */
    long f, t, pid;

    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");

    public Purchase_ByDate_ByParty() {
    }


    @Override
    public void initArgs() {

        if(getArguments() != null) {
            f = getArguments().getLong("date_from");
            t = getArguments().getLong("date_to");
            pid = getArguments().getLong("pid");
            setDates(new Long[]{f, t});
        }

    }

    @Override
    public void postInit() {
        super.postInit();
        getBtn_changedate().setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadData() {
        InvMasterLoader loader = new InvMasterLoader(getActivity());
        loader.setViewName("VIEW_PURCHASE_MASTER");
        loader.setDuration(f,t);
        // The party id narrows the rows to one ledger, and byDateByParty below sends that filtered
        // query.
        loader.setLedgerId(pid);
        loader.setPage(getPage());
        loader.byDateByParty(this);
        // Totals are requested once, with the first page.
        if(getPage() == 1) LoadCount();
    }


    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName("VIEW_PURCHASE_MASTER");
        // The totals use the same range and ledger id as the rows, so the summary covers only this
        // party.
        loader.byDateByLedger(f, t, pid, new PostCallback() {
            @Override
            public void onSuccess(String result) {
                getDateProgess().setVisibility(View.INVISIBLE);
                JParser<InvVoucherMaster> parser = new JParser<InvVoucherMaster>(InvVoucherMaster.class).setString(result);
                // A non-positive success flag shows zeros in place of totals.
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
