package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * Shares a message (MQTT 3012) to groups and users, with an optional message of the sender.
 */
class Cmd3012 {

    @Json(name = "chatType")
    var chatType: Int = 0

    @Json(name = "message")
    var message: String = ""

    @Json(name = "leaveMessage")
    var leaveMessage: String = ""

    @Json(name = "groupIdList")
    var groupIdList: Array<Long>? = null

    @Json(name = "receiveUserList")
    var receiveUserList: Array<WlGroupShare>? = null

    class WlGroupShare {
        @Json(name = "userId")
        var userId: Long = 0
    }
}
