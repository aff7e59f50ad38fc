package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's wallet: balance, frozen (unsettled) amount and the balance in USDT.
 */
class queryWallet {
    @Json(name = "balance")
    var balance: Double = 0.0
    @Json(name = "unsettledAmount")
    var unsettledAmount: Double = 0.0
    @Json(name = "usdtBalance")
    var usdtBalance: Double = 0.0

    class Req : ApiRequest.Body()
}
