/*
 * Decodes one day of a month's transfer statistics: the amounts moved in and out, and
 * totalProfitAmount as the server sends it rather than as computed here.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Transfers of one day of the month: in, out and the difference.
 */
class StatisticsThirdTransferByMonth {
    @Json(name = "statTime")
    var statTime: String = ""
    @Json(name = "transferInAmount")
    var transferInAmount: Double = 0.0
    @Json(name = "transferOutAmount")
    var transferOutAmount: Double = 0.0
    @Json(name = "totalProfitAmount")
    var totalProfitAmount: Double = 0.0

    /**
     * type is 0 when the caller gives none.
     */
    class Req(
        @Json(name = "month")
        val month: String,
        @Json(name = "type")
        val type: Int = 0
    ) : ApiRequest.Body()
}
