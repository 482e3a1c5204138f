/*
 * Room database kept as a single instance. getAppDatabase builds the database named by DATABASE on
 * its first call and returns that same object after that, and it hands out its five DAOs through
 * the abstract getters.
 */
package px.peasx.global.db.connect;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import px.peasx.global.db.dao.DO_AppCompany;
import px.peasx.global.db.dao.DO_Clients;
import px.peasx.global.db.dao.DO_SoftUser;
import px.peasx.global.db.localdata.DO_Dboard;
import px.peasx.global.db.localdata.LocalData__DAO;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    static String DATABASE = "DB_PEASX";

    public abstract DO_AppCompany getAppCompany();
    public abstract LocalData__DAO getLocalDataDAO();
    public abstract DO_Dboard getDboard();
    public abstract DO_SoftUser getSoftUser();
    public abstract DO_Clients getClient();

    /**
     * Synchronized so two threads making the first call together cannot build two instances; once
     * built, later calls ignore their context argument.
     */
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            // With destructive fallback, a schema version change that has no migration drops and
            // recreates the tables, losing stored rows; queries may also run on the main thread.
            instance = Room.databaseBuilder(context, AppDatabase.class, DATABASE)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

}
