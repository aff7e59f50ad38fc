/*
 * Writes and reads the GroupTimeInfo rows, each holding a group id and two nullable ids, firstId
 * and updateId. insert and update each run one adapter statement in its own transaction. Both
 * reads go through query, which keeps a NULL id as null instead of turning it into 0. bindId does
 * the matching step on the way in.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.GroupTimeInfo;

import java.util.ArrayList;
import java.util.List;

public final class GroupTimeDaoImpl implements GroupTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupTimeInfo> __insertionAdapterOfGroupTimeInfo;

  private final EntityDeletionOrUpdateAdapter<GroupTimeInfo> __updateAdapterOfGroupTimeInfo;

  public GroupTimeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupTimeInfo = new EntityInsertionAdapter<GroupTimeInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, writing a group whose row clashes on a unique key replaces the stored
        // row instead of failing.
        return "INSERT OR REPLACE INTO `GroupTimeInfo` (`groupId`,`firstId`,`updateId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTimeInfo value) {
        stmt.bindLong(1, value.getGroupId());
        bindId(stmt, 2, value.getFirstId());
        bindId(stmt, 3, value.getUpdateId());
      }
    };
    // Matches the row by groupId, and SET writes the same groupId back, so only firstId and
    // updateId change. handle's changed-row count is dropped, so a group with no stored row is
    // left as it is.
    this.__updateAdapterOfGroupTimeInfo = new EntityDeletionOrUpdateAdapter<GroupTimeInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GroupTimeInfo` SET `groupId` = ?,`firstId` = ?,`updateId` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTimeInfo value) {
        stmt.bindLong(1, value.getGroupId());
        bindId(stmt, 2, value.getFirstId());
        bindId(stmt, 3, value.getUpdateId());
        stmt.bindLong(4, value.getGroupId());
      }
    };
  }

  /**
   * A null id is bound as SQL NULL, because bindLong takes only a primitive long; a non-null Long
   * is unboxed.
   */
  private static void bindId(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void insert(final GroupTimeInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupTimeInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GroupTimeInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupTimeInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroupTimeInfo> queryByGroup(final long groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GroupTimeInfo WHERE groupId = ?", 1);
    _statement.bindLong(1, groupId);
    return query(_statement);
  }

  @Override
  public List<GroupTimeInfo> queryAll() {
    // The statement has no arguments, and query releases it after reading.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM GroupTimeInfo", 0));
  }

  private List<GroupTimeInfo> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfFirstId = _cursor.getColumnIndexOrThrow("firstId");
      final int _cursorIndexOfUpdateId = _cursor.getColumnIndexOrThrow("updateId");
      final List<GroupTimeInfo> _result = new ArrayList<GroupTimeInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupTimeInfo _item = new GroupTimeInfo();
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        // isNull is checked first because getLong would read NULL as 0, so a null firstId or
        // updateId comes back as null.
        _item.setFirstId(_cursor.isNull(_cursorIndexOfFirstId) ? null : _cursor.getLong(_cursorIndexOfFirstId));
        _item.setUpdateId(_cursor.isNull(_cursorIndexOfUpdateId) ? null : _cursor.getLong(_cursorIndexOfUpdateId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
