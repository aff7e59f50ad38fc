package com.briderix.pie.data.mqtt

import com.squareup.moshi.Json

/**
 * Message the app publishes to the broker: a header naming the command (and, for chat, its group
 * and the request id the answer echoes back) and the command's own body. Built by
 * toMqttRequest() through ObjUtils.
 */
class MqttRequest<T>(
    @Json(name = "header")
    val header: Header,
    @Json(name = "body")
    val body: T
) {

    class Header(
        @Json(name = "cmd")
        val cmd: Int,
        @Json(name = "cmdGroup")
        val cmdGroup: Int = 0,
        @Json(name = "requestId")
        val requestId: String = "",
        @Json(name = "token")
        val token: String = "",
        @Json(name = "callTime")
        val callTime: Long = 0
    )
}
