package com.briderix.pie.data.mqtt

import com.squareup.moshi.Json

/**
 * Message the broker delivers: a header (the command, the server time of the push and the request
 * id of the request it answers, if any) and a body with the result code, message and the payload
 * whose type depends on the command.
 */
class MqttResponse<T>(
    @Json(name = "header")
    val header: Header = Header(),
    @JvmField
    @Json(name = "body")
    val body: Body<T> = Body()
) {

    /** The command of the message, the server time it was sent and the request id it answers. */
    class Header(
        @Json(name = "cmd")
        val cmd: Int = 0,
        @Json(name = "callTime")
        val callTime: Long = 0,
        @Json(name = "requestId")
        val requestId: String = ""
    )

    /** Result code, message and payload of the message. */
    class Body<T>(
        @Json(name = "code")
        val code: Int = 0,
        @Json(name = "message")
        val message: String = "",
        @JvmField
        @Json(name = "data")
        val data: T? = null
    ) {
        /** The payload, for callers that use the getter form. */
        fun getData(): T? = data
    }

    /** The body, for callers that use the getter form. */
    fun getBody(): Body<T> = body

    /** The payload of the message, null when the message carries none. */
    fun data(): T? = body.data
}
