/*
 * Requests pages of sale master rows, newest serial number first, twenty rows per page. The
 * chained setters fix the page and the date range. all pages through every sale, while byDate adds
 * an inclusive LONGDATE filter. Both post to get_all and pass the raw response to the callback.
 */
package com.evdarex.beverage.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class Sale_Loader {

    Context context;
    /**
     * Pages are 1-based: the offset is (page - 1) * 20, so page 3 skips 40 rows.
     */
    int page = 1;
    /**
     * These bounds are read only by byDate and stay 0 unless setDuration runs first.
     */
    long date_from ,date_to;

    public Sale_Loader(Context c) {
        context = c;
    }

    public Sale_Loader setPage(int p) {
        page = p;
        return this;
    }

    public Sale_Loader setDuration(long dt_from , long dt_to){
        date_from = dt_from;
        date_to = dt_to;
        return this;
    }

    public void all(PostCallback cb) {
        DerbyQuery query = new DerbyQuery("VIEW_SALE_MASTER")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .orderBy("SL_NO", false)
                .limit(20)
                .offset((page - 1) * 20);


        new HttpPost(context).setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all").setParams(query.getParam())
                .getResponse(cb);
    }

    public void byDate(PostCallback cb) {
        // The values fill the two placeholders in order, so both end dates count as inside the
        // range.
        Object[] params = {date_from, date_to};
        DerbyQuery query = new DerbyQuery("VIEW_SALE_MASTER")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("LONGDATE >= ? AND LONGDATE <= ?",params)
                .orderBy("SL_NO",false)
                .limit(20)
                .offset((page - 1) * 20);

        new HttpPost(context).setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all").setParams(query.getParam())
                .getResponse(cb);
    }

}
