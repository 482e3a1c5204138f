/*
 * Sends one JSON body by HTTP POST and passes the reply text to a callback. After setUrl and
 * setBody, post adds the API key to the body and sends it through the shared OkHttp client from
 * HttpConnect. It then hands either the response body or a failure JSON from getFailedResponse to
 * HttpResponse. Failure replies use the same {SUCCESS, CONTENTS} shape that FSResponse reads, so
 * callers parse success and error alike.
 */
package px.peasx.global.fire;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.models.AppStatic;

public class FSPost {
    /**
     * Used only if setUrl is never called; every caller in this package sets an endpoint from
     * HttpUrls.
     */
    private String url = "https://updates.example/updater";
    JSONObject jsonBody;
    RequestBody requestBody;
    FormBody.Builder fBody;
    Activity activity;

    public FSPost(Activity activity) {
        this.activity = activity;
    }

    public FSPost setUrl(String URL) {
        this.url = URL;
        return this;
    }

    /**
     * The object is kept by reference, and post puts an apiKey entry into it, so the caller's JSON
     * gains that key too.
     */
    public FSPost setBody(JSONObject jsonBody) {
        this.jsonBody = jsonBody;
        return this;
    }

    /**
     * Returns at once, and the callback runs later. If adding the key throws JSONException, the
     * error is only logged, no request is sent and the callback is never called.
     */
    public void post(HttpResponse http) {

        try {
            // logged before the api key is added so the key stays out of the log
            Log.d(AppStatic.APP_LOG, jsonBody.toString());
            jsonBody.put("apiKey", AppStatic.API_KEY);
            MediaType MEDIA_TYPE = MediaType.parse("application/json");
            // The body string is taken after apiKey is put, so the key travels in the request.
            RequestBody body = RequestBody.create(jsonBody.toString(), MEDIA_TYPE);
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("content-type", "application/json")
                    .build();
            // The call runs asynchronously; both callbacks hand the reply to the UI thread.
            HttpConnect.get().getOkClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network errors, such as a timeout from the 30-second limits in HttpConnect,
                    // become a SUCCESS 0 reply carrying the exception text.
                    String result = getFailedResponse(e);
                    activity.runOnUiThread(() -> http.onHttpResponse(result));
                }

                @Override
                public void onResponse(Call call, Response response) {

                    if (call.isExecuted() == true) {
                        try {
                            // string() reads the whole body here on the OkHttp thread, so only the
                            // finished string is passed to the UI thread.
                            String resultData = response.body().string();
                            // An error status still passes its body through unchanged, so the
                            // caller judges the outcome from the SUCCESS field.
                            activity.runOnUiThread(() -> http.onHttpResponse(resultData));
                            Log.d(AppStatic.APP_LOG, resultData);
                        } catch (IOException e) {
                            Log.d(AppStatic.APP_LOG, "post: IO Exception" + e.toString());
                            String result = getFailedResponse(e);
                            activity.runOnUiThread(() -> http.onHttpResponse(result));
                        }
                    }

                    if (call.isCanceled()) {
                        String result = getFailedResponse("Request cancelled");
                        http.onHttpResponse(result);
                    }

                }
            });
        } catch (JSONException e) {
            Log.d(AppStatic.APP_LOG, "post: " + e.toString());
        }
    }

    /**
     * Produces {"SUCCESS":0,"CONTENTS":{"msg":...}}. If building the object fails, the preset
     * string is returned, so the result still carries SUCCESS 0.
     */
    private String getFailedResponse(IOException ioException) {
        String response = "{\"SUCCESS\" : 0}";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SUCCESS", 0);
            jsonObject.put("CONTENTS", new JSONObject().put("msg", ioException.toString()));
            response = jsonObject.toString();
        } catch (JSONException ex) {
            Log.e(AppStatic.APP_LOG, "getFailedResponse: " + ex.toString());
        }
        return response;
    }

    /**
     * Same shape as the IOException version, with a plain message in place of the exception text.
     */
    private String getFailedResponse(String msg) {
        String response = "{\"SUCCESS\" : 0}";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SUCCESS", 0);
            jsonObject.put("CONTENTS", new JSONObject().put("msg", msg));
            response = jsonObject.toString();
        } catch (JSONException ex) {
            Log.e(AppStatic.APP_LOG, "getFailedResponse: " + ex.toString());
        }
        return response;
    }

}
