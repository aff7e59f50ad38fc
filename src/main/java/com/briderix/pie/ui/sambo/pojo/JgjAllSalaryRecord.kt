package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The summary over all golden butler salaries the user received.
 */
class JgjAllSalaryRecord {

    @Json(name = "totalSalaryAmount")
    var totalSalaryAmount = "0.00"

    @Json(name = "totalDaySalaryAmount")
    var totalDaySalaryAmount = "0.00"

    @Json(name = "totalWeekSalaryAmount")
    var totalWeekSalaryAmount = "0.00"

    class AllSalaryRecordReq : ApiRequest.Body()
}
