/*
 * Builds paged queries against VIEW_SALE_MASTER in the database named by AppStatic and posts them
 * to the get_all endpoint, passing the raw response to the given PostCallback. setPage and
 * setDuration return this, so they chain before all or byDate.
 */
package com.evdarex.tipple.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class S_ListLoad {


    Context context;
    long date_from, date_to;
    /**
     * Each page is one-based and holds ten rows, with offset (page-1)*10, so page 2 reads rows
     * from offset 10.
     */
    int page = 1;

    public S_ListLoad(Context context) {
        this.context = context;
    }

    public S_ListLoad setPage(int page) {
        this.page = page;
        return this;
    }

    public S_ListLoad setDuration(long from, long to) {
        this.date_from = from;
        this.date_to = to;
        return this;
    }


    public void all(PostCallback postCallback) {

        DerbyQuery vchMaster = new DerbyQuery("VIEW_SALE_MASTER")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .orderBy("SL_NO",false)
                .limit(10)
                .offset((page-1)*10);

        new HttpPost(context)
                .setUrl("http://api.example:8080/crm/derby/v01/req/get_all")
                .setParams(vchMaster.getParam())
                .getResponse(postCallback);

    }

    public void byDate(PostCallback postCallback) {

        // The range is inclusive at both ends. Without a setDuration call, both bounds are 0 and
        // only rows with LONGDATE 0 qualify.
        Object[] args  = {date_from, date_to};
        DerbyQuery vchMasters = new DerbyQuery("VIEW_SALE_MASTER")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("LONGDATE >= ? AND LONGDATE <= ?", args)
                .orderBy("SL_NO",false)
                .limit(10)
                .offset((page-1)*10);

        new HttpPost(context)
                .setUrl("http://api.example:8080/crm/derby/v01/req/get_all")
                .setParams(vchMasters.getParam())
                .getResponse(postCallback);

    }

}
