package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Chat room push 1010: ids of messages withdrawn by the room.
 */
class Cmd1010 {
    @Json(name = "ids")
    var ids: List<Long> = emptyList()
}
