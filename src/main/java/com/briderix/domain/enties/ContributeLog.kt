package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of tips given or received with the totals of the whole log.
 */
class ContributeLog {
    @Json(name = "totalGiveAmount")
    var totalGiveAmount: Double = 0.0
    @Json(name = "totalGiveTimes")
    var totalGiveTimes: Int = 0
    @Json(name = "totalReceiveAmount")
    var totalReceiveAmount: Double = 0.0
    @Json(name = "totalReceiveTimes")
    var totalReceiveTimes: Int = 0
    @Json(name = "page")
    var page: Page = Page()

    class Page {
        @Json(name = "pageNo")
        var pageNo: Int = 0
        @Json(name = "totalPage")
        var totalPage: Int = 0
        @Json(name = "items")
        var items: List<Contribute> = emptyList()
    }

    /**
     * Page query of the log.
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
