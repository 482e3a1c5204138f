/*
 * Loads the line items of one invoice master from the VIEW_INV_VOUCHER view, thirty per page in ID
 * order, and posts the query to the server, handing the response to the caller's callback.
 */
package com.evdarex.peasx.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvVoucherItem__Loader
{

    Context context;

    public InvVoucherItem__Loader(Context context) {
        this.context = context;
    }

    /**
     * Replaced by each call to loadByMaster, so it holds only the most recent query.
     */
    DerbyQuery query;


    public void loadByMaster(long master_id, int page, PostCallback callback){

        query = new DerbyQuery("VIEW_INV_VOUCHER");
        query.setDb(AppStatic.getDbName());
        query.selectAll();
        query.where( "MASTER_ID = " + master_id);
        query.orderBy("ID", true);

        query.limit(30);
        // Thirty rows per page: page 1 gives offset 0, page 2 gives (2 - 1) * 30 = 30.
        query.offset((page - 1) * 30 );


        new HttpPost(context) .setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_all") .setParams(query.getParam())
                .getResponse(callback);
    }



}
