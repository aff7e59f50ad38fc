package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Sends an envelope of amount in hbCount parts to the room roomId, with its thunder points (the mine digits). */
class AddHbSendRecordReq(
    @Json(name = "roomId") val roomId: Int,
    @Json(name = "amount") val amount: Double,
    @Json(name = "hbCount") val hbCount: Int,
    @Json(name = "thunderPoints") val thunderPoints: String
) : ApiRequest.Body()
