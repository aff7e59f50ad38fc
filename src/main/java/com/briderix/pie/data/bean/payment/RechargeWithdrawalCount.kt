/*
 * Maps recharge and withdrawal totals, each as a requested and a successful amount; Req sends the
 * range as two strings whose format is left to the caller.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Recharge and withdrawal totals over a time range: requested and successful.
 */
class RechargeWithdrawalCount {

    @Json(name = "totalRechargeAmount")
    var totalRechargeAmount = 0.0

    @Json(name = "successRechargeAmount")
    var successRechargeAmount = 0.0

    @Json(name = "totalWithdrawAmount")
    var totalWithdrawAmount = 0.0

    @Json(name = "successWithdrawAmount")
    var successWithdrawAmount = 0.0

    class Req(
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String
    ) : ApiRequest.Body()
}
