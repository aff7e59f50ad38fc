/*
 * Describes one page of salary records and its request. Moshi fills pageNo, totalPage and records
 * from the JSON, and Req sends pageNo and pageSize.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of salary records (paid or retrieved).
 */
class QueryPageFlj2UserSalaryRecord {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Records> = emptyList()

    class Records {
        @Json(name = "id")
        var id: Long = 0
        @Json(name = "type")
        var type: String = ""
        @Json(name = "typeName")
        var typeName: String = ""
        // Text, not a number, so arithmetic needs parsing first; createTimeStr is text as well.
        @Json(name = "salaryAmount")
        var salaryAmount: String = ""
        @Json(name = "createTimeStr")
        var createTimeStr: String = ""
    }

    /**
     * Both values are required and have no defaults.
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
