/*
 * Pages through the agent's direct members for one proxyType, each record carrying the member's
 * level, bets, commission contributed and team size.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of direct members with their bets, contribution and team size.
 */
class PageDirectAgentAchievementAndTeamNum {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "userId")
        var userId: Long = 0
        @Json(name = "userName")
        var userName: String = ""
        @Json(name = "levelName")
        var levelName: String = ""
        // betAmount is a Double while selfBetAmount below is a String, so the two need different
        // formatting and cannot be added without parsing.
        @Json(name = "betAmount")
        var betAmount: Double = 0.0
        @Json(name = "selfBetAmount")
        var selfBetAmount: String = ""
        @Json(name = "contributiveCommission")
        var contributiveCommission: Double = 0.0
        @Json(name = "teamNum")
        var teamNum: Int = 0
    }

    /**
     * Only userName has a default; proxyType, pageNo and pageSize must be passed by each caller.
     */
    class Req(
        @Json(name = "proxyType")
        val proxyType: Int,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "userName")
        val userName: String = ""
    ) : ApiRequest.Body()
}
