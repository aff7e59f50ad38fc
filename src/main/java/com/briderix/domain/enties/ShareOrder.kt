package com.briderix.domain.enties

import com.squareup.moshi.Json

/**
 * A placed order shared to the chat room: the share kind (shareType) and message type (201 and 221
 * from the game, 202 from the cart), the total, the order and its lines.
 */
data class ShareOrder(
    @Json(name = "shareType")
    var shareType: Int = 1,
    @Json(name = "msgType")
    var msgType: Int = 0,
    @Json(name = "totalOrderAmount")
    var totalOrderAmount: Double = 0.0,
    @Json(name = "orderId")
    var orderId: String = "",
    @Json(name = "remark")
    var remark: String = "",
    @Json(name = "orderGroupNo")
    var orderGroupNo: String = "",
    @Json(name = "issueNo")
    var issueNo: String? = null,
    @Json(name = "lotteryId")
    var lotteryId: Long = 0,
    @Json(name = "items")
    var items: List<Order.Item> = emptyList()
)
