package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of changing the pay password.
 */
class EditPayPassWord {
    /**
     * The old and new pay passwords and the SMS token when a code was asked.
     */
    class Req(
        @Json(name = "oldPayPassword")
        val oldPayPassword: String,
        @Json(name = "payPassword")
        val payPassword: String,
        @Json(name = "smsToken")
        val smsToken: String = ""
    ) : ApiRequest.Body()
}
