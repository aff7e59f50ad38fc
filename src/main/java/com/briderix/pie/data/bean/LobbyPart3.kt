package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * A lobby group of third-party game platforms.
 */
class LobbyPart3 {
    @Json(name = "groupName")
    var groupName: String = ""
    @Json(name = "games")
    var games: List<HomeApi.Part3> = emptyList()
}
