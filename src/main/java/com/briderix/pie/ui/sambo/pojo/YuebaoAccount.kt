package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's Yuebao (interest wallet) account, kept in MyApp.yuebao for the Mine tab's Yuebao
 * entry. Amounts and the rate arrive as the text the screen shows.
 */
class YuebaoAccount {

    @Json(name = "yesterdayRevenueAmount")
    var yesterdayRevenueAmount = "0.00"

    @Json(name = "baseAnnualRate")
    var baseAnnualRate = ""

    /** What the account holds (principal and income not taken out). */
    @Json(name = "balance")
    var balance = "0.00"

    /** All income the account earned so far. */
    @Json(name = "totalRevenueAmount")
    var totalRevenueAmount = "0.00"

    /** The account of the logged-in user; the session token says who. */
    class Req : ApiRequest.Body()
}
