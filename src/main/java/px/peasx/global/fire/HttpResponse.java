/*
 * Callback that receives a request's reply as raw text.
 */
package px.peasx.global.fire;

public interface HttpResponse {
    void onHttpResponse(String response);
}
