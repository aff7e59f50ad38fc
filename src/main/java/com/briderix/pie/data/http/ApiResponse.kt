package com.briderix.pie.data.http

import com.squareup.moshi.Json

/**
 * JSON envelope of every server answer: a header (the session token the server hands out and the
 * server time) and a body holding the result code, its message and the payload. Code 1 is success;
 * any other code is a refusal whose message is meant for the user.
 */
class ApiResponse<T>(
    @Json(name = "header")
    val header: Header = Header(),
    @Json(name = "body")
    val body: Body<T> = Body()
) {

    /** The session token given to the client (after a login) and the server time of the answer. */
    class Header(
        @Json(name = "token")
        val token: String? = null,
        @Json(name = "callTime")
        val callTime: Long = 0
    )

    /** Result code, message and payload (null when the call returns none). */
    class Body<T>(
        @Json(name = "code")
        val code: Int = 0,
        @Json(name = "message")
        val message: String = "",
        @Json(name = "data")
        var data: T? = null
    )

    /** The result code of the call, 1 on success. */
    fun code(): Int = body.code

    /** The server's message for this result. */
    fun message(): String = body.message

    /** True when the call succeeded (code 1). */
    fun status(): Boolean = body.code == CODE_OK

    /**
     * The payload as the callers read it: typed T, but null when the answer carries none (no
     * check is made here, so a caller that chains on it without a null check fails there).
     */
    @Suppress("UNCHECKED_CAST")
    fun data(): T = body.data as T

    companion object {
        const val CODE_OK = 1
    }
}
