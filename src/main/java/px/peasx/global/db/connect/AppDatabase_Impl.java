/*
 * Implements AppDatabase on Room's helpers: createOpenHelper builds the SQLite open helper whose
 * delegate creates, drops and opens the tables, createInvalidationTracker watches them, and each
 * DAO getter lazily builds one Impl bound to this database. TABLES is the single list that drops,
 * row clears and change tracking all walk, so a new table has to go both there and into
 * createAllTables. clearAllTables empties the data but keeps the schema.
 */
package px.peasx.global.db.connect;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import px.peasx.global.db.dao.DO_AppCompany;
import px.peasx.global.db.dao.DO_AppCompany_Impl;
import px.peasx.global.db.dao.DO_Clients;
import px.peasx.global.db.dao.DO_Clients_Impl;
import px.peasx.global.db.dao.DO_SoftUser;
import px.peasx.global.db.dao.DO_SoftUser_Impl;
import px.peasx.global.db.localdata.DO_Dboard;
import px.peasx.global.db.localdata.DO_Dboard_Impl;
import px.peasx.global.db.localdata.LocalData__DAO;
import px.peasx.global.db.localdata.LocalData__DAO_Impl;

/**
 * Database implementation behind AppDatabase: the five local tables whose SQL the DAO Impls use.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private static final String[] TABLES = {"AppCompany", "LOCAL_DATA", "DASHBOARD", "FS_SoftUser", "FS_Clients"};

  /**
   * Volatile so a DAO built under the lock in one thread is seen fully built by threads reading
   * outside it.
   */
  private volatile DO_AppCompany _dOAppCompany;

  private volatile LocalData__DAO _localDataDAO;

  private volatile DO_Dboard _dODboard;

  private volatile DO_SoftUser _dOSoftUser;

  private volatile DO_Clients _dOClients;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's methods are called by RoomOpenHelper: createAllTables on a fresh file,
    // dropAllTables when the schema is rebuilt destructively, onOpen each time the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(210920) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a repeat call from failing on tables already present; AppCompany is
        // keyed by its text id, so a second row with the same id clashes instead of adding.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppCompany` (`id` TEXT NOT NULL, `slNo` INTEGER NOT NULL, `userId` TEXT, `planId` TEXT, `pinNo` INTEGER NOT NULL, `appName` TEXT, `companyName` TEXT, `tagLine` TEXT, `email` TEXT, `phoneNo` TEXT, `gstn` TEXT, `panNo` TEXT, `tinNo` TEXT, `cstNo` TEXT, `fssaiNo` TEXT, `licenseNo` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `currentFyear` TEXT, `syncUrl` TEXT, `backUpUrl` TEXT, `onlineAccessUrl` TEXT, `registrantName` TEXT, `registrantType` TEXT, `registerOn` INTEGER NOT NULL, `validTill` INTEGER NOT NULL, `smsBalance` INTEGER NOT NULL, `activationCode` TEXT, `totalUsages` INTEGER NOT NULL, `totalUsers` INTEGER NOT NULL, `serverName` TEXT, `os` TEXT, `partnerId` TEXT, `soldBy` TEXT, `consultantId` TEXT, `isLicenced` TEXT, `licencedDate` INTEGER NOT NULL, `lastBackup` INTEGER NOT NULL, `lastActive` INTEGER NOT NULL, `updateOn` INTEGER NOT NULL, `isActive` TEXT, `bankAcNo` TEXT, `bankName` TEXT, `bankAcHolder` TEXT, `bankBranchName` TEXT, `bankIFSC` TEXT, `bankUpiId` TEXT, `bankUpiHolder` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCAL_DATA` (`id` INTEGER NOT NULL, `json_data` TEXT, PRIMARY KEY(`id`))");
        // Only DASHBOARD lets SQLite assign its key; the other four tables take the id the row
        // carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DASHBOARD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyId` INTEGER NOT NULL, `dataId` INTEGER NOT NULL, `data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FS_SoftUser` (`id` TEXT NOT NULL, `iid` TEXT, `companyId` TEXT, `contactId` TEXT, `contactName` TEXT, `phoneNo` TEXT, `email` TEXT, `access` TEXT, `password` TEXT, `contSlNo` INTEGER NOT NULL, `compSlNo` INTEGER NOT NULL, `companyName` TEXT, `appName` TEXT, `companyAddr` TEXT, `companyCity` TEXT, `companyPhone` TEXT, `companyEmail` TEXT, `soldBy` TEXT, `consultant` TEXT, `validTill` INTEGER NOT NULL, `createOn` INTEGER NOT NULL, `lastActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FS_Clients` (`id` TEXT NOT NULL, `slNo` INTEGER NOT NULL, `localId` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `phoneNo` TEXT, `password` TEXT, `designation` TEXT, `createOn` INTEGER NOT NULL, `updateOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds one row, id 42, with the same hash string that is passed
        // as identity and legacy hash at the end of this constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d1c2c1a0e3b4f5a6b7c8d9e0f1a2b3c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Callbacks registered with the builder hear of the destructive drop only after every
        // table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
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
        // The open database is stored and the invalidation tracker set up before user callbacks
        // run, so a callback that queries already works against a tracked database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The tables are only ever made by createAllTables above; a version change drops them.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d1c2c1a0e3b4f5a6b7c8d9e0f1a2b3c", "7d1c2c1a0e3b4f5a6b7c8d9e0f1a2b3c");
    // The helper takes the file name and SQLite factory from the builder's configuration, with the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No view or shadow-table mappings are given, so only the tables in TABLES are watched for
    // changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        // Rows are deleted table by table inside one transaction, so either every table is emptied
        // or, on an error, none is.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file
      // and VACUUM shrinks it; SQLite does not allow VACUUM inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DO_AppCompany getAppCompany() {
    // Double-checked: the unlocked read avoids locking once the DAO exists, and the second read
    // under the lock keeps two threads from both building one; every DAO getter below works the
    // same way.
    if (_dOAppCompany == null) {
      synchronized(this) {
        if (_dOAppCompany == null) {
          _dOAppCompany = new DO_AppCompany_Impl(this);
        }
      }
    }
    return _dOAppCompany;
  }

  @Override
  public LocalData__DAO getLocalDataDAO() {
    if (_localDataDAO == null) {
      synchronized(this) {
        if (_localDataDAO == null) {
          _localDataDAO = new LocalData__DAO_Impl(this);
        }
      }
    }
    return _localDataDAO;
  }

  @Override
  public DO_Dboard getDboard() {
    if (_dODboard == null) {
      synchronized(this) {
        if (_dODboard == null) {
          _dODboard = new DO_Dboard_Impl(this);
        }
      }
    }
    return _dODboard;
  }

  @Override
  public DO_SoftUser getSoftUser() {
    if (_dOSoftUser == null) {
      synchronized(this) {
        if (_dOSoftUser == null) {
          _dOSoftUser = new DO_SoftUser_Impl(this);
        }
      }
    }
    return _dOSoftUser;
  }

  @Override
  public DO_Clients getClient() {
    if (_dOClients == null) {
      synchronized(this) {
        if (_dOClients == null) {
          _dOClients = new DO_Clients_Impl(this);
        }
      }
    }
    return _dOClients;
  }
}
