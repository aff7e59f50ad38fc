package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Opens (snatches) an envelope sent in a room.
 */
class UserSnatchHbReq(
    @Json(name = "hbSendRecordId") val hbSendRecordId: Int,
    @Json(name = "roomId") val roomId: Int
) : ApiRequest.Body()
