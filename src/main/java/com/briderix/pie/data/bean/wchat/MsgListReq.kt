package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * Asks for up to limit messages of the conversation with friendUserId from the message lastId on,
 * newer ("asc") or older ("desc"); the answer comes as MQTT 3009.
 */
class MsgListReq(
    @Json(name = "limit") val limit: String,
    @Json(name = "lastId") val lastId: String,
    @Json(name = "friendUserId") val friendUserId: String,
    @Json(name = "sort") val sort: String
)
