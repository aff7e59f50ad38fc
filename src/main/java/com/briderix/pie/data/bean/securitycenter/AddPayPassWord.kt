/*
 * Has no response fields. Req sends the new pay password together with its confirmation, both
 * exactly as the caller passes them.
 */
package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of setting the pay password.
 */
class AddPayPassWord {
    class Req(
        @Json(name = "payPassword")
        val payPassword: String,
        @Json(name = "confirmPayPassword")
        val confirmPayPassword: String
    ) : ApiRequest.Body()
}
