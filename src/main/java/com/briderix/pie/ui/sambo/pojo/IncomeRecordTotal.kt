package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The summary over the user's Yuebao income records.
 */
class IncomeRecordTotal {

    @Json(name = "totalRevenueAmount")
    var totalRevenueAmount = "0.00"

    class Req : ApiRequest.Body()
}
