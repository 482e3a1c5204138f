/*
 * Replaces all stored table rows with the given list.
 */
package px.rms.data.save;

import android.content.Context;

import java.util.ArrayList;

import px.rms.data.connect.RMSDatabase;
import px.rms.data.models.RMSTable;

public class Db_SaveRMSTables {
    Context context;
    public Db_SaveRMSTables(Context context) {
        this.context = context;
    }

    public void saveTables(ArrayList<RMSTable> tables){
        // Clears RMS_TABLES before inserting, so an empty list leaves it empty. The rows are then
        // inserted one call at a time.
        RMSDatabase.getAppDatabase(context).getRmsTables().deleteAll();
        for(RMSTable row : tables){
            RMSDatabase.getAppDatabase(context).getRmsTables().insert(row);
        }
    }

}
