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

    class Req : ApiRequest.Body()
}
