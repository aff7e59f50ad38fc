/*
 * Moshi beans for the chase-order report: Req carries the time range plus filter, page and sort
 * codes, and the answer holds the amounts for the whole query with one page of Record rows in
 * PageOrders. Its shape follows HistoryOrders, except that the page block is named pageOrders and
 * each row stands for a whole chase group, with its settled and total issue counts.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of chase (follow-number) orders with the totals of the whole query.
 */
class ChaseOrderList {

    /**
     * Each amount is a Double that stays 0.0 when the answer omits it.
     */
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
     * Starts as page 1 of 1 with no rows when the block is absent.
     */
    @Json(name = "pageOrders")
    var pageOrders = PageOrders()

    class PageOrders {
        @Json(name = "pageNo")
        var pageNo = 1

        @Json(name = "totalPage")
        var totalPage = 1

        // Declared nullable: a missing key leaves the empty list, but null is also possible.
        @Json(name = "records")
        var records: List<Record>? = emptyList()
    }

    class Record {
        @Json(name = "id")
        var id = 0L

        @Json(name = "lotteryName")
        var lotteryName = ""

        @Json(name = "startIssueNoAbbr")
        var startIssueNoAbbr = ""

        @Json(name = "fullName")
        var fullName = ""

        @Json(name = "totalOrderAmount")
        var totalOrderAmount = 0.0

        /** 0 chasing, 1 finished. */
        @Json(name = "orderStatus")
        var orderStatus = 0

        @Json(name = "settledIssueCount")
        var settledIssueCount = 0

        /**
         * Paired with settledIssueCount to show progress; for example, 4 and 12 mean four of
         * twelve issues are settled.
         */
        @Json(name = "chaseIssueCount")
        var chaseIssueCount = 0

        @Json(name = "createTime")
        var createTime = ""
    }

    /**
     * Same fields and defaults as HistoryOrders.Req: the first page of 20 for the passed time
     * range.
     */
    class Req(
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "lotteryId") val lotteryId: Int = 0,
        @Json(name = "orderStatus") val orderStatus: Int = -1,
        @Json(name = "pageNo") val pageNo: Int = 1,
        @Json(name = "pageSize") val pageSize: Int = 20,
        @Json(name = "sortType") val sortType: Int = 1,
        @Json(name = "sortField") val sortField: Int = 3
    ) : ApiRequest.Body()
}
