/*
 * Fetches stock movement rows from VIEW_STOCK_IO for one item, 10 per page, ordered by LONGDATE,
 * optionally limited to a date range. The page and date range are set by chained setters and
 * persist on the instance; each query posts to get_all.
 */
package px.erp.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class StockioLoader {

    /**
     * Pages are 1-based: page 2 gives offset 10.
     */
    int page = 1;

    /**
     * These are the bounds used by byDate, both inclusive; until setDuration is called they stay
     * 0, so only rows with LONGDATE 0 would match.
     */
    long date_from;
    long date_to;
    long pid;


    Context context;

    public StockioLoader(Context context) {
        this.context = context;
    }

    DerbyQuery query;

    public StockioLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public StockioLoader setDuration(long from, long to) {
        this.date_from = from;
        this.date_to = to;
        return this;
    }

    /**
     * The id, though named groupId, is matched against ITEM_ID; no date range applies here.
     */
    public void byItem(long groupId, PostCallback callback) {
        DerbyQuery query = new DerbyQuery("VIEW_STOCK_IO")
                .setDb(AppStatic.getDbName())
                .selectAll().where("ITEM_ID", groupId).orderBy("LONGDATE", false)
                .limit(10).offset((page - 1) * 10);
        new HttpPost(context).setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam()).getResponse(callback);

    }

    public void byDate(long groupId, PostCallback callback) {
        DerbyQuery query = new DerbyQuery("VIEW_STOCK_IO")
                .setDb(AppStatic.getDbName())
                .selectAll().filter("LONGDATE >= ? AND LONGDATE <= ? AND ITEM_ID = ? ", new Object[]{date_from, date_to, groupId}).orderBy("LONGDATE", false)
                .limit(10).offset((page - 1) * 10);
        new HttpPost(context).setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam()).getResponse(callback);

    }
}
