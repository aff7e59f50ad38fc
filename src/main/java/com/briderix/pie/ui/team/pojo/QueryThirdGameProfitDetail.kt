package com.briderix.pie.ui.team.pojo

import com.squareup.moshi.Json

/**
 * The team's profit and loss in one third-party game over the report's period.
 */
class QueryThirdGameProfitDetail {

    @Json(name = "thirdGameLogoUrl")
    var thirdGameLogoUrl = ""

    @Json(name = "gameName")
    var gameName = ""

    @Json(name = "gameProfit")
    var gameProfit = 0.0

    @Json(name = "gameBetAmount")
    var gameBetAmount = 0.0

    @Json(name = "gameWinAmount")
    var gameWinAmount = 0.0
}
