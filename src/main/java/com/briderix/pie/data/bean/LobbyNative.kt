package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * A lobby group of lottery games.
 */
class LobbyNative {
    @Json(name = "groupName")
    var groupName: String = ""
    @Json(name = "games")
    var games: List<HomeApi.Game> = emptyList()
}
