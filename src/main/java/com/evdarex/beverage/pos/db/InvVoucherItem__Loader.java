/*
 * Builds a query for one master's rows in VIEW_INV_VOUCHER and posts it to the server's get_all
 * endpoint. The raw response goes straight to the caller's callback and is not parsed here.
 */
package com.evdarex.beverage.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvVoucherItem__Loader {

    Context context;
    DerbyQuery query;

    public InvVoucherItem__Loader(Context context) {
        this.context = context;
    }

    // Loads one page of 30 voucher items for the given master
    public void loadByMaster(long masterId, int pg, PostCallback cb) {

        // Pages are 1-based: page 1 gives offset 0, and page 3 skips (3 - 1) * 30 = 60 rows.
        // Ascending ID keeps the order of pages stable.
        query = new DerbyQuery("VIEW_INV_VOUCHER").setDb(AppStatic.getDbName()).selectAll().where("MASTER_ID = " +
                masterId).orderBy("ID", true).limit(30).offset((pg - 1) * 30);
        new HttpPost(context).setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all").setParams(query.getParam())
                .getResponse(cb);
    }
}
