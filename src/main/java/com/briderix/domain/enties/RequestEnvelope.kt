package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of grabbing an envelope.
 */
class RequestEnvelope {
    @Json(name = "snatchAmount")
    var snatchAmount: Double = 0.0

    /**
     * Grab of one envelope, with the captcha result when one was asked.
     */
    class Req(
        @Json(name = "chatRedEnvelopeId")
        val chatRedEnvelopeId: Long,
        @Json(name = "captchaVerification")
        val captchaVerification: String = ""
    ) : ApiRequest.Body()
}
