/*
 * Summarises invoices per ledger and voucher type over a view set by setViewname, giving each
 * group its first and last date, invoice count and the sums of its amount columns. all pages the
 * groups ten at a time sorted by ledger name, while byDate limits rows to the range stored by
 * setDuration. Both post the query to the get_all endpoint, since one row returns per group.
 */
package com.evdarex.peasx.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvVchPartySumLoader
{
    Context context;
    int page = 1;
    long  date_from , date_to;

    public InvVchPartySumLoader(Context context) {
        this.context = context;

    }

    public InvVchPartySumLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public InvVchPartySumLoader setDuration(long from, long to){
        this.date_from = from;
        this.date_to = to;
        return this;
    }


    /**
     * Read by both query methods when they build their query, so it must be set first; it starts
     * as an empty string.
     */
    String viewname = "";
    public void setViewname(String viewname) {
        this.viewname = viewname;
    }

    public void all(PostCallback callback){
        DerbyQuery query = new DerbyQuery(viewname);
        query.setDb(AppStatic.getDbName());
        // Every column selected without an aggregate, LEDGER_ID, LEDGER_NAME and VCH_TYPE, also
        // appears in the grouping, which SQL requires for a grouped select.
        query.select("LEDGER_ID, LEDGER_NAME, VCH_TYPE, " +
                "MIN(LONGDATE) AS FROM_DATE, " +
                "MAX(LONGDATE) AS TO_DATE, " +
                "COUNT(ID) INVOICE_COUNT, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL, " +
                "SUM(TOTAL_AMOUNT_BILLED) AS BILLED_AMOUNT , " +
                "SUM(DISCOUNT_AMOUNT) AS DISCOUNT_AMOUNT, " +
                "SUM(CHARGED_AMOUNT) AS CHARGED_AMOUNT, " +
                "SUM(ADJUSTMENT) AS ADJUSTMENT, " +
                "SUM(TAX_AMOUNT) AS TAX_AMOUNT ");



        query.groupBy(" LEDGER_ID, LEDGER_NAME, VCH_TYPE ");
        query.orderBy("LEDGER_NAME", false);
        query.limit(10);
        // With ten groups per page, page 2 starts at offset (2 - 1) * 10 = 10.
        query.offset((page - 1) * 10 );

        new HttpPost(context) .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all") .setParams(query.getParam())
                .getResponse(callback);
    }




    public void byDate(PostCallback callback){
        // Start and end dates in placeholder order, both inclusive; they stay 0 until setDuration
        // runs.
        Object[] obj = {date_from , date_to};
        DerbyQuery query = new DerbyQuery(viewname);
        query.setDb(AppStatic.getDbName());
        query.select("LEDGER_ID, LEDGER_NAME, VCH_TYPE, " +
                "MIN(LONGDATE) AS FROM_DATE, " +
                "MAX(LONGDATE) AS TO_DATE, " +
                "COUNT(ID) INVOICE_COUNT, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL, " +
                "SUM(TOTAL_AMOUNT_BILLED) AS BILLED_AMOUNT , " +
                "SUM(DISCOUNT_AMOUNT) AS DISCOUNT_AMOUNT, " +
                "SUM(CHARGED_AMOUNT) AS CHARGED_AMOUNT, " +
                "SUM(ADJUSTMENT) AS ADJUSTMENT, " +
                "SUM(TAX_AMOUNT) AS TAX_AMOUNT ");

        // the grouping is carried inside the filter clause here
        query.filter("LONGDATE >= ? AND LONGDATE <= ? " +
                        "GROUP BY LEDGER_ID, LEDGER_NAME, VCH_TYPE " ,
                obj);

        // Unlike all, this request sets no limit or offset, so every group in the range comes back
        // in one response.
        new HttpPost(context) .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all") .setParams(query.getParam())
                .getResponse(callback);
    }





}
