/*
 * Reads client records from the remote CRM_CLIENTS table through FSLoader. Records are looked up
 * either by matching the phoneNo field with findRow or by document id with find. Results arrive
 * later in the HttpResponse passed in.
 */
package px.peasx.global.crm;

import android.app.Activity;

import px.peasx.global.fire.FSLoader;
import px.peasx.global.fire.HttpResponse;

public class CRM_CLientL {

    Activity activity;
    public CRM_CLientL(Activity act){
        this.activity = act;
    }

    public void loadByPhone(String data, HttpResponse http){
        new FSLoader(activity)
                .setTable("CRM_CLIENTS")
                .setData("phoneNo",data)
                .findRow(http);
    }

    public void loadById(String id, HttpResponse http){
        new FSLoader(activity)
                .setTable("CRM_CLIENTS")
                .setDocId(id)
                .find(http);
    }

}
