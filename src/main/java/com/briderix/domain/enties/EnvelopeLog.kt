package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of sent or received envelopes with the totals of the whole log.
 */
class EnvelopeLog {
    @Json(name = "totalCount")
    var totalCount: Int = 0
    @Json(name = "totalLuckTimes")
    var totalLuckTimes: Int = 0
    @Json(name = "totalAmount")
    var totalAmount: Double = 0.0
    @Json(name = "page")
    var page: Page = Page()

    class Page {
        @Json(name = "pageNo")
        var pageNo: Int = 0
        @Json(name = "totalPage")
        var totalPage: Int = 0
        @Json(name = "items")
        var items: List<Envelope.Item> = emptyList()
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
