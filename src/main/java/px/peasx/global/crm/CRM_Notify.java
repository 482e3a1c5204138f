/*
 * Sends a company-registration notice by posting a JSON body to a remote HTTP endpoint with
 * FSPost. The class acts as its own HttpResponse, so the reply only produces a log line.
 */
package px.peasx.global.crm;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.fire.FSPost;
import px.peasx.global.fire.HttpResponse;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;

public class CRM_Notify implements HttpResponse {

    Activity activity;
    /**
     * Replaced on each call, so fields from an earlier notification never carry over.
     */
    JSONObject json = new JSONObject();

    public CRM_Notify(Activity activity){
        this.activity = activity;
    }

    public void notifyCompanyRegistration(AppCompany company){

        try {
            json = new JSONObject();
            json.put("regType","Company");
            // Joins id and serial number with a slash; for example, id "abc" and slNo 7 give
            // "abc/7".
            json.put("id",company.getId() +"/"+company.getSlNo());
            json.put("name",company.getCompanyName());
            json.put("phoneNo",company.getPhoneNo());
            json.put("email",company.getEmail());

            new FSPost(activity)
                    .setUrl("https://crm-functions.example/bizcrm/whatsapp/notify/addcompany")
                    .setBody(json)
                    .post(this);

        } catch (JSONException e) {
            // If a put fails, nothing is posted and the error is only logged.
            Log.d(AppStatic.APP_LOG,"Error: "+e.toString());
        }

    }

    @Override
    public void onHttpResponse(String resp) {

        // The response body is ignored.
        Log.d(AppStatic.APP_LOG,"Notification Message.");
    }

}
