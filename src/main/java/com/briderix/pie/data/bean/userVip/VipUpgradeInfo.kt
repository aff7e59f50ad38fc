package com.briderix.pie.data.bean.userVip

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's VIP progress: current and next level (-1 at the top) and what is still needed.
 */
class VipUpgradeInfo {
    @Json(name = "vipLevel")
    var vipLevel: Int = 0
    @Json(name = "nextVipLevel")
    var nextVipLevel: Int = -1
    @Json(name = "unreceivedAmount")
    var unreceivedAmount: Double? = null
    @Json(name = "neededValidBetAmount")
    var neededValidBetAmount: Double? = null
    /** The valid bets counted for the level so far. */
    @Json(name = "validBetAmount")
    var validBetAmount: Double? = null

    @Json(name = "rebateRate")
    var rebateRate: Double? = null

    class Req : ApiRequest.Body()
}
