/*
 * Builds day-book summaries for a date range from two sources, inventory vouchers and accounting
 * vouchers, each grouped by VCH_TYPE with a voucher count and summed value. loadPos and loadAcc
 * only send their query to the get_all endpoint and pass the caller's callback through. The caller
 * then hands the response text to getDayBook, which turns it into DayBook rows.
 */
package com.evdarex.peasx.dasbord.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;
import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.pos.DayBook;

import java.util.ArrayList;

import px.peasx.global.models.AppStatic;

public class Db_DayBook {

    Context context;
    ArrayList<DayBook> list = new ArrayList<>();

    public Db_DayBook(Context context) {
        this.context = context;
    }

    public void loadPos(long fromDate, long toDate, PostCallback postCallback) {
        Object[] os = {fromDate, toDate};

        DerbyQuery dq = new DerbyQuery("VIEW_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE, COUNT(ID) AS VCH_COUNT, COALESCE(SUM(GRAND_TOTAL), 0) AS TOTAL_VALUE")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", os)
                .groupBy("VCH_TYPE");

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(postCallback);
    }

    public void loadAcc(long fromDate, long toDate, PostCallback postCallback) {
        Object[] os = {fromDate, toDate};

        DerbyQuery dq = new DerbyQuery("VIEW_AC_VOUCHER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE AS VCH_TYPE, COUNT(ID) AS VCH_COUNT, COALESCE(SUM(TOTAL_AMOUNT), 0) AS TOTAL_VALUE")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", os)
                .groupBy("VCH_TYPE");

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(postCallback);
    }

    public ArrayList<DayBook> getDayBook(String response) {
        // list is replaced on each call, so an unsuccessful reply yields a fresh empty list rather
        // than the rows of an earlier call.
        list = new ArrayList<>();
        JParser parser = new JParser(DayBook.class).setString(response);
        if (parser.getIntSuccess() > 0) {
            list = parser.getList();
        }
        return list;
    }

}
