/*
 * Reads the single locally stored client from AppDatabase. A usable one is published to AppStatic
 * and returned; otherwise a new empty FS_Clients is returned and AppStatic is left unchanged.
 */
package px.peasx.global.crm;

import android.content.Context;

import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.FS_Clients;

public class FSClient_L {

    Context context;

    public FSClient_L(Context context) {
        this.context = context;
    }

    public FS_Clients loadMyDetail(){
        FS_Clients myCompanyData = AppDatabase.getAppDatabase(context).getClient().getClient();

        if(myCompanyData==null){
            return new FS_Clients();
        }else if(myCompanyData.getId().isEmpty()){
            return new FS_Clients();
        }
        AppStatic.setClients(myCompanyData);
        return myCompanyData;
    }
}
