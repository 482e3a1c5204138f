/*
 * Keeps menu items in the RMS_ITEMS table through Room. Writes use one insertion adapter and one
 * shared delete statement, both built once in the constructor against the same database, and each
 * write runs in its own transaction. The two readers build a pooled query, getItems with no
 * arguments and getByGroup with the group id bound to its one placeholder. Both hand that query to
 * one shared mapper, which turns each row into an RMSItems and then releases the query. Results
 * come back sorted by name without regard to letter case.
 */
package px.rms.data.connect;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import px.rms.data.models.RMSItems;

/**
 * Room DAO for RMS_ITEMS. The insert SQL and its bind method list the seven columns in the same
 * order, and both readers map them back through the same column names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DO_RMSItems_Impl implements DO_RMSItems {
  // The database that every statement, query and transaction here runs against; the adapter and
  // the delete statement are bound to it as well.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RMSItems> __insertionAdapterOfRMSItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DO_RMSItems_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRMSItems = new EntityInsertionAdapter<RMSItems>(__db) {
      @Override
      public String createQuery() {
        // The id comes from the server and is stored as given. On a clash the stored row is
        // deleted and the new one written whole.
        return "INSERT OR REPLACE INTO `RMS_ITEMS` (`id`,`CODE`,`NAME`,`UNIT`,`GROUP_ID`,`GROUP_NAME`,`SALE_PRICE`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RMSItems value) {
        // The id is bound as given, so it becomes the row key unchanged, and a repeated id
        // replaces the earlier row.
        stmt.bindLong(1, value.getId());
        // Each text field binds SQL NULL when it is null instead of failing. A missing code, name,
        // unit or group name is stored as NULL and comes back as null from getString.
        if (value.getItemCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemName());
        }
        if (value.getItemUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemUnit());
        }
        // This group id is the value getByGroup later matches, so an item stored under another id
        // won't appear in that group's list.
        stmt.bindLong(5, value.getGroupId());
        if (value.getItemGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemGroup());
        }
        stmt.bindDouble(7, value.getSalePrice());
      }
    };
    // One statement is shared across calls, so every acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RMS_ITEMS";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RMSItems item) {
    // Each write runs in its own transaction and is rolled back if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRMSItems.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed whether or not the insert
      // threw, and later calls don't find one still open.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after endTransaction in
    // finally, so a failed delete still returns it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this changes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RMSItems> getItems() {
    // COLLATE NOCASE sorts ignoring ASCII letter case, so "apple" and "Apple" sit together instead
    // of every upper-case name coming first; a NULL name sorts before all others.
    final String _sql = "SELECT * FROM RMS_ITEMS ORDER BY NAME COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readItems(_statement);
  }

  @Override
  public List<RMSItems> getByGroup(final long groupId) {
    final String _sql = "SELECT * FROM RMS_ITEMS WHERE GROUP_ID = ? ORDER BY NAME COLLATE NOCASE";
    // The argument count given here must match the number of ? in the SQL, and bind indexes start
    // at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __readItems(_statement);
  }

  // Runs the query and maps every row. The cursor is closed and the pooled statement released
  // even when mapping a row throws.
  private List<RMSItems> __readItems(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is read, and the finally block still closes the cursor and releases
      // the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfItemUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_ID");
      final int _cursorIndexOfItemGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NAME");
      final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_PRICE");
      // The list is sized from the row count, so it doesn't grow while filling. With no rows the
      // loop never runs and an empty list comes back, not null.
      final List<RMSItems> _result = new ArrayList<RMSItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RMSItems _item;
        _item = new RMSItems();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItemCode;
        _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        _item.setItemCode(_tmpItemCode);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final String _tmpItemUnit;
        _tmpItemUnit = _cursor.getString(_cursorIndexOfItemUnit);
        _item.setItemUnit(_tmpItemUnit);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpItemGroup;
        _tmpItemGroup = _cursor.getString(_cursorIndexOfItemGroup);
        _item.setItemGroup(_tmpItemGroup);
        final double _tmpSalePrice;
        _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
        _item.setSalePrice(_tmpSalePrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
