/*
 * Saves an FS_Clients record into the local AppDatabase through the client DAO's insert.
 */
package px.peasx.global.crm;

import android.content.Context;

import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.models.FS_Clients;
import px.peasx.global.models.Urls;

public class FSClient_S implements Urls {

    Context context;

    public FSClient_S(Context context) {
        this.context = context;
    }

    public void save(FS_Clients userData){
        // The Context is used only to obtain the database instance.
        AppDatabase.getAppDatabase(context).getClient().insert(userData);
    }
}
