/*
 * Describes one page of past items of an expert plan and the query for it. The request names the
 * plan by id and planNo, together with play, plan type, issue, user and page, and the response
 * returns pageNo, totalPage and records. Each Record repeats the plan fields of CopyPlan.Record
 * but carries winRate and totalProfitAmount in place of the expert totals.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the recent history of an expert plan.
 */
class PlanHistory {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    /**
     * Kept separate from CopyPlan.Record, so changing one class leaves the other's JSON mapping as
     * it is.
     */
    class Record {
        @Json(name = "id")
        var id: Long = 0
        @Json(name = "planNo")
        var planNo: String = ""
        @Json(name = "planItemNo")
        var planItemNo: String = ""
        @Json(name = "planType")
        var planType: Int = 0
        @Json(name = "playId")
        var playId: Int = 0
        @Json(name = "issueNo")
        var issueNo: String = ""
        @Json(name = "predictOpenNumber")
        var predictOpenNumber: String = ""
        @Json(name = "predictSortOrder")
        var predictSortOrder: Int = 0
        @Json(name = "predictIssueCount")
        var predictIssueCount: Int = 0
        @Json(name = "planStatus")
        var planStatus: Int = 0
        @Json(name = "openNumber")
        var openNumber: String = ""
        // A Double here, while CopyPlan.Record.expertTotalWinRate is text, so convert one before
        // comparing them.
        @Json(name = "winRate")
        var winRate: Double = 0.0
        @Json(name = "totalProfitAmount")
        var totalProfitAmount: Double = 0.0
    }

    /**
     * All eight fields are required and none has a default.
     */
    class PlanHistoryReq(
        @Json(name = "id")
        val id: Long,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "userId")
        val userId: Long,
        @Json(name = "playId")
        val playId: Int,
        @Json(name = "planType")
        val planType: Int,
        @Json(name = "planNo")
        val planNo: String,
        @Json(name = "issueNo")
        val issueNo: String
    ) : ApiRequest.Body()
}
