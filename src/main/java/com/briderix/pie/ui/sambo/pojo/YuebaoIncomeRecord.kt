/*
 * Maps one page of the Yuebao income list from the server, and the request for it; pageSize is 20
 * unless the caller passes another size.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of Yuebao income records.
 */
class YuebaoIncomeRecord {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        // The income amount is read as a number, while the balance and time stay as the server's
        // text.
        @Json(name = "revenueAmount")
        var revenueAmount = 0.0

        @Json(name = "postBalance")
        var postBalance = ""

        @Json(name = "createTime")
        var createTime = ""
    }

    class IncomeReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
