/*
 * Lists VIP welfare per level. Each record gives a vipLevel and, for day, week and month, a salary
 * with its bet and recharge amounts, plus jbLoanAmount, and every amount is text.
 */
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
        // Nullable, unlike its bet and recharge amounts, which default to empty text; check for
        // null before use, as for weekSalary and monthSalary.
        @Json(name = "daySalary")
        var daySalary: String? = null
        @Json(name = "daySalaryBet")
        var daySalaryBet: String = ""
        @Json(name = "daySalaryRechargeAmount")
        var daySalaryRechargeAmount: String = ""
        @Json(name = "weekSalary")
        var weekSalary: String? = null
        @Json(name = "weekSalaryBet")
        var weekSalaryBet: String = ""
        @Json(name = "weekSalaryRechargeAmount")
        var weekSalaryRechargeAmount: String = ""
        @Json(name = "monthSalary")
        var monthSalary: String? = null
        @Json(name = "monthSalaryBet")
        var monthSalaryBet: String = ""
        @Json(name = "monthSalaryRechargeAmount")
        var monthSalaryRechargeAmount: String = ""
        @Json(name = "jbLoanAmount")
        var jbLoanAmount: String = ""
    }
}
