package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Answer to a cancelled order: the balance after the refund.
 */
class CancelOrder {

    @Json(name = "userBalance")
    var userBalance = 0.0

    class Req(
        @Json(name = "orderId") val orderId: Long
    ) : ApiRequest.Body()
}
