// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.http.connect;

/**
 * Receives the reply body of an HttpPost on the main thread. Failures arrive here too, as a JSON
 * envelope with SUCCESS 0.
 */
public interface PostCallback {
    void onSuccess(String response);
}
