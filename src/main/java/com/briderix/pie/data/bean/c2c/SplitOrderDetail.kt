package com.briderix.pie.data.bean.c2c

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Whether a C2C order has been split into several deals (isSplit 1).
 */
class SplitOrderDetail {

    @Json(name = "isSplit")
    var isSplit = 0

    class Req(
        @Json(name = "dealOrderNo") val dealOrderNo: String,
        @Json(name = "amount") val amount: String
    ) : ApiRequest.Body()
}
