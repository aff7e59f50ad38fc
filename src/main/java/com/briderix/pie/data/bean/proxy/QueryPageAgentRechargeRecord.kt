/*
 * Pages through recharges the agent made for members, each with the member's name, amount and
 * time; unlike the other agent pages, the request sends no proxyType.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of recharges made by the agent for members.
 */
class QueryPageAgentRechargeRecord {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "childUserName")
        var childUserName: String = ""
        // A Double, matching rechargeAmount in AddAgentRecharge.Req.
        @Json(name = "rechargeAmount")
        var rechargeAmount: Double = 0.0
        @Json(name = "createTime")
        var createTime: String = ""
    }

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
