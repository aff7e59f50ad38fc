package com.briderix.domain.enties

import com.squareup.moshi.Json

/**
 * A drawn order shared to the chat room; as ShareOrder, with the lines of the result.
 */
data class ShareOrderResult(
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
    var items: List<Order.ItemResult> = emptyList()
)
