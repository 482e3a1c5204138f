/*
 * Fetches pages of inventory rows from VIEW_INVENTORY: all items, the items of one group or
 * category, items with stock at or below zero, or a name search. Each call builds a DerbyQuery on
 * the app's database, posts it to the server's get_all request, and returns the response through
 * the caller's PostCallback. To get a page other than the first, call setPage before the fetch
 * method; the page stays set for later calls on the same instance.
 */
package com.evdarex.peasx.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InventoryLoader {

    Context context;
    DerbyQuery query;
    /**
     * One-based page number with 20 rows per page, so page 3 skips (3-1)*20 = 40 rows.
     */
    int page = 1 ;

    public InventoryLoader( Context context){
        this.context = context;
    }

    /**
     * Returns this so the page can be set and the fetch started in one chained call.
     */
    public InventoryLoader setPage( int page ){
        this.page = page;
        return this;
    }

    public void all(PostCallback callback){
        query = new DerbyQuery("VIEW_INVENTORY").setDb( AppStatic.getDbName() )
                .selectAll()
                .orderBy( "ID", false )
                .limit( 20 )
                .offset( (page-1)*20 );

        new HttpPost( context )
                .setParams(query.getParam())
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_all" )
                .getResponse( callback );
    }

    /**
     * The group id is written into the where text as a long, giving for example GROUP_ID = 7.
     */
    public void byGroup(long groupId, PostCallback callback){
        query = new DerbyQuery("VIEW_INVENTORY").setDb( AppStatic.getDbName() )
                .selectAll()
                .where( "GROUP_ID = " + groupId  )
                .orderBy( "ID", false )
                .limit( 20 )
                .offset( (page-1)*20 );

        new HttpPost( context )
                .setParams(query.getParam())
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_all" )
                .getResponse( callback );
    }

    /**
     * Same paging and ordering as byGroup, but filtered on CATEGORY_ID instead.
     */
    public void byCategory(long _id, PostCallback callback){
        query = new DerbyQuery("VIEW_INVENTORY").setDb( AppStatic.getDbName() )
                .selectAll()
                .where( "CATEGORY_ID = " + _id  )
                .orderBy( "ID", false )
                .limit( 20 )
                .offset( (page-1)*20 );
        new HttpPost( context )
                .setParams(query.getParam())
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_all" )
                .getResponse( callback );
    }

    /**
     * Matches zero and negative closing stock alike.
     */
    public void zeroStock(PostCallback callback){
        query = new DerbyQuery("VIEW_INVENTORY").setDb( AppStatic.getDbName() )
                .selectAll()
                .where( "CLOSING_STOCK <= 0"  )
                .orderBy( "ID", false )
                .limit( 20 )
                .offset( (page-1)*20 );

        new HttpPost( context )
                .setParams( query.getParam() )
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_all" )
                .getResponse( callback );
    }

    /**
     * Wraps the key in % on both sides so names containing it anywhere match; for example, the key
     * "oil" becomes "%oil%". The pattern is passed as a bound argument, not spliced into the text.
     * Results are ordered by NAME and capped at 20 rows, and no offset is applied, so the page
     * setting has no effect here.
     */
    public void search(String key, PostCallback callback){

        Object[] filterArgs  =  new Object[]{ "%"+key+"%" };

        query = new DerbyQuery("VIEW_INVENTORY").setDb( AppStatic.getDbName() )
                .selectAll()
                .filter( "NAME LIKE ?", filterArgs )
                .orderBy( "NAME", true )
                .limit( 20 );

        new HttpPost( context )
                .setParams( query.getParam() )
                .setUrl( "http://inventory-host.example:8080/crm/derby/v01/req/get_all" )
                .getResponse( callback );
    }

}
