package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the team's account changes (wallet log).
 */
class TeamQueryPageAc {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "id")
        var id = 0L

        @Json(name = "userId")
        var userId = ""

        @Json(name = "businessType")
        var businessType = ""

        @Json(name = "businessTypeName")
        var businessTypeName = ""

        @Json(name = "businessSubTypeName")
        var businessSubTypeName = ""

        /** Positive for money in, negative for money out. */
        @Json(name = "transactionAmount")
        var transactionAmount = 0.0

        @Json(name = "postBalance")
        var postBalance = 0.0

        @Json(name = "createTime")
        var createTime = ""
    }

    /** One sort key: field "createTime", "transactionAmount" or "postBalance"; order "asc"/"desc". */
    class Sort(
        @Json(name = "field") val field: String,
        @Json(name = "order") val order: String
    )

    /** userId is the member searched for, empty for the whole team; businessType the kind of change, empty for all. */
    class Req(
        @Json(name = "userId") val userId: String,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "sortList") val sortList: List<Sort>,
        @Json(name = "businessType") val businessType: String,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
