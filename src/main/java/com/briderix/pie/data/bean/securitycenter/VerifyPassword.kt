package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of checking a user's login password.
 */
class VerifyPassword {
    class Req(
        @Json(name = "userName")
        val userName: String,
        @Json(name = "password")
        val password: String
    ) : ApiRequest.Body()
}
