/*
 * Requests per-voucher-type invoice counts and grand totals for a date range from the server's
 * Derby endpoint. The public load methods differ only in how the range is chosen: a fixed period
 * from Duration or caller-given start and end times. All of them build the same grouped query and
 * pass the raw response to the caller's PostCallback, which does its own parsing.
 */
package com.evdarex.tipple.dasbord.db;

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

    /**
     * Leaves observer null; the shown request methods never use it.
     */
    public DBord_POS(Context context){
        this.context = context;
    }
    public DBord_POS(Context context, VM__Dboard observer){
        this.context = context;
        this.observer = observer;
    }

    public void loadToday(PostCallback callback){
        // Duration returns a two-element array of start and end, passed on as the from and to
        // bounds.
        long duration[] = Duration.getToday();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK,
                duration[0],
                duration[1],callback);
    }

    public void loadThisMonth(PostCallback callback){
        long duration[] = Duration.getThisMonth();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK,
                duration[0],
                duration[1],callback);
    }

    public void loadThisYear(PostCallback callback){
        long duration[] = Duration.getThisYear();
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK,
                duration[0],
                duration[1],callback);
    }

    public void loadByDate(long fromDate, long toDate, PostCallback callback){
        loadByDate(1, fromDate, toDate, callback);
    }
    private void loadByDate(int dataId, long fromDate, long toDate, PostCallback callback){

        Object[] dates = {fromDate, toDate};

        // Both bounds are inclusive, and each VCH_TYPE such as SALE or PURCHASE comes back as one
        // row with its invoice count and summed total.
        DerbyQuery query = new DerbyQuery("INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE, COUNT(ID) AS INVOICE_COUNT, COALESCE(SUM(GRAND_TOTAL), 0) AS GRAND_TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ",dates)
                .groupBy("VCH_TYPE");

        HttpPost httpPost = new HttpPost(context);
        // Uses the get_all endpoint because the grouped query returns several rows.
        httpPost.setUrl("http://server.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(callback);

    }

}
