package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of a team member's envelope records between two times.
 */
class TeamPageDateReq(
    @Json(name = "pageNo") val pageNo: Int,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "userId") val userId: String
) : ApiRequest.Body()
