/*
 * Fetches every row of VIEW_RMS_TABLE over HTTP: loadTables builds a DerbyQuery for the AppStatic
 * database and posts its parameters to the get_all endpoint. The raw response goes to the caller's
 * PostCallback, and query and post are overwritten on each call.
 */
package px.rms.rmstables.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

public class Db_Tables {

    Context context;

    HttpPost post;

    DerbyQuery query;

    public Db_Tables(Context context) {
        this.context = context;
    }

    public void loadTables(PostCallback postCallback) {
        query = new DerbyQuery("VIEW_RMS_TABLE").setDb(AppStatic.getDbName())
                .selectAll();
        post = new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all");
        post.getResponse(postCallback);
    }

}
