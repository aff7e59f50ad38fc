package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Whether the user's invite code is shown.
 */
class UserCodeShowStatus {
    @Json(name = "isUserCodeShowed")
    var isUserCodeShowed: Int = 0

    class Req(
        @Json(name = "userId")
        val userId: Long
    ) : ApiRequest.Body()
}
