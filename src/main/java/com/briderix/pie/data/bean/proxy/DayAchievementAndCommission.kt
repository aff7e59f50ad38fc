package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The agent's figures of a day, as a list of named items (itemType 0 is a heading).
 */
class DayAchievementAndCommission {
    @Json(name = "items")
    var items: List<Item> = emptyList()

    class Item {
        @Json(name = "itemType")
        var itemType: Int = 0
        @Json(name = "itemName")
        var itemName: String = ""
        @Json(name = "betAmount")
        var betAmount: Double? = null
    }

    class Req(
        @Json(name = "proxyType")
        val proxyType: Int,
        @Json(name = "summaryDay")
        val summaryDay: String
    ) : ApiRequest.Body()
}
