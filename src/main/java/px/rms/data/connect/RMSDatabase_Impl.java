/*
 * Builds the SQLite database that holds two tables, RMS_TABLES and RMS_ITEMS, and hands out one
 * data-access object for each. createOpenHelper gives a RoomOpenHelper a delegate that creates,
 * drops and checks the schema, and that passes lifecycle events on to any registered callbacks.
 * onOpen stores the open database and starts the invalidation tracker, which watches both tables.
 * clearAllTables empties both tables in one transaction. getRmsTables and getRmsItems each create
 * their object on first use and return that same object afterwards.
 */
package px.rms.data.connect;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RMSDatabase_Impl extends RMSDatabase {
  /**
   * Set at most once, under the lock in getRmsItems. It is volatile so that the unlocked read on
   * the fast path sees a fully built object.
   */
  private volatile DO_RMSItems _dORMSItems;

  private volatile DO_RMSTables _dORMSTables;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 211219 is the schema version given to the delegate. The two hash strings after the delegate
    // are checked against the hash stored in room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(211219) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column types and NOT NULL flags must match the expected TableInfo in
        // onValidateSchema exactly, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RMS_TABLES` (`id` INTEGER NOT NULL, `NAME` TEXT, `SERIAL_NO` INTEGER NOT NULL, `TYPE` TEXT, `STATUS` INTEGER NOT NULL, `AMOUNT` REAL NOT NULL, `IS_ACTIVE` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RMS_ITEMS` (`id` INTEGER NOT NULL, `CODE` TEXT, `NAME` TEXT, `UNIT` TEXT, `GROUP_ID` INTEGER NOT NULL, `GROUP_NAME` TEXT, `SALE_PRICE` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity hash. It must equal the first hash string passed
        // after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e1169f7ba89baf31c0fde54557ce6ca')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RMS_TABLES`");
        _db.execSQL("DROP TABLE IF EXISTS `RMS_ITEMS`");
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs after both tables are dropped, so callbacks see the empty schema.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before tracker setup and callbacks, because both may use the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so triggers are gone before tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns are built from name, type, not-null flag, primary-key position (1
        // for id, 0 otherwise) and default value (none). For example, SERIAL_NO is INTEGER with
        // not-null set to true.
        final HashMap<String, TableInfo.Column> _columnsRMSTables = new HashMap<String, TableInfo.Column>(7);
        _columnsRMSTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSTables.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSTables.put("SERIAL_NO", new TableInfo.Column("SERIAL_NO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSTables.put("TYPE", new TableInfo.Column("TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSTables.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSTables.put("AMOUNT", new TableInfo.Column("AMOUNT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSTables.put("IS_ACTIVE", new TableInfo.Column("IS_ACTIVE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRMSTables = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRMSTables = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRMSTables = new TableInfo("RMS_TABLES", _columnsRMSTables, _foreignKeysRMSTables, _indicesRMSTables);
        final TableInfo _existingRMSTables = TableInfo.read(_db, "RMS_TABLES");
        // Compares against the layout read from the file. On any difference it returns a failure
        // holding both layouts as text.
        if (! _infoRMSTables.equals(_existingRMSTables)) {
          return new RoomOpenHelper.ValidationResult(false, "RMS_TABLES(px.rms.data.models.RMSTable).\n"
                  + " Expected:\n" + _infoRMSTables + "\n"
                  + " Found:\n" + _existingRMSTables);
        }
        final HashMap<String, TableInfo.Column> _columnsRMSItems = new HashMap<String, TableInfo.Column>(7);
        _columnsRMSItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSItems.put("CODE", new TableInfo.Column("CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSItems.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSItems.put("UNIT", new TableInfo.Column("UNIT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSItems.put("GROUP_ID", new TableInfo.Column("GROUP_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSItems.put("GROUP_NAME", new TableInfo.Column("GROUP_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRMSItems.put("SALE_PRICE", new TableInfo.Column("SALE_PRICE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRMSItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRMSItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRMSItems = new TableInfo("RMS_ITEMS", _columnsRMSItems, _foreignKeysRMSItems, _indicesRMSItems);
        final TableInfo _existingRMSItems = TableInfo.read(_db, "RMS_ITEMS");
        if (! _infoRMSItems.equals(_existingRMSItems)) {
          return new RoomOpenHelper.ValidationResult(false, "RMS_ITEMS(px.rms.data.models.RMSItems).\n"
                  + " Expected:\n" + _infoRMSItems + "\n"
                  + " Found:\n" + _existingRMSItems);
        }
        // Reached only when both tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5e1169f7ba89baf31c0fde54557ce6ca", "b77e367ebc8c447ca727646cc81c4862");
    // The file name comes from the configuration. The callback chain above is attached here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no shadow tables or views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to either named table notify observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RMS_TABLES","RMS_ITEMS");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RMS_TABLES`");
      _db.execSQL("DELETE FROM `RMS_ITEMS`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even when a DELETE throws, so it is rolled back rather than
      // left open.
      super.endTransaction();
      // The WAL content is checkpointed after the transaction ends. VACUUM runs only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DO_RMSTables getRmsTables() {
    // Double-checked locking: the fast path skips the lock, and the second null check stops two
    // threads from each creating an object.
    if (_dORMSTables != null) {
      return _dORMSTables;
    } else {
      synchronized(this) {
        if(_dORMSTables == null) {
          _dORMSTables = new DO_RMSTables_Impl(this);
        }
        return _dORMSTables;
      }
    }
  }

  @Override
  public DO_RMSItems getRmsItems() {
    if (_dORMSItems != null) {
      return _dORMSItems;
    } else {
      synchronized(this) {
        if(_dORMSItems == null) {
          _dORMSItems = new DO_RMSItems_Impl(this);
        }
        return _dORMSItems;
      }
    }
  }
}
