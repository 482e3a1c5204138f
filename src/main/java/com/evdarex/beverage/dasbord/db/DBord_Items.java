/*
 * Fetches three inventory figures from a remote query service: the number of inventory rows, the
 * stock value at MRP and the closing value with tax. loadData sends one POST per figure. Each
 * reply's TOTAL column is stored through DBoardManager under a fixed dashboard id, and that id is
 * then set on the shared view model's item LiveData. Observers use the id to tell which stored
 * figure changed, so each request's id, query and notification must stay paired.
 */
package com.evdarex.beverage.dasbord.db;

import android.content.Context;
import android.util.Log;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.models.AppStatic;

public class DBord_Items {
    Context context;
    VM__Dboard observer;
    String QUERY_GRAND_TOTAL = "";

    public DBord_Items(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    /**
     * Starts the three requests one after another; each reply carries its own id, so nothing here
     * depends on the order the replies arrive in.
     */
    public void loadData() {
        totalCount();
        mrpValue();
        closingValue();
    }


    private void totalCount() {
        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS TOTAL");

        HttpPost post = new HttpPost(context);
        post.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("DASHBOARD", result);
                        parseTotal(DataID_Dashboard.ITEM_TOTAL_COUNT, result);
                        // The id is set even when parseTotal saved nothing, for example when the
                        // success flag is 0 or TOTAL is missing, so observers may re-read an older
                        // stored value.
                        notifyObserver(DataID_Dashboard.ITEM_TOTAL_COUNT);
                    }
                });
    }

    private void mrpValue() {
        // COALESCE turns the NULL that SUM gives over an empty view into 0, so TOTAL is 0 rather
        // than null when there is no stock.
        DerbyQuery query = new DerbyQuery("VIEW_STOCK")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(MRP_CLOSING_VALUE), 0) AS TOTAL");

        HttpPost post = new HttpPost(context);
        post.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(response -> {
                    Log.d("DASHBOARD", response);
                    parseTotal(DataID_Dashboard.ITEM_VALUE_ON_MRP, response);
                    notifyObserver(DataID_Dashboard.ITEM_VALUE_ON_MRP);
                });
    }

    private void closingValue() {
        DerbyQuery query = new DerbyQuery("VIEW_STOCK")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(CLOSING_VALUE_WITH_TAX), 0) AS TOTAL");

        HttpPost post = new HttpPost(context);
        post.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(response -> {
                    Log.d("DASHBOARD", response);
                    parseTotal(DataID_Dashboard.ITEM_VALUE_ON_COST, response);
                    notifyObserver(DataID_Dashboard.ITEM_VALUE_ON_COST);
                });
    }

    private void parseTotal(int dataId, String json) {
        JSONParser parser = new JSONParser(json);
        parser.parse();

        // Only a reply with a positive success flag is stored; a JSONException from a missing
        // TOTAL is printed and the stored value stays as it was.
        if (parser.getIntSuccess() > 0) {
            JSONObject jsonObject = parser.getContent();
            try {
                String amount = jsonObject.getString("TOTAL");
                DBoardManager manager = new DBoardManager(context);
                manager.save(dataId, amount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    private void notifyObserver(int val) {
        observer.getItemObserver().setValue(val);
    }
}
