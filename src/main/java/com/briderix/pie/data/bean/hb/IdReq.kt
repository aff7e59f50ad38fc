package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Body naming one record (room, envelope) by its id.
 */
class IdReq(
    @Json(name = "id") val id: Int
) : ApiRequest.Body()
