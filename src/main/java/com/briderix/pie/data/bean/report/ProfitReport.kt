/*
 * One game's profit row, with every amount nullable and starting as null, unlike the non-null name
 * and logo.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

/**
 * The profit of one game (isLottery 1 for the lottery) over the period.
 */
class ProfitReport {
    @Json(name = "isLottery")
    var isLottery: Int = 0
    @Json(name = "gameName")
    var gameName: String = ""
    @Json(name = "gameLogo")
    var gameLogo: String = ""
    /**
     * Amounts stay null when the response omits them, so display code must tell an absent amount
     * from zero.
     */
    @Json(name = "orderAmount")
    var orderAmount: Double? = null
    @Json(name = "winAmount")
    var winAmount: Double? = null
    @Json(name = "profitAmount")
    var profitAmount: Double? = null
    @Json(name = "rebateAmount")
    var rebateAmount: Double? = null
    @Json(name = "dayRebateAmount")
    var dayRebateAmount: Double? = null
}
