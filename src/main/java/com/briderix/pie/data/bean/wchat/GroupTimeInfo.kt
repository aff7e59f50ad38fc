package com.briderix.pie.data.bean.wchat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local bookmark of a group's message history (one row per group): the ids of the first and the
 * last message stored, from which the next history request continues.
 */
@Entity
class GroupTimeInfo {

    @PrimaryKey
    var groupId: Long = 0

    var firstId: Long? = null

    var updateId: Long? = null
}
