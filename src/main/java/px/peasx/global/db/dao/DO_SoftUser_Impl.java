/*
 * Room DAO implementation that stores FS_SoftUser objects in the FS_SoftUser table and lists them
 * back. The constructor builds two adapters once, holding the INSERT and UPDATE statements; their
 * bind methods copy the object's 22 fields onto numbered placeholders in column order. insert and
 * update wrap their adapter call in a transaction on the shared RoomDatabase. getSoftUsers reads
 * every row through a cursor, resolves column positions by name and fills one new FS_SoftUser per
 * row into a list.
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

import java.util.ArrayList;
import java.util.List;

import px.peasx.global.models.FS_SoftUser;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DO_SoftUser_Impl implements DO_SoftUser {
  // Database shared by both adapters and the read query; each public method runs its work on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, so a row that collides on a key overwrites the stored
  // one rather than being skipped.
  private final EntityInsertionAdapter<FS_SoftUser> __insertionAdapterOfFS_SoftUser;

  // Holds the UPDATE statement, which locates its row by the id bound in the last slot.
  private final EntityDeletionOrUpdateAdapter<FS_SoftUser> __updateAdapterOfFS_SoftUser;

  // Only prepares the adapters; no SQL runs until a DAO method is called.
  public DO_SoftUser_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFS_SoftUser = new EntityInsertionAdapter<FS_SoftUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any stored row that conflicts on a unique or primary key and then
        // inserts this one. The clients DAO uses OR IGNORE instead, so only this insert
        // overwrites. Twenty-two columns match twenty-two placeholders.
        return "INSERT OR REPLACE INTO `FS_SoftUser` (`id`,`iid`,`companyId`,`contactId`,`contactName`,`phoneNo`,`email`,`access`,`password`,`contSlNo`,`compSlNo`,`companyName`,`appName`,`companyAddr`,`companyCity`,`companyPhone`,`companyEmail`,`soldBy`,`consultant`,`validTill`,`createOn`,`lastActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FS_SoftUser value) {
        // Slots follow the column list exactly: 1 id, 2 iid, 3 companyId and onward. Each nullable
        // String goes through bindNull when null, because bindString does not accept null. Moving
        // a column in the SQL without moving its bind here would store values in the wrong
        // columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getIid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIid());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNo());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getAccess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccess());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        // contSlNo and compSlNo are primitive longs, bound into slots 10 and 11 with no null
        // check.
        stmt.bindLong(10, value.getContSlNo());
        stmt.bindLong(11, value.getCompSlNo());
        // Example: a user whose companyName is null gets bindNull(12), and getSoftUsers later
        // reads that column back as null through getString.
        if (value.getCompanyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAppName());
        }
        if (value.getCompanyAddr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyAddr());
        }
        if (value.getCompanyCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyCity());
        }
        if (value.getCompanyPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompanyPhone());
        }
        if (value.getCompanyEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCompanyEmail());
        }
        if (value.getSoldBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSoldBy());
        }
        if (value.getConsultant() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConsultant());
        }
        // validTill, createOn and lastActive finish the insert as longs in slots 20 to 22, stored
        // as given with no conversion.
        stmt.bindLong(20, value.getValidTill());
        stmt.bindLong(21, value.getCreateOn());
        stmt.bindLong(22, value.getLastActive());
      }
    };
    this.__updateAdapterOfFS_SoftUser = new EntityDeletionOrUpdateAdapter<FS_SoftUser>(__db) {
      @Override
      public String createQuery() {
        // Twenty-three placeholders: slots 1 to 22 overwrite every column, id included, and slot
        // 23 is the WHERE key. OR ABORT makes a constraint failure throw and undo the statement.
        return "UPDATE OR ABORT `FS_SoftUser` SET `id` = ?,`iid` = ?,`companyId` = ?,`contactId` = ?,`contactName` = ?,`phoneNo` = ?,`email` = ?,`access` = ?,`password` = ?,`contSlNo` = ?,`compSlNo` = ?,`companyName` = ?,`appName` = ?,`companyAddr` = ?,`companyCity` = ?,`companyPhone` = ?,`companyEmail` = ?,`soldBy` = ?,`consultant` = ?,`validTill` = ?,`createOn` = ?,`lastActive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FS_SoftUser value) {
        // Uses the same slot order as the insert adapter, so both bind methods must change
        // together whenever a column is added or moved.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getIid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIid());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNo());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getAccess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccess());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        // Same long fields as the insert, in the same slots 10 and 11.
        stmt.bindLong(10, value.getContSlNo());
        stmt.bindLong(11, value.getCompSlNo());
        if (value.getCompanyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAppName());
        }
        if (value.getCompanyAddr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyAddr());
        }
        if (value.getCompanyCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyCity());
        }
        if (value.getCompanyPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompanyPhone());
        }
        if (value.getCompanyEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCompanyEmail());
        }
        if (value.getSoldBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSoldBy());
        }
        if (value.getConsultant() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConsultant());
        }
        stmt.bindLong(20, value.getValidTill());
        stmt.bindLong(21, value.getCreateOn());
        stmt.bindLong(22, value.getLastActive());
        // Slot 23 repeats the id from slot 1, so the row is matched by the object's id. A null id
        // becomes WHERE id = NULL, which matches no row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final FS_SoftUser softUser) {
    // Room throws here if a suspending transaction is active, since this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    // beginTransaction and the endTransaction in finally bracket the write. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back instead of
    // committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFS_SoftUser.insert(softUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FS_SoftUser softUser) {
    __db.assertNotSuspendingTransaction();
    // Same transaction bracket as insert: the change commits only if handle returns without
    // throwing.
    __db.beginTransaction();
    try {
      // handle returns the count of rows changed; because it is discarded, an id with no stored
      // row produces no error.
      __updateAdapterOfFS_SoftUser.handle(softUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FS_SoftUser> getSoftUsers() {
    // No WHERE or ORDER BY, so every stored user is returned, in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM FS_SoftUser";
    // No arguments are bound; the pooled query object is returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor opened here stays open until the finally block, so every read below must happen
    // inside the try.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name once, before the loop, so each row's reads are
      // plain index lookups. A renamed or absent column throws IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfContSlNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contSlNo");
      final int _cursorIndexOfCompSlNo = CursorUtil.getColumnIndexOrThrow(_cursor, "compSlNo");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfCompanyAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAddr");
      final int _cursorIndexOfCompanyCity = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCity");
      final int _cursorIndexOfCompanyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "companyPhone");
      final int _cursorIndexOfCompanyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEmail");
      final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "soldBy");
      final int _cursorIndexOfConsultant = CursorUtil.getColumnIndexOrThrow(_cursor, "consultant");
      final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
      final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createOn");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
      // Capacity is presized from the row count. Example: two stored users give getCount 2, a list
      // of capacity 2 and two loop passes.
      final List<FS_SoftUser> _result = new ArrayList<FS_SoftUser>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. On an empty
      // table the loop never runs and an empty list, not null, is returned.
      while(_cursor.moveToNext()) {
        final FS_SoftUser _item;
        // A fresh object for each row, so no two list entries share an instance.
        _item = new FS_SoftUser();
        final String _tmpId;
        // getString returns null for NULL columns, so text fields stored as null come back as
        // null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIid;
        _tmpIid = _cursor.getString(_cursorIndexOfIid);
        _item.setIid(_tmpIid);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.setContactName(_tmpContactName);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpAccess;
        _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
        _item.setAccess(_tmpAccess);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final long _tmpContSlNo;
        // Long columns are read with getLong at the positions resolved before the loop, matching
        // the slots they were bound to on insert.
        _tmpContSlNo = _cursor.getLong(_cursorIndexOfContSlNo);
        _item.setContSlNo(_tmpContSlNo);
        final long _tmpCompSlNo;
        _tmpCompSlNo = _cursor.getLong(_cursorIndexOfCompSlNo);
        _item.setCompSlNo(_tmpCompSlNo);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final String _tmpCompanyAddr;
        _tmpCompanyAddr = _cursor.getString(_cursorIndexOfCompanyAddr);
        _item.setCompanyAddr(_tmpCompanyAddr);
        final String _tmpCompanyCity;
        _tmpCompanyCity = _cursor.getString(_cursorIndexOfCompanyCity);
        _item.setCompanyCity(_tmpCompanyCity);
        final String _tmpCompanyPhone;
        _tmpCompanyPhone = _cursor.getString(_cursorIndexOfCompanyPhone);
        _item.setCompanyPhone(_tmpCompanyPhone);
        final String _tmpCompanyEmail;
        _tmpCompanyEmail = _cursor.getString(_cursorIndexOfCompanyEmail);
        _item.setCompanyEmail(_tmpCompanyEmail);
        final String _tmpSoldBy;
        _tmpSoldBy = _cursor.getString(_cursorIndexOfSoldBy);
        _item.setSoldBy(_tmpSoldBy);
        final String _tmpConsultant;
        _tmpConsultant = _cursor.getString(_cursorIndexOfConsultant);
        _item.setConsultant(_tmpConsultant);
        final long _tmpValidTill;
        _tmpValidTill = _cursor.getLong(_cursorIndexOfValidTill);
        _item.setValidTill(_tmpValidTill);
        final long _tmpCreateOn;
        _tmpCreateOn = _cursor.getLong(_cursorIndexOfCreateOn);
        _item.setCreateOn(_tmpCreateOn);
        final long _tmpLastActive;
        _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
        _item.setLastActive(_tmpLastActive);
        // Items are appended in cursor order, so list order follows the order of the query result.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on exceptions alike, closing the cursor and releasing the statement
      // back to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
