/*
 * Lists purchase invoices of one party, ledger pid, page by page within a fixed date range from
 * the arguments, with totals for that party and range. loadData sends f, t and pid to
 * InvMasterLoader.byDateByParty. On page 1, LoadCount sends the same three values to
 * InvMasterSumLoader.byDateByLedger, so the list and the totals cover the same invoices. postInit
 * hides the change-date button, leaving the range fixed.
 */
package px.erp.pos.purchase.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.text.DecimalFormat;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterLoader;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.InvoiceList;

public class Purchase_ByDate_ByParty extends InvoiceList {


    long f, t, pid;

    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");

    @Override
    public void initArgs() {
        if (getArguments() != null) {
            f = getArguments().getLong("date_from");
            t = getArguments().getLong("date_to");
            // Like date_from and date_to, a missing pid reads as 0 from the Bundle.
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
        loader.setViewName(InvVoucherMaster.VIEW_PURCHASE_MASTER);
        loader.setDuration(f, t);
        loader.setLedgerId(pid);
        loader.setPage(getPage());
        loader.byDateByParty(this);
        // Totals are fetched once per screen, with the first page.
        if (getPage() == 1) {
            LoadCount();
        }
    }

    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_PURCHASE_MASTER);
        loader.byDateByLedger(f, t, pid, new PostCallback() {
            @Override
            public void onSuccess(String response) {
                getDateProgess().setVisibility(View.INVISIBLE);
                JParser<InvVoucherMaster> jParser = new JParser(InvVoucherMaster.class).setString(response);
                // A success value of 0 or less shows all-zero totals.
                if (jParser.getIntSuccess() > 0) {
                    InvVoucherMaster v = jParser.getModel();
                    LoadSummary(v.getInvoiceCount(), v.getSumItemTotal(), v.getTotalDiscAmount(), v.getTaxAmount(), v.getGrandTotal());
                } else {
                    LoadSummary(0, 0, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase");
    }


}
