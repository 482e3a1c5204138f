/*
 * Runs a grouped voucher summary over VIEW_INV_VOUCHER_MASTER for a date range, giving one row per
 * VCH_GROUP with its voucher count and summed grand total. The today, month and year helpers only
 * work out the range through Duration and delegate to the private loadByDate. loadByDate sends the
 * query to the get_all endpoint and passes the caller's callback through untouched, so parsing the
 * rows is left to the caller.
 */
package com.evdarex.peasx.dasbord.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;
import px.peasx.global.utils.Duration;
import px.peasx.global.db.localdata.DataID_Dashboard;

public class DBord_POS {

    VM__Dboard observer;
    Context context;

    public DBord_POS(Context context) {
        this.context = context;
    }

    public DBord_POS(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    public void loadToday(PostCallback callback) {
        long d[] = Duration.getToday();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK, d[0], d[1], callback);
    }

    public void loadThisMonth(PostCallback callback) {
        long d[] = Duration.getThisMonth();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK, d[0], d[1], callback);
    }

    public void loadThisYear(PostCallback callback) {
        long d[] = Duration.getThisYear();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK, d[0], d[1], callback);
    }

    public void loadByDate(long fromDate, long toDate, PostCallback callback) {
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK, fromDate, toDate, callback);
    }

    private void loadByDate(final int dataId, long fromDate, long toDate, PostCallback postCallback) {
        Object[] os = {fromDate, toDate};

        DerbyQuery dq = new DerbyQuery("VIEW_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("VCH_GROUP, COUNT(ID) AS INVOICE_COUNT, COALESCE(SUM(GRAND_TOTAL), 0) AS GRAND_TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", os)
                .groupBy("VCH_GROUP");

        // get_all is used rather than get_row because the groupBy returns one row per voucher
        // group.
        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(postCallback);
    }


}
