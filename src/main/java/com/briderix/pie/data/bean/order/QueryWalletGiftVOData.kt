/*
 * Holds one cash-gift record, loaded by the id sent in Req, and also carries the winning-rank
 * bonus fields from lotteryName down.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A bonus (cash gift) record, also used for the winning-rank bonus.
 */
class QueryWalletGiftVOData {

    @Json(name = "activityName")
    var activityName: String = ""

    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""

    @Json(name = "cashgift")
    var cashgift: Double = 0.0

    @Json(name = "intervalDate")
    var intervalDate: String = ""

    @Json(name = "vipLevelName")
    var vipLevelName: String = ""

    @Json(name = "lotteryName")
    var lotteryName: String = ""

    /**
     * Absent keys keep their defaults, so a missing rank reads as 0 and a missing rate as an empty
     * string; lastIssueRankRate is text and is kept as sent.
     */
    @Json(name = "lastIssueRanking")
    var lastIssueRanking: Int = 0

    @Json(name = "lastIssueRankRate")
    var lastIssueRankRate: String = ""

    @Json(name = "orderNo")
    var orderNo: String = ""

    @Json(name = "winAmount")
    var winAmount: Double = 0.0

    @Json(name = "gaveAmount")
    var gaveAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
