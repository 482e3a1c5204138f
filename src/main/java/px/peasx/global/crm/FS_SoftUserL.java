/*
 * Reads and writes soft-user rows in the local AppDatabase. getList copies the DAO result into a
 * new ArrayList, and saveAll inserts the given users one by one.
 */
package px.peasx.global.crm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.models.FS_SoftUser;

public class FS_SoftUserL {

    Context context;

    public FS_SoftUserL(Context context) {
        this.context = context;
    }

    public ArrayList<FS_SoftUser> getList(){
        List<FS_SoftUser> company = AppDatabase.getAppDatabase(context).getSoftUser().getSoftUsers();
        // A null result from the DAO becomes an empty list, so callers can always iterate.
        if(company == null){
            return new ArrayList<>();
        }
        return new ArrayList<>(company);
    }

    public void saveAll(ArrayList<FS_SoftUser> suer){

        // Each user is a separate insert call; a null list throws here, and an empty one inserts
        // nothing.
        for (FS_SoftUser user : suer){
            AppDatabase.getAppDatabase(context).getSoftUser().insert(user);
        }


    }

}
