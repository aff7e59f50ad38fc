package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Chat room push 1012: a plan message posted by the planner account.
 */
class Cmd1012 {
    @Json(name = "id")
    var id: Long = 0
    @Json(name = "userId")
    var userId: Long = 0
    @Json(name = "nickName")
    var nickName: String = ""
    @Json(name = "headUrl")
    var headUrl: String = ""
    @Json(name = "content")
    var content: String = ""
    @Json(name = "createTime")
    var createTime: Long = 0

    /**
     * The message as the chat list keeps it (type 1012).
     */
    fun toImMessage(): ImMessage = ImMessage().also {
        it.id = id
        it.type = 1012
        it.userId = userId
        it.nickName = nickName
        it.headUrl = headUrl
        it.content = content
        it.time = createTime
    }
}
