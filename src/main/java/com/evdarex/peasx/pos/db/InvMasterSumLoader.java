/*
 * Requests invoice totals over a voucher view set by setViewName: a count and the sums of
 * discount, tax, item total and grand total, for all rows, for a date range, or for a date range
 * and one ledger. Each request goes to the get_row endpoint because aggregates with no GROUP BY
 * come back as exactly one row, and the callback receives the server's response.
 */
package com.evdarex.peasx.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvMasterSumLoader
{
    int page = 1;
    Context context;
    String viewName = "";

    public InvMasterSumLoader(Context context) {
        this.context = context;
    }

    public InvMasterSumLoader setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * Must be called before any query method; the view name starts as an empty string and is read
     * when each query is built.
     */
    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    /**
     * Aggregates over the whole view with no filter; each sum keeps its source column's name as
     * its alias, so callers read DISCOUNT_AMOUNT, TAX_AMOUNT and the rest by the same names as on
     * a single invoice.
     */
    public void all(PostCallback callback){

        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.select("COUNT(ID) AS INVOICE_COUNT, " +
                " SUM(DISCOUNT_AMOUNT) AS DISCOUNT_AMOUNT, " +
                "SUM(TAX_AMOUNT) AS TAX_AMOUNT, " +
                "SUM(ITEM_TOTAL) AS ITEM_TOTAL, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL ");


        new HttpPost(context)
                .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(callback);
    }


    /**
     * Unlike InvMasterLoader, the dates come in as arguments rather than stored state, so each
     * call stands on its own.
     */
    public void byDate(long datFrom, long datTo, PostCallback callback){

        Object[] obj = {datFrom, datTo};
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.select("COUNT(ID) AS INVOICE_COUNT, " +
                " SUM(DISCOUNT_AMOUNT) AS DISCOUNT_AMOUNT, " +
                "SUM(TAX_AMOUNT) AS TAX_AMOUNT, " +
                "SUM(ITEM_TOTAL) AS ITEM_TOTAL, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL ");

        // Both bounds are inclusive; a range with datFrom greater than datTo matches no rows, so
        // COUNT gives 0.
        query.filter("LONGDATE >= ? AND LONGDATE <= ? ", obj);

        new HttpPost(context)
                .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(callback);
    }


    public void byDateByLedger(long datFrom, long datTo, long ledgerId, PostCallback callback){

        Object[] obj = {datFrom, datTo, ledgerId};
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.select("COUNT(ID) AS INVOICE_COUNT, " +
                "SUM(DISCOUNT_AMOUNT) AS DISCOUNT_AMOUNT, " +
                "SUM(TAX_AMOUNT) AS TAX_AMOUNT, " +
                "SUM(ITEM_TOTAL) AS ITEM_TOTAL, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL ");

        // The parentheses keep the date range as a single condition joined to the ledger test;
        // with plain ANDs the result would match the same rows.
        query.filter("(LONGDATE >= ? AND LONGDATE <= ?) AND LEDGER_ID = ? ", obj);

        new HttpPost(context)
                .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(callback);
    }


}
