/*
 * Stores and reads the group members in GroupUserListInfo, found in the queries by group id and
 * user id. One INSERT OR REPLACE adapter serves both insertAll and update, so updating a member
 * not yet stored adds the row. find builds on query: it returns the stored member, or a fresh
 * object holding just the two ids, which reaches the table only when it is passed to update.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.GroupUserListInfo;

import java.util.ArrayList;
import java.util.List;

public final class GroupUserDaoImpl implements GroupUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupUserListInfo> __insertionAdapterOfGroupUserListInfo;

  public GroupUserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupUserListInfo = new EntityInsertionAdapter<GroupUserListInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a member written again takes the place of the stored row that clashes
        // with it on a unique key, instead of the write failing.
        return "INSERT OR REPLACE INTO `GroupUserListInfo` (`groupId`,`userId`,`wlId`,`nickName`,`headUrl`,`groupUserType`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupUserListInfo value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getUserId());
        // wlId, nickName and headUrl go through bindString, which does not accept null, so each
        // must be set before a member is written.
        stmt.bindString(3, value.getWlId());
        stmt.bindString(4, value.getNickName());
        stmt.bindString(5, value.getHeadUrl());
        stmt.bindLong(6, value.getGroupUserType());
        stmt.bindLong(7, value.getDeleted());
      }
    };
  }

  @Override
  public GroupUserListInfo find(final long groupId, final long userId) {
    // A member not stored yet is a new row of that group and user, written by update.
    final GroupUserListInfo _stored = query(groupId, userId);
    if (_stored != null) {
      return _stored;
    }
    // Only the two ids are set here; every other field keeps the value the entity's constructor
    // gives it.
    final GroupUserListInfo _new = new GroupUserListInfo();
    _new.setGroupId(groupId);
    _new.setUserId(userId);
    return _new;
  }

  /**
   * The whole list is written in one transaction, so a failure on any member rolls back all of
   * them.
   */
  @Override
  public void insertAll(final List<GroupUserListInfo> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupUserListInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the INSERT OR REPLACE statement, not an UPDATE, so a member absent from the table is
   * added rather than skipped.
   */
  @Override
  public void update(final GroupUserListInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupUserListInfo.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GroupUserListInfo query(final long groupId, final long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo WHERE groupId = ? AND userId = ?", 2);
    _statement.bindLong(1, groupId);
    _statement.bindLong(2, userId);
    final List<GroupUserListInfo> _result = read(_statement);
    // When several rows match, only the first is returned; when none matches, the result is null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Every member of the group is returned, whatever its deleted value.
   */
  @Override
  public List<GroupUserListInfo> queryByGroup(final long groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo WHERE groupId = ?", 1);
    _statement.bindLong(1, groupId);
    return read(_statement);
  }

  /**
   * Maps each cursor row to a GroupUserListInfo by column name. The finally block closes the
   * cursor and releases the statement even when a lookup throws.
   */
  private List<GroupUserListInfo> read(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfWlId = _cursor.getColumnIndexOrThrow("wlId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfHeadUrl = _cursor.getColumnIndexOrThrow("headUrl");
      final int _cursorIndexOfGroupUserType = _cursor.getColumnIndexOrThrow("groupUserType");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final List<GroupUserListInfo> _result = new ArrayList<GroupUserListInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupUserListInfo _item = new GroupUserListInfo();
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setWlId(_cursor.getString(_cursorIndexOfWlId));
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setHeadUrl(_cursor.getString(_cursorIndexOfHeadUrl));
        _item.setGroupUserType(_cursor.getInt(_cursorIndexOfGroupUserType));
        _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
