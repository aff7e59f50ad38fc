/*
 * Describes one page of received VIP welfare and the pageNo and pageSize request that fetches it.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of received VIP welfare.
 */
class QueryPageVipFljUserReceiveRecord {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Records> = emptyList()

    class Records {
        // salaryType is an Int code, while salaryAmount and createTime are kept as the text sent.
        @Json(name = "salaryType")
        var salaryType: Int = 0
        @Json(name = "salaryAmount")
        var salaryAmount: String = ""
        @Json(name = "createTime")
        var createTime: String = ""
    }

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
