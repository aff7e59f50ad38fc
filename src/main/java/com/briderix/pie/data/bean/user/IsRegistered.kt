package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Whether a user name is free for an agent to open (success means free).
 */
class IsRegistered {
    @Json(name = "isRegistered")
    var isRegistered: Int = 0

    class Req(
        @Json(name = "userName")
        val userName: String
    ) : ApiRequest.Body()
}
