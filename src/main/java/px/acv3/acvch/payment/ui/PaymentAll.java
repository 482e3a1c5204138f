/*
 * Fragment that lists payment vouchers page by page. Each loadData call asks Db_Payments for the
 * current page within the shared date range, and each successful response is appended to the list
 * and moves the page forward.
 */
package px.acv3.acvch.payment.ui;

import com.peasx.app.droidglobal.http.connect.PostCallback;

import px.acv3.acvch.db.Db_Payments;
import px.acv3.acvch.db.J_AcVoucher;
import px.acv3.acvch.reports.ui.VchList;

public class PaymentAll extends VchList implements PostCallback {

    int page = 1;

    @Override
    public void initArgs() {}

    @Override
    public void loadData() {
        new Db_Payments(getActivity())
                .setPage(page)
                .loadByDate(getDuration(),this);
    }

    @Override
    public void onSuccess(String jsonResp) {
        setVchList(new J_AcVoucher(jsonResp).getAcVouchers());
        // After page 1 loads, the next scroll-triggered load asks for offset 20, and so on.
        page++;
    }

    @Override
    public void onDurationChange() {}

    @Override
    public void postInit() {

    }
}
