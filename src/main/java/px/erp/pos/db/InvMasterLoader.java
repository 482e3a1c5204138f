/*
 * Fetches one page of ten voucher master rows from the remote server, from a view the caller
 * chooses. Rows come unfiltered, within a LONGDATE range, or within that range for one ledger. The
 * setters fill shared state first, then one of the three fetch methods builds the query and posts
 * it. The rows reach the callback asynchronously as raw JSON.
 */
package px.erp.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class InvMasterLoader {

    Context context;
    /**
     * Pages start at 1, and each fetch skips (page - 1) * 10 rows, so page 3 skips 20 and returns
     * rows 21 to 30 in LONGDATE order.
     */
    int page = 1;
    long date_from, date_to, pid;
    /**
     * Starts empty and is read by every fetch, so setViewName must run before any query.
     */
    String viewName = "";

    public InvMasterLoader(Context context) {
        this.context = context;
    }

    public InvMasterLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public InvMasterLoader setLedgerId(long pId) {
        this.pid = pId;
        return this;
    }

    public InvMasterLoader setDuration(long fromDate, long toDate) {
        this.date_from = fromDate;
        this.date_to = toDate;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
     */
    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public void all(PostCallback postCallback) {
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.selectAll().orderBy("LONGDATE", false).limit(10).offset((page - 1) * 10);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_all");
        get.setParams(query.getParam());
        get.getResponse(postCallback);
    }

    public void byDate(PostCallback postCallback) {

        // Both dates bind to the placeholders in order and both bounds are inclusive. They stay 0
        // until setDuration runs.
        Object[] obj = {date_from, date_to};
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.selectAll().filter("LONGDATE >= ? AND LONGDATE <= ?", obj).orderBy("LONGDATE", false)
                .limit(10).offset((page - 1) * 10);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_all");
        get.setParams(query.getParam());
        get.getResponse(postCallback);

    }

    public void byDateByParty(PostCallback postCallback) {

        Object[] obj = {date_from, date_to, pid};
        DerbyQuery query = new DerbyQuery(viewName);
        query.setDb(AppStatic.getDbName());
        query.selectAll().filter("LONGDATE >= ? AND LONGDATE <= ? AND LEDGER_ID = ? ", obj).orderBy("LONGDATE", false)
                .limit(10).offset((page - 1) * 10);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_all");
        get.setParams(query.getParam());
        get.getResponse(postCallback);
    }

}
