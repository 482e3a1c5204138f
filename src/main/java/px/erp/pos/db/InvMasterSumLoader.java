/*
 * Asks the remote server for a single totals row over a voucher view the caller chooses: invoice
 * count plus sums of item total, discount, tax and grand total. The three methods differ only in
 * filtering: none, an inclusive LONGDATE range, or that range plus one ledger. Each one posts to
 * the get_row endpoint and delivers the raw reply to the callback.
 */
package px.erp.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvMasterSumLoader {

    Context context;
    int page = 1;
    /**
     * Starts empty and is read by every method, so it must be set before any request is made.
     */
    String viewName = "";

    public InvMasterSumLoader(Context context) {
        this.context = context;
    }

    public InvMasterSumLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public void all(PostCallback postCallback) {
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        // The aliases repeat the source column names, so the parsed totals row carries the same
        // keys as a single voucher row.
        query.select("COUNT(ID) AS INVOICE_COUNT, SUM(SUM_ITEM_TOTAL) AS SUM_ITEM_TOTAL" +
                ", SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, SUM(TAX_AMOUNT) AS TAX_AMOUNT, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL ");

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_row");
        get.setParams(query.getParam());
        get.getResponse(postCallback);

    }

    /**
     * Unlike InvMasterLoader, the dates arrive here as arguments, so only the view needs setting
     * beforehand.
     */
    public void byDate(long date_from, long date_to, PostCallback postCallback) {

        Object[] obj = {date_from, date_to};
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.select("COUNT(ID) AS INVOICE_COUNT, SUM(SUM_ITEM_TOTAL) AS SUM_ITEM_TOTAL" +
                ", SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, SUM(TAX_AMOUNT) AS TAX_AMOUNT, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL ").
                filter("LONGDATE >= ? AND LONGDATE <= ? ", obj);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_row");
        get.setParams(query.getParam());
        get.getResponse(postCallback);
    }

    /**
     * Parentheses keep the date range together ahead of the ledger test, and the values bind in
     * the order from, to, ledger.
     */
    public void byDateByLedger(long date_from, long date_to, long ledger_id, PostCallback postCallback) {

        Object[] obj = {date_from, date_to, ledger_id};
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.select("COUNT(ID) AS INVOICE_COUNT, SUM(SUM_ITEM_TOTAL) AS SUM_ITEM_TOTAL" +
                ", SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, SUM(TAX_AMOUNT) AS TAX_AMOUNT, " +
                "SUM(GRAND_TOTAL) AS GRAND_TOTAL ").
                filter("(LONGDATE >= ? AND LONGDATE <= ?) AND LEDGER_ID = ? ", obj);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_row");
        get.setParams(query.getParam());
        get.getResponse(postCallback);
    }

}
