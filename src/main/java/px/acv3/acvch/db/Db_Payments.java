/*
 * Builds a paged, date-bounded query on the PAYMENT view and posts it to the remote get_all
 * endpoint, passing the raw JSON response to the caller's callback. Callers set the page first and
 * then call loadByDate.
 */
package px.acv3.acvch.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class Db_Payments {

    String VIEW_NAME = "PAYMENT";
    int page = 1;

    Context context;

    public Db_Payments(Context context) {
        this.context = context;
    }

    public Db_Payments setPage(int page) {
        this.page = page;
        return this;
    }

    public void loadByDate(Long param[],PostCallback callback) {

        // param must hold at least two values, the start and end of the range; the filter includes
        // both ends.
        Object[] obj = {param[0], param[1]};

        DerbyQuery query = new DerbyQuery(VIEW_NAME)
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("LONGDATE >= ? AND LONGDATE <= ? ",obj)
                .orderBy("LONGDATE",false)
                .limit(20)
                .offset((page-1)*20);

        new HttpPost(context)
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(callback);
    }
}
