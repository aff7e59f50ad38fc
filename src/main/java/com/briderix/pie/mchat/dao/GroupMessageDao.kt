package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.briderix.pie.data.bean.wchat.Cmd3004

/** The group messages stored on the phone (GroupMessageDaoImpl is its Room implementation). */
@Dao
interface GroupMessageDao {

    /** A page of the group's messages, newest first: [start] rows skipped, [count] rows. */
    @Query("SELECT * FROM Cmd3004 WHERE groupId = :groupId ORDER BY createTime DESC, id DESC LIMIT :start, :count")
    fun queryPage(groupId: Long, start: Int, count: Int): List<Cmd3004>

    /** The same page ordered by the server id, oldest first (first and last give the page's id range). */
    @Query("SELECT * FROM (SELECT * FROM Cmd3004 WHERE groupId = :groupId ORDER BY createTime DESC, id DESC LIMIT :start, :count) ORDER BY id ASC")
    fun queryPageForIds(groupId: Long, start: Int, count: Int): List<Cmd3004>

    /** The group's stored messages of [fromUserId] with the server id [id]. */
    @Query("SELECT * FROM Cmd3004 WHERE groupId = :groupId AND fromUserId = :fromUserId AND id = :id")
    fun findByUser(groupId: Long, fromUserId: Long, id: Long): List<Cmd3004>

    /** The message sent from here under [requestId] (of [chatType]), or null. */
    @Query("SELECT * FROM Cmd3004 WHERE groupId = :groupId AND requestId = :requestId AND chatType = :chatType LIMIT 1")
    fun findByRequestId(groupId: Long, requestId: String, chatType: Int): Cmd3004?

    /** The group's message with the server id [id], or null. */
    @Query("SELECT * FROM Cmd3004 WHERE groupId = :groupId AND id = :id LIMIT 1")
    fun findById(groupId: Long, id: Long): Cmd3004?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: Array<Cmd3004>)

    /** Writes [message] over the stored message with the same server id in its group. */
    fun update(message: Cmd3004)

    @Delete
    fun delete(message: Cmd3004?)
}
