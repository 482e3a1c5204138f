/*
 * Loads sale figures for today, this month and this year, working the same way as the purchase
 * loader but for the SALE voucher group: six requests fetch the grand-total sum and the invoice
 * count for each period. Each request binds its period's start and end into an inclusive LONGDATE
 * range. parseTotal stores the returned TOTAL under the request's dashboard id, then sets that id
 * on the view model's sales LiveData. Observers learn which figure changed from the id alone and
 * read the value from DBoardManager.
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
import px.peasx.global.utils.Duration;

public class DBord_Sale {
    Context context;
    VM__Dboard observer;

    public DBord_Sale(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    /**
     * Starts all six requests; each figure lands on its own, with one notification per reply that
     * parses.
     */
    public void loadData() {
        loadToday();
        loadThisMonth();
        loadThisYear();
        countToday();
        countThisMonth();
        countThisYear();
    }

    private void loadToday() {
        long[] today = Duration.getToday();
        loadByDate(DataID_Dashboard.SALE_TODAY_TOTAL, today[0], today[1]);
    }

    private void loadThisMonth() {
        long[] thisMonth = Duration.getThisMonth();
        loadByDate(DataID_Dashboard.SALE_MONTH_TOTAL, thisMonth[0], thisMonth[1]);
    }

    private void loadThisYear() {
        long[] thisYear = Duration.getThisYear();
        loadByDate(DataID_Dashboard.SALE_YEAR_TOTAL, thisYear[0], thisYear[1]);
    }

    private void countToday() {
        long[] today = Duration.getToday();
        loadInvoiceCount(DataID_Dashboard.SALE_TODAY_INVOICE_COUNT, today[0], today[1]);
    }

    private void countThisMonth() {
        long[] thisMonth = Duration.getThisMonth();
        loadInvoiceCount(DataID_Dashboard.SALE_MONTH_INVOICE_COUNT, thisMonth[0], thisMonth[1]);
    }

    private void countThisYear() {
        long[] thisYear = Duration.getThisYear();
        loadInvoiceCount(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT, thisYear[0], thisYear[1]);
    }


    private void loadByDate(int dataId, long fromDate, long toDate) {
        // Logs the database name that setDb below also reads from AppStatic.
        Log.d("BY_DATE", AppStatic.getDbName());
        // fromDate fills the first placeholder and toDate the second, giving from <= LONGDATE <=
        // to, so a voucher stamped exactly at toDate is included.
        Object[] values = new Object[]{fromDate, toDate};

        // SUM over a range with no sales is NULL; COALESCE turns it into 0, so a day with no sales
        // stores 0.
        DerbyQuery query = new DerbyQuery("VIEW_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(GRAND_TOTAL), 0) AS TOTAL")
                .filter("VCH_GROUP = 'SALE' AND (LONGDATE >= ? AND LONGDATE <= ?)", values);

        HttpPost post = new HttpPost(context);
        post.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("DASHBOARD", result);
                        parseTotal(dataId, result);
                    }
                });

    }

    private void loadInvoiceCount(int dataId, long fromDate, long toDate) {
        Object[] values = new Object[]{fromDate, toDate};

        DerbyQuery query = new DerbyQuery("VIEW_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS TOTAL")
                .filter("VCH_GROUP = 'SALE' AND (LONGDATE >= ? AND LONGDATE <= ?)", values);

        HttpPost post = new HttpPost(context);
        post.setUrl("http://server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("DASHBOARD", result);
                        parseTotal(dataId, result);
                    }
                });
    }

    private void parseTotal(int dataId, String json) {
        JSONParser parser = new JSONParser(json);
        parser.parse();

        if (parser.getIntSuccess() > 0) {
            JSONObject jsonObject = parser.getContent();
            try {
                String amount = jsonObject.getString("TOTAL");
                DBoardManager manager = new DBoardManager(context);
                manager.save(dataId, amount);
                // setValue dispatches at once to active observers and, by LiveData's rules, must
                // be called on the main thread, so this relies on the callback arriving there.
                observer.getSalesObserver().setValue(dataId);
            } catch (JSONException e) {
                // When TOTAL is missing the error is logged, and neither the store nor the
                // observer is touched.
                Log.d("DASHBOARD", "ERROR: " + e.toString());
                e.printStackTrace();
            }
        }

    }

    
}
