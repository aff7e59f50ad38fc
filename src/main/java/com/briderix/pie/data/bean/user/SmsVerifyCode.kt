package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * SMS verification codes.
 */
class SmsVerifyCode {
    /**
     * Sends a code to a mobile number.
     */
    class SmsVerifyCodeReq(
        @Json(name = "mobile")
        val mobile: String,
        @Json(name = "areaCode")
        val areaCode: String
    ) : ApiRequest.Body()

    /**
     * Checks a code received on a mobile number.
     */
    class CheckSmsVerifyCodeReq(
        @Json(name = "mobile")
        val mobile: String,
        @Json(name = "areaCode")
        val areaCode: String,
        @Json(name = "smsVerifyCode")
        val smsVerifyCode: String
    ) : ApiRequest.Body()
}
