package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** A page of the user's records, between startDate and endDate when given. */
class PageDateReq(
    @Json(name = "pageNo") val pageNo: Int,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "startDate") val startDate: String = "",
    @Json(name = "endDate") val endDate: String = ""
) : ApiRequest.Body()
