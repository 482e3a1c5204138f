/*
 * Stores the Activity passed to its constructor and exposes an argument-less update method.
 */
package px.peasx.global.crm;

import android.app.Activity;

public class CRM_ClientS {

    Activity activity;
    public CRM_ClientS(Activity act){
        this.activity = act;
    }

    public void update(){
    }

}
