/*
 * Builds write requests for a remote table and posts them through FSPost. After setTable, one
 * setModel or setColumns call fills a body {tableName, columns[, params]}, where columns holds the
 * values to write. insert, add, save and update then send that same body, each to a different
 * endpoint. Each setter rebuilds the body, so only the last one counts, and the table name is read
 * at that moment.
 */
package px.peasx.global.fire;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.models.AppStatic;

public class FSUpdater<T> {

    JSONObject data;
    JSONObject params;
    JSONObject columns;
    /**
     * Read when a setter builds the body, so setTable must be called first; otherwise the empty
     * default is sent.
     */
    String collection = "";
    T model;
    Class klass;
    long localId = 0L;
    Activity activity;

    public FSUpdater(Activity activity) {
        this.activity = activity;
    }

    public FSUpdater setTable(String TABLE_NAME) {
        this.collection = TABLE_NAME;
        return this;
    }

    /**
     * Serializes the model with Gson and drops its id field, e.g. {"id":5,"name":"A"} becomes
     * columns {"name":"A"}, so id is never among the written columns. Fields Gson skips, such as
     * nulls under its default settings, are not sent. No params are added.
     */
    public FSUpdater setModel(T mdl) {

        try {
            this.model = mdl;
            String js = new Gson().toJson(model);
            this.data = new JSONObject();
            this.columns = new JSONObject(js);
            if (columns.has("id")) {
                columns.remove("id");
            }
            data.put("tableName", collection);
            data.put("columns", columns);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "save(T mdl, Map param): " + e.toString());
        }
        return this;
    }

    /**
     * Same as setModel(T) but also puts the map under params.
     */
    public FSUpdater setModel(T mdl, Map param) {

        try {
            this.model = mdl;
            String js = new Gson().toJson(model);
            this.data = new JSONObject();
            this.params = new JSONObject(param);
            this.columns = new JSONObject(js);
            if (columns.has("id")) {
                columns.remove("id");
            }
            data.put("tableName", collection);
            data.put("columns", columns);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "save(T mdl, Map param): " + e.toString());
        }
        return this;
    }

    /**
     * Writes only the given columns; unlike setModel, an id key in col is kept.
     */
    public FSUpdater setColumns(Map col, Map prm) {
        try {
            this.data = new JSONObject();
            this.params = new JSONObject(prm);
            this.columns = new JSONObject(col);
            data.put("tableName", collection);
            data.put("columns", columns);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "update(Map col, Map prm): " + e.toString());
        }
        return this;
    }

    /**
     * cols is stored as given, not copied, so changes made to it before a send method runs change
     * what is sent.
     */
    public FSUpdater setColumns(JSONObject cols, Map prm) {
        try {
            this.data = new JSONObject();
            this.params = new JSONObject(prm);
            this.columns = cols;
            data.put("tableName", collection);
            data.put("columns", columns);
            data.put("params", params);
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "update: " + e.toString());
        }

        return this;
    }

    /**
     * Each of the four send methods needs a setter to have run first, since data is created there.
     */
    public void insert(HttpResponse http) {
        new FSPost(activity)
                .setUrl(HttpUrls.FS_INSERT)
                .setBody(data).post(http);
    }

    public void add(HttpResponse http) {
        new FSPost(activity)
                .setUrl(HttpUrls.FS_ADD)
                .setBody(data).post(http);
    }

    public void save(HttpResponse http) {
        new FSPost(activity)
                .setUrl(HttpUrls.FS_SAVE)
                .setBody(data).post(http);
    }

    public void update(HttpResponse http) {
        new FSPost(activity)
                .setUrl(HttpUrls.FS_UPDATE)
                .setBody(data).post(http);
    }
}
