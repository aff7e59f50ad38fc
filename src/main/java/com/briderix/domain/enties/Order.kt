package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A bet order: the numbers sent when placing it (Req, made of Items) and what the server answers
 * (the order id and the group number of the orders placed together).
 */
class Order {
    @Json(name = "orderId")
    var orderId: String = ""
    @Json(name = "orderGroupNo")
    var orderGroupNo: String = ""
    /** The user's balance after the order. */
    @Json(name = "userBalance")
    var userBalance: Double = 0.0

    /**
     * Orders to place; requestKey makes a repeated submit of the same cart recognisable.
     */
    class Req(
        @Json(name = "items")
        val items: List<Item>,
        @Json(name = "requestKey")
        val requestKey: String
    ) : ApiRequest.Body()

    /**
     * One bet line: the play and its three play ids, the numbers (awardItems), how many bets and at
     * what multiple, the unit and the total amount, for one issue of one lottery.
     */
    class Item(
        @Json(name = "fullName")
        var fullName: String = "",
        @Json(name = "awardItems")
        var awardItems: String = "",
        @Json(name = "rowNo")
        var rowNo: Int = 0,
        @Json(name = "issueNo")
        var issueNo: String = "",
        @Json(name = "lotteryId")
        var lotteryId: Int = 0,
        @Json(name = "oneLevelPlayId")
        var oneLevelPlayId: Int = 0,
        @Json(name = "unit")
        var unit: Double = 0.0,
        @Json(name = "betCount")
        var betCount: Int = 0,
        @Json(name = "threeLevelPlayId")
        var threeLevelPlayId: Int = 0,
        @Json(name = "betTimes")
        var betTimes: Int = 0,
        @Json(name = "orderAmount")
        var orderAmount: Double = 0.0,
        @Json(name = "twoLevelPlayId")
        var twoLevelPlayId: Int = 0,
        @Json(name = "noRandomPick")
        var noRandomPick: Int = 0,
        @Json(name = "playName")
        var playName: String? = null,
        @Json(name = "sessionId")
        var sessionId: String? = null
    ) {
        @Json(name = "specialId")
        var specialId: Int = 0
        @Json(name = "limitPlan")
        var limitPlan: String? = null
        @Json(name = "lotteryCode")
        var lotteryCode: String? = null
        @Json(name = "playGroup")
        var playGroup: String? = null
        @Json(name = "extraCode")
        var extraCode: String? = null
        @Json(name = "lotteryName")
        var lotteryName: String? = null

        /**
         * A line built from a cart item: the list id and the play path (level 1, 2, 3) come from the
         * cart, as do the lottery code, play group, extra code and names.
         */
        constructor(
            fullName: String, awardItems: String, rowNo: Int, issueNo: String, listId: Long,
            oneLevelPlayId: Int, unit: Double, betTimes: Int, threeLevelPlayId: Int, betCount: Int,
            orderAmount: Double, twoLevelPlayId: Int, specialId: Int, limitPlan: String?, lotteryCode: String?,
            playGroup: String?, extraCode: String?, lotteryName: String?, playName: String?
        ) : this(
            fullName, awardItems, rowNo, issueNo, listId.toInt(), oneLevelPlayId, unit, betCount,
            threeLevelPlayId, betTimes, orderAmount, twoLevelPlayId, 0, playName, null
        ) {
            this.specialId = specialId
            this.limitPlan = limitPlan
            this.lotteryCode = lotteryCode
            this.playGroup = playGroup
            this.extraCode = extraCode
            this.lotteryName = lotteryName
        }

        /**
         * The play name to show: the play name when there is one, else the full name.
         */
        fun safePlayName(): String = playName?.takeIf { it.isNotEmpty() } ?: fullName

        /**
         * Merges another line of the same play and multiple into this one: its numbers are appended
         * (lines separated by "|") and its bets and amount added. Returns this line.
         */
        operator fun plus(other: Item): Item {
            awardItems = if (awardItems.isEmpty()) other.awardItems else awardItems + "|" + other.awardItems
            betCount += other.betCount
            orderAmount += other.orderAmount
            return this
        }
    }

    /**
     * One bet line of a drawn order: as Item, with the state to show (orderShowStatus).
     */
    class ItemResult {
        @Json(name = "fullName")
        var fullName: String = ""
        @Json(name = "awardItems")
        var awardItems: String = ""
        @Json(name = "betCount")
        var betCount: Int = 0
        @Json(name = "betTimes")
        var betTimes: Int = 0
        @Json(name = "orderAmount")
        var orderAmount: Double = 0.0
        @Json(name = "winAmount")
        var winAmount: Double = 0.0
        @Json(name = "orderShowStatus")
        var orderShowStatus: Int = 0
    }
}
