package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Enters the room roomId. */
class JoinHbRoomReq(
    @Json(name = "roomId") val roomId: Int
) : ApiRequest.Body()
