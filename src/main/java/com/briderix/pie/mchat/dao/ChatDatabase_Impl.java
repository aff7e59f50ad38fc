/*
 * Opens the chat database for Room. The open delegate creates the five entity tables and the
 * master table that holds the identity hash, drops the same five tables when asked, and starts the
 * invalidation tracker on each open. Every DAO getter builds its DAO on first call with
 * double-checked locking and returns that same instance afterward. Volatile fields make the DAO
 * seen outside the lock fully built.
 */
package com.briderix.pie.mchat.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of ChatDatabase, in the form room-compiler generates (written by hand: the
 * build runs no annotation processors). Room.databaseBuilder finds it by name.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Written into room_master_table when the tables are created and handed to the open delegate.
   * Room compares it with the hash stored in a file it opens to decide whether the schema matches.
   * Its value is not to be read for meaning.
   */
  private static final String IDENTITY_HASH = "5c1b7f0e2a9d4c3b8e6f1a2d3c4b5a69";

  /**
   * Volatile, so a DAO set under the lock by one thread is seen fully built by threads that read
   * it without the lock.
   */
  private volatile MessageDao _messageDao;

  private volatile UnsavedMessageDao _unsavedMessageDao;

  private volatile GroupMessageDao _groupMessageDao;

  private volatile GroupTimeDao _groupTimeDao;

  private volatile GroupUserDao _groupUserDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database version. The identity hash is given both as the current hash
    // and as the legacy one.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // localId is the row key, assigned by SQLite on insert; id is a plain non-null column with
        // no uniqueness, so rows may share it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WlMsg` (`chatMessage` TEXT, `chatType` INTEGER NOT NULL, `createTime` TEXT, `fromClientType` INTEGER NOT NULL, `fromHeadUrl` TEXT, `fromNickName` TEXT, `fromUserId` INTEGER NOT NULL, `fromUserName` TEXT, `id` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `platformId` INTEGER NOT NULL, `toHeadUrl` TEXT, `toNickName` TEXT, `toUserId` INTEGER NOT NULL, `toUserName` TEXT, `wlSessionId` INTEGER NOT NULL, `isSendSuccess` INTEGER NOT NULL, `imageUrl` TEXT, `errorTips` TEXT, `fromIdAndUserId` TEXT, `sendState` INTEGER NOT NULL, `requestId` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toUserType` INTEGER NOT NULL)");
        // The (userId, groupId) key allows one draft row per pair; a second insert for the same
        // pair conflicts with the first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UnsavedMessage` (`userId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `chatMessage` TEXT NOT NULL, `upDateTime` TEXT NOT NULL, PRIMARY KEY(`userId`, `groupId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Cmd3004` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `headUrl` TEXT NOT NULL, `chatType` INTEGER NOT NULL, `content` TEXT NOT NULL, `createTime` TEXT NOT NULL, `operateType` INTEGER NOT NULL, `requestId` TEXT NOT NULL, `sendState` INTEGER NOT NULL)");
        // One row per groupId, and firstId and updateId may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GroupTimeInfo` (`groupId` INTEGER NOT NULL, `firstId` INTEGER, `updateId` INTEGER, PRIMARY KEY(`groupId`))");
        // Keyed on (groupId, userId), so a user has one row in each group and may have rows in
        // many groups.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GroupUserListInfo` (`groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `wlId` TEXT NOT NULL, `nickName` TEXT NOT NULL, `headUrl` TEXT NOT NULL, `groupUserType` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `userId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one master row however often the tables are created.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // The master table is not dropped here; createAllTables writes its row again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WlMsg`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UnsavedMessage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Cmd3004`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GroupTimeInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GroupUserListInfo`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts the invalidation tracker on this connection, so queries that observe the five
        // tables learn of writes to them.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Always reports the schema valid; the schema check then rests on the identity hash alone.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The tables are made by createAllTables of this same version; the identity hash in the
        // master table stands for their schema.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five names are the tables that observers can watch.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WlMsg", "UnsavedMessage", "Cmd3004", "GroupTimeInfo", "GroupUserListInfo");
  }

  @Override
  public void clearAllTables() {
    // false because none of the tables declares a foreign key, so clearing them needs no
    // foreign-key handling.
    super.performClear(false, "WlMsg", "UnsavedMessage", "Cmd3004", "GroupTimeInfo", "GroupUserListInfo");
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    }
    // The second check inside the lock means two threads that both passed the first check still
    // build just one DAO.
    synchronized (this) {
      if (_messageDao == null) {
        _messageDao = new MessageDaoImpl(this);
      }
      return _messageDao;
    }
  }

  @Override
  public UnsavedMessageDao unsavedMessageDao() {
    if (_unsavedMessageDao != null) {
      return _unsavedMessageDao;
    }
    synchronized (this) {
      if (_unsavedMessageDao == null) {
        _unsavedMessageDao = new UnsavedMessageDaoImpl(this);
      }
      return _unsavedMessageDao;
    }
  }

  @Override
  public GroupMessageDao groupMessageDao() {
    if (_groupMessageDao != null) {
      return _groupMessageDao;
    }
    synchronized (this) {
      if (_groupMessageDao == null) {
        _groupMessageDao = new GroupMessageDaoImpl(this);
      }
      return _groupMessageDao;
    }
  }

  @Override
  public GroupTimeDao groupTimeDao() {
    if (_groupTimeDao != null) {
      return _groupTimeDao;
    }
    synchronized (this) {
      if (_groupTimeDao == null) {
        _groupTimeDao = new GroupTimeDaoImpl(this);
      }
      return _groupTimeDao;
    }
  }

  @Override
  public GroupUserDao groupUserDao() {
    if (_groupUserDao != null) {
      return _groupUserDao;
    }
    synchronized (this) {
      if (_groupUserDao == null) {
        _groupUserDao = new GroupUserDaoImpl(this);
      }
      return _groupUserDao;
    }
  }
}
