package com.briderix.pie.data.bean.ag

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the sub-games of a third-party platform (hot, favourites or all, optionally searched by
 * name).
 */
class PageQueryPlatformThirdSubGameConfig {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Records> = emptyList()

    /**
     * One sub-game; isFavorite 1 when the user marked it.
     */
    class Records {
        @Json(name = "gameId")
        var gameId: Long = 0
        @Json(name = "gameName")
        var gameName: String = ""
        @Json(name = "gameLogoUrl")
        var gameLogoUrl: String = ""
        @Json(name = "isFavorite")
        var isFavorite: Int = 0
    }

    /**
     * isHot / isCollected "1" select hot or favourite games; platformId the platform; code the
     * third-party platform.
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "isHot")
        val isHot: String,
        @Json(name = "isCollected")
        val isCollected: String,
        @Json(name = "gameName")
        val gameName: String,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "platformId")
        val platformId: Long,
        @Json(name = "isEnabled")
        val isEnabled: Int,
        @Json(name = "thirdGameCode")
        val thirdGameCode: String
    ) : ApiRequest.Body()
}
