/*
 * Replaces all stored item rows with the given list.
 */
package px.rms.data.save;

import android.content.Context;

import java.util.ArrayList;

import px.rms.data.connect.RMSDatabase;
import px.rms.data.models.RMSItems;

public class Db_SaveRMSItems {
    Context context;
    public Db_SaveRMSItems(Context context) {
        this.context = context;
    }

    public void saveItems(ArrayList<RMSItems> tables){
        // Clears RMS_ITEMS before inserting, so an empty list leaves the table empty. Each insert
        // is its own call, made through a fresh getAppDatabase lookup.
        RMSDatabase.getAppDatabase(context).getRmsItems().deleteAll();
        for(RMSItems row : tables){
            RMSDatabase.getAppDatabase(context).getRmsItems().insert(row);
        }
    }

}
