/*
 * Fills six sale figures on the dashboard from VIEW_SALE_MASTER: the summed grand total and the
 * number of invoices for today, this month and this year. Each helper called by loadData gets its
 * range from Duration and pairs it with a dashboard id. loadByDate or loadInvoiceCount then sends
 * a one-row query to the get_row endpoint. The reply goes to parseTotal, which saves TOTAL through
 * DBoardManager under that id and then posts the id on the sale LiveData. The requests are
 * independent, so their completion order has no effect on what is stored.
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
import px.peasx.global.utils.Duration;

public class DBord_Sale {

    VM__Dboard observer;
    Context context;
    String QUERY_GRAND_TOTAL = "";

    public DBord_Sale(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    public void loadData() {
        loadToday();
        loadThisMonth();
        loadThisYear();
        countToday();
        countThisMonth();
        countThisYear();
    }

    private void loadToday() {
        long d[] = Duration.getToday();
        loadByDate(DataID_Dashboard.SALE_TODAY_TOTAL, d[0], d[1]);
    }

    private void loadThisMonth() {
        long d[] = Duration.getThisMonth();
        loadByDate(DataID_Dashboard.SALE_MONTH_TOTAL, d[0], d[1]);
    }

    private void loadThisYear() {
        long d[] = Duration.getThisYear();
        loadByDate(DataID_Dashboard.SALE_YEAR_TOTAL, d[0], d[1]);
    }

    private void countToday() {
        long d[] = Duration.getToday();
        loadInvoiceCount(DataID_Dashboard.SALE_TODAY_INVOICE_COUNT, d[0], d[1]);
    }

    private void countThisMonth() {
        long d[] = Duration.getThisMonth();
        loadInvoiceCount(DataID_Dashboard.SALE_MONTH_INVOICE_COUNT, d[0], d[1]);
    }

    private void countThisYear() {
        long d[] = Duration.getThisYear();
        loadInvoiceCount(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT, d[0], d[1]);
    }

    /**
     * The range is passed as bound parameters, and the callback captures dataId so each reply is
     * filed under the figure that asked for it.
     */
    private void loadByDate(final int dataId, long fromDate, long toDate) {
        Object[] os = {fromDate, toDate};

        DerbyQuery dq = new DerbyQuery("VIEW_SALE_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(GRAND_TOTAL), 0) AS TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", os);

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(dataId, response);
                    }
                });
    }

    private void loadInvoiceCount(final int dataId, long fromDate, long toDate) {
        Object[] os = {fromDate, toDate};

        DerbyQuery dq = new DerbyQuery("VIEW_SALE_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS TOTAL")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", os);

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(dataId, response);
                    }
                });
    }

    private void parseTotal(int dataId, String response) {

        JSONParser parser = new JSONParser(response);
        parser.parse();

        // Only a reply that reports success is stored; anything else is dropped without notifying
        // observers.
        if (parser.getIntSuccess() > 0) {
            JSONObject json = parser.getContent();

            try {

                // The value is kept as the server's string with no number formatting, unlike the
                // accounts balances, which are formatted.
                String rValue = json.getString("TOTAL");

                new DBoardManager(context).save(dataId, rValue);
                observer.getSaleObserver().setValue(dataId);

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }

    }

}
