/*
 * Decodes a captcha challenge: the token that CaptchaCheckRecord.Req later sends back with the
 * answer, and two images as base64 text. Req picks the captcha type.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A behaviour captcha to solve.
 */
class CaptchaGetRecord {
    @Json(name = "token")
    var token: String = ""
    @Json(name = "originalImageBase64")
    var originalImageBase64: String = ""
    @Json(name = "jigsawImageBase64")
    var jigsawImageBase64: String = ""

    /**
     * captchaType: "blockPuzzle" or "clickWord".
     */
    class Req(
        @Json(name = "captchaType")
        val captchaType: String
    ) : ApiRequest.Body()
}
