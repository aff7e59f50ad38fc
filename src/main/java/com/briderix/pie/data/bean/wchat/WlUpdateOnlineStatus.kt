package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlUpdateOnlineStatus {

    /** Sets the user's chat status: 1 online, 2 away. */
    class Req(
        @Json(name = "userId") val userId: String,
        @Json(name = "onlineStatus") val onlineStatus: Int
    ) : ApiRequest.Body()
}
