package com.briderix.pie.data.bean.order

import com.briderix.domain.enties.Order
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Answer to placing a chase order (the lines bet at each of several issues): the chase and the
 * balance after the bet.
 */
class AddFollowOrder {

    @Json(name = "chaseOrderId")
    var chaseOrderId = 0L

    @Json(name = "orderGroupNo")
    var orderGroupNo = ""

    @Json(name = "userBalance")
    var userBalance = 0.0

    /** The lines, placed at the issue on sale and the [chaseIssueCount] - 1 issues after it. */
    class Req(
        @Json(name = "items") val items: List<Order.Item>,
        @Json(name = "chaseIssueCount") val chaseIssueCount: Int,
        @Json(name = "requestKey") val requestKey: String
    ) : ApiRequest.Body()
}
