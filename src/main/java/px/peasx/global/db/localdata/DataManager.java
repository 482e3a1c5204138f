package px.peasx.global.db.localdata;

import android.content.Context;
import android.util.Log;

import px.peasx.global.db.connect.AppDatabase;

public class DataManager {

    Context context;

    public DataManager(Context context) {
        this.context = context;
    }

    /**
     * Stores jsonData under dataID. It inserts when no row is stored for the id and otherwise
     * replaces the row with the same id.
     */
    public void save(int dataID, String jsonData) {

        LocalData alreadySavedLdata = AppDatabase.getAppDatabase(context).getLocalDataDAO().getOfflineData(dataID);

        LocalData lData = new LocalData();
        lData.setId(dataID);

        if (alreadySavedLdata == null) {
            lData.setJsonData(jsonData);
            AppDatabase.getAppDatabase(context).getLocalDataDAO().insert(lData);
        } else {
            lData.setJsonData(jsonData);
            AppDatabase.getAppDatabase(context).getLocalDataDAO().update(lData);
        }

    }

    /**
     * Never returns null. A missing row comes back as an empty LocalData.
     */
    public LocalData getLocalData(int dataId) {
        LocalData lData = AppDatabase.getAppDatabase(context).getLocalDataDAO().getOfflineData(dataId);
        if (lData == null) {
            return new LocalData();
        }
        Log.d(DataID.DATA_TAG, lData.getJsonData());
        return lData;
    }

}
