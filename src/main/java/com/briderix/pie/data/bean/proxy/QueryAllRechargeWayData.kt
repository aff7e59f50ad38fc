package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A balance the agent can recharge members from (itemValue identifies it).
 */
class QueryAllRechargeWayData {
    @Json(name = "itemName")
    var itemName: String = ""
    @Json(name = "itemValue")
    var itemValue: Int = 0
    @Json(name = "amount")
    var amount: Double = 0.0

    class Req : ApiRequest.Body()
}
