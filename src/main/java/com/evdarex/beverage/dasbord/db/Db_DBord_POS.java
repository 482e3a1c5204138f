/*
 * Fetches a day-book summary from the remote query service. For a date range given by the caller,
 * it groups the voucher view by voucher type and group and returns, for each pair, the invoice
 * count and the summed grand total. Parsing is left to the caller's callback; nothing is stored or
 * observed here.
 */
package com.evdarex.beverage.dasbord.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;
import px.peasx.global.db.localdata.DataID_Dashboard;

public class Db_DBord_POS {
    VM__Dboard observer;
    Context context;

    public Db_DBord_POS(Context context) {
        this.context = context;
    }

    public void loadByDate(long fromDate, long toDate, PostCallback callback) {
        loadByDate(DataID_Dashboard.DASHBOARD_DAYBOOK, fromDate, toDate, callback);
    }

    private void loadByDate(int dataId, long fromDate, long toDate, PostCallback callback) {
        Object[] values = new Object[]{fromDate, toDate};

        // Each type and group pair gets one row; for example, two SALE invoices of 100 and 50 give
        // INVOICE_COUNT 2 and GRAND_TOTAL 150.
        DerbyQuery query = new DerbyQuery("VIEW_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE, VCH_GROUP, COUNT(ID) AS INVOICE_COUNT, COALESCE(SUM(GRAND_TOTAL), 0) AS GRAND_TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", values).groupBy("VCH_TYPE, VCH_GROUP");

        HttpPost post = new HttpPost(context);
        post.setUrl("http://server.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(callback);

    }
}
