package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the golden butler salaries the user received.
 */
class JgjSalaryRecord {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        /** Key of the salary, which JgjFenglDetail.FenglDetailReq asks for. */
        @Json(name = "id")
        var id = 0L

        @Json(name = "gameTypeName")
        var gameTypeName = ""

        @Json(name = "salaryTypeName")
        var salaryTypeName = ""

        @Json(name = "salaryAmount")
        var salaryAmount = ""

        @Json(name = "receiveTime")
        var receiveTime = ""
    }

    class SalaryRecordReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
