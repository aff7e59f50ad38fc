/*
 * Has no response fields. Req names the order to query by its String orderId.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of an order query.
 */
class queryOrderResult {
    class Req(
        @Json(name = "orderId")
        val orderId: String
    ) : ApiRequest.Body()
}
