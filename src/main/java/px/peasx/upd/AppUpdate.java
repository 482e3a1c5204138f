/*
 * Checks a remote change log for a newer build of this app and opens the AppInstall screen when
 * one exists. check sends a query for the row whose FILE_NAME equals AppStatic.APK_NAME. parseJSON
 * stores the returned link in AppStatic.APK_URL and the version in versionCode. The response
 * callback then compares that version with the running BuildConfig.VERSION_CODE.
 */
package px.peasx.upd;

import android.content.Context;
import android.os.Environment;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.query.MySQLQuery;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.BuildConfig;
import px.peasx.global.models.AppStatic;

/**
 * this  class retrieves update information from the change log
 */

public class AppUpdate {
    String downloadUrl = "";
    int versionCode = 0;
    String downloadDirectory = "";
    HttpPost post;
    MySQLQuery query;

    Context context;

    public AppUpdate(Context context) {
        this.context = context;
    }

    /**
     * asks the change log for the details of the apk
     * that you'll need to download to get the latest update
     */
    public void check() {
        // The filter's single ? placeholder is bound from this one-element array.
        String[] executor = {AppStatic.APK_NAME};

        query = new MySQLQuery("SOFT_UPDATE")
                .selectAll()
                .filter("FILE_NAME = ?", executor)
                .limit(1);
        post = new HttpPost(context)
                .setUrl("https://updates.example/updater")
                .setParams(query.getParam());
        // The comparison runs in the callback, after parseJSON. When parsing fails, versionCode
        // keeps its previous value, which is 0 on a first check and never exceeds the app's
        // positive version code.
        post.getResponse(response -> {
            parseJSON(response);
            if (versionCode > BuildConfig.VERSION_CODE) promptUpdate();
        });
    }

    /**
     * parseJSON
     * @param json response from the server
     */
    private void parseJSON(String json) {
        JSONParser parser = new JSONParser(json);
        parser.parse();

        // Fields are read in order. If VERSION_CODE is missing, downloadUrl is already set but
        // APK_URL and versionCode stay unchanged.
        if (parser.getIntSuccess() > 0) {
            try {
                JSONObject object = parser.getContent();
                downloadUrl = object.getString("FILE_LINK");
                versionCode = object.getInt("VERSION_CODE");
                // AppInstall reads its download address from APK_URL, so the value has to be set
                // before that screen downloads.
                AppStatic.APK_URL = downloadUrl;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void promptUpdate() {
        new FragmentOpener(context).Open(new AppInstall());
    }

    /**
     *
     * @return download directory as string
     */
    private String getDownloadDirectory() {
        // Returns the external storage root, the same directory AppInstall saves the package to.
        downloadDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        return downloadDirectory;
    }







}
