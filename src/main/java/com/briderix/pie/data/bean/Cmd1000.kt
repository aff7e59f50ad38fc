package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Chat room push 1000: someone entered the room; content is the text to show, userCount the new
 * number of users in the room.
 */
class Cmd1000 {
    @Json(name = "userCount")
    var userCount: Int = 0
    @Json(name = "content")
    var content: String? = ""
}
