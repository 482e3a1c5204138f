/*
 * Holds one lazily created OkHttp client for the whole app, so every request shares its connection
 * pool and timeouts.
 */
package px.peasx.global.fire;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConnect {

    private static HttpConnect httpConnect;
    private static OkHttpClient okClient;

    private HttpConnect() {

    }

    public static HttpConnect get() {
        if (httpConnect == null) {
            httpConnect = new HttpConnect();
            // Both timeouts are 30 * 1000 = 30000 ms. The client is built once, together with the
            // instance.
            okClient = new OkHttpClient.Builder()
                    .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        }

        return httpConnect;
    }

    public OkHttpClient getOkClient() {
        return okClient;
    }
}
