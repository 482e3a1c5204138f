/*
 * Posts aggregate queries over VIEW_INVENTORY to the remote Derby query endpoint and hands the raw
 * response to the given PostCallback. One query groups by inventory group, the other by group and
 * category. Each row carries an item count and a summed closing value.
 */
package com.evdarex.beverage.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvGroupLoader {

    Context context;
    /**
     * Overwritten by each call and holds the last query built.
     */
    DerbyQuery derbyQuery;

    public InvGroupLoader(Context context){
        this.context = context;
    }

    public void loadGroups(PostCallback callbak){

        // One row per group. For example, three items valued 10, 20 and 30 give ITEM_COUNT 3 and
        // CLOSING_VALUE 60.
        derbyQuery = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("GROUP_ID, GROUP_NAME, COUNT(*) AS ITEM_COUNT, SUM(CLOSING_VALUE) AS CLOSING_VALUE")
                .groupBy("GROUP_ID, GROUP_NAME");

       new HttpPost(context)
               .setUrl("http://api.example:8080/crm/derby/v01/req/get_all")
               .setParams(derbyQuery.getParam())
               .getResponse(callbak);

    }

    public void loadCategories(PostCallback callbak){

        derbyQuery = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("GROUP_ID, GROUP_NAME, CATEGORY_ID, CATEGORY_NAME, COUNT(*) AS ITEM_COUNT , SUM(CLOSING_VALUE) AS CLOSING_VALUE")
                .groupBy("GROUP_ID, GROUP_NAME, CATEGORY_ID, CATEGORY_NAME");

        new HttpPost(context)
                .setUrl("http://api.example:8080/crm/derby/v01/req/get_all")
                .setParams(derbyQuery.getParam())
                .getResponse(callbak);
    }

}
