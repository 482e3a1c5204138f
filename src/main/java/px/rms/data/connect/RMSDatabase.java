package px.rms.data.connect;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Local copy of the restaurant's tables and menu items, refilled by the sync screen.
 */
public abstract class RMSDatabase extends RoomDatabase {
    private static RMSDatabase instance;
    static String DATABASE = "DB_PEASX_RMS";

    public abstract DO_RMSTables getRmsTables();
    public abstract DO_RMSItems getRmsItems();

    public static synchronized RMSDatabase getAppDatabase(Context context) {
        if (instance == null) {
            // One instance per process. The application context is kept, not the caller's
            // activity. A schema version change drops and recreates the tables, which the next
            // sync fills again. Queries are allowed on the UI thread because the item screens
            // read there.
            instance = Room.databaseBuilder(context.getApplicationContext(), RMSDatabase.class, DATABASE)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
