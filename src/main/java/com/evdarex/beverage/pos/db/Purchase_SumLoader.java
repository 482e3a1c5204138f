/*
 * Fetches one row of purchase totals for a date range from VIEW_PURCHASE_MASTER: the invoice count
 * plus the sums of item total, levy, fees, VAT, TCS, total tax and grand total. The request goes
 * to get_row, so the callback gets a single aggregate row rather than a page.
 */
package com.evdarex.beverage.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class Purchase_SumLoader {

    Context context;

    int page = 1;

    public Purchase_SumLoader(Context c) {
        context = c;
    }

    public Purchase_SumLoader setPage(int p) {
        page = p;
        return this;
    }

    public void byDate(long dtFrom, long dtTo, PostCallback cb) {

        Object[] params = {dtFrom, dtTo};
        // No order, limit or offset is set, because the aggregates fold every matching row into
        // one. The LONGDATE bounds are inclusive.
        DerbyQuery query = new DerbyQuery("VIEW_PURCHASE_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS INVOICE_COUNT, SUM(ITEM_TOTAL) AS ITEM_TOTAL, " +
                        "SUM(ADV_LEVY) AS ADV_LEVY, " +
                        "SUM(FEES) AS FEES,  " +
                        "SUM(VAT) AS VAT, " +
                        "SUM(TCS) AS TCS,  " +
                        "SUM(TOTAL_TAX) AS TOTAL_TAX, " +
                        "SUM(GRAND_TOTAL) AS GRAND_TOTAL ")
                .filter("LONGDATE >= ? AND LONGDATE <= ? ", params);


        new HttpPost(context).setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_row").setParams(query.getParam())
                .getResponse(cb);
    }

}
