package com.briderix.pie.data.bean.signin

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Today's sign-in: what it gave and the total received so far. */
class AddSignRecord {

    @Json(name = "receiveAmount")
    var receiveAmount: Double = 0.0

    @Json(name = "totalReceiveAmount")
    var totalReceiveAmount: Double = 0.0

    class Req : ApiRequest.Body()
}
