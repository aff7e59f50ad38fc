package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.briderix.pie.data.bean.wchat.UnsavedMessage

/** The drafts left in the chats' inputs (UnsavedMessageDaoImpl is its Room implementation). */
@Dao
interface UnsavedMessageDao {

    /** The draft of the conversation with [userId] (not of a group). */
    @Query("SELECT * FROM UnsavedMessage WHERE userId = :userId AND groupId = 0")
    fun queryByUserId(userId: Long): List<UnsavedMessage>

    /** The draft of the group [groupId]. */
    @Query("SELECT * FROM UnsavedMessage WHERE groupId = :groupId")
    fun queryByGroup(groupId: Long): List<UnsavedMessage>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg messages: UnsavedMessage)

    @Update
    fun update(message: UnsavedMessage)
}
