package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/** The red envelope rooms of a game type. */
class HbRoomInfo {

    @Json(name = "list")
    var list: List<Room> = emptyList()

    /** One room; systemRoomType 0 a user's room, 1 a system room. */
    class Room {

        @Json(name = "id")
        var id: Int = 0

        @Json(name = "roomNo")
        var roomNo: String = ""

        @Json(name = "roomName")
        var roomName: String = ""

        @Json(name = "hbGameTypeId")
        var hbGameTypeId: Int = 0

        @Json(name = "systemRoomType")
        var systemRoomType: Int = 0

        @Json(name = "userCount")
        var userCount: Int = 0
    }
}
