/*
 * Fetches inventory rows over HTTP: loadItems builds a DerbyQuery selecting VIEW_INVENTORY rows
 * whose ITEM_TYPE is GOODS in the AppStatic database, and posts it to the get_all endpoint. The
 * raw response goes to the caller's PostCallback.
 */
package px.rms.rmsitems.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class Db_Items {

    Context context;

    HttpPost post;

    DerbyQuery query;

    public Db_Items(Context context) {
        this.context = context;
    }

    public void loadItems(PostCallback postCallback) {
        query = new DerbyQuery("VIEW_INVENTORY").setDb(AppStatic.getDbName())
                .selectAll().where("ITEM_TYPE", "GOODS");

        post = new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all");
        post.getResponse(postCallback);
    }
}
