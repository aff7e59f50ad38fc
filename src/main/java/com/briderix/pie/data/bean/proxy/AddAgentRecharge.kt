package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of an agent recharge.
 */
class AddAgentRecharge {
    /**
     * A recharge of a member from a balance, confirmed with the pay password.
     */
    class Req(
        @Json(name = "childUserName")
        val childUserName: String,
        @Json(name = "rechargeAmount")
        val rechargeAmount: Double,
        @Json(name = "rechargeWay")
        val rechargeWay: Int,
        @Json(name = "payPassword")
        val payPassword: String,
        /** The balance the recharge is paid from. */
        @Json(name = "accountType")
        val accountType: Int = 0
    ) : ApiRequest.Body()
}
