package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * A change of a group's members (MQTT 3006): operateType says what happened to the members in
 * wlGroup (3 and 4 chat closed and opened, 10 muted, 11 pictures forbidden, 13 removed, 14 added
 * back); msg is the notice shown, each member may get its own.
 */
class Cmd3006 {

    @Json(name = "groupId")
    var groupId: Long = 0

    @Json(name = "operateType")
    var operateType: Int = 0

    @Json(name = "msgId")
    var msgId: Long = 0

    @Json(name = "msg")
    var msg: String = ""

    @Json(name = "msgSendTime")
    var msgSendTime: String = ""

    @Json(name = "wlGroup")
    var wlGroup: List<Member>? = emptyList()

    /** The notice as the message list shows it. */
    fun toImMessage(): ImMessageGroup = ImMessageGroup(
        id = msgId,
        groupId = groupId,
        type = -1,
        content = msg,
        createTime = msgSendTime
    )

    class Member {
        @Json(name = "userId")
        var userId: Long = 0

        @Json(name = "msg")
        var msg: String = ""
    }
}
