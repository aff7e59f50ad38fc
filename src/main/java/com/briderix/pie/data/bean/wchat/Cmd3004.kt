package com.briderix.pie.data.bean.wchat

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A group chat message (MQTT 3004), also stored in the local group message table. chatType: 0
 * text, 1 picture, 2 video, -1 a notice of the group. Messages sent from this phone are stored
 * before the server has given them an id (id 0), so the table keys on localId. requestId ties the
 * server's answer to the message sent; sendState is 0 once the server has it.
 */
@Entity
class Cmd3004 {

    @PrimaryKey(autoGenerate = true)
    var localId: Long = 0

    @Json(name = "id")
    var id: Long = 0

    @Json(name = "groupId")
    var groupId: Long = 0

    @Json(name = "fromUserId")
    var fromUserId: Long = 0

    @Json(name = "toUserId")
    var toUserId: Long = 0

    @Json(name = "nickName")
    var nickName: String = ""

    @Json(name = "headUrl")
    var headUrl: String = ""

    @Json(name = "chatType")
    var chatType: Int = 0

    @Json(name = "content")
    var content: String = ""

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "operateType")
    var operateType: Int = 0

    @Json(name = "requestId")
    var requestId: String = ""

    @Json(name = "sendState")
    var sendState: Int = 0

    /** The message as the message list shows it. */
    fun toImMessage(): ImMessageGroup = ImMessageGroup(
        id = id,
        groupId = groupId,
        userId = fromUserId,
        type = chatType,
        content = content,
        createTime = createTime,
        headUrl = headUrl,
        nickName = nickName,
        sendState = sendState,
        requestId = requestId
    )

    /**
     * A message to send to group groupId; userId names the member mentioned with "@".
     */
    class Req {
        @Json(name = "groupId")
        var groupId: Long = 0

        @Json(name = "chatType")
        var chatType: Int = 0

        @Json(name = "message")
        var message: String = ""

        @Json(name = "userId")
        var userId: Long? = null
    }
}
