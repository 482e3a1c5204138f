/*
 * Runs one grouped query over inventory voucher masters for a date range and hands the raw get_all
 * response straight to the caller's PostCallback, without parsing or storing it. The today, month
 * and year helpers only pick the range from Duration, and every path ends in the private
 * loadByDate.
 */
package px.erp.dasbord.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;
import px.peasx.global.utils.Duration;
import px.peasx.global.db.localdata.DataID_Dashboard;

public class DBord_POS {

    Context context;
    VM__Dboard observer;

    public DBord_POS(Context context) {
        this.context = context;
    }

    public DBord_POS(Context context, VM__Dboard purchaseObserver) {
        this.context = context;
        this.observer = purchaseObserver;
    }

    /**
     * Duration gives a two-element array whose first and second values are compared directly with
     * LONGDATE as the start and end of the range.
     */
    public void loadToday(PostCallback callback) {
        long[] dates = Duration.getToday();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK, dates[0], dates[1], callback);
    }

    public void loadThisMonth(PostCallback callback) {
        long[] dates = Duration.getThisMonth();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK,dates[0], dates[1], callback);
    }

    public void loadThisYear(PostCallback callback) {
        long[] dates = Duration.getThisYear();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK,dates[0], dates[1], callback);
    }

    public void loadByDate(long f, long t, PostCallback callback) {
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK, f, t, callback);
    }

    /**
     * Returns one row per VCH_GROUP with its invoice count and grand total. Both bounds are
     * inclusive, so a voucher stamped exactly at t is counted. A group with no vouchers in the
     * range produces no row at all, not a zero row.
     */
    private void loadByDate(int qid, long f, long t, PostCallback callback) {
        Object[] params = new Object[]{f, t};
        DerbyQuery dq = new DerbyQuery("VIEW_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("VCH_GROUP, " +
                        "COUNT(ID) AS INVOICE_COUNT, " +
                        "COALESCE(SUM(GRAND_TOTAL), 0) AS GRAND_TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", params)
                .groupBy("VCH_GROUP");

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(callback);

    }

}
