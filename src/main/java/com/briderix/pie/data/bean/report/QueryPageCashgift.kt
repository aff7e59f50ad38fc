package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The gift records of a period: the gift totals by type, the amounts of the day before, after and
 * in total, and a page of records.
 */
class QueryPageCashgift {
    @Json(name = "cashgiftList")
    var cashgiftList: List<Cashgift> = emptyList()
    @Json(name = "previosDayCashGiftAmount")
    var previosDayCashGiftAmount: Double = 0.0
    @Json(name = "nextDayCashGiftyAmount")
    var nextDayCashGiftyAmount: Double = 0.0
    @Json(name = "totalCashGiftAmount")
    var totalCashGiftAmount: Double = 0.0
    @Json(name = "pageRecords")
    var pageRecords: PageRecords = PageRecords()

    class Req(
        @Json(name = "category")
        val category: Int,
        @Json(name = "startDay")
        val startDay: String,
        @Json(name = "endDay")
        val endDay: String,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "sortList")
        val sortList: List<QueryGameReport.SortList> = emptyList()
    ) : ApiRequest.Body()
}
