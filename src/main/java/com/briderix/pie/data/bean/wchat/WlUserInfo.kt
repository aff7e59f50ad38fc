package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlUserInfo {

    class Req : ApiRequest.Body()

    /** Friend requests not seen yet. */
    class UnreadRequestNumber {
        @Json(name = "unreadRequestNumber")
        var unreadRequestNumber: Int = 0
    }

    /** Chat messages not read yet. */
    class UNReadMessageCount {
        @Json(name = "messageCount")
        var messageCount: Int = 0
    }
}
