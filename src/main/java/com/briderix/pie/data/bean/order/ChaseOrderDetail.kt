/*
 * Moshi beans for one chase order: Req sends its chaseOrderId, and the answer gives the group's
 * amount totals and issue counts plus one ChaseOrderItem per issue.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A chase order group and the order of each of its issues.
 */
class ChaseOrderDetail {

    /**
     * Id of the chase group; the order id of each issue is in chaseOrderItems.
     */
    @Json(name = "id")
    var id = 0L

    @Json(name = "lotteryName")
    var lotteryName = ""

    @Json(name = "fullName")
    var fullName = ""

    @Json(name = "betNumber")
    var betNumber = ""

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "orderGroupNo")
    var orderGroupNo = ""

    /** 1 Android, 2 iOS, 3 H5, 4 PC. */
    @Json(name = "clientType")
    var clientType = 0

    /** 0 chasing, 1 finished. */
    @Json(name = "chaseStatus")
    var chaseStatus = 0

    @Json(name = "totalOrderAmount")
    var totalOrderAmount = 0.0

    @Json(name = "totalProfit")
    var totalProfit = 0.0

    @Json(name = "totalRebateAmount")
    var totalRebateAmount = 0.0

    @Json(name = "totalWinningAmount")
    var totalWinningAmount = 0.0

    @Json(name = "settledTotalOrderAmount")
    var settledTotalOrderAmount = 0.0

    @Json(name = "notSettledTotalOrderAmount")
    var notSettledTotalOrderAmount = 0.0

    @Json(name = "cancelledTotalOrderAmount")
    var cancelledTotalOrderAmount = 0.0

    /**
     * An integer flag as sent, not a Boolean.
     */
    @Json(name = "isStopChaseWhenWinning")
    var isStopChaseWhenWinning = 0

    /**
     * Read with chaseIssueCount: for example, 3 and 10 mean three of ten issues are settled.
     */
    @Json(name = "settledIssueCount")
    var settledIssueCount = 0

    @Json(name = "chaseIssueCount")
    var chaseIssueCount = 0

    /**
     * Starts empty, so an answer without items lists no issues.
     */
    @Json(name = "chaseOrderItems")
    var chaseOrderItems: List<ChaseOrderItem> = emptyList()

    class ChaseOrderItem {
        @Json(name = "id")
        var id = 0L

        @Json(name = "issueNo")
        var issueNo = ""

        // Nullable, unlike the other strings of the item, so readers must handle null.
        @Json(name = "awardItems")
        var awardItems: String? = ""

        @Json(name = "orderAmount")
        var orderAmount = 0.0

        @Json(name = "profit")
        var profit = 0.0

        /** 11 still chasing: only these can be cancelled. */
        @Json(name = "orderShowStatus")
        var orderShowStatus = 0
    }

    /**
     * Sends only the chase group's id, under the same key, chaseOrderId, that CancelOrderBatch.Req
     * uses.
     */
    class Req(
        @Json(name = "chaseOrderId") val chaseOrderId: Long
    ) : ApiRequest.Body()
}
