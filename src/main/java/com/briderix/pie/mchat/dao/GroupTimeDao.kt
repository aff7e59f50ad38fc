/*
 * Declares the reads and writes of the GroupTimeInfo table that GroupTimeDaoImpl carries out;
 * update matches a row by groupId alone.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.briderix.pie.data.bean.wchat.GroupTimeInfo

/** The groups' history bookmarks (GroupTimeDaoImpl is its Room implementation). */
@Dao
interface GroupTimeDao {

    /**
     * Returns a list, which is empty when the group has no stored row.
     */
    @Query("SELECT * FROM GroupTimeInfo WHERE groupId = :groupId")
    fun queryByGroup(groupId: Long): List<GroupTimeInfo>

    @Query("SELECT * FROM GroupTimeInfo")
    fun queryAll(): List<GroupTimeInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: GroupTimeInfo)

    @Update
    fun update(info: GroupTimeInfo)
}
