/*
 * One row of envelope-game figures in which every amount, and the game name, is nullable and
 * starts as null.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

/**
 * The envelope game row of the profit report.
 */
class HbDetail {
    /**
     * Nullable, unlike gameLogo below, which starts as an empty string.
     */
    @Json(name = "gameName")
    var gameName: String? = null
    @Json(name = "gameLogo")
    var gameLogo: String = ""
    /**
     * Each Double? field from here down stays null when the response omits it, so display code
     * must handle null separately from zero.
     */
    @Json(name = "totalProfit")
    var totalProfit: Double? = null
    @Json(name = "hbSendAmount")
    var hbSendAmount: Double? = null
    @Json(name = "hbReceivedCompensationAmount")
    var hbReceivedCompensationAmount: Double? = null
    @Json(name = "expiredReturnedAmount")
    var expiredReturnedAmount: Double? = null
    @Json(name = "hbSnatchAmount")
    var hbSnatchAmount: Double? = null
    @Json(name = "hbPaidCompensationAmount")
    var hbPaidCompensationAmount: Double? = null
    @Json(name = "hbProfit")
    var hbProfit: Double? = null
    @Json(name = "hbRebateAmount")
    var hbRebateAmount: Double? = null
    @Json(name = "hbCommission")
    var hbCommission: Double? = null
    @Json(name = "hbUserRoomCommission")
    var hbUserRoomCommission: Double? = null
    @Json(name = "specialRewardAmount")
    var specialRewardAmount: Double? = null
    @Json(name = "hbRebateDaySendAmount")
    var hbRebateDaySendAmount: Double? = null
    @Json(name = "hitThunderServiceFeeAmount")
    var hitThunderServiceFeeAmount: Double? = null
}
