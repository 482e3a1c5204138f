/*
 * Computes three inventory figures for the dashboard: the number of rows in VIEW_INVENTORY, the
 * summed closing stock, and the summed closing stock times selling price. loadData fires one query
 * per figure, each sent as its own HTTP request to the get_row endpoint with its own callback.
 * Every callback hands the raw response to parseTotal with a fixed dashboard id. parseTotal stores
 * the TOTAL value through DBoardManager and then publishes that id on the view model's inventory
 * LiveData. No query uses another's result, so the order of calls in loadData does not change what
 * gets stored.
 */
package com.evdarex.peasx.dasbord.db;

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

    VM__Dboard observer;
    Context context;
    String QUERY_GRAND_TOTAL = "";

    public DBord_Items(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    public void loadData() {
        totalCount();
        closingStock();
        closingValue();
    }

    private void totalCount() {
        DerbyQuery dq = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS TOTAL");
        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.ITEM_TOTAL_COUNT, response);
                    }
                });
    }

    private void closingStock() {
        DerbyQuery dq = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(CLOSING_STOCK), 0) AS TOTAL");
        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.ITEM_CLOSING_STOCK, response);
                    }
                });
    }

    private void closingValue() {
        DerbyQuery dq = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(CLOSING_STOCK*SELLING_PRICE), 0) AS TOTAL");
        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.ITEM_CLOSING_VALUE, response);
                    }
                });
    }

    private void parseTotal(int dataId, String response) {

        JSONParser parser = new JSONParser(response);
        parser.parse();

        // A response that does not report success is dropped: nothing is saved and observers are
        // not told.
        if (parser.getIntSuccess() > 0) {
            JSONObject json = parser.getContent();

            try {

                String rValue = json.getString("TOTAL");

                new DBoardManager(context).save(dataId, rValue);
                // Saving comes first so the entry for this id is stored by the time the id is
                // published; the LiveData carries only the id, not the value.
                observer.getInvObserver().setValue(dataId);

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }

    }

}
