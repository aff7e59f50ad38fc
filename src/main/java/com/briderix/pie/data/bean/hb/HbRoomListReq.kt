package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** The rooms of the envelope game type hbGameTypeId (0: all). */
class HbRoomListReq(
    @Json(name = "hbGameTypeId") val hbGameTypeId: Int = 0
) : ApiRequest.Body()
