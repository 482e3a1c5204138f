/*
 * Builds per-party summaries over a voucher view the caller chooses. For each ledger and voucher
 * type it asks the server for the first and last date, invoice count, and sums of totals,
 * discount, charges, adjustment and tax. all pages these grouped rows ten at a time, sorted on
 * LEDGER_NAME. byDate restricts them to the range set by setDuration. Replies reach the callback
 * as raw JSON.
 */
package px.erp.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvVchPartySumLoader {

    Context context;
    /**
     * Used only by all: page 1 skips nothing and page 2 skips the first 10 groups.
     */
    int page = 1;
    long date_from, date_to;
    String viewname = "";

    public InvVchPartySumLoader(Context context) {
        this.context = context;
    }

    public InvVchPartySumLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public InvVchPartySumLoader setDuration(long fromDate, long toDate) {
        this.date_from = fromDate;
        this.date_to = toDate;
        return this;
    }

    public void setViewname(String viewname) {
        this.viewname = viewname;
    }

    public void all(PostCallback postCallback) {

        DerbyQuery query = new DerbyQuery(viewname);
        query.setDb(AppStatic.getDbName());
        // Grouping needs every non-aggregate selected column, so the three columns in groupBy must
        // match the three at the start of this select.
        query.select("LEDGER_ID, LEDGER_NAME, VCH_TYPE, MIN(LONGDATE) AS FROM_DATE, MAX(LONGDATE) AS TO_DATE" +
                ", COUNT(ID) INVOICE_COUNT, SUM(GRAND_TOTAL) AS GRAND_TOTAL, " +
                "SUM(SUM_BILLED_AMOUNT) AS SUM_BILLED_AMOUNT " +
                ", SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, SUM(EXTRA_CHARGE) AS EXTRA_CHARGE" +
                ", SUM(ADJUSTMENT) AS ADJUSTMENT, SUM(TAX_AMOUNT) AS TAX_AMOUNT ")
                .groupBy(" LEDGER_ID, LEDGER_NAME, VCH_TYPE ").orderBy("LEDGER_NAME", false).limit(10).offset((page - 1) * 10);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_all");
        get.setParams(query.getParam());
        get.getResponse(postCallback);

    }

    public void byDate(PostCallback postCallback) {

        Object[] obj = {date_from, date_to};
        DerbyQuery query = new DerbyQuery(viewname);
        query.setDb(AppStatic.getDbName());
        // GROUP BY is written into the filter text so that it follows the WHERE condition. This
        // query sets no sort, limit or offset, so every matching group comes back.
        query.select("LEDGER_ID, LEDGER_NAME, VCH_TYPE, MIN(LONGDATE) AS FROM_DATE, MAX(LONGDATE) AS TO_DATE, COUNT(ID) INVOICE_COUNT" +
                ", SUM(GRAND_TOTAL) AS GRAND_TOTAL, SUM(SUM_BILLED_AMOUNT) AS SUM_BILLED_AMOUNT" +
                ", SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, SUM(EXTRA_CHARGE) AS EXTRA_CHARGE" +
                ", SUM(ADJUSTMENT) AS ADJUSTMENT, SUM(TAX_AMOUNT) AS TAX_AMOUNT ").
                filter("LONGDATE >= ? AND LONGDATE <= ? GROUP BY LEDGER_ID, LEDGER_NAME, VCH_TYPE ", obj);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_all");
        get.setParams(query.getParam());
        get.getResponse(postCallback);
    }

}
