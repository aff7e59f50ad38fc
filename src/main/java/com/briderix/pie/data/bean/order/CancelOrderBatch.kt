package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Answer to cancelling several issues of one chase order: the balance after the refund.
 */
class CancelOrderBatch {

    @Json(name = "userBalance")
    var userBalance = 0.0

    class Req(
        @Json(name = "chaseOrderId") val chaseOrderId: Long,
        @Json(name = "orderIds") val orderIds: List<Long>
    ) : ApiRequest.Body()
}
