package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Whether a user name or mobile is taken (isRegistered 1).
 */
class CheckIsRegistered {
    @Json(name = "isRegistered")
    var isRegistered: Int = 0

    /**
     * The name to check, with the captcha results.
     */
    class Req(
        @Json(name = "userName")
        val userName: String,
        @Json(name = "anJiPlusCaptchaBlockPuzzleVerification")
        val anJiPlusCaptchaBlockPuzzleVerification: String,
        @Json(name = "anJiPlusCaptchaClickWordVerification")
        val anJiPlusCaptchaClickWordVerification: String,
        @Json(name = "tencentCloudCaptchaRandStr")
        val tencentCloudCaptchaRandStr: String,
        @Json(name = "tencentCloudCaptchaTicket")
        val tencentCloudCaptchaTicket: String
    ) : ApiRequest.Body()
}
