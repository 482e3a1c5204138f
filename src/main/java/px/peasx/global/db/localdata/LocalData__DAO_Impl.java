/*
 * Runs LocalData operations as SQLite statements on the LOCAL_DATA table, through the given
 * RoomDatabase. Inserts and updates go through adapters that bind a LocalData's id and JSON. Each
 * write runs in its own transaction, which commits only when the statement succeeds. Rows are
 * keyed by id alone, with no company column.
 */
package px.peasx.global.db.localdata;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalData__DAO_Impl implements LocalData__DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalData> __insertionAdapterOfLocalData;

  private final EntityDeletionOrUpdateAdapter<LocalData> __updateAdapterOfLocalData;

  public LocalData__DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalData = new EntityInsertionAdapter<LocalData>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, so the caller chooses it. A conflict aborts with an exception,
        // and the transaction is rolled back.
        return "INSERT OR ABORT INTO `LOCAL_DATA` (`id`,`json_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalData value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonData());
        }
      }
    };
    this.__updateAdapterOfLocalData = new EntityDeletionOrUpdateAdapter<LocalData>(__db) {
      @Override
      public String createQuery() {
        // Rewrites id with its own value and replaces the JSON. If no row has that id, nothing
        // changes and no error is raised, which is why DataManager looks the row up before
        // choosing between insert and update.
        return "UPDATE OR ABORT `LOCAL_DATA` SET `id` = ?,`json_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalData value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonData());
        }
        // The third parameter is the WHERE key, taken from the same id as the first.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final LocalData localData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalData.insert(localData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalData localData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows returned by handle is discarded.
      __updateAdapterOfLocalData.handle(localData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalData getOfflineData(final int id) {
    // SQLite matches column names regardless of case, so ID finds the id column.
    final String _sql = "SELECT * FROM LOCAL_DATA WHERE ID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final LocalData _result;
      // Only the first row is read. With none, the result is null, which DataManager turns into an
      // empty LocalData.
      if(_cursor.moveToFirst()) {
        _result = new LocalData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpJsonData;
        _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.setJsonData(_tmpJsonData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally means a failing column read leaks neither the cursor nor
      // the query.
      _cursor.close();
      _statement.release();
    }
  }
}
