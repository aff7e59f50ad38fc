package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

/**
 * The user's C2C standing: credit score (0 or less blocks trading), amount and deals left today.
 */
class C2CUserDetail {

    @Json(name = "creditScore")
    var creditScore = 0

    @Json(name = "withdrawableAmount")
    var withdrawableAmount = ""

    @Json(name = "todayRemainingRechargeTimes")
    var todayRemainingRechargeTimes = 0

    @Json(name = "todayRemainingWithdrawTimes")
    var todayRemainingWithdrawTimes = 0
}
