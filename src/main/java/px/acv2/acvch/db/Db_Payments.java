/*
 * Builds Derby queries against the PAYMENT view of the active database and posts them over HTTP.
 * loadByDate fetches one page of payments whose LONGDATE lies within the inclusive range, newest
 * first. loadTotals fetches the count and amount sum for the same range. Both hand the raw
 * response string to the caller's PostCallback.
 */
package px.acv2.acvch.db;

import android.content.Context;
import android.util.Log;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class Db_Payments {

    String VIEW_NAME = "PAYMENT";

    Context context;

    /**
     * Pages are 1-based; call setPage before loadByDate to move past the first page.
     */
    int page = 1;

    public Db_Payments(Context context) {
        this.context = context;
    }

    public Db_Payments setPage(int page) {
        this.page = page;
        return this;
    }

    public void loadByDate(long[] duration, PostCallback postCallback) {
        Log.d(AppStatic.APP_LOG, "loadByDate: " + page);
        int pageSize = 20;

        DerbyQuery query = new DerbyQuery(VIEW_NAME)
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("LONGDATE >= ? AND LONGDATE <= ? ", new Object[]{duration[0], duration[1]})
                .orderBy("LONGDATE", false)
                .limit(pageSize)
                .offset((page - 1) * pageSize);

        new HttpPost(context)
                .setUrl("http://server.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }

    public void loadTotals(long[] duration, PostCallback postCallback) {
        DerbyQuery query = new DerbyQuery(VIEW_NAME)
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS VOUCHER_COUNT, COALESCE(SUM(TOTAL_AMOUNT), 0) AS TOTAL_AMOUNT")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", new Object[]{duration[0], duration[1]});

        new HttpPost(context)
                .setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }
}
