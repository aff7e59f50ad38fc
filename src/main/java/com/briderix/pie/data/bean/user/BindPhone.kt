package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of binding a mobile number.
 */
class BindPhone {
    /**
     * The mobile, its area code and the SMS code sent to it.
     */
    class BindPhoneReq(
        @Json(name = "mobile")
        val mobile: String,
        @Json(name = "mobileAreaCode")
        val mobileAreaCode: String,
        @Json(name = "smsVerifyCode")
        val smsVerifyCode: String
    ) : ApiRequest.Body()
}
