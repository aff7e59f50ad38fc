package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Envelope room push 2010: a chat record removed from a room.
 */
class DeleteMessage {
    @Json(name = "id")
    var id: Long = 0
    @Json(name = "roomId")
    var roomId: Long = 0
}
