/*
 * Loads a company in two ways. One is asynchronous, from the remote CRM_COMPANY table by document
 * id, with the result delivered to HttpResponse. The other is synchronous, from the local
 * AppDatabase company DAO by gid.
 */
package px.peasx.global.crm;

import android.app.Activity;

import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.fire.FSLoader;
import px.peasx.global.fire.HttpResponse;
import px.peasx.global.models.AppCompany;

public class CRM_CompanyL {

    Activity activity;

    public CRM_CompanyL(Activity act){
        this.activity = act;
    }

    public void getCompany(String companyId, HttpResponse http){
        new FSLoader(activity)
                .setTable("CRM_COMPANY")
                .setDocId(companyId)
                .find(http);
    }

    /**
     * Unlike the callback overload above, this returns directly; the Activity only serves as the
     * context for obtaining the database.
     */
    public AppCompany getCompany(String companyGid){
        return AppDatabase.getAppDatabase(activity).getAppCompany().getCompany(companyGid);
    }


}
