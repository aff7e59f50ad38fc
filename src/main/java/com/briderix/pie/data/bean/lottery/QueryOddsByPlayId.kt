package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The odds of one bet number of a play, for an order detail.
 * floatOddsEnabled and orderShowStatus are not sent by the server: the detail screens set them from
 * the order before showing the rows.
 */
class QueryOddsByPlayId {
    @Json(name = "awardItem")
    var awardItem: String = ""
    @Json(name = "maxOdds")
    var maxOdds: Double = 0.0
    @Json(name = "floatMinOdds")
    var floatMinOdds: Double = 0.0
    @Json(name = "floatMaxOdds")
    var floatMaxOdds: Double = 0.0
    @Transient
    var floatOddsEnabled: Int = 0
    @Transient
    var orderShowStatus: Int = 0

    /**
     * The same flag as floatOddsEnabled, under the name other screens use.
     */
    var isFloatOddsEnabled: Int
        get() = floatOddsEnabled
        @JvmName("setIsFloatOddsEnabled")
        set(value) {
            floatOddsEnabled = value
        }

    /**
     * True when the order was placed with floating odds (floatOddsEnabled 1).
     */
    val isShowFloatOdds: Boolean
        get() = floatOddsEnabled == 1

    /**
     * The floating odds range, from the lowest to the highest, with three decimals.
     */
    fun floatOdds(): String = String.format(java.util.Locale.US, "%.3f~%.3f", floatMinOdds, floatMaxOdds)

    class Req(
        @Json(name = "playId")
        val playId: Int
    ) : ApiRequest.Body()
}
