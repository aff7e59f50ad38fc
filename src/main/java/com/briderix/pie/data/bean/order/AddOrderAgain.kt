package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Answer to placing an order again: the balance after the bet.
 */
class AddOrderAgain {

    @Json(name = "userBalance")
    var userBalance = 0.0

    class Req(
        @Json(name = "orderId") val orderId: Long
    ) : ApiRequest.Body()
}
