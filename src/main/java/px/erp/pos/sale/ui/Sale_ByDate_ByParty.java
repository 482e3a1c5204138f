/*
 * Lists sale invoices of one party, given by pid, within a fixed date range from the arguments.
 * Page requests go through byDateByParty with the ledger id set to pid. Page 1 also asks for the
 * party's totals through byDateByLedger and shows zeros when the reply reports no success. The
 * date-change button is hidden, since the range and the party come only from the arguments.
 */
package px.erp.pos.sale.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.text.DecimalFormat;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterLoader;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.InvoiceList;

public class Sale_ByDate_ByParty extends InvoiceList {

    long fromDate;
    long toDate;
    /**
     * Party ledger id from the pid argument. It is 0 when absent and is sent as it is to both the
     * list request and the totals request.
     */
    long pid;

    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");

    @Override
    public void initArgs() {

        if (getArguments() != null) {
            fromDate = getArguments().getLong("date_from");
            toDate = getArguments().getLong("date_to");
            pid = getArguments().getLong("pid");
            // Only the dates go to the base class; pid stays in this fragment.
            setDates(new Long[]{fromDate, toDate});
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
        loader.setViewName(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.setDuration(fromDate, toDate);
        // This is the same pid that LoadCount passes to byDateByLedger, so the rows and the totals
        // cover the same party.
        loader.setLedgerId(pid);
        loader.setPage(getPage());
        loader.byDateByParty(this);

        // The totals span the whole range for this party, so only the first page requests them.
        if (getPage() == 1) {
            LoadCount();
        }


    }

    private void LoadCount() {

        getDateProgess().setVisibility(View.VISIBLE);

        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_SALE_MASTER);
        loader.byDateByLedger(fromDate, toDate, pid, new PostCallback() {
            @Override
            public void onSuccess(String out) {

                // Hidden before parsing, so the progress view clears whatever the reply holds.
                getDateProgess().setVisibility(View.INVISIBLE);

                JParser jParser = new JParser(InvVoucherMaster.class).setString(out);
                // A success value of 0 or less gives all-zero totals instead of reading the model.
                if (jParser.getIntSuccess() > 0) {

                    InvVoucherMaster master = (InvVoucherMaster) jParser.getModel();
                    LoadSummary(master.getInvoiceCount(), master.getSumItemTotal(),
                            master.getTotalDiscAmount(), master.getTaxAmount(), master.getGrandTotal());

                } else {
                    LoadSummary(0, 0.0, 0.0, 0.0, 0.0);
                }
            }


        });


    }


    @Override
    public void setTitle() {

        FragmentTitle.change(getActivity(), "Sale");
    }
}
