/*
 * Builds paged, newest-sorted queries over a voucher view set by setViewName and posts them to the
 * server, leaving the rows to the caller's callback. The setters hold page, ledger id and date
 * range as state, and each query method reads them at call time, so they must be set before all,
 * byDate or byDateByParty is called. Every request asks for ten rows.
 */
package com.evdarex.peasx.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvMasterLoader
{
    /**
     * Pages count from 1; pid, date_from and date_to stay 0 until their setters run.
     */
    int page = 1;
    Context context;
    long  pid,date_from, date_to;
    String viewName = "";

    public InvMasterLoader(Context context) {
        this.context = context;
    }

    public InvMasterLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public InvMasterLoader setLedgerId(long pid) {
        this.pid = pid;
        return this;
    }

    public InvMasterLoader setDuration(long from, long to){
        this.date_from = from;
        this.date_to = to;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in a setter chain and must be
     * called on its own before any query; until then the view name is an empty string.
     */
    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public void all(PostCallback callback){

        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.selectAll();
        query.orderBy("LONGDATE", false);

        query.limit(10);
        // Turns the 1-based page into a row offset: page 1 gives 0, page 3 gives (3 - 1) * 10 =
        // 20, the 21st row onward.
        query.offset((page - 1) * 10 );


        new HttpPost(context) .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all") .setParams(query.getParam())
                .getResponse(callback);
    }





    public void byDate(PostCallback callback){

        // The order here must match the placeholders in the filter, start date first and then end
        // date; both bounds are inclusive.
        Object[] obj = {date_from , date_to};

        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.selectAll();
        query.filter("LONGDATE >= ? AND LONGDATE <= ?", obj);
        query.orderBy("LONGDATE", false);
        query.limit(10);
        query.offset((page - 1) * 10 );


        new HttpPost(context) .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all") .setParams(query.getParam())
                .getResponse(callback);
    }





    public void byDateByParty(PostCallback callback){

        // Three values for three placeholders, in filter order: start date, end date, then the
        // ledger id from setLedgerId.
        Object[] obj = {date_from , date_to, pid};

        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.selectAll();
        query.filter("LONGDATE >= ? AND LONGDATE <= ? AND LEDGER_ID = ? ", obj);
        query.orderBy("LONGDATE", false);
        query.limit(10);
        query.offset((page - 1) * 10 );


        new HttpPost(context) .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all") .setParams(query.getParam())
                .getResponse(callback);
    }











}
