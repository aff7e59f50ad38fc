/*
 * Pages through the agent's share lines, each with its name, member counts (total, today,
 * maximum), team size, today's bets and a last user id.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the agent's share lines.
 */
class QueryPageShareLine {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        // Long, the same type as id in EditShareLine.Req and ResetShareLine.Req and as shareLineId
        // in QueryPageShareLineUser.Req.
        @Json(name = "id")
        var id: Long = 0
        @Json(name = "shareLineName")
        var shareLineName: String = ""
        @Json(name = "linePersonNum")
        var linePersonNum: Int = 0
        @Json(name = "todayLinePersonNum")
        var todayLinePersonNum: Int = 0
        @Json(name = "maxLinePersonNum")
        var maxLinePersonNum: Int = 0
        @Json(name = "teamNum")
        var teamNum: Int = 0
        @Json(name = "todayBetAmount")
        var todayBetAmount: Double = 0.0
        // Long, the same type as userId in QueryPageShareLineUser.Req.
        @Json(name = "lastUserId")
        var lastUserId: Long = 0
    }

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
