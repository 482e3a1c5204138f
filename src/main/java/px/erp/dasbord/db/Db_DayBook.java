/*
 * Loads day book summaries for a date range, either from inventory vouchers (loadPos) or from
 * accounting vouchers (loadAcc). The raw response goes to the caller's callback. The caller then
 * passes that response text to getDayBook, which turns it into a list of DayBook rows. Both
 * queries use the same column aliases, so one parser reads either reply.
 */
package px.erp.dasbord.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;
import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.erp.models.pos.DayBook;
import px.peasx.global.models.AppStatic;

public class Db_DayBook {
    Context context;

    /**
     * Holds the rows from the latest getDayBook call; each call replaces it instead of appending
     * to it.
     */
    ArrayList<DayBook> list = new ArrayList<>();

    public Db_DayBook(Context context) {
        this.context = context;
    }

    /**
     * Groups inventory vouchers by VCH_TYPE within the inclusive range, giving each type's voucher
     * count and summed grand total.
     */
    public void loadPos(long f, long t, PostCallback callback) {
        Object[] params = new Object[]{f, t};
        DerbyQuery dq = new DerbyQuery("VIEW_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE, " +
                        "COUNT(ID) AS VCH_COUNT, " +
                        "COALESCE(SUM(GRAND_TOTAL), 0) AS TOTAL_VALUE")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", params)
                .groupBy("VCH_TYPE");

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(callback);
    }

    /**
     * VCH_TYPE is aliased to itself, and the other columns take the same aliases as in loadPos, so
     * both replies carry VCH_TYPE, VCH_COUNT and TOTAL_VALUE.
     */
    public void loadAcc(long f, long t, PostCallback callback) {
        Object[] params = new Object[]{f, t};
        DerbyQuery dq = new DerbyQuery("VIEW_AC_VOUCHER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE AS VCH_TYPE, " +
                        "COUNT(ID) AS VCH_COUNT, " +
                        "COALESCE(SUM(TOTAL_AMOUNT), 0) AS TOTAL_VALUE")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", params)
                .groupBy("VCH_TYPE");


        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(callback);

    }

    public ArrayList<DayBook> getDayBook(String resp) {
        // Starting from a new list means a reply without a positive success flag returns an empty
        // list, not the rows from an earlier call.
        list = new ArrayList<>();
        JParser jp = new JParser<>(DayBook.class).setString(resp);

        if (jp.getIntSuccess() > 0) {
            list = jp.getList();
        }

        return list;
    }
}
