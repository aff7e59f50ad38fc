package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlSessionTop {

    /** Pins (isTop 1) or unpins (0) the conversation with friendUserId. */
    class Req(
        @Json(name = "isTop") val isTop: Int,
        @Json(name = "friendUserId") val friendUserId: Long
    ) : ApiRequest.Body()
}
