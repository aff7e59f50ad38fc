/*
 * Holds the wallet-log totals for one time range: Req sends startTime and endTime, and the answer
 * fills one Double per kind of change. Every total defaults to 0.0, so a kind the answer leaves
 * out reads the same as a zero total.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Totals of the wallet log over a time range, one per kind of change.
 */
class QueryTotal {

    @Json(name = "betTotalAmount")
    var betTotalAmount = 0.0

    @Json(name = "winTotalAmount")
    var winTotalAmount = 0.0

    @Json(name = "rechargeTotalAmount")
    var rechargeTotalAmount = 0.0

    @Json(name = "withdrawTotalAmount")
    var withdrawTotalAmount = 0.0

    @Json(name = "cancelledOrderAmount")
    var cancelledOrderAmount = 0.0

    @Json(name = "cashgiftTotalAmount")
    var cashgiftTotalAmount = 0.0

    @Json(name = "rebateTotalAmount")
    var rebateTotalAmount = 0.0

    @Json(name = "thirdRebateTotalAmount")
    var thirdRebateTotalAmount = 0.0

    /**
     * Inflow and outflow are kept as two fields, as are the later pairs; nothing here nets them,
     * so a net figure is the reader's own subtraction, e.g. 500.0 in and 200.0 out give 300.0.
     */
    @Json(name = "transferInAmount")
    var transferInAmount = 0.0

    @Json(name = "transferOutAmount")
    var transferOutAmount = 0.0

    @Json(name = "balanceTransferInAmount")
    var balanceTransferInAmount = 0.0

    @Json(name = "balanceTransferOutAmount")
    var balanceTransferOutAmount = 0.0

    @Json(name = "jgjDaySalaryAmount")
    var jgjDaySalaryAmount = 0.0

    @Json(name = "jgjWeekSalaryAmount")
    var jgjWeekSalaryAmount = 0.0

    @Json(name = "jbTotalLoanAmount")
    var jbTotalLoanAmount = 0.0

    @Json(name = "jbTotalRepaymentAmount")
    var jbTotalRepaymentAmount = 0.0

    @Json(name = "yebTotalTransferInAmount")
    var yebTotalTransferInAmount = 0.0

    @Json(name = "yebTotalTransferOutAmount")
    var yebTotalTransferOutAmount = 0.0

    @Json(name = "salaryAmount")
    var salaryAmount = 0.0

    @Json(name = "vipSalaryAmount")
    var vipSalaryAmount = 0.0

    /**
     * The range strings go out unchanged; this class neither parses them nor checks that startTime
     * comes before endTime.
     */
    class Req(
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String
    ) : ApiRequest.Body()
}
