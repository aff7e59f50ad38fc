package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of an agent opening an account.
 */
class AgentRegisterData {
    class Req(
        @Json(name = "userName")
        val userName: String,
        @Json(name = "password")
        val password: String
    ) : ApiRequest.Body()
}
