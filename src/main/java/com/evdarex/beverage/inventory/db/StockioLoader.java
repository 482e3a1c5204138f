/*
 * Builds a paged query on the stock-movement view for one item and posts it to the get_all
 * endpoint, handing the raw reply to the caller's PostCallback, which J_StockIO can parse. Set the
 * page before calling byItem, since the offset is fixed when the query is built.
 */
package com.evdarex.beverage.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;
import com.evdarex.beverage.models.itms.StockIO;

import px.peasx.global.models.AppStatic;

/**
 * Loads one item's stock movements from VIEW_STOCK_IO, newest first, 10 a page.
 */
public class StockioLoader {
    Context context;
    DerbyQuery query;
    /**
     * Pages count from 1; page 3 gives offset 20, so rows 21 to 30 of the newest-first order.
     */
    int page = 1;

    public StockioLoader(Context context) {
        this.context = context;
    }

    public StockioLoader setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * itemId is the item's INV_ID, held as ITEM_ID in the view.
     */
    public void byItem(long itemId, PostCallback callback) {
        query = new DerbyQuery(StockIO.getViewName())
                .setDb(AppStatic.getDbName())
                .selectAll()
                .where("ITEM_ID", itemId)
                .orderBy("LONGDATE", false)
                .limit(10)
                .offset((page - 1) * 10);

        new HttpPost(context)
                .setUrl("http://api.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(callback);
    }
}
