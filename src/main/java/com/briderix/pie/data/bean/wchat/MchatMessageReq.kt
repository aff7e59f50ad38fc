package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * A chat message to send: the text (or uploaded URL), its type (0 text, 1 picture, 2 video) and
 * the receivers.
 */
class MchatMessageReq(
    @Json(name = "message") val message: String,
    @Json(name = "chatType") val chatType: Int,
    @Json(name = "receiveList") val receiveList: List<MsgReq>
)
