package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Asks for the time left of the current envelope rain of one kind (1: the game rooms' rain).
 */
class HbRainTimeSliceReq(
    @Json(name = "hbRainType") val hbRainType: Int
) : ApiRequest.Body()
