package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Chat room pushes 1002 to 1008 and 1011: one message (text, picture, envelope, shared order, ...);
 * content is the text or the JSON of what is shared.
 */
class Cmd1002 {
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
    @Json(name = "createTime")
    var createTime: Long = 0

    /**
     * The message as the chat list keeps it.
     */
    fun toImMessage(): ImMessage = ImMessage().also {
        it.id = id
        it.type = type
        it.userId = userId
        it.nickName = nickName
        it.userName = userName
        it.headUrl = headUrl
        it.vipLevel = vipLevel
        it.content = content
        it.time = createTime
    }
}
