/*
 * Runs the dashboard-row operations as SQLite statements on the DASHBOARD table, through the
 * RoomDatabase passed to the constructor. Inserts go through an insertion adapter, and updates go
 * through one shared prepared statement that is reused between calls. Each write runs in its own
 * transaction, which commits only after the statement succeeds. Rows are matched on the pair of
 * company id and data id, not on id.
 */
package px.peasx.global.db.localdata;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DO_Dboard_Impl implements DO_Dboard {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBoard> __insertionAdapterOfDBoard;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public DO_Dboard_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBoard = new EntityInsertionAdapter<DBoard>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL instead of 0. A constraint conflict aborts the insert with
        // an exception.
        return "INSERT OR ABORT INTO `DASHBOARD` (`id`,`companyId`,`dataId`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBoard value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        stmt.bindLong(3, value.dataId);
        // A null data string is bound as SQL NULL, because bindString does not accept null.
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching on company id and data id leaves the row's own id untouched. If no row matches,
        // nothing changes and no error is raised.
        final String _query = "UPDATE DASHBOARD SET data = ? WHERE companyId = ? AND dataId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DBoard dBoard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBoard.insert(dBoard);
      // This is reached only when the insert does not throw; otherwise endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String json, final long companyId, final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, and the release in finally lets the next call reuse
    // it, so every acquire needs its release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (json == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, json);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell a match from a miss.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public DBoard getDashbBoard(final long companyId, final int dataId) {
    final String _sql = "SELECT * FROM DASHBOARD WHERE companyId = ? AND dataId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dataId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result set lacks any of the four columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final DBoard _result;
      // Only the first row is read. With no matching row the result is null, which DBoardManager
      // turns into a fresh DBoard.
      if(_cursor.moveToFirst()) {
        _result = new DBoard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final int _tmpDataId;
        _tmpDataId = _cursor.getInt(_cursorIndexOfDataId);
        _result.setDataId(_tmpDataId);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
