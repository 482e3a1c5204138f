/*
 * Asks FSLoader.findRows for every CRM_SOFT_USER row whose contactId equals the given client id,
 * delivering the raw response to the callback.
 */
package px.peasx.global.crm;

import android.app.Activity;

import px.peasx.global.fire.FSLoader;
import px.peasx.global.fire.HttpResponse;

public class CRM_SoftUserL {

    Activity activity;

    public CRM_SoftUserL(Activity act){
        this.activity = act;
    }


    public void getMyCompanies(String clientId, HttpResponse http){

        new FSLoader(activity)
                .setTable("CRM_SOFT_USER")
                .setData("contactId",clientId)
                .findRows(http);

    }


}
