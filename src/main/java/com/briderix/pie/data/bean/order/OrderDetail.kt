package com.briderix.pie.data.bean.order

import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.domain.enties.ShareOrderResult
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One lottery order (a single issue of a chase order too): the bet, the draw and the result.
 * orderShowStatus: 10 not drawn, 11 chasing, 12 not won, 13 chase not won, 14 cancelled by the
 * user, 15 by the system, 16 chase stopped on a win, 17 won, 18 chase won, 19 cancel pending.
 */
class OrderDetail {

    @Json(name = "id")
    var id = 0L

    @Json(name = "orderNo")
    var orderNo = ""

    @Json(name = "orderGroupNo")
    var orderGroupNo = ""

    @Json(name = "lotteryId")
    var lotteryId = 0L

    @Json(name = "lotteryName")
    var lotteryName = ""

    @Json(name = "categoryId")
    var categoryId = 0

    @Json(name = "issueNo")
    var issueNo = ""

    @Json(name = "playId")
    var playId = 0L

    @Json(name = "playName")
    var playName = ""

    @Json(name = "fullName")
    var fullName = ""

    @Json(name = "betNumber")
    var betNumber = ""

    /** The bet as shown to the user; empty when betNumber is shown instead. */
    @Json(name = "awardItems")
    var awardItems = ""

    @Json(name = "openNumber")
    var openNumber = ""

    /** Extra result of the draw (the zodiac of each number, for instance). */
    @Json(name = "additionalInfo")
    var additionalInfo: AdditionalInfo? = null

    /** Prize levels separated by "$"; winOddsLevel holds them when the odds float. */
    @Json(name = "winLevel")
    var winLevel: String? = null

    @Json(name = "winOddsLevel")
    var winOddsLevel: String? = null

    @Json(name = "isFloatOddsEnabled")
    var isFloatOddsEnabled = 0

    /** Percent. */
    @Json(name = "rebateRate")
    var rebateRate = 0.0

    @Json(name = "rebateAmount")
    var rebateAmount = 0.0

    /** 1 Android, 2 iOS, 3 H5, 4 PC. */
    @Json(name = "clientType")
    var clientType = 0

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "unitPrice")
    var unitPrice = 0.0

    /** 0 normal, 1 chase. */
    @Json(name = "orderType")
    var orderType = 0

    @Json(name = "betCount")
    var betCount = 0

    @Json(name = "betTimes")
    var betTimes = 0

    @Json(name = "orderAmount")
    var orderAmount = 0.0

    @Json(name = "winAmount")
    var winAmount = 0.0

    @Json(name = "profit")
    var profit = 0.0

    @Json(name = "orderStatus")
    var orderStatus = 0

    @Json(name = "orderShowStatus")
    var orderShowStatus = 0

    @Json(name = "isAllowCancel")
    var isAllowCancel = 0

    @Json(name = "isStopChaseWhenWinning")
    var isStopChaseWhenWinning = 0

    @Json(name = "isStopChaseWhenJumping")
    var isStopChaseWhenJumping = 0

    /** Position of this issue in its chase order, of chaseIssueCount. */
    @Json(name = "chaseSortOrder")
    var chaseSortOrder = 0

    @Json(name = "chaseIssueCount")
    var chaseIssueCount = 0

    /** 1 when the order may still be followed. */
    @Json(name = "followStatus")
    var followStatus: Int? = null

    /** The bet to show: awardItems, or betNumber when there is none. */
    private fun shownBet(): String = if (awardItems.isEmpty()) betNumber else awardItems

    /**
     * The order as shared to the chat room, as one line of the same play.
     */
    fun toShareOrder(): ShareOrder = ShareOrder(
        totalOrderAmount = orderAmount,
        orderId = id.toString(),
        orderGroupNo = orderGroupNo,
        issueNo = issueNo,
        lotteryId = lotteryId,
        items = listOf(
            Order.Item(
                fullName = fullName,
                awardItems = shownBet(),
                issueNo = issueNo,
                lotteryId = lotteryId.toInt(),
                unit = unitPrice,
                betCount = betCount,
                threeLevelPlayId = playId.toInt(),
                betTimes = betTimes,
                orderAmount = orderAmount,
                playName = playName
            ).also { it.lotteryName = lotteryName }
        )
    )

    /**
     * The result of the order as shared to the chat room.
     */
    fun toShareOrderResult(): ShareOrderResult = ShareOrderResult(
        totalOrderAmount = orderAmount,
        orderId = id.toString(),
        orderGroupNo = orderGroupNo,
        issueNo = issueNo,
        lotteryId = lotteryId,
        items = listOf(
            Order.ItemResult().also {
                it.fullName = fullName
                it.awardItems = shownBet()
                it.betCount = betCount
                it.betTimes = betTimes
                it.orderAmount = orderAmount
                it.winAmount = winAmount
                it.orderShowStatus = orderShowStatus
            }
        )
    )

    class AdditionalInfo {
        @Json(name = "typeName")
        var typeName = ""

        @Json(name = "contents")
        var contents: List<String>? = null
    }

    /**
     * The order orderId; isBackQuery 1 when opened from a report, issueId the issue of a chase,
     * userId the owner when the order was shared by someone else.
     */
    class Req(
        @Json(name = "orderId") val orderId: Long,
        @Json(name = "isBackQuery") val isBackQuery: Int = 0,
        @Json(name = "issueId") val issueId: Long = 0,
        @Json(name = "userId") val userId: Long = 0
    ) : ApiRequest.Body()
}
