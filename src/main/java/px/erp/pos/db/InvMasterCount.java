/*
 * Asks the remote sync server how many voucher master rows belong to one voucher group, and turns
 * its JSON reply into an int. loadCount sends the request and hands the raw reply to the callback
 * asynchronously. The caller then passes that reply text to getCount.
 */
package px.erp.pos.db;

import android.content.Context;
import android.util.Log;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import org.json.JSONException;

import px.peasx.global.models.AppStatic;

public class InvMasterCount {

    Context context;

    public InvMasterCount(Context context) {
        this.context = context;
    }

    public void loadCount(long groupId, PostCallback callback) {

        DerbyQuery query = new DerbyQuery("VIEW_INV_VOUCHER_MASTER");
        query.setDb(AppStatic.getDbName());
        // The alias INVOICE_COUNT is the key getCount reads back, so both must change together.
        query.select("COUNT(ID) AS INVOICE_COUNT");
        query.filter("VCH_GROUP = ?", new Object[]{groupId});

        HttpPost get = new HttpPost(context);
        get.setUrl("http://erp-sync.example:8080/crm/derby/v01/req/get_row");
        get.setParams(query.getParam());
        get.getResponse(callback);
    }

    /**
     * Returns 0 when the reply reports no success, when the count text is empty, or when the JSON
     * cannot be parsed.
     */
    public int getCount(String jsonStr) {

        int count = 0;

        try {
            JSONParser jp = new JSONParser(jsonStr);
            jp.parse();
            if (jp.getIntSuccess() > 0) {
                String ct = jp.getContent().getString("INVOICE_COUNT");
                if (!ct.isEmpty()) {
                    count = Integer.parseInt(ct);
                }
            }
        } catch (JSONException e) {
            Log.d("ERROR", e.toString());
        }

        return count;

    }


}
