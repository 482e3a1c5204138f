/*
 * Loads the voucher item rows that belong to one master voucher, thirty per page, and passes the
 * server's raw reply to the callback.
 */
package px.erp.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import com.evdarex.peasx.models.pos.InvVoucher;
import px.peasx.global.models.AppStatic;

public class InvVoucherItem__Loader {

    Context context;
    DerbyQuery query;

    public InvVoucherItem__Loader(Context context) {
        this.context = context;
    }

    public void loadByMaster(long masterId, int page, PostCallback postCallback) {

        query = new DerbyQuery(InvVoucher.VIEW_NAME);
        query.setDb(AppStatic.getDbName());
        // masterId is written directly into the condition text. Page 1 skips nothing and page 2
        // skips 30 rows, sorted on ID.
        query.selectAll().where("MASTER_ID = " + masterId).orderBy("ID", true)
                .limit(30).offset((page - 1) * 30);

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_all");
        get.setParams(query.getParam());
        get.getResponse(postCallback);

    }

}
