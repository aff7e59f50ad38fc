/*
 * Moshi beans for the cancelled-order list: Req carries the time range with filter, page and sort
 * codes, and the answer wraps one page of Record rows in PageRecords beside the totals.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of cancelled orders with the cancelled total of the whole query.
 */
class CancelOrderList {

    @Json(name = "cancelledAmount")
    var cancelledAmount = 0.0

    @Json(name = "walletBalance")
    var walletBalance = 0.0

    /**
     * Starts as an empty page 1 of 1, so an answer without this block still gives paging values.
     */
    @Json(name = "pageRecords")
    var pageRecords = PageRecords()

    class PageRecords {
        @Json(name = "pageNo")
        var pageNo = 1

        @Json(name = "totalPage")
        var totalPage = 1

        // Declared nullable, so readers must handle null as well as the empty default.
        @Json(name = "records")
        var records: List<Record>? = emptyList()
    }

    class Record {
        @Json(name = "id")
        var id = 0L

        @Json(name = "lotteryName")
        var lotteryName = ""

        @Json(name = "issueNo")
        var issueNo = ""

        @Json(name = "fullName")
        var fullName = ""

        @Json(name = "orderAmount")
        var orderAmount = 0.0

        @Json(name = "orderShowStatus")
        var orderShowStatus = 0

        @Json(name = "createTime")
        var createTime = ""
    }

    /**
     * Only startTime and endTime must be passed; the other fields default to the first page of 20,
     * with the filter and sort codes sent as given.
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
