package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Whether a user is in the agent's team.
 */
class isChildUserData {
    @Json(name = "isChildUser")
    var isChildUser: Int = 0

    class Req(
        @Json(name = "userName")
        val userName: String
    ) : ApiRequest.Body()
}
