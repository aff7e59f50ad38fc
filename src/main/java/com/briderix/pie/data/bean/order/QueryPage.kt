package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the wallet log (account changes).
 */
class QueryPage {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        /** Id of the source record, which the detail screen of its business type loads. */
        @Json(name = "id")
        var id = 0L

        @Json(name = "businessType")
        var businessType = ""

        @Json(name = "businessTypeName")
        var businessTypeName = ""

        @Json(name = "businessSubTypeName")
        var businessSubTypeName = ""

        /** Positive for money in, negative for money out. */
        @Json(name = "transactionAmount")
        var transactionAmount = 0.0

        @Json(name = "postBalance")
        var postBalance = 0.0

        @Json(name = "createTime")
        var createTime = ""
    }

    /**
     * businessType "" asks for every type.
     */
    class Req(
        @Json(name = "businessType") val businessType: String,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "sortField") val sortField: String,
        @Json(name = "sortOrder") val sortOrder: String,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
