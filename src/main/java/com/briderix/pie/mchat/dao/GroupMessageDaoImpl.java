/*
 * Stores and reads the group messages in the Cmd3004 table. Each write method runs one adapter
 * inside its own transaction, so a batch either lands whole or is rolled back when a statement
 * throws. Each read binds its arguments into a pooled RoomSQLiteQuery and passes it to query,
 * which turns the cursor rows into Cmd3004 objects and releases the statement. Inserts and deletes
 * key on localId; updates match on group and server id, and on localId as well when the server id
 * is 0.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.Cmd3004;

import java.util.ArrayList;
import java.util.List;

public final class GroupMessageDaoImpl implements GroupMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cmd3004> __insertionAdapterOfCmd3004;

  private final EntityDeletionOrUpdateAdapter<Cmd3004> __deletionAdapterOfCmd3004;

  private final EntityDeletionOrUpdateAdapter<Cmd3004> __updateAdapterOfCmd3004;

  public GroupMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Thirteen placeholders: localId first, then the twelve columns that bindColumns fills at
    // indices 2 to 13. With OR REPLACE, a row that clashes with a stored one on a unique key takes
    // its place instead of failing.
    this.__insertionAdapterOfCmd3004 = new EntityInsertionAdapter<Cmd3004>(__db) {
      @Override
      public String createQuery() {
        // a localId of 0 is stored as NULL so the database assigns a new one
        return "INSERT OR REPLACE INTO `Cmd3004` (`localId`,`id`,`groupId`,`fromUserId`,`toUserId`,`nickName`,`headUrl`,`chatType`,`content`,`createTime`,`operateType`,`requestId`,`sendState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cmd3004 value) {
        stmt.bindLong(1, value.getLocalId());
        bindColumns(stmt, value, 2);
      }
    };
    // Deletes match on localId alone, not on the server id, so the message passed in should be one
    // read back from the table, which carries its stored localId.
    this.__deletionAdapterOfCmd3004 = new EntityDeletionOrUpdateAdapter<Cmd3004>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Cmd3004` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cmd3004 value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Fifteen placeholders: bindColumns fills 1 to 12 with the new values, and 13 to 15 take the
    // group, server id and localId for WHERE. Example: group 9 with id 55 rewrites every row of
    // group 9 that has id 55, whatever its localId; group 9 with id 0 and localId 7 touches only
    // the row with localId 7. SET and WHERE take the same id and groupId, so an update never moves
    // a row to another group or id.
    this.__updateAdapterOfCmd3004 = new EntityDeletionOrUpdateAdapter<Cmd3004>(__db) {
      @Override
      public String createQuery() {
        // A message is matched by its group and its server id: the copy the server sends again
        // carries no localId.
        // A message without a server id yet is matched by its localId only.
        return "UPDATE OR ABORT `Cmd3004` SET `id` = ?,`groupId` = ?,`fromUserId` = ?,`toUserId` = ?,`nickName` = ?,`headUrl` = ?,`chatType` = ?,`content` = ?,`createTime` = ?,`operateType` = ?,`requestId` = ?,`sendState` = ? WHERE `groupId` = ? AND `id` = ? AND (`id` != 0 OR `localId` = ?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cmd3004 value) {
        bindColumns(stmt, value, 1);
        stmt.bindLong(13, value.getGroupId());
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getLocalId());
      }
    };
  }

  /** Binds the columns after localId, from index {@code first} on. */
  private static void bindColumns(SupportSQLiteStatement stmt, Cmd3004 value, int first) {
    // Twelve values in table order, id to sendState, at indices first to first + 11. Insert passes
    // 2, giving 2 to 13; update passes 1, giving 1 to 12.
    stmt.bindLong(first, value.getId());
    stmt.bindLong(first + 1, value.getGroupId());
    stmt.bindLong(first + 2, value.getFromUserId());
    stmt.bindLong(first + 3, value.getToUserId());
    bindStringOrEmpty(stmt, first + 4, value.getNickName());
    bindStringOrEmpty(stmt, first + 5, value.getHeadUrl());
    stmt.bindLong(first + 6, value.getChatType());
    bindStringOrEmpty(stmt, first + 7, value.getContent());
    stmt.bindString(first + 8, value.getCreateTime());
    stmt.bindLong(first + 9, value.getOperateType());
    bindStringOrEmpty(stmt, first + 10, value.getRequestId());
    stmt.bindLong(first + 11, value.getSendState());
  }

  /** The columns are NOT NULL: a missing text is stored as "", the entity's default. */
  private static void bindStringOrEmpty(SupportSQLiteStatement stmt, int index, String text) {
    stmt.bindString(index, text == null ? "" : text);
  }

  /**
   * If any row's statement throws, endTransaction runs without setTransactionSuccessful, and no
   * message of the array is kept. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final Cmd3004[] messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCmd3004.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Cmd3004 message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped here, so a message that matches
      // no stored row leaves the table as it was, without an error.
      __updateAdapterOfCmd3004.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Cmd3004 message) {
    // A null message returns before any transaction is opened.
    if (message == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCmd3004.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LIMIT takes the offset, then the count. Example: start 20 and count 20 give rows 21 to 40,
   * newest createTime first, with id DESC ordering messages that share a createTime. A page past
   * the end comes back empty.
   */
  @Override
  public List<Cmd3004> queryPage(final long groupId, final int start, final int count) {
    final String _sql = "SELECT * FROM Cmd3004 WHERE groupId = ? ORDER BY createTime DESC, id DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, groupId);
    _statement.bindLong(2, start);
    _statement.bindLong(3, count);
    return query(_statement);
  }

  /**
   * The inner select picks the same page as queryPage, and the outer one only reorders it by id
   * ascending. Example: a page with ids 50, 49, 48 comes back as 48, 49, 50, so the first element
   * holds the lowest id and the last the highest.
   */
  @Override
  public List<Cmd3004> queryPageForIds(final long groupId, final int start, final int count) {
    final String _sql = "SELECT * FROM (SELECT * FROM Cmd3004 WHERE groupId = ? ORDER BY createTime DESC, id DESC LIMIT ?, ?) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, groupId);
    _statement.bindLong(2, start);
    _statement.bindLong(3, count);
    return query(_statement);
  }

  /**
   * There is no LIMIT, so every stored copy of that message is returned; an empty list means none
   * is stored.
   */
  @Override
  public List<Cmd3004> findByUser(final long groupId, final long fromUserId, final long id) {
    final String _sql = "SELECT * FROM Cmd3004 WHERE groupId = ? AND fromUserId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, groupId);
    _statement.bindLong(2, fromUserId);
    _statement.bindLong(3, id);
    return query(_statement);
  }

  @Override
  public Cmd3004 findByRequestId(final long groupId, final String requestId, final int chatType) {
    final String _sql = "SELECT * FROM Cmd3004 WHERE groupId = ? AND requestId = ? AND chatType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, groupId);
    // A null requestId binds NULL, and requestId = NULL is never true in SQL, so a null requestId
    // always yields null.
    if (requestId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, requestId);
    }
    _statement.bindLong(3, chatType);
    final List<Cmd3004> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Cmd3004 findById(final long groupId, final long id) {
    final String _sql = "SELECT * FROM Cmd3004 WHERE groupId = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, groupId);
    _statement.bindLong(2, id);
    final List<Cmd3004> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Column positions are looked up once by name before the loop, and a missing column throws.
   * getLong and getInt read a NULL column as 0, and getString reads it as null. The finally block
   * closes the cursor and gives the statement back to Room's pool even on failure.
   */
  private List<Cmd3004> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfFromUserId = _cursor.getColumnIndexOrThrow("fromUserId");
      final int _cursorIndexOfToUserId = _cursor.getColumnIndexOrThrow("toUserId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfHeadUrl = _cursor.getColumnIndexOrThrow("headUrl");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfOperateType = _cursor.getColumnIndexOrThrow("operateType");
      final int _cursorIndexOfRequestId = _cursor.getColumnIndexOrThrow("requestId");
      final int _cursorIndexOfSendState = _cursor.getColumnIndexOrThrow("sendState");
      final List<Cmd3004> _result = new ArrayList<Cmd3004>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Cmd3004 _item = new Cmd3004();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _item.setFromUserId(_cursor.getLong(_cursorIndexOfFromUserId));
        _item.setToUserId(_cursor.getLong(_cursorIndexOfToUserId));
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setHeadUrl(_cursor.getString(_cursorIndexOfHeadUrl));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _item.setOperateType(_cursor.getInt(_cursorIndexOfOperateType));
        _item.setRequestId(_cursor.getString(_cursorIndexOfRequestId));
        _item.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
