/*
 * Requests the VIEW_STOCK row for one inventory item by posting a DerbyQuery on the app's database
 * to the server's get_row request, and passes the response to the caller's PostCallback.
 */
package com.evdarex.peasx.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class StockLoader {

    Context context;
    DerbyQuery query;

    public StockLoader(Context context) {
        this.context = context;
    }


    /**
     * The id is concatenated into the where text as a long, giving for example INV_ID = 42.
     */
    public void byInvId(long inv_id, PostCallback call){
        query= new DerbyQuery("VIEW_STOCK").setDb(AppStatic.getDbName())
                .selectAll()
                .where( "INV_ID = "+inv_id );

        new HttpPost( context )
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_row" )
                .setParams( query.getParam() )
                .getResponse( call );
    }
}
