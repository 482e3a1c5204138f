/*
 * Fetches the VIEW_STOCK row for one inventory item from the get_row endpoint and passes the
 * response to the callback, where J_Stock can parse it into an InvStock.
 */
package px.erp.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class StockLoader {

    Context context;
    DerbyQuery query;

    public StockLoader(Context context) {
        this.context = context;
    }

    public void byInvId(long invId, PostCallback call) {

        // The item id is joined into the condition text, so invId 12 gives INV_ID = 12.
        query = new DerbyQuery("VIEW_STOCK")
                .setDb(AppStatic.getDbName())
                .selectAll().where("INV_ID = " + invId);
        new HttpPost(context).setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam()).getResponse(call);

    }

}
