/*
 * Describes one page of expert plan items and the query for it. Moshi maps each property from the
 * JSON key in its @Json annotation. The response's pageNo and totalPage let a caller decide
 * whether to send a new CopyPlanReq with a higher pageNo; for example, pageNo 2 of totalPage 5
 * leaves pages 3 to 5.
 */
package com.briderix.pie.data.bean.lottery

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A page of expert plans to copy.
 */
class CopyPlan {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    /**
     * Starts empty, so a page read without records still gives a list to iterate.
     */
    @Json(name = "records")
    var records: List<Record> = emptyList()

    /**
     * One plan item of an expert.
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
        // Predicted numbers, kept as text like openNumber, the drawn number; comparing the two is
        // left to the caller.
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
        @Json(name = "expertName")
        var expertName: String = ""
        // Text, not a number, unlike PlanHistory.Record.winRate, which is a Double.
        @Json(name = "expertTotalWinRate")
        var expertTotalWinRate: String = ""
        @Json(name = "expertTotalProfitAmount")
        var expertTotalProfitAmount: Double = 0.0
        @Json(name = "totalLongDragonCount")
        var totalLongDragonCount: Int = 0
    }

    /**
     * Page of plans of a play for the user on an issue. Parcelable, as the query goes to the plan screen
     * in a Bundle.
     */
    @Parcelize
    class CopyPlanReq(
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
        @Json(name = "issueNo")
        val issueNo: String
    ) : ApiRequest.Body(), Parcelable
}
