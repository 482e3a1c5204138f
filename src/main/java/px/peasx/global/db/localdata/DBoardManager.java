package px.peasx.global.db.localdata;

import android.content.Context;
import android.util.Log;

import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.models.AppStatic;

public class DBoardManager {

    Context context;

    public DBoardManager(Context context) {
        this.context = context;
    }

    /**
     * Inserts when no row is stored for this company and dataID, and otherwise
     * overwrites that row's data. The company is always the current one from AppStatic.
     */
    public void save(int dataID, String jsonData) {

        DBoard alreadySavedLdata = AppDatabase.getAppDatabase(context).getDboard().getDashbBoard(AppStatic.getCompany().getSlNo(), dataID);

        DBoard lData = new DBoard();
        lData.setCompanyId(AppStatic.getCompany().getSlNo());
        lData.setDataId(dataID);

        if (alreadySavedLdata == null) {
            Log.d("DASHBOARD", "Data will be saved in local database");
            lData.setData(jsonData);
            AppDatabase.getAppDatabase(context).getDboard().insert(lData);
        } else {
            lData.setData(jsonData);
            // The update matches on companyId and dataId, not the row id, because lData never has
            // its id set here.
            AppDatabase.getAppDatabase(context).getDboard().update(lData.getData(), lData.getCompanyId(), lData.dataId);
        }
    }

    /**
     * Never returns null. A missing row comes back as a fresh DBoard.
     */
    public DBoard getDboardData(int dataId){
        DBoard lData = AppDatabase.getAppDatabase(context).getDboard().getDashbBoard(AppStatic.getCompany().getSlNo(), dataId);
        if (lData == null) {
            return new DBoard();
        }
        Log.d(DataID.DATA_TAG, lData.getData());
        return lData;
    }

}
