package com.briderix.pie.data.bean.signin

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One day's sign-in envelope: the day and the amount received.
 */
class SignRecord {

    @Json(name = "signDate")
    var signDate = ""

    @Json(name = "receiveAmount")
    var receiveAmount = 0.0

    class Req : ApiRequest.Body()
}
