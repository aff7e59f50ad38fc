package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.briderix.pie.data.bean.wchat.GroupUserListInfo

/** The groups' members as last seen (GroupUserDaoImpl is its Room implementation). */
@Dao
interface GroupUserDao {

    /** The member [userId] of [groupId]; a member not stored yet is a new row of that group and user. */
    fun find(groupId: Long, userId: Long): GroupUserListInfo

    @Query("SELECT * FROM GroupUserListInfo WHERE groupId = :groupId AND userId = :userId")
    fun query(groupId: Long, userId: Long): GroupUserListInfo?

    @Query("SELECT * FROM GroupUserListInfo WHERE groupId = :groupId")
    fun queryByGroup(groupId: Long): List<GroupUserListInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<GroupUserListInfo>)

    /** Writes [user] (inserted when its group and user are not stored yet). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: GroupUserListInfo)
}
