/*
 * Stores and reads AppCompany records in a SQLite table of the same name through the Room library,
 * fulfilling the DO_AppCompany interface. The constructor builds three write statements once: an
 * insert-or-replace, an update matched by id, and a delete of every row. Each write method runs
 * its statement inside its own transaction on the shared database. Each read method takes a pooled
 * query per call, finds all fifty column positions by name, then copies every column into a new
 * AppCompany through its setters. The column lists in the SQL, the bind indexes and the cursor
 * reads must agree field for field, so a new field has to be added to all of them.
 */
package px.peasx.global.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import px.peasx.global.models.AppCompany;

/**
 * Final DO_AppCompany implementation that owns one database handle and three reusable write
 * statements. SuppressWarnings silences unchecked and deprecation warnings for this class only;
 * the annotation is kept in source alone, so it changes nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DO_AppCompany_Impl implements DO_AppCompany {
  // Database shared by every method here. It supplies the begin, mark-successful and end
  // transaction calls, and it is handed to each adapter so that their statements are prepared on
  // this same database.
  private final RoomDatabase __db;

  // Binds all fifty AppCompany fields to the INSERT OR REPLACE statement below; only insert uses
  // it.
  private final EntityInsertionAdapter<AppCompany> __insertionAdapterOfAppCompany;

  // Binds the fifty fields plus the id a second time for the WHERE clause of the UPDATE statement;
  // only update uses it.
  private final EntityDeletionOrUpdateAdapter<AppCompany> __updateAdapterOfAppCompany;

  // Reusable DELETE statement that empties the whole table. deleteCompany acquires it for each run
  // and releases it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompany;

  // Builds the three write statements up front. Only their SQL text and bind logic are defined
  // here; no SQL runs during construction.
  public DO_AppCompany_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL, and bind copies one AppCompany into that
    // SQL's numbered placeholders.
    this.__insertionAdapterOfAppCompany = new EntityInsertionAdapter<AppCompany>(__db) {
      @Override
      public String createQuery() {
        // Fifty columns and fifty placeholders, paired by position. Suppose a new row clashes with
        // an existing row on a unique or primary-key constraint. OR REPLACE then makes SQLite
        // delete the old row and insert this one instead of failing. The stored record is
        // therefore overwritten in full, not merged.
        return "INSERT OR REPLACE INTO `AppCompany` (`id`,`slNo`,`userId`,`planId`,`pinNo`,`appName`,`companyName`,`tagLine`,`email`,`phoneNo`,`gstn`,`panNo`,`tinNo`,`cstNo`,`fssaiNo`,`licenseNo`,`address`,`city`,`state`,`zip`,`currentFyear`,`syncUrl`,`backUpUrl`,`onlineAccessUrl`,`registrantName`,`registrantType`,`registerOn`,`validTill`,`smsBalance`,`activationCode`,`totalUsages`,`totalUsers`,`serverName`,`os`,`partnerId`,`soldBy`,`consultantId`,`isLicenced`,`licencedDate`,`lastBackup`,`lastActive`,`updateOn`,`isActive`,`bankAcNo`,`bankName`,`bankAcHolder`,`bankBranchName`,`bankIFSC`,`bankUpiId`,`bankUpiHolder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes start at 1 and follow the column list in createQuery exactly: 1 is id,
      // 2 slNo, 5 pinNo, 21 currentFyear, 50 bankUpiHolder. If a column moves in the SQL but its
      // bind call does not, values land under the wrong column names. SQLite's loose column typing
      // would accept most such mix-ups without raising an error.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppCompany value) {
        // Every text field is checked for null first. A missing id is therefore written as SQL
        // NULL through bindNull and never passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // slNo is bound with bindLong and no null check, so this column always receives a number.
        stmt.bindLong(2, value.getSlNo());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanId());
        }
        // pinNo is also bound with bindLong. The query methods below read this same column back
        // with getInt.
        stmt.bindLong(5, value.getPinNo());
        // From appName at 6 to zip at 20, fifteen text fields in a row follow the same
        // null-or-string rule.
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyName());
        }
        if (value.getTagLine() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTagLine());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNo());
        }
        // The identifier fields gstn, panNo, tinNo, cstNo, fssaiNo and licenseNo take indexes 11
        // to 16. They are bound as text, exactly as the getters return them.
        if (value.getGstn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGstn());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPanNo());
        }
        if (value.getTinNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTinNo());
        }
        if (value.getCstNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCstNo());
        }
        if (value.getFssaiNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFssaiNo());
        }
        if (value.getLicenseNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLicenseNo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getZip());
        }
        // Index 21 can be checked by counting. id, slNo, userId, planId and pinNo fill 1 to 5, and
        // the fifteen text fields fill 6 to 20. That leaves currentFyear as the twenty-first name
        // in the column list.
        if (value.getCurrentFyear() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCurrentFyear());
        }
        // syncUrl, backUpUrl and onlineAccessUrl, at 22 to 24, are stored as plain text. Nothing
        // here parses or checks them.
        if (value.getSyncUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSyncUrl());
        }
        if (value.getBackUpUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBackUpUrl());
        }
        if (value.getOnlineAccessUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOnlineAccessUrl());
        }
        if (value.getRegistrantName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRegistrantName());
        }
        if (value.getRegistrantType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegistrantType());
        }
        // registerOn, validTill and smsBalance, at 27 to 29, are numeric and bound without any
        // check. Whatever the getters return is stored as a 64-bit integer.
        stmt.bindLong(27, value.getRegisterOn());
        stmt.bindLong(28, value.getValidTill());
        stmt.bindLong(29, value.getSmsBalance());
        // activationCode at 30 sits between two runs of numeric columns. A bind added before it
        // would shift every later index by one, and the column list would have to shift with it.
        if (value.getActivationCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getActivationCode());
        }
        // totalUsages and totalUsers, at 31 and 32, are both bound as longs. When read back,
        // totalUsages comes out as a long and totalUsers as an int.
        stmt.bindLong(31, value.getTotalUsages());
        stmt.bindLong(32, value.getTotalUsers());
        if (value.getServerName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getServerName());
        }
        if (value.getOs() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOs());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPartnerId());
        }
        if (value.getSoldBy() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSoldBy());
        }
        if (value.getConsultantId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getConsultantId());
        }
        // isLicenced is bound as a string, not a number. Whatever text the getter holds is stored,
        // and null stays NULL.
        if (value.getIsLicenced() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getIsLicenced());
        }
        // Four numeric columns are bound back to back at 39 to 42: licencedDate, lastBackup,
        // lastActive and updateOn.
        stmt.bindLong(39, value.getLicencedDate());
        stmt.bindLong(40, value.getLastBackup());
        stmt.bindLong(41, value.getLastActive());
        stmt.bindLong(42, value.getUpdateOn());
        // isActive at 43 is also a text column with the same null handling as isLicenced.
        if (value.getIsActive() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getIsActive());
        }
        // The seven bank columns, 44 to 50, close the list. bankUpiHolder at 50 must stay the last
        // bind, because this statement has exactly fifty placeholders and an index of 51 would be
        // out of range.
        if (value.getBankAcNo() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBankAcNo());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBankName());
        }
        if (value.getBankAcHolder() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBankAcHolder());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBankBranchName());
        }
        if (value.getBankIFSC() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBankIFSC());
        }
        if (value.getBankUpiId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getBankUpiId());
        }
        if (value.getBankUpiHolder() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBankUpiHolder());
        }
      }
    };
    // Update adapter. Room's handle method acquires this statement, calls bind for the given
    // company, executes it, and returns how many rows changed.
    this.__updateAdapterOfAppCompany = new EntityDeletionOrUpdateAdapter<AppCompany>(__db) {
      @Override
      public String createQuery() {
        // Sets all fifty columns, id included, and finds the row through the fifty-first
        // placeholder. Both the new id and the matched id come from getId(), so this call does not
        // move a row to another key. OR ABORT makes a constraint violation stop this statement,
        // undo its own changes and raise an error to the caller.
        return "UPDATE OR ABORT `AppCompany` SET `id` = ?,`slNo` = ?,`userId` = ?,`planId` = ?,`pinNo` = ?,`appName` = ?,`companyName` = ?,`tagLine` = ?,`email` = ?,`phoneNo` = ?,`gstn` = ?,`panNo` = ?,`tinNo` = ?,`cstNo` = ?,`fssaiNo` = ?,`licenseNo` = ?,`address` = ?,`city` = ?,`state` = ?,`zip` = ?,`currentFyear` = ?,`syncUrl` = ?,`backUpUrl` = ?,`onlineAccessUrl` = ?,`registrantName` = ?,`registrantType` = ?,`registerOn` = ?,`validTill` = ?,`smsBalance` = ?,`activationCode` = ?,`totalUsages` = ?,`totalUsers` = ?,`serverName` = ?,`os` = ?,`partnerId` = ?,`soldBy` = ?,`consultantId` = ?,`isLicenced` = ?,`licencedDate` = ?,`lastBackup` = ?,`lastActive` = ?,`updateOn` = ?,`isActive` = ?,`bankAcNo` = ?,`bankName` = ?,`bankAcHolder` = ?,`bankBranchName` = ?,`bankIFSC` = ?,`bankUpiId` = ?,`bankUpiHolder` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 50 repeat the insert bind order exactly; only index 51 is new. A change to
      // either bind method must be mirrored in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppCompany value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getSlNo());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanId());
        }
        stmt.bindLong(5, value.getPinNo());
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyName());
        }
        if (value.getTagLine() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTagLine());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNo());
        }
        if (value.getGstn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGstn());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPanNo());
        }
        if (value.getTinNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTinNo());
        }
        if (value.getCstNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCstNo());
        }
        if (value.getFssaiNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFssaiNo());
        }
        if (value.getLicenseNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLicenseNo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getZip());
        }
        if (value.getCurrentFyear() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCurrentFyear());
        }
        if (value.getSyncUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSyncUrl());
        }
        if (value.getBackUpUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBackUpUrl());
        }
        if (value.getOnlineAccessUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOnlineAccessUrl());
        }
        if (value.getRegistrantName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRegistrantName());
        }
        if (value.getRegistrantType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegistrantType());
        }
        stmt.bindLong(27, value.getRegisterOn());
        stmt.bindLong(28, value.getValidTill());
        stmt.bindLong(29, value.getSmsBalance());
        if (value.getActivationCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getActivationCode());
        }
        stmt.bindLong(31, value.getTotalUsages());
        stmt.bindLong(32, value.getTotalUsers());
        if (value.getServerName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getServerName());
        }
        if (value.getOs() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOs());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPartnerId());
        }
        if (value.getSoldBy() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSoldBy());
        }
        if (value.getConsultantId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getConsultantId());
        }
        if (value.getIsLicenced() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getIsLicenced());
        }
        stmt.bindLong(39, value.getLicencedDate());
        stmt.bindLong(40, value.getLastBackup());
        stmt.bindLong(41, value.getLastActive());
        stmt.bindLong(42, value.getUpdateOn());
        if (value.getIsActive() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getIsActive());
        }
        if (value.getBankAcNo() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBankAcNo());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBankName());
        }
        if (value.getBankAcHolder() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBankAcHolder());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBankBranchName());
        }
        if (value.getBankIFSC() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBankIFSC());
        }
        if (value.getBankUpiId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getBankUpiId());
        }
        if (value.getBankUpiHolder() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBankUpiHolder());
        }
        // Index 51 feeds WHERE `id` = ?. A null id binds NULL, and in SQL a comparison with NULL
        // is never true. The update then matches no row and changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getId());
        }
      }
    };
    // This statement has no placeholders and no WHERE clause, so each run removes every row in
    // AppCompany. The statement object is shared and reused across calls.
    this.__preparedStmtOfDeleteCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppCompany";
        return _query;
      }
    };
  }

  // Writes one company with INSERT OR REPLACE inside its own transaction. First it checks through
  // Room that no suspending transaction is in progress. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back. The
  // exception then passes on to the caller.
  @Override
  public void insert(final AppCompany company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppCompany.insert(company);
      // Success is marked only after the insert has returned, so endTransaction commits only a
      // complete write.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose id equals company's id, inside its own transaction. handle
  // returns the number of changed rows, but that count is dropped here. If no row has that id, the
  // call finishes normally without writing anything.
  @Override
  public void update(final AppCompany company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction; on an empty table it simply deletes nothing.
  @Override
  public void deleteCompany() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in finally
    // after the transaction ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompany.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows; that number is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing comes after endTransaction. It lets the next deleteCompany call reuse the same
      // prepared statement.
      __preparedStmtOfDeleteCompany.release(_stmt);
    }
  }

  // Looks up one company by id and returns it, or null when no row matches. A null id binds NULL,
  // which matches no row, so that case also returns null. Only the first result row is ever read,
  // so any extra rows with the same id are ignored.
  @Override
  public AppCompany getCompany(final String id) {
    final String _sql = "SELECT * FROM AppCompany WHERE id = ?";
    // Takes a query object from Room's pool sized for one argument. It goes back to the pool
    // through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Query arguments are numbered from 1, as the insert placeholders are.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT. The false argument asks DBUtil not to copy the cursor, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before any row is read, because SELECT *
      // returns columns in table order. If a column is missing, getColumnIndexOrThrow throws, so a
      // schema change fails here rather than yielding a half-filled AppCompany.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNo");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLine");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGstn = CursorUtil.getColumnIndexOrThrow(_cursor, "gstn");
      final int _cursorIndexOfPanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "panNo");
      final int _cursorIndexOfTinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tinNo");
      final int _cursorIndexOfCstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cstNo");
      final int _cursorIndexOfFssaiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fssaiNo");
      final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCurrentFyear = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFyear");
      final int _cursorIndexOfSyncUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUrl");
      final int _cursorIndexOfBackUpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backUpUrl");
      final int _cursorIndexOfOnlineAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineAccessUrl");
      final int _cursorIndexOfRegistrantName = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantName");
      final int _cursorIndexOfRegistrantType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantType");
      final int _cursorIndexOfRegisterOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registerOn");
      final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
      final int _cursorIndexOfSmsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "smsBalance");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfTotalUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsages");
      final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "soldBy");
      final int _cursorIndexOfConsultantId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantId");
      final int _cursorIndexOfIsLicenced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLicenced");
      final int _cursorIndexOfLicencedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencedDate");
      final int _cursorIndexOfLastBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackup");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
      final int _cursorIndexOfUpdateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOn");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfBankAcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAcNo");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBankAcHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAcHolder");
      final int _cursorIndexOfBankBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankBranchName");
      final int _cursorIndexOfBankIFSC = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIFSC");
      final int _cursorIndexOfBankUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "bankUpiId");
      final int _cursorIndexOfBankUpiHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bankUpiHolder");
      // Final, and assigned on exactly one of the two branches below.
      final AppCompany _result;
      // moveToFirst returns false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new AppCompany();
        final String _tmpId;
        // Text columns are checked with isNull, so a stored NULL becomes a Java null and is never
        // read with getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpSlNo;
        // Numeric columns such as slNo are read straight with getLong, with no isNull check.
        _tmpSlNo = _cursor.getLong(_cursorIndexOfSlNo);
        _result.setSlNo(_tmpSlNo);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        _result.setPlanId(_tmpPlanId);
        final int _tmpPinNo;
        // pinNo was written with bindLong but comes back through getInt into an int.
        _tmpPinNo = _cursor.getInt(_cursorIndexOfPinNo);
        _result.setPinNo(_tmpPinNo);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _result.setAppName(_tmpAppName);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpTagLine;
        if (_cursor.isNull(_cursorIndexOfTagLine)) {
          _tmpTagLine = null;
        } else {
          _tmpTagLine = _cursor.getString(_cursorIndexOfTagLine);
        }
        _result.setTagLine(_tmpTagLine);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpGstn;
        if (_cursor.isNull(_cursorIndexOfGstn)) {
          _tmpGstn = null;
        } else {
          _tmpGstn = _cursor.getString(_cursorIndexOfGstn);
        }
        _result.setGstn(_tmpGstn);
        final String _tmpPanNo;
        if (_cursor.isNull(_cursorIndexOfPanNo)) {
          _tmpPanNo = null;
        } else {
          _tmpPanNo = _cursor.getString(_cursorIndexOfPanNo);
        }
        _result.setPanNo(_tmpPanNo);
        final String _tmpTinNo;
        if (_cursor.isNull(_cursorIndexOfTinNo)) {
          _tmpTinNo = null;
        } else {
          _tmpTinNo = _cursor.getString(_cursorIndexOfTinNo);
        }
        _result.setTinNo(_tmpTinNo);
        final String _tmpCstNo;
        if (_cursor.isNull(_cursorIndexOfCstNo)) {
          _tmpCstNo = null;
        } else {
          _tmpCstNo = _cursor.getString(_cursorIndexOfCstNo);
        }
        _result.setCstNo(_tmpCstNo);
        final String _tmpFssaiNo;
        if (_cursor.isNull(_cursorIndexOfFssaiNo)) {
          _tmpFssaiNo = null;
        } else {
          _tmpFssaiNo = _cursor.getString(_cursorIndexOfFssaiNo);
        }
        _result.setFssaiNo(_tmpFssaiNo);
        final String _tmpLicenseNo;
        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
          _tmpLicenseNo = null;
        } else {
          _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
        }
        _result.setLicenseNo(_tmpLicenseNo);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _result.setZip(_tmpZip);
        final String _tmpCurrentFyear;
        if (_cursor.isNull(_cursorIndexOfCurrentFyear)) {
          _tmpCurrentFyear = null;
        } else {
          _tmpCurrentFyear = _cursor.getString(_cursorIndexOfCurrentFyear);
        }
        _result.setCurrentFyear(_tmpCurrentFyear);
        // The three URL columns are copied as stored text, unchanged.
        final String _tmpSyncUrl;
        if (_cursor.isNull(_cursorIndexOfSyncUrl)) {
          _tmpSyncUrl = null;
        } else {
          _tmpSyncUrl = _cursor.getString(_cursorIndexOfSyncUrl);
        }
        _result.setSyncUrl(_tmpSyncUrl);
        final String _tmpBackUpUrl;
        if (_cursor.isNull(_cursorIndexOfBackUpUrl)) {
          _tmpBackUpUrl = null;
        } else {
          _tmpBackUpUrl = _cursor.getString(_cursorIndexOfBackUpUrl);
        }
        _result.setBackUpUrl(_tmpBackUpUrl);
        final String _tmpOnlineAccessUrl;
        if (_cursor.isNull(_cursorIndexOfOnlineAccessUrl)) {
          _tmpOnlineAccessUrl = null;
        } else {
          _tmpOnlineAccessUrl = _cursor.getString(_cursorIndexOfOnlineAccessUrl);
        }
        _result.setOnlineAccessUrl(_tmpOnlineAccessUrl);
        final String _tmpRegistrantName;
        if (_cursor.isNull(_cursorIndexOfRegistrantName)) {
          _tmpRegistrantName = null;
        } else {
          _tmpRegistrantName = _cursor.getString(_cursorIndexOfRegistrantName);
        }
        _result.setRegistrantName(_tmpRegistrantName);
        final String _tmpRegistrantType;
        if (_cursor.isNull(_cursorIndexOfRegistrantType)) {
          _tmpRegistrantType = null;
        } else {
          _tmpRegistrantType = _cursor.getString(_cursorIndexOfRegistrantType);
        }
        _result.setRegistrantType(_tmpRegistrantType);
        final long _tmpRegisterOn;
        // registerOn, validTill and smsBalance come back as longs, matching the way they were
        // bound.
        _tmpRegisterOn = _cursor.getLong(_cursorIndexOfRegisterOn);
        _result.setRegisterOn(_tmpRegisterOn);
        final long _tmpValidTill;
        _tmpValidTill = _cursor.getLong(_cursorIndexOfValidTill);
        _result.setValidTill(_tmpValidTill);
        final long _tmpSmsBalance;
        _tmpSmsBalance = _cursor.getLong(_cursorIndexOfSmsBalance);
        _result.setSmsBalance(_tmpSmsBalance);
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        _result.setActivationCode(_tmpActivationCode);
        final long _tmpTotalUsages;
        _tmpTotalUsages = _cursor.getLong(_cursorIndexOfTotalUsages);
        _result.setTotalUsages(_tmpTotalUsages);
        final int _tmpTotalUsers;
        // totalUsers is read with getInt, while totalUsages just above uses getLong.
        _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
        _result.setTotalUsers(_tmpTotalUsers);
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        _result.setServerName(_tmpServerName);
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        _result.setOs(_tmpOs);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpSoldBy;
        if (_cursor.isNull(_cursorIndexOfSoldBy)) {
          _tmpSoldBy = null;
        } else {
          _tmpSoldBy = _cursor.getString(_cursorIndexOfSoldBy);
        }
        _result.setSoldBy(_tmpSoldBy);
        final String _tmpConsultantId;
        if (_cursor.isNull(_cursorIndexOfConsultantId)) {
          _tmpConsultantId = null;
        } else {
          _tmpConsultantId = _cursor.getString(_cursorIndexOfConsultantId);
        }
        _result.setConsultantId(_tmpConsultantId);
        // isLicenced and isActive are restored as strings; no conversion to a boolean happens
        // here.
        final String _tmpIsLicenced;
        if (_cursor.isNull(_cursorIndexOfIsLicenced)) {
          _tmpIsLicenced = null;
        } else {
          _tmpIsLicenced = _cursor.getString(_cursorIndexOfIsLicenced);
        }
        _result.setIsLicenced(_tmpIsLicenced);
        final long _tmpLicencedDate;
        _tmpLicencedDate = _cursor.getLong(_cursorIndexOfLicencedDate);
        _result.setLicencedDate(_tmpLicencedDate);
        final long _tmpLastBackup;
        _tmpLastBackup = _cursor.getLong(_cursorIndexOfLastBackup);
        _result.setLastBackup(_tmpLastBackup);
        final long _tmpLastActive;
        _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
        _result.setLastActive(_tmpLastActive);
        final long _tmpUpdateOn;
        _tmpUpdateOn = _cursor.getLong(_cursorIndexOfUpdateOn);
        _result.setUpdateOn(_tmpUpdateOn);
        final String _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        }
        _result.setIsActive(_tmpIsActive);
        // The seven bank fields end the copy. The order of these reads does not need to match the
        // table's column order, because each read uses its own looked-up index.
        final String _tmpBankAcNo;
        if (_cursor.isNull(_cursorIndexOfBankAcNo)) {
          _tmpBankAcNo = null;
        } else {
          _tmpBankAcNo = _cursor.getString(_cursorIndexOfBankAcNo);
        }
        _result.setBankAcNo(_tmpBankAcNo);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _result.setBankName(_tmpBankName);
        final String _tmpBankAcHolder;
        if (_cursor.isNull(_cursorIndexOfBankAcHolder)) {
          _tmpBankAcHolder = null;
        } else {
          _tmpBankAcHolder = _cursor.getString(_cursorIndexOfBankAcHolder);
        }
        _result.setBankAcHolder(_tmpBankAcHolder);
        final String _tmpBankBranchName;
        if (_cursor.isNull(_cursorIndexOfBankBranchName)) {
          _tmpBankBranchName = null;
        } else {
          _tmpBankBranchName = _cursor.getString(_cursorIndexOfBankBranchName);
        }
        _result.setBankBranchName(_tmpBankBranchName);
        final String _tmpBankIFSC;
        if (_cursor.isNull(_cursorIndexOfBankIFSC)) {
          _tmpBankIFSC = null;
        } else {
          _tmpBankIFSC = _cursor.getString(_cursorIndexOfBankIFSC);
        }
        _result.setBankIFSC(_tmpBankIFSC);
        final String _tmpBankUpiId;
        if (_cursor.isNull(_cursorIndexOfBankUpiId)) {
          _tmpBankUpiId = null;
        } else {
          _tmpBankUpiId = _cursor.getString(_cursorIndexOfBankUpiId);
        }
        _result.setBankUpiId(_tmpBankUpiId);
        final String _tmpBankUpiHolder;
        if (_cursor.isNull(_cursorIndexOfBankUpiHolder)) {
          _tmpBankUpiHolder = null;
        } else {
          _tmpBankUpiHolder = _cursor.getString(_cursorIndexOfBankUpiHolder);
        }
        _result.setBankUpiHolder(_tmpBankUpiHolder);
      } else {
        // With no matching row, callers get null rather than an empty AppCompany.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Both steps sit in finally,
      // so they run on success, on the null path and when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored company, one AppCompany per row in cursor order. An empty table gives an
  // empty list, never null. Column lookup and field copying work as in getCompany(String),
  // repeated for each row.
  @Override
  public List<AppCompany> getCompanies() {
    final String _sql = "SELECT * FROM AppCompany";
    // The pool query has zero argument slots because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNo");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLine");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGstn = CursorUtil.getColumnIndexOrThrow(_cursor, "gstn");
      final int _cursorIndexOfPanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "panNo");
      final int _cursorIndexOfTinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tinNo");
      final int _cursorIndexOfCstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cstNo");
      final int _cursorIndexOfFssaiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fssaiNo");
      final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCurrentFyear = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFyear");
      final int _cursorIndexOfSyncUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUrl");
      final int _cursorIndexOfBackUpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backUpUrl");
      final int _cursorIndexOfOnlineAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineAccessUrl");
      final int _cursorIndexOfRegistrantName = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantName");
      final int _cursorIndexOfRegistrantType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantType");
      final int _cursorIndexOfRegisterOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registerOn");
      final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
      final int _cursorIndexOfSmsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "smsBalance");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfTotalUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsages");
      final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "soldBy");
      final int _cursorIndexOfConsultantId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantId");
      final int _cursorIndexOfIsLicenced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLicenced");
      final int _cursorIndexOfLicencedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencedDate");
      final int _cursorIndexOfLastBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackup");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
      final int _cursorIndexOfUpdateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOn");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfBankAcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAcNo");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBankAcHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAcHolder");
      final int _cursorIndexOfBankBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankBranchName");
      final int _cursorIndexOfBankIFSC = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIFSC");
      final int _cursorIndexOfBankUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "bankUpiId");
      final int _cursorIndexOfBankUpiHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bankUpiHolder");
      // The list is pre-sized to the cursor's row count. For example, a table of 3 rows gives an
      // ArrayList with capacity 3, which holds 3 items after the loop.
      final List<AppCompany> _result = new ArrayList<AppCompany>(_cursor.getCount());
      // A new cursor sits before the first row, so the first moveToNext lands on row one. The loop
      // ends when moveToNext returns false after the last row; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final AppCompany _item;
        // Each row gets its own AppCompany, so the list never holds the same object twice.
        _item = new AppCompany();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpSlNo;
        // Numeric columns here get no isNull check, exactly as in the single-row reader.
        _tmpSlNo = _cursor.getLong(_cursorIndexOfSlNo);
        _item.setSlNo(_tmpSlNo);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final int _tmpPinNo;
        _tmpPinNo = _cursor.getInt(_cursorIndexOfPinNo);
        _item.setPinNo(_tmpPinNo);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _item.setAppName(_tmpAppName);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpTagLine;
        if (_cursor.isNull(_cursorIndexOfTagLine)) {
          _tmpTagLine = null;
        } else {
          _tmpTagLine = _cursor.getString(_cursorIndexOfTagLine);
        }
        _item.setTagLine(_tmpTagLine);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpGstn;
        if (_cursor.isNull(_cursorIndexOfGstn)) {
          _tmpGstn = null;
        } else {
          _tmpGstn = _cursor.getString(_cursorIndexOfGstn);
        }
        _item.setGstn(_tmpGstn);
        final String _tmpPanNo;
        if (_cursor.isNull(_cursorIndexOfPanNo)) {
          _tmpPanNo = null;
        } else {
          _tmpPanNo = _cursor.getString(_cursorIndexOfPanNo);
        }
        _item.setPanNo(_tmpPanNo);
        final String _tmpTinNo;
        if (_cursor.isNull(_cursorIndexOfTinNo)) {
          _tmpTinNo = null;
        } else {
          _tmpTinNo = _cursor.getString(_cursorIndexOfTinNo);
        }
        _item.setTinNo(_tmpTinNo);
        final String _tmpCstNo;
        if (_cursor.isNull(_cursorIndexOfCstNo)) {
          _tmpCstNo = null;
        } else {
          _tmpCstNo = _cursor.getString(_cursorIndexOfCstNo);
        }
        _item.setCstNo(_tmpCstNo);
        final String _tmpFssaiNo;
        if (_cursor.isNull(_cursorIndexOfFssaiNo)) {
          _tmpFssaiNo = null;
        } else {
          _tmpFssaiNo = _cursor.getString(_cursorIndexOfFssaiNo);
        }
        _item.setFssaiNo(_tmpFssaiNo);
        final String _tmpLicenseNo;
        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
          _tmpLicenseNo = null;
        } else {
          _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
        }
        _item.setLicenseNo(_tmpLicenseNo);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item.setZip(_tmpZip);
        final String _tmpCurrentFyear;
        if (_cursor.isNull(_cursorIndexOfCurrentFyear)) {
          _tmpCurrentFyear = null;
        } else {
          _tmpCurrentFyear = _cursor.getString(_cursorIndexOfCurrentFyear);
        }
        _item.setCurrentFyear(_tmpCurrentFyear);
        final String _tmpSyncUrl;
        if (_cursor.isNull(_cursorIndexOfSyncUrl)) {
          _tmpSyncUrl = null;
        } else {
          _tmpSyncUrl = _cursor.getString(_cursorIndexOfSyncUrl);
        }
        _item.setSyncUrl(_tmpSyncUrl);
        final String _tmpBackUpUrl;
        if (_cursor.isNull(_cursorIndexOfBackUpUrl)) {
          _tmpBackUpUrl = null;
        } else {
          _tmpBackUpUrl = _cursor.getString(_cursorIndexOfBackUpUrl);
        }
        _item.setBackUpUrl(_tmpBackUpUrl);
        final String _tmpOnlineAccessUrl;
        if (_cursor.isNull(_cursorIndexOfOnlineAccessUrl)) {
          _tmpOnlineAccessUrl = null;
        } else {
          _tmpOnlineAccessUrl = _cursor.getString(_cursorIndexOfOnlineAccessUrl);
        }
        _item.setOnlineAccessUrl(_tmpOnlineAccessUrl);
        final String _tmpRegistrantName;
        if (_cursor.isNull(_cursorIndexOfRegistrantName)) {
          _tmpRegistrantName = null;
        } else {
          _tmpRegistrantName = _cursor.getString(_cursorIndexOfRegistrantName);
        }
        _item.setRegistrantName(_tmpRegistrantName);
        final String _tmpRegistrantType;
        if (_cursor.isNull(_cursorIndexOfRegistrantType)) {
          _tmpRegistrantType = null;
        } else {
          _tmpRegistrantType = _cursor.getString(_cursorIndexOfRegistrantType);
        }
        _item.setRegistrantType(_tmpRegistrantType);
        final long _tmpRegisterOn;
        _tmpRegisterOn = _cursor.getLong(_cursorIndexOfRegisterOn);
        _item.setRegisterOn(_tmpRegisterOn);
        final long _tmpValidTill;
        _tmpValidTill = _cursor.getLong(_cursorIndexOfValidTill);
        _item.setValidTill(_tmpValidTill);
        final long _tmpSmsBalance;
        _tmpSmsBalance = _cursor.getLong(_cursorIndexOfSmsBalance);
        _item.setSmsBalance(_tmpSmsBalance);
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        _item.setActivationCode(_tmpActivationCode);
        final long _tmpTotalUsages;
        _tmpTotalUsages = _cursor.getLong(_cursorIndexOfTotalUsages);
        _item.setTotalUsages(_tmpTotalUsages);
        final int _tmpTotalUsers;
        _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
        _item.setTotalUsers(_tmpTotalUsers);
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        _item.setServerName(_tmpServerName);
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        _item.setOs(_tmpOs);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpSoldBy;
        if (_cursor.isNull(_cursorIndexOfSoldBy)) {
          _tmpSoldBy = null;
        } else {
          _tmpSoldBy = _cursor.getString(_cursorIndexOfSoldBy);
        }
        _item.setSoldBy(_tmpSoldBy);
        final String _tmpConsultantId;
        if (_cursor.isNull(_cursorIndexOfConsultantId)) {
          _tmpConsultantId = null;
        } else {
          _tmpConsultantId = _cursor.getString(_cursorIndexOfConsultantId);
        }
        _item.setConsultantId(_tmpConsultantId);
        final String _tmpIsLicenced;
        if (_cursor.isNull(_cursorIndexOfIsLicenced)) {
          _tmpIsLicenced = null;
        } else {
          _tmpIsLicenced = _cursor.getString(_cursorIndexOfIsLicenced);
        }
        _item.setIsLicenced(_tmpIsLicenced);
        final long _tmpLicencedDate;
        _tmpLicencedDate = _cursor.getLong(_cursorIndexOfLicencedDate);
        _item.setLicencedDate(_tmpLicencedDate);
        final long _tmpLastBackup;
        _tmpLastBackup = _cursor.getLong(_cursorIndexOfLastBackup);
        _item.setLastBackup(_tmpLastBackup);
        final long _tmpLastActive;
        _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
        _item.setLastActive(_tmpLastActive);
        final long _tmpUpdateOn;
        _tmpUpdateOn = _cursor.getLong(_cursorIndexOfUpdateOn);
        _item.setUpdateOn(_tmpUpdateOn);
        final String _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        }
        _item.setIsActive(_tmpIsActive);
        final String _tmpBankAcNo;
        if (_cursor.isNull(_cursorIndexOfBankAcNo)) {
          _tmpBankAcNo = null;
        } else {
          _tmpBankAcNo = _cursor.getString(_cursorIndexOfBankAcNo);
        }
        _item.setBankAcNo(_tmpBankAcNo);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final String _tmpBankAcHolder;
        if (_cursor.isNull(_cursorIndexOfBankAcHolder)) {
          _tmpBankAcHolder = null;
        } else {
          _tmpBankAcHolder = _cursor.getString(_cursorIndexOfBankAcHolder);
        }
        _item.setBankAcHolder(_tmpBankAcHolder);
        final String _tmpBankBranchName;
        if (_cursor.isNull(_cursorIndexOfBankBranchName)) {
          _tmpBankBranchName = null;
        } else {
          _tmpBankBranchName = _cursor.getString(_cursorIndexOfBankBranchName);
        }
        _item.setBankBranchName(_tmpBankBranchName);
        final String _tmpBankIFSC;
        if (_cursor.isNull(_cursorIndexOfBankIFSC)) {
          _tmpBankIFSC = null;
        } else {
          _tmpBankIFSC = _cursor.getString(_cursorIndexOfBankIFSC);
        }
        _item.setBankIFSC(_tmpBankIFSC);
        final String _tmpBankUpiId;
        if (_cursor.isNull(_cursorIndexOfBankUpiId)) {
          _tmpBankUpiId = null;
        } else {
          _tmpBankUpiId = _cursor.getString(_cursorIndexOfBankUpiId);
        }
        _item.setBankUpiId(_tmpBankUpiId);
        final String _tmpBankUpiHolder;
        if (_cursor.isNull(_cursorIndexOfBankUpiHolder)) {
          _tmpBankUpiHolder = null;
        } else {
          _tmpBankUpiHolder = _cursor.getString(_cursorIndexOfBankUpiHolder);
        }
        _item.setBankUpiHolder(_tmpBankUpiHolder);
        // A company is added only after all fifty of its fields have been set.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the loop finishes or a read throws part-way. In the throwing case the
      // partly built list is discarded.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one company without filtering by id, or null when the table is empty. With LIMIT 1 and
  // no ORDER BY, SQL leaves open which row is returned when several exist.
  @Override
  public AppCompany getCompany() {
    final String _sql = "SELECT * FROM AppCompany LIMIT 1";
    // No arguments are needed, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same name lookups as in the other readers. Column positions depend on the
      // table layout, so they are looked up here rather than fixed as numbers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNo");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLine");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGstn = CursorUtil.getColumnIndexOrThrow(_cursor, "gstn");
      final int _cursorIndexOfPanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "panNo");
      final int _cursorIndexOfTinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tinNo");
      final int _cursorIndexOfCstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cstNo");
      final int _cursorIndexOfFssaiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fssaiNo");
      final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCurrentFyear = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFyear");
      final int _cursorIndexOfSyncUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUrl");
      final int _cursorIndexOfBackUpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backUpUrl");
      final int _cursorIndexOfOnlineAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineAccessUrl");
      final int _cursorIndexOfRegistrantName = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantName");
      final int _cursorIndexOfRegistrantType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantType");
      final int _cursorIndexOfRegisterOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registerOn");
      final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
      final int _cursorIndexOfSmsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "smsBalance");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfTotalUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsages");
      final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "soldBy");
      final int _cursorIndexOfConsultantId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantId");
      final int _cursorIndexOfIsLicenced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLicenced");
      final int _cursorIndexOfLicencedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencedDate");
      final int _cursorIndexOfLastBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackup");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
      final int _cursorIndexOfUpdateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOn");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfBankAcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAcNo");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBankAcHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAcHolder");
      final int _cursorIndexOfBankBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankBranchName");
      final int _cursorIndexOfBankIFSC = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIFSC");
      final int _cursorIndexOfBankUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "bankUpiId");
      final int _cursorIndexOfBankUpiHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bankUpiHolder");
      final AppCompany _result;
      // LIMIT 1 means this cursor holds at most one row, so moveToFirst is the only move needed.
      if(_cursor.moveToFirst()) {
        _result = new AppCompany();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpSlNo;
        _tmpSlNo = _cursor.getLong(_cursorIndexOfSlNo);
        _result.setSlNo(_tmpSlNo);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        _result.setPlanId(_tmpPlanId);
        final int _tmpPinNo;
        // pinNo and totalUsers are read as ints, and every other numeric column as a long,
        // matching the two list and id readers.
        _tmpPinNo = _cursor.getInt(_cursorIndexOfPinNo);
        _result.setPinNo(_tmpPinNo);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _result.setAppName(_tmpAppName);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpTagLine;
        if (_cursor.isNull(_cursorIndexOfTagLine)) {
          _tmpTagLine = null;
        } else {
          _tmpTagLine = _cursor.getString(_cursorIndexOfTagLine);
        }
        _result.setTagLine(_tmpTagLine);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpGstn;
        if (_cursor.isNull(_cursorIndexOfGstn)) {
          _tmpGstn = null;
        } else {
          _tmpGstn = _cursor.getString(_cursorIndexOfGstn);
        }
        _result.setGstn(_tmpGstn);
        final String _tmpPanNo;
        if (_cursor.isNull(_cursorIndexOfPanNo)) {
          _tmpPanNo = null;
        } else {
          _tmpPanNo = _cursor.getString(_cursorIndexOfPanNo);
        }
        _result.setPanNo(_tmpPanNo);
        final String _tmpTinNo;
        if (_cursor.isNull(_cursorIndexOfTinNo)) {
          _tmpTinNo = null;
        } else {
          _tmpTinNo = _cursor.getString(_cursorIndexOfTinNo);
        }
        _result.setTinNo(_tmpTinNo);
        final String _tmpCstNo;
        if (_cursor.isNull(_cursorIndexOfCstNo)) {
          _tmpCstNo = null;
        } else {
          _tmpCstNo = _cursor.getString(_cursorIndexOfCstNo);
        }
        _result.setCstNo(_tmpCstNo);
        final String _tmpFssaiNo;
        if (_cursor.isNull(_cursorIndexOfFssaiNo)) {
          _tmpFssaiNo = null;
        } else {
          _tmpFssaiNo = _cursor.getString(_cursorIndexOfFssaiNo);
        }
        _result.setFssaiNo(_tmpFssaiNo);
        final String _tmpLicenseNo;
        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
          _tmpLicenseNo = null;
        } else {
          _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
        }
        _result.setLicenseNo(_tmpLicenseNo);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _result.setZip(_tmpZip);
        final String _tmpCurrentFyear;
        if (_cursor.isNull(_cursorIndexOfCurrentFyear)) {
          _tmpCurrentFyear = null;
        } else {
          _tmpCurrentFyear = _cursor.getString(_cursorIndexOfCurrentFyear);
        }
        _result.setCurrentFyear(_tmpCurrentFyear);
        final String _tmpSyncUrl;
        if (_cursor.isNull(_cursorIndexOfSyncUrl)) {
          _tmpSyncUrl = null;
        } else {
          _tmpSyncUrl = _cursor.getString(_cursorIndexOfSyncUrl);
        }
        _result.setSyncUrl(_tmpSyncUrl);
        final String _tmpBackUpUrl;
        if (_cursor.isNull(_cursorIndexOfBackUpUrl)) {
          _tmpBackUpUrl = null;
        } else {
          _tmpBackUpUrl = _cursor.getString(_cursorIndexOfBackUpUrl);
        }
        _result.setBackUpUrl(_tmpBackUpUrl);
        final String _tmpOnlineAccessUrl;
        if (_cursor.isNull(_cursorIndexOfOnlineAccessUrl)) {
          _tmpOnlineAccessUrl = null;
        } else {
          _tmpOnlineAccessUrl = _cursor.getString(_cursorIndexOfOnlineAccessUrl);
        }
        _result.setOnlineAccessUrl(_tmpOnlineAccessUrl);
        final String _tmpRegistrantName;
        if (_cursor.isNull(_cursorIndexOfRegistrantName)) {
          _tmpRegistrantName = null;
        } else {
          _tmpRegistrantName = _cursor.getString(_cursorIndexOfRegistrantName);
        }
        _result.setRegistrantName(_tmpRegistrantName);
        final String _tmpRegistrantType;
        if (_cursor.isNull(_cursorIndexOfRegistrantType)) {
          _tmpRegistrantType = null;
        } else {
          _tmpRegistrantType = _cursor.getString(_cursorIndexOfRegistrantType);
        }
        _result.setRegistrantType(_tmpRegistrantType);
        final long _tmpRegisterOn;
        _tmpRegisterOn = _cursor.getLong(_cursorIndexOfRegisterOn);
        _result.setRegisterOn(_tmpRegisterOn);
        final long _tmpValidTill;
        _tmpValidTill = _cursor.getLong(_cursorIndexOfValidTill);
        _result.setValidTill(_tmpValidTill);
        final long _tmpSmsBalance;
        _tmpSmsBalance = _cursor.getLong(_cursorIndexOfSmsBalance);
        _result.setSmsBalance(_tmpSmsBalance);
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        _result.setActivationCode(_tmpActivationCode);
        final long _tmpTotalUsages;
        _tmpTotalUsages = _cursor.getLong(_cursorIndexOfTotalUsages);
        _result.setTotalUsages(_tmpTotalUsages);
        final int _tmpTotalUsers;
        _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
        _result.setTotalUsers(_tmpTotalUsers);
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        _result.setServerName(_tmpServerName);
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        _result.setOs(_tmpOs);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpSoldBy;
        if (_cursor.isNull(_cursorIndexOfSoldBy)) {
          _tmpSoldBy = null;
        } else {
          _tmpSoldBy = _cursor.getString(_cursorIndexOfSoldBy);
        }
        _result.setSoldBy(_tmpSoldBy);
        final String _tmpConsultantId;
        if (_cursor.isNull(_cursorIndexOfConsultantId)) {
          _tmpConsultantId = null;
        } else {
          _tmpConsultantId = _cursor.getString(_cursorIndexOfConsultantId);
        }
        _result.setConsultantId(_tmpConsultantId);
        final String _tmpIsLicenced;
        if (_cursor.isNull(_cursorIndexOfIsLicenced)) {
          _tmpIsLicenced = null;
        } else {
          _tmpIsLicenced = _cursor.getString(_cursorIndexOfIsLicenced);
        }
        _result.setIsLicenced(_tmpIsLicenced);
        final long _tmpLicencedDate;
        _tmpLicencedDate = _cursor.getLong(_cursorIndexOfLicencedDate);
        _result.setLicencedDate(_tmpLicencedDate);
        final long _tmpLastBackup;
        _tmpLastBackup = _cursor.getLong(_cursorIndexOfLastBackup);
        _result.setLastBackup(_tmpLastBackup);
        final long _tmpLastActive;
        _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
        _result.setLastActive(_tmpLastActive);
        final long _tmpUpdateOn;
        _tmpUpdateOn = _cursor.getLong(_cursorIndexOfUpdateOn);
        _result.setUpdateOn(_tmpUpdateOn);
        final String _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        }
        _result.setIsActive(_tmpIsActive);
        final String _tmpBankAcNo;
        if (_cursor.isNull(_cursorIndexOfBankAcNo)) {
          _tmpBankAcNo = null;
        } else {
          _tmpBankAcNo = _cursor.getString(_cursorIndexOfBankAcNo);
        }
        _result.setBankAcNo(_tmpBankAcNo);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _result.setBankName(_tmpBankName);
        final String _tmpBankAcHolder;
        if (_cursor.isNull(_cursorIndexOfBankAcHolder)) {
          _tmpBankAcHolder = null;
        } else {
          _tmpBankAcHolder = _cursor.getString(_cursorIndexOfBankAcHolder);
        }
        _result.setBankAcHolder(_tmpBankAcHolder);
        final String _tmpBankBranchName;
        if (_cursor.isNull(_cursorIndexOfBankBranchName)) {
          _tmpBankBranchName = null;
        } else {
          _tmpBankBranchName = _cursor.getString(_cursorIndexOfBankBranchName);
        }
        _result.setBankBranchName(_tmpBankBranchName);
        final String _tmpBankIFSC;
        if (_cursor.isNull(_cursorIndexOfBankIFSC)) {
          _tmpBankIFSC = null;
        } else {
          _tmpBankIFSC = _cursor.getString(_cursorIndexOfBankIFSC);
        }
        _result.setBankIFSC(_tmpBankIFSC);
        final String _tmpBankUpiId;
        if (_cursor.isNull(_cursorIndexOfBankUpiId)) {
          _tmpBankUpiId = null;
        } else {
          _tmpBankUpiId = _cursor.getString(_cursorIndexOfBankUpiId);
        }
        _result.setBankUpiId(_tmpBankUpiId);
        final String _tmpBankUpiHolder;
        if (_cursor.isNull(_cursorIndexOfBankUpiHolder)) {
          _tmpBankUpiHolder = null;
        } else {
          _tmpBankUpiHolder = _cursor.getString(_cursorIndexOfBankUpiHolder);
        }
        _result.setBankUpiHolder(_tmpBankUpiHolder);
      } else {
        // An empty table returns null, just as getCompany(String) does when no row matches.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so the pooled query returns to
      // Room's pool on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
