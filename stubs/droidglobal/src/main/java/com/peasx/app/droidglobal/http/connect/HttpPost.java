// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.http.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts the form fields of a query (DerbyQuery.getParam()) off the main thread and hands the
 * reply text to a PostCallback on the main thread. An I/O error, a bad url or a non-2xx status
 * is delivered as {"SUCCESS":0,"CONTENTS":{},"MESSAGE":"..."}, never as an exception.
 */
public class HttpPost {

    private static OkHttpClient client;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url = "";
    private Map<String, String> params = new LinkedHashMap<>();

    /** the context is not needed: replies are delivered through the main looper */
    public HttpPost(Context context) {
    }

    public HttpPost setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpPost setParams(Map<String, String> params) {
        this.params = params == null ? new LinkedHashMap<>() : params;
        return this;
    }

    public void getResponse(PostCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }

        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            deliver(callback, failed("Invalid url: " + url));
            return;
        }

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, failed(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        result = failed("HTTP " + response.code());
                    } else {
                        result = body == null ? failed("Empty reply") : body.string();
                    }
                } catch (IOException e) {
                    result = failed(e.toString());
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(PostCallback callback, String result) {
        if (callback != null) {
            handler.post(() -> callback.onSuccess(result));
        }
    }

    private static String failed(String message) {
        try {
            return new JSONObject()
                    .put("SUCCESS", 0)
                    .put("CONTENTS", new JSONObject())
                    .put("MESSAGE", message)
                    .toString();
        } catch (JSONException e) {
            return "{\"SUCCESS\":0,\"CONTENTS\":{},\"MESSAGE\":\"\"}";
        }
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
