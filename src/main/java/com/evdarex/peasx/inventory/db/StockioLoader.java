/*
 * Fetches pages of stock movement rows from VIEW_STOCK_IO for one item, either across all dates or
 * within a date range, newest LONGDATE ordering applied through orderBy. setPage and setDuration
 * are chained setters that must be called before byItem or byDate. Those two methods build a
 * DerbyQuery on the app's database, post it to the server's get_all request, and return the
 * response through the caller's PostCallback.
 */
package com.evdarex.peasx.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class StockioLoader {
    Context context;
    long date_from;
    long date_to;
    long pid;
    DerbyQuery query;
    /**
     * One-based page with 10 rows per page, so page 2 skips (2-1)*10 = 10 rows.
     */
    int page = 1 ;

    public StockioLoader( Context context){
        this.context = context;
    }

    public StockioLoader setPage( int page ){
        this.page = page;
        return this;
    }

    /**
     * Both ends of the range are inclusive in byDate, and both stay 0 until this is called.
     */
    public StockioLoader setDuration( long from, long to ){
        this.date_from = from;
        this.date_to = to;
        return this;
    }

    /**
     * Ignores the date range; only the item and the page select the rows.
     */
    public void byItem(long item_id, PostCallback callback){
        DerbyQuery q = new DerbyQuery("VIEW_STOCK_IO").setDb( AppStatic.getDbName() )
                .selectAll()
                .where( "ITEM_ID", item_id )
                .orderBy( "LONGDATE", false )
                .limit( 10 )
                .offset( (page-1)*10 );

        new HttpPost( context )
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_all" )
                .setParams( q.getParam() )
                .getResponse( callback );
    }

    public void byDate(long p_id, PostCallback callback){

        String filter = "LONGDATE >= ? AND LONGDATE <= ? AND ITEM_ID = ? ";
        // Values bind to the placeholders in order: from, to, then the item id.
        Object[] objects = new Object[]{ this.date_from, this.date_to, p_id };



        DerbyQuery q = new DerbyQuery("VIEW_STOCK_IO").setDb( AppStatic.getDbName() )
                .selectAll()
                .filter( filter, objects )
                .orderBy( "LONGDATE", false )
                .limit( 10 )
                .offset( (page-1)*10 );

        new HttpPost( context )
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_all" )
                .setParams( q.getParam() )
                .getResponse( callback );
    }

}
