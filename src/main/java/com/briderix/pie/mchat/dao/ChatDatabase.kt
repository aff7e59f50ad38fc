package com.briderix.pie.mchat.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.briderix.arch.AppContext
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.GroupTimeInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.UnsavedMessage
import com.briderix.pie.data.bean.wchat.WlMsg

/**
 * The chat's Room database (file chat.db): the one-to-one messages (WlMsg), the drafts
 * (UnsavedMessage), the group messages (Cmd3004), the group history bookmarks (GroupTimeInfo) and
 * the group members (GroupUserListInfo). ChatDatabase_Impl is its Room implementation. The app
 * reaches it as [instance] (the dependency graph hands out the same one).
 */
@Database(
    entities = [WlMsg::class, UnsavedMessage::class, Cmd3004::class, GroupTimeInfo::class, GroupUserListInfo::class],
    version = 1,
    exportSchema = false
)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    abstract fun unsavedMessageDao(): UnsavedMessageDao

    abstract fun groupMessageDao(): GroupMessageDao

    abstract fun groupTimeDao(): GroupTimeDao

    abstract fun groupUserDao(): GroupUserDao

    companion object {
        const val DATABASE_NAME = "chat.db"

        private var database: ChatDatabase? = null
        private var openedFor: Context? = null

        /** The chat database of the running application (opened on first use). */
        @JvmStatic
        val instance: ChatDatabase
            @Synchronized get() {
                val app = AppContext.context
                val open = database
                if (open != null && openedFor === app) return open
                open?.close()
                return Room.databaseBuilder(app, ChatDatabase::class.java, DATABASE_NAME).build().also {
                    database = it
                    openedFor = app
                }
            }
    }
}
