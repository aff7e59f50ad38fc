package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.briderix.pie.data.bean.wchat.WlMsg

/**
 * The one-to-one messages stored on the phone (MessageDaoImpl is its Room implementation). A
 * conversation is found by fromIdAndUserId under both orders of the two user ids (one, two).
 */
@Dao
interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(msgs: List<@JvmSuppressWildcards WlMsg>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(msgs: Array<WlMsg>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg msgs: WlMsg)

    @Update
    fun update(msg: WlMsg)

    @Delete
    fun delete(msg: WlMsg)

    @Delete
    fun deleteList(msgs: List<@JvmSuppressWildcards WlMsg>): Int

    /** A page of the conversation, newest first: [skip] rows skipped, [take] rows. */
    @Query(" SELECT * FROM WlMsg   WHERE  (fromIdAndUserId = (:one) OR fromIdAndUserId = (:two))  ORDER BY createTime DESC,id DESC  limit :skip,:take")
    fun queryPage(one: String, two: String, skip: Int, take: Int): List<WlMsg>

    /** The conversation's messages of [sendState], newest id first. */
    @Query("SELECT * FROM WlMsg   WHERE sendState =(:sendState)  AND (fromIdAndUserId = (:one) OR fromIdAndUserId = (:two))  ORDER BY id DESC ")
    fun queryAll(one: String, two: String, sendState: Int): List<WlMsg>

    @Query("SELECT * FROM WlMsg   WHERE sendState =(:sendState) and fromUserId =(:fromUserId) ORDER BY createTime asc ")
    fun getMessagesBySendStateAndUser(sendState: Int, fromUserId: Long): List<WlMsg>

    /** The conversation's message with the server id [id], or null. */
    @Query("SELECT * FROM WlMsg   WHERE (fromIdAndUserId = (:one) OR fromIdAndUserId = (:two)) AND id =(:id)  ")
    fun findByIdentity(one: String, two: String, id: Int): WlMsg?

    /** The message sent from here under [requestId], or null. */
    @Query("SELECT * FROM WlMsg   WHERE  requestId = (:requestId)")
    fun findByRequestId(requestId: String): WlMsg?
}
