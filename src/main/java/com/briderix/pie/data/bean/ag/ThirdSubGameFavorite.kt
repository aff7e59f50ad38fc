package com.briderix.pie.data.bean.ag

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Marking or unmarking a sub-game as favourite.
 */
class ThirdSubGameFavorite {
    class Req(
        @Json(name = "gameId")
        val gameId: Long
    ) : ApiRequest.Body()
}
