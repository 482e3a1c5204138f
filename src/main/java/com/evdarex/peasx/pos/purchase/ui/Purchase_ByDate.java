/*
 * Lists purchase invoices for a fixed date range passed in the arguments, with range totals. The
 * range is read once in initArgs, and the change-date button is hidden, so f and t stay as given.
 * loadData fetches each page, and on page 1 also the totals.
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

public class Purchase_ByDate extends InvoiceList {

    /**
     * Copied from the "date_from" and "date_to" arguments; without arguments both stay 0.
     */
    long f, t;

    public Purchase_ByDate() {
    }


    @Override
    public void initArgs() {

        if(getArguments() != null) {
            f = getArguments().getLong("date_from");
            t = getArguments().getLong("date_to");
            setDates(new Long[]{f, t});
        }

    }

    @Override
    public void postInit() {
        super.postInit();
        // Hidden after the superclass setup so the user cannot move away from the range this
        // screen was opened with.
        getBtn_changedate().setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadData() {
        // There is no check for an unset range here; the request is sent with whatever f and t
        // hold.
        InvMasterLoader loader = new InvMasterLoader(getActivity());
        loader.setViewName("VIEW_PURCHASE_MASTER");
        loader.setPage(getPage());
        loader.setDuration(f,t);
        loader.byDate(this);
        // Totals are asked only with the first page, since they cover the whole range.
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
                // If the success flag is not positive, the summary is filled with zeros.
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
