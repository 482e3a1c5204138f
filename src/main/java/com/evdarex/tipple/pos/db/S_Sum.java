/*
 * Fetches a single aggregate row over VIEW_SALE_MASTER from get_row: the count of IDs and the sums
 * of item, MRP, discount and grand totals for an inclusive LONGDATE range.
 */
package com.evdarex.tipple.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class S_Sum {


    Context context;
    long[] period = {0, 0};

    public S_Sum(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the given array, so edits to it afterwards alter the next query. Index
     * 0 is the start and index 1 the end, so an array with fewer than two elements fails in
     * byDate.
     */
    public S_Sum setPeriod(long[] period) {
        this.period = period;
        return this;
    }

    public void byDate(PostCallback postCallback) {

        Object[] args  = {period[0], period[1]};
        DerbyQuery dy = new DerbyQuery("VIEW_SALE_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS INVOICE_COUNT, SUM(ITEM_TOTAL) AS ITEM_TOTAL, SUM(MRP_TOTAL) AS MRP_TOTAL, SUM(DISCOUNT_AMOUNT) AS DISCOUNT_AMOUNT,  SUM(GRAND_TOTAL) AS GRAND_TOTAL ")
                .filter("LONGDATE >= ? AND LONGDATE <= ?", args);

        new HttpPost(context)
                .setUrl("http://api.example:8080/crm/derby/v01/req/get_row")
                .setParams(dy.getParam())
                .getResponse(postCallback);

    }

}
