package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The summary of the user's Yuebao account (principal and income).
 */
class FundsDetailRecordTotal {

    @Json(name = "totalTransferInAmount")
    var totalTransferInAmount = "0.00"

    @Json(name = "totalTransferOutAmount")
    var totalTransferOutAmount = "0.00"

    @Json(name = "totalRevenueAmount")
    var totalRevenueAmount = "0.00"

    class Req : ApiRequest.Body()
}
