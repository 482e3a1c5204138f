package px.rms.data.connect;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import px.rms.data.models.RMSTable;

/**
 * Room DAO for RMS_TABLES. The insert SQL and its bind method list the seven columns in the same
 * order; parameter n in bind must match the nth column in the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DO_RMSTables_Impl implements DO_RMSTables {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RMSTable> __insertionAdapterOfRMSTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DO_RMSTables_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRMSTable = new EntityInsertionAdapter<RMSTable>(__db) {
      @Override
      public String createQuery() {
        // The id comes from the server and is stored as given. On a clash the stored row is
        // deleted and the new one written whole.
        return "INSERT OR REPLACE INTO `RMS_TABLES` (`id`,`NAME`,`SERIAL_NO`,`TYPE`,`STATUS`,`AMOUNT`,`IS_ACTIVE`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RMSTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSerialNo());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getStatus());
        stmt.bindDouble(6, value.getAmount());
        if (value.getIsActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsActive());
        }
      }
    };
    // One statement is shared across calls, so every acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RMS_TABLES";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RMSTable table) {
    // Each write runs in its own transaction and is rolled back if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRMSTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
