/*
 * Describes one page of wash records and its request, which limits them to startTime through
 * endTime as well as by pageNo and pageSize.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of wash records.
 */
class QueryWashPage {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "id")
        var id: Long = 0
        @Json(name = "thirdGameName")
        var thirdGameName: String = ""
        @Json(name = "validBetAmount")
        var validBetAmount: Double = 0.0
        @Json(name = "rebateRate")
        var rebateRate: Double = 0.0
        // Each record has two separate amounts, one received by the user and one sent by the
        // system, and nothing here adds them together.
        @Json(name = "userReceivedWashBetAmount")
        var userReceivedWashBetAmount: Double = 0.0
        @Json(name = "systemSentWashBetAmount")
        var systemSentWashBetAmount: Double = 0.0
        @Json(name = "receiveTime")
        var receiveTime: String = ""
    }

    /**
     * All four values are required, and the time texts are sent as given, with no format check
     * here.
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "startTime")
        val startTime: String,
        @Json(name = "endTime")
        val endTime: String
    ) : ApiRequest.Body()
}
