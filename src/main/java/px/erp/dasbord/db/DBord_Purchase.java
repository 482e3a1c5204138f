/*
 * Fetches purchase totals and purchase invoice counts for today, this month and this year, six
 * queries in all. loadData starts each of them through a small helper that takes a Duration range
 * and a DataID_Dashboard id. Every callback sends its response to parseTotal. parseTotal stores
 * the TOTAL string under that id through DBoardManager and then publishes the id on the purchase
 * LiveData of the shared VM__Dboard.
 */
package px.erp.dasbord.db;

import android.content.Context;
import android.util.Log;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.models.AppStatic;
import px.peasx.global.utils.Duration;

public class DBord_Purchase {

    Context context;
    String QUERY_GRAND_TOTAL = "";
    /**
     * Shared view model whose purchase LiveData is told the id of each stored figure; it must be
     * set before any response arrives.
     */
    VM__Dboard observer;

    public DBord_Purchase(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    /**
     * Six independent requests start here, each with its own callback and id. A failed or
     * malformed reply leaves only its own entry unchanged.
     */
    public void loadData() {
        loadToday();
        loadThisMonth();
        loadThisYear();

        countToday();
        countThisMonth();
        countThisYear();
    }

    private void loadToday() {
        long[] dates = Duration.getToday();
        loadByDate(DataID_Dashboard.PURCHASE_TODAY_TOTAL, dates[0], dates[1]);
    }

    private void loadThisMonth() {
        long[] dates = Duration.getThisMonth();
        loadByDate(DataID_Dashboard.PURCHASE_MONTH_TOTAL,dates[0], dates[1]);
    }

    private void loadThisYear() {
        long[] dates = Duration.getThisYear();
        loadByDate(DataID_Dashboard.PURCHASE_YEAR_TOTAL,dates[0], dates[1]);
    }

    private void countToday() {
        long[] dates = Duration.getToday();
        loadInvoiceCount(DataID_Dashboard.PURCHASE_TODAY_INVOICE_COUNT, dates[0], dates[1]);
    }

    private void countThisMonth() {
        long[] dates = Duration.getThisMonth();
        loadInvoiceCount(DataID_Dashboard.PURCHASE_MONTH_INVOICE_COUNT,dates[0], dates[1]);
    }

    private void countThisYear() {
        long[] dates = Duration.getThisYear();
        loadInvoiceCount(DataID_Dashboard.PURCHASE_YEAR_INVOICE_COUNT,dates[0], dates[1]);
    }

    /**
     * Sums GRAND_TOTAL for purchases whose LONGDATE lies in the inclusive range from f to t.
     * COALESCE gives 0 for an empty range, so TOTAL is present. dataId is final so the anonymous
     * callback can capture it.
     */
    private void loadByDate(final int dataId, final long f, final long t) {
        Object[] params = new Object[]{f, t};
        DerbyQuery dq = new DerbyQuery("VIEW_PURCHASE_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(GRAND_TOTAL), 0) AS TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", params);
        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD", response);
                        parseTotal(dataId, response);
                    }
                });

    }

    /**
     * Counts purchases in the same inclusive range and also names the column TOTAL, so one
     * parseTotal handles both the sum and the count.
     */
    private void loadInvoiceCount(final int dataId, final long f, final long t) {
        Object[] params = new Object[]{f, t};
        DerbyQuery dq = new DerbyQuery("VIEW_PURCHASE_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", params);
        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD", response);
                        parseTotal(dataId, response);
                    }
                });

    }

    private void parseTotal(int dataId, String jsonResponse) {
        JSONParser jp = new JSONParser(jsonResponse);
        jp.parse();

        // Only a positive success flag leads to a save; any other reply is ignored silently.
        if (jp.getIntSuccess() > 0) {

            JSONObject jb = jp.getContent();

            try {

                // TOTAL is stored as the server's raw string, with no rounding or formatting. A
                // missing key throws JSONException and nothing is saved.
                String total = jb.getString("TOTAL");
                new DBoardManager(context).save(dataId, total);
                // Publishes the id on the purchase LiveData; an observer learns which entry
                // changed, not its value.
                observer.getPurchaseObserver().setValue(dataId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
