package com.briderix.pie.data.bean.wchat

import androidx.room.Entity

/**
 * A draft left in the input of a chat, one per friend (userId, groupId 0) or group (groupId),
 * with the time it was saved (ISO local date-time).
 */
@Entity(primaryKeys = ["userId", "groupId"])
class UnsavedMessage {

    var userId: Long = 0

    var groupId: Long = 0

    var chatMessage: String = ""

    var upDateTime: String = ""
}
