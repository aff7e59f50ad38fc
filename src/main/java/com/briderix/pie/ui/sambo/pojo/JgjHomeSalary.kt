package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's golden butler salary level, one record per game type.
 */
class JgjHomeSalary {

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        /** The game type (1 lottery, 2 third-party games ...) the record is for. */
        @Json(name = "gameType")
        var gameType = 0

        @Json(name = "gameTypeName")
        var gameTypeName = ""

        @Json(name = "salaryLevel")
        var salaryLevel = 0

        @Json(name = "totalReceivedSalaryAmount")
        var totalReceivedSalaryAmount = 0.0

        @Json(name = "totalReceiveDaySalaryAmount")
        var totalReceiveDaySalaryAmount = 0.0

        @Json(name = "totalReceiveWeekSalaryAmount")
        var totalReceiveWeekSalaryAmount = 0.0

        /** The Jiebei loan limit the level gives. */
        @Json(name = "jbLoanAmount")
        var jbLoanAmount = 0.0

        @Json(name = "daySalaryAmount")
        var daySalaryAmount = 0.0

        @Json(name = "weekSalaryAmount")
        var weekSalaryAmount = 0.0

        /** 0 may be claimed, 1 claimed. */
        @Json(name = "daySalaryAmountStatus")
        var daySalaryAmountStatus = 0

        /** 0 may be claimed, 1 claimed. */
        @Json(name = "weekSalaryAmountStatus")
        var weekSalaryAmountStatus = 0
    }

    class Req : ApiRequest.Body()
}
