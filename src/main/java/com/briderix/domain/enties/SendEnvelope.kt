package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of sending an envelope: the new envelope.
 */
class SendEnvelope {
    @Json(name = "id")
    var id: Long = 0

    /**
     * An envelope to send: total amount, pay password, remark, number of shares and the SMS code when
     * one is required.
     */
    class Req(
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "payPassword")
        val payPassword: String,
        @Json(name = "remark")
        val remark: String,
        @Json(name = "count")
        val count: Int,
        @Json(name = "smsVerifyCode")
        val smsVerifyCode: String = ""
    ) : ApiRequest.Body()
}
