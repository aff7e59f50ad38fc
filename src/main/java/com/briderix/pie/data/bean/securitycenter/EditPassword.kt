package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of changing the login password.
 */
class EditPassword {
    /**
     * The new password and the old one (empty for the call without the old password).
     */
    class Req(
        @Json(name = "password")
        val password: String,
        @Json(name = "oldPassword")
        val oldPassword: String = ""
    ) : ApiRequest.Body()
}
