package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of checking a behaviour captcha.
 */
class CaptchaCheckRecord {
    @Json(name = "result")
    var result: Boolean = false

    /**
     * The captcha type, its token and the encrypted answer.
     */
    class Req(
        @Json(name = "captchaType")
        val captchaType: String,
        @Json(name = "token")
        val token: String,
        @Json(name = "pointJson")
        val pointJson: String
    ) : ApiRequest.Body()
}
