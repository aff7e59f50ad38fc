package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of binding a mobile number to an account that logs in by password.
 */
class AccountBindPhone {
    /**
     * The mobile, its area code, the SMS code and the login password.
     */
    class AccountBindPhoneReq(
        @Json(name = "mobile")
        val mobile: String,
        @Json(name = "mobileAreaCode")
        val mobileAreaCode: String,
        @Json(name = "smsVerifyCode")
        val smsVerifyCode: String,
        @Json(name = "password")
        val password: String
    ) : ApiRequest.Body()
}
