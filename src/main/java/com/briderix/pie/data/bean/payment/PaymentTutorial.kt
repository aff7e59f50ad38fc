package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The deposit instructions of one payment way.
 */
class PaymentTutorial {

    @Json(name = "title")
    var title: String = ""

    /** HTML text. */
    @Json(name = "content")
    var content: String = ""

    /** Asks for the instructions of the payment way [id]. */
    class Req(
        @Json(name = "id") val id: Int = 0
    ) : ApiRequest.Body()
}
