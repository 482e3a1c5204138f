/*
 * Payments list screen built on VchList. loadData asks Db_Payments for the current page within the
 * screen's duration, showing a full loading state for page 1 and a load-more state for later
 * pages. onSuccess passes the parsed vouchers on and signals that loading finished. parseTotal
 * handles the totals, which arrive through a separate request.
 */
package px.acv2.acvch.payment.ui;

import android.util.Log;

import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import org.json.JSONException;
import org.json.JSONObject;

import px.acv2.acvch.db.Db_Payments;
import px.acv2.acvch.db.J_AcVoucher;
import px.acv2.acvch.reports.ui.VchList;
import px.peasx.global.models.AppStatic;
import px.peasx.global.uiutils.RecyclerVisibility;

public class PaymentAll extends VchList implements PostCallback {
    @Override
    public void onDurationChange() {
        // Clearing the list first keeps rows from the previous range out of the newly loaded ones.
        resetList();
        loadData();
        loadTotals();
    }

    @Override
    public void loadTotals() {
        new Db_Payments(getActivity()).loadTotals(getDuration(), this::parseTotal);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Payments");
    }

    @Override
    public void loadData() {
        getVisibility().setVisiblity(getPage() == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new Db_Payments(getActivity())
                .setPage(getPage())
                .loadByDate(getDuration(), this);
    }

    @Override
    public void onSuccess(String response) {
        // J_AcVoucher returns an empty list when the response lacks a success flag, so a failed
        // page still reaches onDataLoaded.
        setVchList(new J_AcVoucher(response).getAcVouchers());
        onDataLoaded();
    }

    private void parseTotal(String response) {
        // These defaults of 0 and 0.00 are shown when the response fails, lacks a column or throws
        // a JSONException, so setTotals still runs with zeros.
        int count = 0;
        double amount = 0.00;
        try {
            JSONParser parser = new JSONParser(response);
            parser.parse();
            if (parser.getIntSuccess() > 0) {
                JSONObject content = parser.getContent();
                if (content.has("VOUCHER_COUNT")) {
                    count = content.getInt("VOUCHER_COUNT");
                }
                if (content.has("TOTAL_AMOUNT")) {
                    amount = content.getDouble("TOTAL_AMOUNT");
                }
            }
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "parseTotal: " + e.toString());
        }
        setTotals("PAYMENT", count, amount);
    }

    @Override
    public void initArgs() {

    }

    @Override
    public void postInit() {

    }

}
