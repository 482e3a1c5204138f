/*
 * Builds read queries against a remote table and posts them. A caller picks the table with the
 * constructor or setTable, sets one filter through setDocId or a setData overload, then calls
 * find, findRow or findRows. Each of the three hands the same built body to FSPost, each with its
 * own endpoint. The body has the shape {tableName, params}, and the reply comes back as a string
 * through the HttpResponse callback, not as a return value.
 */
package px.peasx.global.fire;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.models.AppStatic;

public class FSLoader {
    JSONObject params;
    /**
     * Request body sent by the find methods. Each setter rebuilds it whole, so only the last
     * setDocId or setData call counts.
     */
    JSONObject data;
    String docId = "";
    /**
     * Copied into the body when a setter runs, so setTable must come before setDocId or setData;
     * changing it afterwards leaves an already built body unchanged.
     */
    String collection;
    Activity activity;

    public FSLoader(Activity activity) {
        this.activity = activity;
    }

    public FSLoader(Activity activity, String TABLE_NAME) {
        this.activity = activity;
        this.collection = TABLE_NAME;
    }

    public FSLoader setTable(String TABLE_NAME) {
        this.collection = TABLE_NAME;
        return this;
    }

    /**
     * Filters by remote document id. For example, setDocId("a1") on table CRM_USERS gives
     * {"tableName":"CRM_USERS","params":{"id":"a1"}}, which is the form find sends.
     */
    public FSLoader setDocId(String DocId) {
        try {
            data = new JSONObject();
            params = new JSONObject();
            params.put("id", DocId);
            data.put("tableName", collection);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "save(T mdl, Map param): " + e.toString());
        }
        return this;
    }

    /**
     * Filters on one column. The overloads differ only in the value type put into params, and each
     * one replaces any earlier filter rather than adding to it.
     */
    public FSLoader setData(String colName, String value) {
        try {
            data = new JSONObject();
            params = new JSONObject();
            params.put(colName, value);
            data.put("tableName", collection);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "save(T mdl, Map param): " + e.toString());
        }
        return this;
    }

    public FSLoader setData(String colName, long value) {
        try {
            data = new JSONObject();
            params = new JSONObject();
            params.put(colName, value);
            data.put("tableName", collection);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "save(T mdl, Map param): " + e.toString());
        }
        return this;
    }

    public FSLoader setData(String colName, int value) {
        try {
            data = new JSONObject();
            params = new JSONObject();
            params.put(colName, value);
            data.put("tableName", collection);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "save(T mdl, Map param): " + e.toString());
        }
        return this;
    }

    /**
     * Uses every map entry as a filter, so several columns can be matched at once, e.g.
     * {user_id:123}.
     */
    public FSLoader setData(Map prm) {
        try {
            data = new JSONObject();
            params = new JSONObject(prm);
            data.put("tableName", collection);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "save(T mdl, Map param): " + e.toString());
        }
        return this;
    }

    /**
     * Needs a setter to have run first, since the body is only created there. The reply arrives
     * later through the callback.
     */
    public void find(HttpResponse http) {
        new FSPost(activity)
                .setUrl(HttpUrls.FS_GET_BY_ID)
                .setBody(data).post(http);
    }

    /**
     * findRow and findRows send the same body and differ only by endpoint.
     */
    public void findRow(HttpResponse http) {
        new FSPost(activity)
                .setUrl(HttpUrls.FS_GET_ROW)
                .setBody(data).post(http);
    }

    public void findRows(HttpResponse http) {
        new FSPost(activity)
                .setUrl(HttpUrls.FS_GET_ROWS)
                .setBody(data).post(http);
    }
}
