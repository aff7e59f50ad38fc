package com.briderix.pie.data.bean.signin

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** The daily sign-in of this week: signDays days signed (0..7), isTodaySigned 1 once today is signed, the rule text. */
class GetSignProcess {

    @Json(name = "signDays")
    var signDays: Int = 0

    @Json(name = "isTodaySigned")
    var isTodaySigned: Int = 0

    @Json(name = "rule")
    var rule: String = ""

    class Req : ApiRequest.Body()
}
