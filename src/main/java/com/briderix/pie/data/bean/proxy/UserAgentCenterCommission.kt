package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The agent center: commissions (today, this week, yesterday, receivable), team sizes, crowns,
 * the explanation pages and the third-party games with their own agent pages.
 */
class UserAgentCenterCommission {
    @Json(name = "directNum")
    var directNum: Int = 0
    @Json(name = "teamNum")
    var teamNum: Int = 0
    @Json(name = "yesterdayAddTeamNum")
    var yesterdayAddTeamNum: Int = 0
    @Json(name = "monthAddTeamNum")
    var monthAddTeamNum: Int = 0
    @Json(name = "crownNum")
    var crownNum: Int? = 0
    @Json(name = "todayCommission")
    var todayCommission: Double = 0.0
    @Json(name = "todayDirectCommission")
    var todayDirectCommission: Double = 0.0
    @Json(name = "todayAgentCommission")
    var todayAgentCommission: Double = 0.0
    @Json(name = "thisWeekReceivedCommission")
    var thisWeekReceivedCommission: Double = 0.0
    @Json(name = "yesterdayReceivedCommission")
    var yesterdayReceivedCommission: Double = 0.0
    @Json(name = "receivableCommission")
    var receivableCommission: Double = 0.0
    @Json(name = "agentDescAddress")
    var agentDescAddress: String? = ""
    @Json(name = "shareLineDescAddressUrl")
    var shareLineDescAddressUrl: String? = ""
    @Json(name = "list")
    var list: List<ThirdGame>? = emptyList()

    /**
     * proxyType: 0 the lottery agent, 1 the third-party game agent.
     */
    class Req(
        @Json(name = "proxyType")
        val proxyType: Int
    ) : ApiRequest.Body()
}
