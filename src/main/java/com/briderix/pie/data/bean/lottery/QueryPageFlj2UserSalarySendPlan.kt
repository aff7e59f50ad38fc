/*
 * Describes one page of planned salary payments, one record per year and month, and the page
 * request for it.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the salary plan.
 */
class QueryPageFlj2UserSalarySendPlan {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Records> = emptyList()

    class Records {
        // year and month are separate Ints, and salaryAmount here is a Double, unlike the text
        // amount in QueryPageFlj2UserSalaryRecord.Records.
        @Json(name = "year")
        var year: Int = 0
        @Json(name = "month")
        var month: Int = 0
        @Json(name = "salaryAmount")
        var salaryAmount: Double = 0.0
    }

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
