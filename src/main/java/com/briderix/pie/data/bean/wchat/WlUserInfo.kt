package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlUserInfo {

    /** My profile edits: only the non-empty texts and the non-negative gender change. */
    class Req(
        @Json(name = "wlNickName") val wlNickName: String = "",
        @Json(name = "headUrl") val headUrl: String = "",
        @Json(name = "gender") val gender: Int = -1,
        @Json(name = "area") val area: String = ""
    ) : ApiRequest.Body()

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
