package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Snatches an envelope of the rain running in the room roomId. */
class SnatchHbRainHbReq(
    @Json(name = "roomId") val roomId: Int
) : ApiRequest.Body()
