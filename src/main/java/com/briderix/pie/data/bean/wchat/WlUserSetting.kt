package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlUserSetting {

    /** Notices of new messages: 1 on, 0 off. */
    @Json(name = "isNoticeEnabled")
    var isNoticeEnabled: Int = 0

    /** The sound of new messages: 1 on, 0 off. */
    @Json(name = "isSoundEnabled")
    var isSoundEnabled: Int = 0

    class Req(
        @Json(name = "isNoticeEnabled") val isNoticeEnabled: Int,
        @Json(name = "isSoundEnabled") val isSoundEnabled: Int
    ) : ApiRequest.Body()
}
