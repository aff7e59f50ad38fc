package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * One chat room message as the chat list shows it. type is the message command (1002 to 1012);
 * extra holds a text the list adds, such as the time of a timestamp row.
 */
class ImMessage {
    @Json(name = "id")
    var id: Long = 0
    @Json(name = "type")
    var type: Int = 0
    @Json(name = "userId")
    var userId: Long = 0
    @Json(name = "nickName")
    var nickName: String = ""

    /** The sender's user name (what an @mention names). */
    @Json(name = "userName")
    var userName: String = ""
    @Json(name = "headUrl")
    var headUrl: String = ""
    @Json(name = "vipLevel")
    var vipLevel: Int = 0
    @Json(name = "content")
    var content: String = ""
    @Json(name = "time")
    var time: Long = 0
    @Json(name = "extra")
    var extra: String = ""
}
