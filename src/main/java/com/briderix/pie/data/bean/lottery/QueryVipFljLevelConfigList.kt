package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * VIP welfare per level.
 */
class QueryVipFljLevelConfigList {
    @Json(name = "records")
    var records: List<Records> = emptyList()

    class Records {
        @Json(name = "vipLevel")
        var vipLevel: Int = 0
        @Json(name = "daySalary")
        var daySalary: Double = 0.0
        @Json(name = "daySalaryBet")
        var daySalaryBet: Double = 0.0
        @Json(name = "daySalaryRechargeAmount")
        var daySalaryRechargeAmount: Double = 0.0
        @Json(name = "weekSalary")
        var weekSalary: Double = 0.0
        @Json(name = "weekSalaryBet")
        var weekSalaryBet: Double = 0.0
        @Json(name = "weekSalaryRechargeAmount")
        var weekSalaryRechargeAmount: Double = 0.0
        @Json(name = "monthSalary")
        var monthSalary: Double = 0.0
        @Json(name = "monthSalaryBet")
        var monthSalaryBet: Double = 0.0
        @Json(name = "monthSalaryRechargeAmount")
        var monthSalaryRechargeAmount: Double = 0.0
        @Json(name = "jbLoanAmount")
        var jbLoanAmount: Double = 0.0
    }
}
