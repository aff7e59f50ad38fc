/*
 * Moshi shapes for a paged query of one member's lottery orders. TeamQueryPageOrder holds the
 * totals of the whole query and, in pageRecords, the current page with its paging counters and
 * Record rows. Req is the request body and goes out through ApiRequest.Body. pageSize is 20 unless
 * the caller passes another value.
 */
package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of a team member's lottery orders with the totals of the whole query.
 */
class TeamQueryPageOrder {

    @Json(name = "totalBetAmount")
    var totalBetAmount = 0.0

    @Json(name = "validBetAmount")
    var validBetAmount = 0.0

    @Json(name = "winAmount")
    var winAmount = 0.0

    @Json(name = "profitAmount")
    var profitAmount = 0.0

    @Json(name = "unopenAmount")
    var unopenAmount = 0.0

    @Json(name = "cancelledAmount")
    var cancelledAmount = 0.0

    @Json(name = "rebateAmount")
    var rebateAmount = 0.0

    @Json(name = "walletBalance")
    var walletBalance = 0.0

    /**
     * This field is nullable, and so is its records list, so readers must treat a missing page and
     * a missing list as empty.
     */
    @Json(name = "pageRecords")
    var pageRecords: PageRecords? = null

    class PageRecords {
        /**
         * Both counters start at 1, so an answer without them reads as a single first page.
         */
        @Json(name = "pageNo")
        var pageNo = 1

        @Json(name = "totalPage")
        var totalPage = 1

        @Json(name = "records")
        var records: List<Record>? = emptyList()
    }

    class Record {
        @Json(name = "id")
        var id = 0L

        /** 0 and 2 plain orders, 1 chase orders. */
        @Json(name = "orderType")
        var orderType = 0

        @Json(name = "lotteryName")
        var lotteryName = ""

        @Json(name = "issueNo")
        var issueNo = ""

        /**
         * plateType is kept as the raw number the server sends.
         */
        @Json(name = "plateType")
        var plateType = 0

        @Json(name = "fullName")
        var fullName = ""

        @Json(name = "awardItems")
        var awardItems = ""

        @Json(name = "orderAmount")
        var orderAmount = 0.0

        @Json(name = "profit")
        var profit = 0.0

        @Json(name = "orderShowStatus")
        var orderShowStatus = 0

        @Json(name = "createTime")
        var createTime = ""
    }

    /**
     * The orders of userId between startTime and endTime; lotteryId "0" for every lottery,
     * orderStatus -1 for every status; sortType and sortField as for HistoryOrders.Req.
     */
    class Req(
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "userId") val userId: String,
        @Json(name = "lotteryId") val lotteryId: String,
        @Json(name = "orderStatus") val orderStatus: Int,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "sortType") val sortType: Int,
        @Json(name = "sortField") val sortField: Int,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
