/*
 * Keeps the chat drafts in the UnsavedMessage table, where a draft is found by its userId and
 * groupId pair; the queries treat groupId 0 as a one-to-one chat and any other value as a group.
 * insertAll adds or replaces drafts, while update only rewrites a draft already stored for the
 * same pair. Both reads go through query, which maps the cursor rows and frees the statement.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.UnsavedMessage;

import java.util.ArrayList;
import java.util.List;

public final class UnsavedMessageDaoImpl implements UnsavedMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnsavedMessage> __insertionAdapterOfUnsavedMessage;

  private final EntityDeletionOrUpdateAdapter<UnsavedMessage> __updateAdapterOfUnsavedMessage;

  public UnsavedMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnsavedMessage = new EntityInsertionAdapter<UnsavedMessage>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, saving a draft again overwrites the stored one that clashes on a unique
        // key instead of failing.
        return "INSERT OR REPLACE INTO `UnsavedMessage` (`userId`,`groupId`,`chatMessage`,`upDateTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnsavedMessage value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getGroupId());
        // chatMessage and upDateTime go through bindString, which does not take null, so both must
        // be set before a write.
        stmt.bindString(3, value.getChatMessage());
        stmt.bindString(4, value.getUpDateTime());
      }
    };
    this.__updateAdapterOfUnsavedMessage = new EntityDeletionOrUpdateAdapter<UnsavedMessage>(__db) {
      @Override
      public String createQuery() {
        // SET writes back the same userId and groupId that WHERE matches, so only chatMessage and
        // upDateTime change. For a pair with no stored draft, no row is touched.
        return "UPDATE OR ABORT `UnsavedMessage` SET `userId` = ?,`groupId` = ?,`chatMessage` = ?,`upDateTime` = ? WHERE `userId` = ? AND `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnsavedMessage value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindString(3, value.getChatMessage());
        stmt.bindString(4, value.getUpDateTime());
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getGroupId());
      }
    };
  }

  /**
   * Every draft passed is written in one transaction; if one fails, none of them is kept.
   */
  @Override
  public void insertAll(final UnsavedMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnsavedMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UnsavedMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnsavedMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UnsavedMessage> queryByUserId(final long userId) {
    // The groupId = 0 test keeps group drafts out. Example: user 5 matches the row with userId 5
    // and groupId 0, but not the row with userId 5 and groupId 12.
    final String _sql = "SELECT * FROM UnsavedMessage WHERE userId = ? AND groupId = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    return query(_statement);
  }

  @Override
  public List<UnsavedMessage> queryByGroup(final long groupId) {
    // There is no userId test here: group 12 matches every row with groupId 12, and passing 0
    // returns all one-to-one drafts.
    final String _sql = "SELECT * FROM UnsavedMessage WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, groupId);
    return query(_statement);
  }

  /**
   * Column positions are read once by name before the loop. The finally block closes the cursor
   * and releases the statement even when a lookup throws.
   */
  private List<UnsavedMessage> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfChatMessage = _cursor.getColumnIndexOrThrow("chatMessage");
      final int _cursorIndexOfUpDateTime = _cursor.getColumnIndexOrThrow("upDateTime");
      final List<UnsavedMessage> _result = new ArrayList<UnsavedMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnsavedMessage _item = new UnsavedMessage();
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _item.setChatMessage(_cursor.getString(_cursorIndexOfChatMessage));
        _item.setUpDateTime(_cursor.getString(_cursorIndexOfUpDateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
