/*
 * Lists purchase invoices page by page for a fixed date range passed in the arguments, with a
 * totals summary. initArgs stores the range in f and t directly, so loadData can use it from its
 * first call. postInit hides the change-date button, so the range can't be changed from this
 * screen. Page 1 also triggers LoadCount, which asks InvMasterSumLoader for the range's totals.
 */
package px.erp.pos.purchase.ui;

import android.view.View;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.JParser;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.InvMasterLoader;
import px.erp.pos.db.InvMasterSumLoader;
import px.erp.pos.reports.ui.InvoiceList;

public class Purchase_ByDate extends InvoiceList {


    long f, t;

    @Override
    public void initArgs() {
        if (getArguments() != null) {
            // Missing keys read as 0 from the Bundle, which gives a 0..0 range.
            f = getArguments().getLong("date_from");
            t = getArguments().getLong("date_to");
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
        loader.setPage(getPage());
        loader.setDuration(f, t);
        loader.byDate(this);
        // Totals cover the whole range, so they are fetched only with the first page.
        if (getPage() == 1) {
            LoadCount();
        }
    }

    private void LoadCount() {
        getDateProgess().setVisibility(View.VISIBLE);
        InvMasterSumLoader loader = new InvMasterSumLoader(getActivity());
        loader.setViewName(InvVoucherMaster.VIEW_PURCHASE_MASTER);
        loader.byDate(f, t, new PostCallback() {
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
