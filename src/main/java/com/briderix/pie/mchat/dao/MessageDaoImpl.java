/*
 * Stores and reads WlMsg chat messages in a Room-managed SQLite table, mapping 24 message fields
 * to columns by position. Writes go through three statement adapters built once in the constructor
 * over one shared database. The first is an insert-or-replace, the second a delete keyed on
 * localId, and the third an update keyed on localId whose bindings reuse the insert's column order
 * through a helper. Each write method wraps its adapter call in a transaction, so a batch commits
 * whole or not at all. Each read binds its arguments by placeholder position, runs the query and
 * turns every row into a WlMsg through one shared converter, then closes the cursor and releases
 * the pooled query.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.WlMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread and returns only after SQLite has finished
 * the statement.
 */
public final class MessageDaoImpl implements MessageDao {
  /**
   * All adapters and queries run against this one database, so the transactions begun below cover
   * the adapters' statements.
   */
  private final RoomDatabase __db;
  
  /**
   * Created once and reused for every message in a batch; its bind order must match the column
   * list in its query.
   */
  private final EntityInsertionAdapter<WlMsg> __insertionAdapterOfWlMsg;
  
  /**
   * Only the localId of the passed message is bound, so every other field is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<WlMsg> __deletionAdapterOfWlMsg;

  /**
   * Binds all 24 columns plus the key, so an update rewrites the whole row rather than only the
   * changed fields.
   */
  private final EntityDeletionOrUpdateAdapter<WlMsg> __updateAdapterOfWlMsg;
  
  public MessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing key is deleted and the new one
    // written, so inserting a stored message again overwrites it instead of failing.
    this.__insertionAdapterOfWlMsg = new EntityInsertionAdapter<WlMsg>(__db) {
      @Override
      public String createQuery() {
        // a localId of 0 is stored as NULL so the database assigns a new one
        return "INSERT OR REPLACE INTO `WlMsg` (`chatMessage`,`chatType`,`createTime`,`fromClientType`,`fromHeadUrl`,`fromNickName`,`fromUserId`,`fromUserName`,`id`,`isDeleted`,`platformId`,`toHeadUrl`,`toNickName`,`toUserId`,`toUserName`,`wlSessionId`,`isSendSuccess`,`imageUrl`,`errorTips`,`fromIdAndUserId`,`sendState`,`requestId`,`localId`,`toUserType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlMsg value) {
        // Strings that may be null go to bindNull, since bindString expects a non-null value.
        if (value.getChatMessage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatMessage());
        }
        stmt.bindLong(2, value.getChatType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        stmt.bindLong(4, value.getFromClientType());
        if (value.getFromHeadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromHeadUrl());
        }
        if (value.getFromNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromNickName());
        }
        stmt.bindLong(7, value.getFromUserId());
        if (value.getFromUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFromUserName());
        }
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getIsDeleted());
        stmt.bindLong(11, value.getPlatformId());
        if (value.getToHeadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToHeadUrl());
        }
        if (value.getToNickName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getToNickName());
        }
        stmt.bindLong(14, value.getToUserId());
        if (value.getToUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToUserName());
        }
        stmt.bindLong(16, value.getWlSessionId());
        // The boolean is stored as 1 or 0 and the converter reads any nonzero value back as true.
        final int _tmp;
        _tmp = value.isSendSuccess() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        if (value.getErrorTips() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getErrorTips());
        }
        if (value.getFromIdAndUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFromIdAndUserId());
        }
        stmt.bindLong(21, value.getSendState());
        if (value.getRequestId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRequestId());
        }
        // Bound as the raw value; the query's nullif turns 0 into NULL at insert time.
        stmt.bindLong(23, value.getLocalId());
        stmt.bindLong(24, value.getToUserType());
      }
    };
    this.__deletionAdapterOfWlMsg = new EntityDeletionOrUpdateAdapter<WlMsg>(__db) {
      @Override
      public String createQuery() {
        // A message whose localId matches no row deletes nothing and adds 0 to deleteList's total.
        return "DELETE FROM `WlMsg` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlMsg value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfWlMsg = new EntityDeletionOrUpdateAdapter<WlMsg>(__db) {
      @Override
      public String createQuery() {
        // The row is found by localId and every other column is written from the message.
        return "UPDATE OR ABORT `WlMsg` SET `chatMessage` = ?,`chatType` = ?,`createTime` = ?,`fromClientType` = ?,`fromHeadUrl` = ?,`fromNickName` = ?,`fromUserId` = ?,`fromUserName` = ?,`id` = ?,`isDeleted` = ?,`platformId` = ?,`toHeadUrl` = ?,`toNickName` = ?,`toUserId` = ?,`toUserName` = ?,`wlSessionId` = ?,`isSendSuccess` = ?,`imageUrl` = ?,`errorTips` = ?,`fromIdAndUserId` = ?,`sendState` = ?,`requestId` = ?,`localId` = ?,`toUserType` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlMsg value) {
        // The first 24 indexes are the columns in the order of the insert; the 25th is the key.
        __insertionAdapterOfWlMsg_bind(stmt, value);
        // Index 23 also carries localId, so the key is unchanged: localId 42 gives SET localId =
        // 42 ... WHERE localId = 42, and localId 0 matches no row, so nothing is written.
        stmt.bindLong(25, value.getLocalId());
      }
    };
  }

  /**
   * Binds the same 24 indexes in the same order as the insertion adapter's inline bind; a column
   * change must be made in both places or updates will write values into the wrong columns.
   */
  private void __insertionAdapterOfWlMsg_bind(SupportSQLiteStatement stmt, WlMsg value) {
    bindNullable(stmt, 1, value.getChatMessage());
    stmt.bindLong(2, value.getChatType());
    bindNullable(stmt, 3, value.getCreateTime());
    stmt.bindLong(4, value.getFromClientType());
    bindNullable(stmt, 5, value.getFromHeadUrl());
    bindNullable(stmt, 6, value.getFromNickName());
    stmt.bindLong(7, value.getFromUserId());
    bindNullable(stmt, 8, value.getFromUserName());
    stmt.bindLong(9, value.getId());
    stmt.bindLong(10, value.getIsDeleted());
    stmt.bindLong(11, value.getPlatformId());
    bindNullable(stmt, 12, value.getToHeadUrl());
    bindNullable(stmt, 13, value.getToNickName());
    stmt.bindLong(14, value.getToUserId());
    bindNullable(stmt, 15, value.getToUserName());
    stmt.bindLong(16, value.getWlSessionId());
    stmt.bindLong(17, value.isSendSuccess() ? 1 : 0);
    bindNullable(stmt, 18, value.getImageUrl());
    bindNullable(stmt, 19, value.getErrorTips());
    bindNullable(stmt, 20, value.getFromIdAndUserId());
    stmt.bindLong(21, value.getSendState());
    bindNullable(stmt, 22, value.getRequestId());
    stmt.bindLong(23, value.getLocalId());
    stmt.bindLong(24, value.getToUserType());
  }

  /**
   * Maps a null String to SQL NULL and any other value to a text binding at the given index.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * All messages in the list are written in one transaction: if the third of three fails, the
   * first two are rolled back as well.
   */
  @Override
  public void insertList(final List<WlMsg> msgs) {
    // Room checks that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWlMsg.insert(msgs);
      // Reached only when every insert succeeded; an exception skips it, and endTransaction then
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty array loops zero times and commits an empty transaction.
   */
  @Override
  public void insert(final WlMsg... msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWlMsg.insert(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same statement as insert, so both methods behave identically.
   */
  @Override
  public void insertAll(final WlMsg... msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWlMsg.insert(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * UPDATE OR ABORT throws on a constraint violation, which skips setTransactionSuccessful so the
   * change is rolled back; the count of matched rows is discarded, so a message with no stored row
   * passes silently.
   */
  @Override
  public void update(final WlMsg msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWlMsg.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose localId equals msg's; no row is an outcome, not an error.
   */
  @Override
  public void delete(final WlMsg msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWlMsg.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total of rows actually removed: three messages, one of them never stored, give 2.
   */
  @Override
  public int deleteList(final List<WlMsg> msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += __deletionAdapterOfWlMsg.handleMultiple(msgs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Pages through messages whose fromIdAndUserId equals either value, newest first: LIMIT takes an
   * offset then a count, so skip 20 and take 10 return the 21st to 30th rows.
   */
  @Override
  public List<WlMsg> queryPage(final String uid1, final String uid2, final int skip,
      final int take) {
    // createTime is a text column, so DESC compares strings, and id DESC orders rows that share a
    // createTime; in SQLite a negative take removes the upper bound.
    final String _sql = " SELECT * FROM WlMsg   WHERE  (fromIdAndUserId = (:one) OR fromIdAndUserId = (:two))  ORDER BY createTime DESC,id DESC  limit :start,:end";
    // The query object comes from a pool and must be released once the cursor is read, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null uid binds NULL, and fromIdAndUserId = NULL is never true in SQL, so that side of the
    // OR matches no row.
    if (uid1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid1);
    }
    if (uid2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uid2);
    }
    // Placeholders are bound by the order they appear in the SQL, not by name, so :start is index
    // 3 and :end index 4.
    _statement.bindLong(3, skip);
    _statement.bindLong(4, take);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The row count sizes the list up front so adding rows does not grow it.
      final List<WlMsg> _result = new ArrayList<WlMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WlMsg _item;
        _item = __entityCursorConverter_comSquarePieDataBeanWchatWlMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps sit in finally, so they run even if converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WlMsg> queryAll(final String uid1, final String uid2,
      final int sendState) {
    // Returns every matching message with the given sendState, with no page limit, ordered by id
    // alone with the highest first.
    final String _sql = "SELECT * FROM WlMsg   WHERE sendState =(:sendState)  AND (fromIdAndUserId = (:one) OR fromIdAndUserId = (:two))  ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // sendState appears first in the SQL, so it takes index 1 and the two uids shift to 2 and 3,
    // unlike in queryPage.
    _statement.bindLong(1, sendState);
    if (uid1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uid1);
    }
    if (uid2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, uid2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<WlMsg> _result = new ArrayList<WlMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WlMsg _item;
        _item = __entityCursorConverter_comSquarePieDataBeanWchatWlMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches fromUserId exactly and orders by the createTime text ascending, so the earliest stored
   * string comes first.
   */
  @Override
  public List<WlMsg> getMessagesBySendStateAndUser(final int sendState, final long fromUserId) {
    final String _sql = "SELECT * FROM WlMsg   WHERE sendState =(:sendState) and fromUserId =(:fromUserId) ORDER BY createTime asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, sendState);
    _statement.bindLong(2, fromUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<WlMsg> _result = new ArrayList<WlMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WlMsg _item;
        _item = __entityCursorConverter_comSquarePieDataBeanWchatWlMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the first row; with no ORDER BY, which of several matching rows comes first is up
   * to SQLite, and no match returns null.
   */
  @Override
  public WlMsg findByIdentity(final String uid1, final String uid2, final int id) {
    final String _sql = "SELECT * FROM WlMsg   WHERE (fromIdAndUserId = (:one) OR fromIdAndUserId = (:two)) AND id =(:id)  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (uid1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid1);
    }
    if (uid2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uid2);
    }
    _statement.bindLong(3, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final WlMsg _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSquarePieDataBeanWchatWlMsg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null requestId never matches, since requestId = NULL is never true, so the method returns
   * null; if several rows share a requestId, only the first found is returned.
   */
  @Override
  public WlMsg findByRequestId(final String requestId) {
    final String _sql = "SELECT * FROM WlMsg   WHERE  requestId = (:requestId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (requestId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, requestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final WlMsg _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSquarePieDataBeanWchatWlMsg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * getColumnIndex returns -1 for a missing column, and each field then falls back to null, 0 or
   * false; the SELECT * queries here return every column, so those defaults apply only if a column
   * is absent from the table.
   */
  private WlMsg __entityCursorConverter_comSquarePieDataBeanWchatWlMsg(final Cursor cursor) {
    final int _cursorIndexOfChatMessage = cursor.getColumnIndex("chatMessage");
    final int _cursorIndexOfChatType = cursor.getColumnIndex("chatType");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfFromClientType = cursor.getColumnIndex("fromClientType");
    final int _cursorIndexOfFromHeadUrl = cursor.getColumnIndex("fromHeadUrl");
    final int _cursorIndexOfFromNickName = cursor.getColumnIndex("fromNickName");
    final int _cursorIndexOfFromUserId = cursor.getColumnIndex("fromUserId");
    final int _cursorIndexOfFromUserName = cursor.getColumnIndex("fromUserName");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfPlatformId = cursor.getColumnIndex("platformId");
    final int _cursorIndexOfToHeadUrl = cursor.getColumnIndex("toHeadUrl");
    final int _cursorIndexOfToNickName = cursor.getColumnIndex("toNickName");
    final int _cursorIndexOfToUserId = cursor.getColumnIndex("toUserId");
    final int _cursorIndexOfToUserName = cursor.getColumnIndex("toUserName");
    final int _cursorIndexOfWlSessionId = cursor.getColumnIndex("wlSessionId");
    final int _cursorIndexOfIsSendSuccess = cursor.getColumnIndex("isSendSuccess");
    final int _cursorIndexOfImageUrl = cursor.getColumnIndex("imageUrl");
    final int _cursorIndexOfErrorTips = cursor.getColumnIndex("errorTips");
    final int _cursorIndexOfFromIdAndUserId = cursor.getColumnIndex("fromIdAndUserId");
    final int _cursorIndexOfSendState = cursor.getColumnIndex("sendState");
    final int _cursorIndexOfRequestId = cursor.getColumnIndex("requestId");
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final int _cursorIndexOfToUserType = cursor.getColumnIndex("toUserType");
    final String _tmpChatMessage;
    if (_cursorIndexOfChatMessage == -1) {
      _tmpChatMessage = null;
    } else {
      _tmpChatMessage = cursor.getString(_cursorIndexOfChatMessage);
    }
    final int _tmpChatType;
    if (_cursorIndexOfChatType == -1) {
      _tmpChatType = 0;
    } else {
      _tmpChatType = cursor.getInt(_cursorIndexOfChatType);
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
    }
    final int _tmpFromClientType;
    if (_cursorIndexOfFromClientType == -1) {
      _tmpFromClientType = 0;
    } else {
      _tmpFromClientType = cursor.getInt(_cursorIndexOfFromClientType);
    }
    final String _tmpFromHeadUrl;
    if (_cursorIndexOfFromHeadUrl == -1) {
      _tmpFromHeadUrl = null;
    } else {
      _tmpFromHeadUrl = cursor.getString(_cursorIndexOfFromHeadUrl);
    }
    final String _tmpFromNickName;
    if (_cursorIndexOfFromNickName == -1) {
      _tmpFromNickName = null;
    } else {
      _tmpFromNickName = cursor.getString(_cursorIndexOfFromNickName);
    }
    final long _tmpFromUserId;
    if (_cursorIndexOfFromUserId == -1) {
      _tmpFromUserId = 0;
    } else {
      _tmpFromUserId = cursor.getLong(_cursorIndexOfFromUserId);
    }
    final String _tmpFromUserName;
    if (_cursorIndexOfFromUserName == -1) {
      _tmpFromUserName = null;
    } else {
      _tmpFromUserName = cursor.getString(_cursorIndexOfFromUserName);
    }
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = 0;
    } else {
      _tmpIsDeleted = cursor.getInt(_cursorIndexOfIsDeleted);
    }
    final int _tmpPlatformId;
    if (_cursorIndexOfPlatformId == -1) {
      _tmpPlatformId = 0;
    } else {
      _tmpPlatformId = cursor.getInt(_cursorIndexOfPlatformId);
    }
    final String _tmpToHeadUrl;
    if (_cursorIndexOfToHeadUrl == -1) {
      _tmpToHeadUrl = null;
    } else {
      _tmpToHeadUrl = cursor.getString(_cursorIndexOfToHeadUrl);
    }
    final String _tmpToNickName;
    if (_cursorIndexOfToNickName == -1) {
      _tmpToNickName = null;
    } else {
      _tmpToNickName = cursor.getString(_cursorIndexOfToNickName);
    }
    final long _tmpToUserId;
    if (_cursorIndexOfToUserId == -1) {
      _tmpToUserId = 0;
    } else {
      _tmpToUserId = cursor.getLong(_cursorIndexOfToUserId);
    }
    final String _tmpToUserName;
    if (_cursorIndexOfToUserName == -1) {
      _tmpToUserName = null;
    } else {
      _tmpToUserName = cursor.getString(_cursorIndexOfToUserName);
    }
    final long _tmpWlSessionId;
    if (_cursorIndexOfWlSessionId == -1) {
      _tmpWlSessionId = 0;
    } else {
      _tmpWlSessionId = cursor.getLong(_cursorIndexOfWlSessionId);
    }
    // A stored 1 yields true and 0 yields false; any other nonzero value also counts as true.
    final boolean _tmpIsSendSuccess;
    if (_cursorIndexOfIsSendSuccess == -1) {
      _tmpIsSendSuccess = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSendSuccess);
      _tmpIsSendSuccess = _tmp != 0;
    }
    final String _tmpImageUrl;
    if (_cursorIndexOfImageUrl == -1) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    }
    final String _tmpErrorTips;
    if (_cursorIndexOfErrorTips == -1) {
      _tmpErrorTips = null;
    } else {
      _tmpErrorTips = cursor.getString(_cursorIndexOfErrorTips);
    }
    final String _tmpFromIdAndUserId;
    if (_cursorIndexOfFromIdAndUserId == -1) {
      _tmpFromIdAndUserId = null;
    } else {
      _tmpFromIdAndUserId = cursor.getString(_cursorIndexOfFromIdAndUserId);
    }
    final int _tmpSendState;
    if (_cursorIndexOfSendState == -1) {
      _tmpSendState = 0;
    } else {
      _tmpSendState = cursor.getInt(_cursorIndexOfSendState);
    }
    final String _tmpRequestId;
    if (_cursorIndexOfRequestId == -1) {
      _tmpRequestId = null;
    } else {
      _tmpRequestId = cursor.getString(_cursorIndexOfRequestId);
    }
    // localId is read as a long to match the long bound by the insert and delete statements.
    final long _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = 0;
    } else {
      _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    }
    final int _tmpToUserType;
    if (_cursorIndexOfToUserType == -1) {
      _tmpToUserType = 0;
    } else {
      _tmpToUserType = cursor.getInt(_cursorIndexOfToUserType);
    }
    // Arguments follow the same column order as the insert, which must match the parameter order
    // of the WlMsg constructor.
    final WlMsg _result = new WlMsg(_tmpChatMessage,_tmpChatType,_tmpCreateTime,_tmpFromClientType,_tmpFromHeadUrl,_tmpFromNickName,_tmpFromUserId,_tmpFromUserName,_tmpId,_tmpIsDeleted,_tmpPlatformId,_tmpToHeadUrl,_tmpToNickName,_tmpToUserId,_tmpToUserName,_tmpWlSessionId,_tmpIsSendSuccess,_tmpImageUrl,_tmpErrorTips,_tmpFromIdAndUserId,_tmpSendState,_tmpRequestId,_tmpLocalId,_tmpToUserType);
    return _result;
  }
}
