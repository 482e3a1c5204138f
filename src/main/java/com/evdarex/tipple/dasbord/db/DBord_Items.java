/*
 * Fetches three inventory totals from the server's Derby endpoint and caches each one locally for
 * the dashboard. loadData starts three independent HTTP POST requests against VIEW_INVENTORY, so
 * their callbacks can arrive in any order. Each response goes through parseTotal, which saves the
 * TOTAL column in DBoardManager under its own DataID_Dashboard id and then sets that id on the
 * shared VM__Dboard inventory LiveData. Observers of that LiveData learn which value changed and
 * re-read it from the local store rather than receiving the number itself.
 */
package com.evdarex.tipple.dasbord.db;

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

    public DBord_Items(Context context, VM__Dboard observer){
        this.context = context;
        this.observer = observer;
    }

    /**
     * Fires all three requests without waiting; none depends on another's result.
     */
    public void loadData(){
        totalCount();
        closingStock();
        closingValue();
    }

    private void totalCount(){
        // DISTINCT means an item with several rows in VIEW_INVENTORY is counted once.
        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(DISTINCT INV_ID) AS TOTAL");

        HttpPost httpPost = new HttpPost(context);
        httpPost.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("TIPPLE_DASHBOARD",response);
                        parseTotal(DataID_Dashboard.ITEM_TOTAL_COUNT , response);
                    }
                });
    }

    private void closingStock(){
        // COALESCE turns the NULL that SUM gives over no rows into 0, so TOTAL is always a number.
        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(CLOSING_STOCK), 0) AS TOTAL");

        HttpPost httpPost = new HttpPost(context);
        httpPost.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d(AppStatic.APP_LOG,response);
                        parseTotal(DataID_Dashboard.ITEM_CLOSING_STOCK , response);
                    }
                });
    }

    private void closingValue(){

        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(CLOSING_VALUE), 0) AS TOTAL");

        HttpPost httpPost = new HttpPost(context);
        httpPost.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD",response);
                        parseTotal(DataID_Dashboard.ITEM_CLOSING_VALUE , response);
                    }
                });

    }



    /**
     * Only a response whose success flag is above zero is stored; other responses leave the cached
     * value and the observer untouched.
     */
    private void parseTotal(int dataId, String response){

        JSONParser jsonParser = new JSONParser(response);
        jsonParser.parse();

        if(jsonParser.getIntSuccess() > 0){
            JSONObject object = jsonParser.getContent();
            try {
                String total = object.getString("TOTAL");
                DBoardManager dataManager = new DBoardManager(context);
                dataManager.save(dataId,total);
                // Setting the id rather than the total tells the observer which cached entry to
                // reload; the value is saved first so the reload sees it.
                observer.getInvObserver().setValue(dataId);


            } catch (JSONException e) {
                // A response without a TOTAL field ends here, so nothing is saved and no observer
                // is notified.
                e.printStackTrace();
            }
        }
    }


}
