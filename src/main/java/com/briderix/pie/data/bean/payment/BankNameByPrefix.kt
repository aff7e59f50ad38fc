package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The bank a card number belongs to, found from its first digits.
 */
class BankNameByPrefix {

    @Json(name = "bankId")
    var bankId: Int? = null

    @Json(name = "bankName")
    var bankName: String? = null

    @Json(name = "logoUrl")
    var logoUrl: String? = null

    class Req(
        @Json(name = "prefix") val prefix: String
    ) : ApiRequest.Body()
}
