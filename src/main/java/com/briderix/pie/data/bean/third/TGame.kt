package com.briderix.pie.data.bean.third

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A third-party game of the wallet: its code, name and the balance held in it.
 */
class TGame {
    @Json(name = "thirdGameCode")
    var thirdGameCode: String? = ""
    @Json(name = "thirdGameName")
    var thirdGameName: String = ""
    @Json(name = "gameBalance")
    var gameBalance: Double? = 0.0
    @Json(name = "thirdGameLoginUrl")
    var thirdGameLoginUrl: String? = null
    @Json(name = "thirdGameLoginHtml")
    var thirdGameLoginHtml: String? = null

    /**
     * One game (to enter, leave or read the balance of), and the sub-game a task points at.
     */
    class Req(
        @Json(name = "thirdGameCode")
        val thirdGameCode: String?,
        @Json(name = "gameCode")
        val gameCode: String? = ""
    ) : ApiRequest.Body()

    /**
     * All games.
     */
    class Req2 : ApiRequest.Body()
}
