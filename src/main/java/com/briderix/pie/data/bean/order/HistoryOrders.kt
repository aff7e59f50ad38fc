/*
 * Moshi beans for the lottery order report: Req pages through the orders between two times, and
 * the answer pairs the amounts for the whole query with one page of Record rows inside
 * PageRecords. Each row keeps both the raw orderStatus and the orderShowStatus code.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of lottery orders with the totals of the whole query.
 */
class HistoryOrders {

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

    /**
     * unwinAmount appears here but not in ChaseOrderList, whose totals are otherwise the same.
     */
    @Json(name = "unwinAmount")
    var unwinAmount = 0.0

    @Json(name = "cancelledAmount")
    var cancelledAmount = 0.0

    @Json(name = "rebateAmount")
    var rebateAmount = 0.0

    @Json(name = "walletBalance")
    var walletBalance = 0.0

    /**
     * Starts as page 1 of 1 with no rows, so an answer without this block still yields paging
     * values.
     */
    @Json(name = "pageRecords")
    var pageRecords = PageRecords()

    class PageRecords {
        @Json(name = "pageNo")
        var pageNo = 1

        @Json(name = "totalPage")
        var totalPage = 1

        // Readers must accept null here as well as the empty default.
        @Json(name = "records")
        var records: List<Record>? = emptyList()
    }

    class Record {
        @Json(name = "id")
        var id = 0L

        @Json(name = "orderType")
        var orderType = 0

        @Json(name = "lotteryId")
        var lotteryId = 0

        @Json(name = "lotteryName")
        var lotteryName = ""

        @Json(name = "issueNo")
        var issueNo = ""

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

        @Json(name = "orderStatus")
        var orderStatus = 0

        /**
         * The codes for this field are listed on OrderDetail; the raw orderStatus above is kept
         * beside it.
         */
        @Json(name = "orderShowStatus")
        var orderShowStatus = 0

        @Json(name = "createTime")
        var createTime = ""
    }

    /**
     * One page of the orders between startTime and endTime.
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
