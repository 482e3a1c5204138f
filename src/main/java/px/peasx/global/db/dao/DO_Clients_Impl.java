/*
 * Room DAO implementation that writes FS_Clients objects to the FS_Clients table and reads one
 * back. The constructor builds both prepared statements once, each inside an adapter whose bind
 * copies the object's ten fields onto numbered placeholders in column order. insert and update
 * each run their adapter inside a transaction on the shared RoomDatabase. getClient maps the first
 * returned row onto a new FS_Clients using column positions resolved by name.
 */
package px.peasx.global.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import px.peasx.global.models.FS_Clients;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DO_Clients_Impl implements DO_Clients {
  // Database shared by both adapters and the query; every operation here runs its work on it.
  private final RoomDatabase __db;

  // Insert adapter built once, so the statement text and binding logic are reused on every insert
  // call.
  private final EntityInsertionAdapter<FS_Clients> __insertionAdapterOfFS_Clients;

  // Update adapter; it finds the row to change by the id bound in the final placeholder.
  private final EntityDeletionOrUpdateAdapter<FS_Clients> __updateAdapterOfFS_Clients;

  // Only prepares the two adapters; no SQL runs until insert, update or getClient is called.
  public DO_Clients_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFS_Clients = new EntityInsertionAdapter<FS_Clients>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that collides with a stored one on a unique or primary key, with
        // no error, leaving the stored row as it was; update is the way to overwrite it.
        return "INSERT OR IGNORE INTO `FS_Clients` (`id`,`slNo`,`localId`,`name`,`email`,`phoneNo`,`password`,`designation`,`createOn`,`updateOn`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FS_Clients value) {
        // Placeholder numbers follow the column list: 1 is id and 4 to 8 are the text columns.
        // Null strings go through bindNull because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // slNo and localId are primitive longs, so they bind directly into slots 2 and 3 with no
        // null check.
        stmt.bindLong(2, value.getSlNo());
        stmt.bindLong(3, value.getLocalId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNo());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesignation());
        }
        // createOn and updateOn bind as plain longs into slots 9 and 10, stored exactly as the
        // caller set them.
        stmt.bindLong(9, value.getCreateOn());
        stmt.bindLong(10, value.getUpdateOn());
      }
    };
    this.__updateAdapterOfFS_Clients = new EntityDeletionOrUpdateAdapter<FS_Clients>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the first ten rewrite every column, id included, and the eleventh
        // selects the row. OR ABORT makes a constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `FS_Clients` SET `id` = ?,`slNo` = ?,`localId` = ?,`name` = ?,`email` = ?,`phoneNo` = ?,`password` = ?,`designation` = ?,`createOn` = ?,`updateOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FS_Clients value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getSlNo());
        stmt.bindLong(3, value.getLocalId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNo());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesignation());
        }
        stmt.bindLong(9, value.getCreateOn());
        stmt.bindLong(10, value.getUpdateOn());
        // Slot 11 repeats the id from slot 1, so the row is matched by the object's id. A null id
        // gives WHERE id = NULL, which matches no row in SQL, so nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final FS_Clients clients) {
    // Room throws here if a suspending transaction is active, guarding this blocking call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when insert returns normally. endTransaction in
    // finally then commits, or rolls back if insert threw.
    try {
      __insertionAdapterOfFS_Clients.insert(clients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FS_Clients clients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded, so an update that matches
      // no id finishes silently.
      __updateAdapterOfFS_Clients.handle(clients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FS_Clients getClient() {
    // There is no ORDER BY, so when the table holds several clients, SQLite decides which row
    // LIMIT 1 yields.
    final String _sql = "SELECT * FROM FS_Clients LIMIT 1";
    // Zero bound arguments; the acquired query object is pooled and handed back by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slNo");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createOn");
      final int _cursorIndexOfUpdateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOn");
      final FS_Clients _result;
      // On an empty table moveToFirst returns false and the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new FS_Clients();
        final String _tmpId;
        // getString yields null for a NULL column, so text fields stored as null come back as
        // null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpSlNo;
        _tmpSlNo = _cursor.getLong(_cursorIndexOfSlNo);
        _result.setSlNo(_tmpSlNo);
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpDesignation;
        _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        _result.setDesignation(_tmpDesignation);
        final long _tmpCreateOn;
        _tmpCreateOn = _cursor.getLong(_cursorIndexOfCreateOn);
        _result.setCreateOn(_tmpCreateOn);
        final long _tmpUpdateOn;
        _tmpUpdateOn = _cursor.getLong(_cursorIndexOfUpdateOn);
        _result.setUpdateOn(_tmpUpdateOn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both a normal return and an exception, freeing the cursor and returning the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }
}
