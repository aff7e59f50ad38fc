package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Envelope room push 2013: the room whose settings changed.
 */
class RoomId {
    @Json(name = "roomId")
    var roomId: Long = 0
}
