package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of checking the pay password.
 */
class VerifyPayPassword {
    class Req(
        @Json(name = "payPassword")
        val payPassword: String
    ) : ApiRequest.Body()
}
