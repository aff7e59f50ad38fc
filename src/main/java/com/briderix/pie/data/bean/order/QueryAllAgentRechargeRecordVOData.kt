package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A recharge made for the user by an agent.
 */
class QueryAllAgentRechargeRecordVOData {

    @Json(name = "nickName")
    var nickName: String = ""

    @Json(name = "rechargeAmount")
    var rechargeAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
