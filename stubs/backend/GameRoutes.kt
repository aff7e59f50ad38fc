// Stand-in for the app's backend server (not ours, cannot be had): the lottery game's calls (lotteries and their plays, the issue on sale and its countdown, the draws, the user's balance, placing and settling orders, the current issue's order summaries, long-dragon streaks and omissions).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object GameRoutes : Routes {

    /** One bet line of an order, as placed (Order.Item) with what it won once settled. */
    class Line(val item: JsonObject) {
        val playId: Int get() = item.num("threeLevelPlayId")?.toInt() ?: 0
        val awardItems: String get() = item.str("awardItems")
        val amount: Double get() = item.num("orderAmount")?.toDouble() ?: 0.0
        val betTimes: Int get() = item.num("betTimes")?.toInt()?.coerceAtLeast(1) ?: 1
        val unit: Double get() = item.num("unit")?.toDouble()?.takeIf { it > 0 } ?: 1.0
        var winAmount = 0.0
    }

    /** A placed order: one lottery issue, its lines, its state (0 waiting, 1 won, 2 lost, 4 cancelled). */
    class Order(
        val orderId: String,
        val groupNo: String,
        val userId: Long,
        val lotteryId: Int,
        val issueNo: String,
        val lines: List<Line>,
        val createTime: String,
        val requestKey: String
    ) {
        var status = 0
        var openNumber = ""
        val amount: Double get() = lines.sumOf { it.amount }
        val winAmount: Double get() = lines.sumOf { it.winAmount }
    }

    /** Every order placed, oldest first (other areas' reports read them too). */
    fun orders(state: BackendState): MutableList<Order> = state.bag("game.orders") { ArrayList<Order>() }

    /** A chase: the same lines placed at several issues of one lottery, one order per issue, in issue order. */
    class Chase(val id: Int, val userId: Long, val lotteryId: Int, val orders: List<Order>, val createTime: String, val requestKey: String)

    /** Every chase placed (the bet records' chase tab reads them). */
    fun chases(state: BackendState): MutableList<Chase> = state.bag("game.chases") { ArrayList<Chase>() }

    /** The issue after [issue] (a day's last draw is followed by the next day's first). */
    private fun nextIssue(issue: String, period: Long): String {
        val number = issue.drop(8).toLong()
        if (number < 86400 / period) return issue.take(8) + (number + 1).toString().padStart(4, '0')
        val day = LocalDate.parse(issue.take(8), DateTimeFormatter.BASIC_ISO_DATE).plusDays(1)
        return DateTimeFormatter.BASIC_ISO_DATE.format(day) + "0001"
    }

    private fun game(state: BackendState, id: Int): JsonObject =
        state.games[id] ?: throw ApiError(CODE_NO_LOTTERY, "彩种不存在")

    private fun category(game: JsonObject) = game.num("categoryId")?.toInt() ?: 0
    private fun plateType(game: JsonObject) = game.num("plateType")?.toInt() ?: 2
    private fun sealSeconds(game: JsonObject) = game.num("sealSeconds")?.toLong() ?: 5L
    private fun period(game: JsonObject) = game.num("issueSeconds")?.toLong()?.takeIf { it > 0 } ?: 60L

    /** The game family (play type) of a lottery, as the app's GameConfig.playTypeOf maps category and plate. */
    fun playTypeOf(game: JsonObject): Int {
        val credit = plateType(game) == 1
        return when (category(game)) {
            1 -> if (credit) 19 else 1
            2 -> if (credit) 32 else 2
            3 -> if (credit) 31 else 3
            4 -> if (credit) 15 else 4
            5 -> if (credit) 18 else 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            10 -> if (credit) 20 else 16
            11 -> 33
            else -> 34
        }
    }

    /** The issue before [issue] (the last draw of the day before a day's first). */
    private fun previousIssue(issue: String, period: Long): String {
        val number = issue.drop(8).toLong()
        if (number > 1) return issue.take(8) + (number - 1).toString().padStart(4, '0')
        val day = LocalDate.parse(issue.take(8), DateTimeFormatter.BASIC_ISO_DATE).minusDays(1)
        return DateTimeFormatter.BASIC_ISO_DATE.format(day) + (86400 / period).toString().padStart(4, '0')
    }

    /** The short form of an issue (its draw of the day). */
    private fun abbr(issue: String) = issue.drop(8).ifEmpty { issue }

    /** The family's plays of the lottery (FamilyPlays.playsOf), null when its family has none. */
    private fun familyPlays(game: JsonObject): JsonArray? = FamilyPlays.playsOf(playTypeOf(game)).takeIf { it.size() > 0 }

    /** The plays the game page shows: the family's, else the two-sided plays every lottery has. */
    private fun plays(game: JsonObject): JsonArray = familyPlays(game) ?: twoSidedPlays(game)

    /**
     * Whether [playId] is one of the two-sided plays (lottery id x 100 + ball) and not a family play: the
     * long-dragon and omission rows bet on those for every lottery.
     */
    private fun isTwoSided(game: JsonObject, playId: Int): Boolean =
        findIn(twoSidedPlays(game), playId) != null && familyPlays(game)?.let { findIn(it, playId) } == null

    /** The win per unit staked of a bet line [awardItems] of [playId] against the draw [openNumber]. */
    private fun settle(playId: Int, awardItems: String, openNumber: String, game: JsonObject): Double {
        if (isTwoSided(game, playId)) return settleTwoSided(playId, awardItems, openNumber, game)
        return FamilyPlays.settle(playId, awardItems, openNumber)
    }

    /** Odds of a two-sided pick (大/小/单/双), from the lottery's seed ("twoSidedOdds", 1.98 by default). */
    private fun twoSidedOdds(game: JsonObject) = game.num("twoSidedOdds")?.toDouble() ?: 1.98

    /**
     * The plays every lottery has: one type "两面" with a plan per ball and its play of 大, 小, 单, 双
     * (play id = lottery id x 100 + ball).
     */
    private fun twoSidedPlays(game: JsonObject): JsonArray {
        val id = game.num("id")?.toInt() ?: 0
        val balls = when (category(game)) { 3 -> 3; 4 -> 10; 5 -> 1; 6 -> 7; 9, 11 -> 3; 10 -> 7; else -> 5 }
        val odds = twoSidedOdds(game)
        return JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", id * 10)
                addProperty("typeName", "两面")
                add("playPlanList", JsonArray().apply {
                    for (ball in 1..balls) {
                        add(JsonObject().apply {
                            addProperty("id", id * 100 + ball)
                            addProperty("planName", "第${ball}球")
                            addProperty("typeName", "两面")
                            add("playList", JsonArray().apply {
                                add(JsonObject().apply {
                                    addProperty("id", id * 100 + ball)
                                    addProperty("playName", "第${ball}球两面")
                                    addProperty("fullName", "两面-第${ball}球")
                                    addProperty("isDefaultPlay", if (ball == 1) 1 else 0)
                                    addProperty("description", "第${ball}球开出的号码与所选大小单双相符即中奖。")
                                    add("oddsConfigList", JsonArray().apply {
                                        listOf("大", "小", "单", "双").forEach { name ->
                                            add(JsonObject().apply {
                                                addProperty("number", name)
                                                addProperty("name", name)
                                                addProperty("minOdds", odds)
                                                addProperty("maxOdds", odds)
                                            })
                                        }
                                    })
                                })
                            })
                        })
                    }
                })
            })
        }
    }

    /**
     * A two-sided line: 大/小/单/双 of the ball pay the two-sided odds; a number (the omission rows' picks) pays
     * the number odds when the ball is that number.
     */
    private fun settleTwoSided(playId: Int, awardItems: String, openNumber: String, game: JsonObject): Double {
        val ball = playId % 100
        val value = openNumber.split(",").getOrNull(ball - 1)?.trim()?.toIntOrNull() ?: return 0.0
        val big = value >= bigSmallLimit(category(game))
        val odds = twoSidedOdds(game)
        return awardItems.split(",", "|").filter { it.isNotEmpty() }.sumOf { pick ->
            when (pick) {
                "大" -> if (big) odds else 0.0
                "小" -> if (!big) odds else 0.0
                "单" -> if (value % 2 == 1) odds else 0.0
                "双" -> if (value % 2 == 0) odds else 0.0
                else -> if (pick.trim().toIntOrNull() == value) numberOdds(game) else 0.0
            }
        }
    }

    /** Odds of one number of a ball (the omission rows), from the seed ("numberOdds") or the ball's range x 0.98. */
    private fun numberOdds(game: JsonObject): Double =
        game.num("numberOdds")?.toDouble() ?: (numberRange(category(game)).count() * 0.98)

    private fun numberRange(category: Int): IntRange = when (category) { 2 -> 1..11; 3 -> 1..6; 4 -> 1..10; 5 -> 1..80; else -> 0..9 }

    /** The play [playId] of the lottery: a shown play, or a two-sided one (long-dragon and omission bets). */
    private fun findPlay(game: JsonObject, playId: Int): JsonObject? =
        findIn(plays(game), playId) ?: findIn(twoSidedPlays(game), playId)

    private fun findIn(plays: JsonArray, playId: Int): JsonObject? {
        plays.forEach { type ->
            type.asJsonObject.array("playPlanList").forEach { plan ->
                plan.asJsonObject.array("playList").forEach { play ->
                    if (play.asJsonObject.num("id")?.toInt() == playId) return play.asJsonObject
                }
            }
        }
        return null
    }

    /** Tells [order]'s user's app that the order won (push 920, notice 3): the lottery and the amount won. */
    fun announceWin(state: BackendState, order: Order) =
        SocialRoutes.publish("/new/user/13/${order.userId}/", SocialRoutes.mqttJson(state, 920, JsonObject().apply {
            addProperty("noticeType", 3)
            add("data", JsonObject().apply {
                addProperty("title", state.games[order.lotteryId]?.str("name") ?: "")
                addProperty("lotteryId", order.lotteryId.toString())
                addProperty("winAmount", "%.2f".format(order.winAmount))
            })
        }))

    /**
     * Settles the orders whose issue has been drawn: each line wins what its play's rule gives for the
     * draw, times its unit and multiple; the win goes to the user's balance.
     */
    fun settleDue(state: BackendState) {
        orders(state).filter { it.status == 0 }.forEach { order ->
            val game = state.games[order.lotteryId] ?: return@forEach
            val (current, _) = state.currentIssue(order.lotteryId)
            if (order.issueNo >= current) return@forEach
            val number = DrawHistory.numberOf(state, order.lotteryId, order.issueNo)
            order.openNumber = number
            order.lines.forEach { line ->
                line.winAmount = state.money(settle(line.playId, line.awardItems, number, game) * line.unit * line.betTimes)
            }
            val win = order.winAmount
            order.status = if (win > 0) 1 else 2
            if (win > 0) announceWin(state, order)
            state.users[order.userId]?.let {
                it.balance = state.money(it.balance + win)
                it.unsettledAmount = state.money((it.unsettledAmount - order.amount).coerceAtLeast(0.0))
            }
        }
    }

    private fun orderJson(state: BackendState, order: Order): JsonObject {
        val game = state.games[order.lotteryId]
        return JsonObject().apply {
            addProperty("id", order.orderId.toLongOrNull() ?: 0)
            addProperty("orderId", order.orderId)
            addProperty("orderGroupNo", order.groupNo)
            addProperty("orderType", 0)
            addProperty("lotteryId", order.lotteryId)
            addProperty("lotteryName", game?.str("name") ?: "")
            addProperty("issueNo", order.issueNo)
            addProperty("plateType", game?.let { plateType(it) } ?: 0)
            addProperty("fullName", order.lines.firstOrNull()?.item?.str("fullName") ?: "")
            addProperty("awardItems", order.lines.joinToString("|") { it.awardItems })
            addProperty("orderAmount", state.money(order.amount))
            addProperty("winAmount", state.money(order.winAmount))
            addProperty("profit", if (order.status == 0) 0.0 else state.money(order.winAmount - order.amount))
            addProperty("orderStatus", order.status)
            addProperty("orderShowStatus", order.status)
            addProperty("openNumber", order.openNumber)
            addProperty("createTime", order.createTime)
        }
    }

    override fun register(server: BackendServer) {
        val state = server.state

        // The lotteries of the platform: id, name, category and plate type.
        server.route("config-api/lottery/queryAllLottery/v2") {
            JsonArray().apply {
                state.games.values.forEach { g ->
                    add(JsonObject().apply {
                        addProperty("id", g.num("id")?.toInt() ?: 0)
                        addProperty("lotteryName", g.str("name"))
                        addProperty("categoryId", category(g))
                        addProperty("plateType", plateType(g))
                        addProperty("logoUrl", g.str("logo"))
                    })
                }
            }
        }

        // One lottery's detail: its name, category, plate, whether it sells, its closed periods and live stream.
        server.route("config-api/lottery/getLotteryDetail") { call ->
            val id = call.int("id")
            val g = game(state, id)
            JsonObject().apply {
                addProperty("id", id)
                addProperty("categoryId", category(g))
                addProperty("plateType", plateType(g))
                addProperty("lotteryName", g.str("name"))
                addProperty("isBetEnabled", g.num("isBetEnabled")?.toInt() ?: 1)
                addProperty("userCount", state.onlineCount())
                addProperty("isLiveEnabled", 0)
                addProperty("pullStreamUrl", "")
                addProperty("numberDetailUrl", g.str("numberDetailUrl"))
                addProperty("isChaseEnabled", g.num("isChaseEnabled")?.toInt() ?: 0)
                add("lotterySealTimeList", g.array("sealTimeList"))
            }
        }

        // The play types, plans and plays of a lottery with their odds.
        server.route("config-api/lottery/queryAllEnabledPlayByLotteryId") { call -> plays(game(state, call.int("lotteryId"))) }

        // The rules of a lottery's plays, per play type.
        server.route("config-api/lottery/queryAllPlayDescriptionByLotteryId") { call ->
            JsonArray().apply {
                plays(game(state, call.int("lotteryId"))).forEach { type ->
                    val t = type.asJsonObject
                    add(JsonObject().apply {
                        addProperty("typeName", t.str("typeName"))
                        add("list", JsonArray().apply {
                            t.array("playPlanList").forEach { plan ->
                                plan.asJsonObject.array("playList").forEach { play ->
                                    val p = play.asJsonObject
                                    add(JsonObject().apply {
                                        addProperty("playShowName", p.str("playName"))
                                        addProperty("description", p.str("description"))
                                    })
                                }
                            }
                        })
                    })
                }
            }
        }

        // The odds of a play (the bet detail pages): each option of the play's odds table, the play looked up
        // among the plays of the lotteries (play ids are shared by the lotteries of one family).
        server.route("config-api/lottery/queryAllOddsConfigByPlayId") { call ->
            val playId = call.int("playId")
            val play = state.games.values.asSequence().mapNotNull { findPlay(it, playId) }.firstOrNull()
            JsonArray().apply {
                play?.array("oddsConfigList")?.forEach { c ->
                    val o = c.asJsonObject
                    add(JsonObject().apply {
                        addProperty("playId", playId)
                        addProperty("awardItem", o.str("name").ifEmpty { o.str("number") })
                        addProperty("maxOdds", o.num("maxOdds")?.toDouble() ?: 0.0)
                        addProperty("floatMinOdds", (o.num("floatMinOdds") ?: o.num("minOdds"))?.toDouble() ?: 0.0)
                        addProperty("floatMaxOdds", (o.num("floatMaxOdds") ?: o.num("maxOdds"))?.toDouble() ?: 0.0)
                    })
                }
            }
        }

        // The issue on sale (its close and draw countdowns) and the last drawn one with its numbers; for keno
        // lotteries also the issue on sale followed by the four before it.
        server.route("config-issue-api/openNumber/getCurrentAndPreviousIssueInfo") { call ->
            val id = call.int("lotteryId")
            val g = game(state, id)
            settleDue(state)
            val (current, left) = state.currentIssue(id)
            val close = left - sealSeconds(g)
            val last = previousIssue(current, period(g))
            JsonObject().apply {
                addProperty("currentIssue", current)
                addProperty("currentIssueAbbr", abbr(current))
                addProperty("lastIssue", last)
                addProperty("lastIssueAbbr", abbr(last))
                addProperty("lastOpenNumber", DrawHistory.numberOf(state, id, last))
                addProperty("closeCountdown", close.coerceAtLeast(0))
                addProperty("openCountdown", left)
                addProperty("saleState", when {
                    (g.num("isBetEnabled")?.toInt() ?: 1) == 0 -> 3
                    close > 0 -> 1
                    else -> 2
                })
                if (category(g) == 5) {
                    add("kenoInfoList", JsonArray().apply {
                        var issue = current
                        for (i in 0 until 5) {
                            add(JsonObject().apply {
                                addProperty("issueAbbr", abbr(issue))
                                if (i > 0) addProperty("openNumber", DrawHistory.numberOf(state, id, issue))
                            })
                            issue = previousIssue(issue, period(g))
                        }
                    })
                }
            }
        }

        // The last drawn issue of a lottery.
        server.route("config-issue-api/openNumber/getLastIssueOpenNumber") { call ->
            val id = call.int("lotteryId")
            val g = game(state, id)
            val last = previousIssue(state.currentIssue(id).first, period(g))
            DrawHistory.json(DrawHistory.draw(state, id, last))
        }

        // The user's balance.
        server.route("lottery-api/user/getLittleUserInfo") { call ->
            settleDue(state)
            JsonObject().apply { addProperty("balance", state.money(call.user().balance)) }
        }

        // Places an order: every line must be of the lottery's issue on sale, before it closes; the total must be
        // positive and within the balance, which it lowers. A repeated request key gives the order placed first.
        server.route("lottery-order-api/order/addOrder/v2") { call ->
            val user = call.user()
            settleDue(state)
            val key = call.str("requestKey")
            orders(state).firstOrNull { key.isNotEmpty() && it.requestKey == key && it.userId == user.userId }?.let { placed ->
                return@route JsonObject().apply {
                    addProperty("orderId", placed.orderId)
                    addProperty("orderGroupNo", placed.groupNo)
                    addProperty("userBalance", state.money(user.balance))
                }
            }
            val items = call.body.array("items").map { it.asJsonObject }
            if (items.isEmpty()) throw ApiError(CODE_ORDER, "请选择投注号码")
            val byIssue = items.groupBy { (it.num("lotteryId")?.toInt() ?: 0) to it.str("issueNo") }
            byIssue.keys.forEach { (lotteryId, issueNo) ->
                val g = game(state, lotteryId)
                if ((g.num("isBetEnabled")?.toInt() ?: 1) == 0) throw ApiError(CODE_CLOSED, "该彩种已暂停销售")
                val (current, left) = state.currentIssue(lotteryId)
                if (issueNo != current || left <= sealSeconds(g)) throw ApiError(CODE_CLOSED, "第${issueNo}期已封盘，请投注下一期")
            }
            items.forEach {
                val amount = it.num("orderAmount")?.toDouble() ?: 0.0
                val count = it.num("betCount")?.toInt() ?: 0
                if (amount <= 0 || count <= 0) throw ApiError(CODE_ORDER, "投注金额有误")
                val g = game(state, it.num("lotteryId")?.toInt() ?: 0)
                if (findPlay(g, it.num("threeLevelPlayId")?.toInt() ?: 0) == null) throw ApiError(CODE_ORDER, "玩法数据有误")
            }
            val total = state.money(items.sumOf { it.num("orderAmount")?.toDouble() ?: 0.0 })
            if (total > user.balance) throw ApiError(CODE_BALANCE, "余额不足")
            user.balance = state.money(user.balance - total)
            user.unsettledAmount = state.money(user.unsettledAmount + total)
            val groupNo = "G" + state.now()
            var first: Order? = null
            byIssue.forEach { (lotteryAndIssue, lines) ->
                val order = Order((state.now() * 10 + orders(state).size % 10).toString(), groupNo, user.userId,
                    lotteryAndIssue.first, lotteryAndIssue.second, lines.map { Line(it.deepCopy()) }, state.formatTime(state.now()), key)
                orders(state).add(order)
                if (first == null) first = order
                recordRecent(state, user, lotteryAndIssue.first)
            }
            JsonObject().apply {
                addProperty("orderId", first!!.orderId)
                addProperty("orderGroupNo", groupNo)
                addProperty("userBalance", state.money(user.balance))
            }
        }

        // Places a chase: the lines (of one chase-enabled lottery, at its issue on sale, before it closes) at that issue
        // and the chaseIssueCount - 1 issues after it, one order per issue; the balance pays for all of them. A repeated
        // request key gives the chase placed first.
        server.route("lottery-order-api/order/addChaseOrder/v2") { call ->
            val user = call.user()
            settleDue(state)
            fun answer(chase: Chase) = JsonObject().apply {
                addProperty("chaseOrderId", chase.id)
                addProperty("orderGroupNo", chase.orders.first().groupNo)
                addProperty("userBalance", state.money(user.balance))
            }
            val key = call.str("requestKey")
            chases(state).firstOrNull { key.isNotEmpty() && it.requestKey == key && it.userId == user.userId }?.let { return@route answer(it) }
            val items = call.body.array("items").map { it.asJsonObject }
            val count = call.int("chaseIssueCount")
            if (items.isEmpty()) throw ApiError(CODE_ORDER, "请选择投注号码")
            if (count < 2) throw ApiError(CODE_ORDER, "追号期数有误")
            val lotteryId = items.first().num("lotteryId")?.toInt() ?: 0
            val issueNo = items.first().str("issueNo")
            val g = game(state, lotteryId)
            if ((g.num("isChaseEnabled")?.toInt() ?: 0) == 0) throw ApiError(CODE_CLOSED, "该彩种不能追号")
            if (items.any { (it.num("lotteryId")?.toInt() ?: 0) != lotteryId || it.str("issueNo") != issueNo }) throw ApiError(CODE_ORDER, "追号须为同一彩种同一期")
            val (current, left) = state.currentIssue(lotteryId)
            if (issueNo != current || left <= sealSeconds(g)) throw ApiError(CODE_CLOSED, "第${issueNo}期已封盘，请投注下一期")
            items.forEach {
                if ((it.num("orderAmount")?.toDouble() ?: 0.0) <= 0 || (it.num("betCount")?.toInt() ?: 0) <= 0) throw ApiError(CODE_ORDER, "投注金额有误")
                if (findPlay(g, it.num("threeLevelPlayId")?.toInt() ?: 0) == null) throw ApiError(CODE_ORDER, "玩法数据有误")
            }
            val total = state.money(items.sumOf { it.num("orderAmount")?.toDouble() ?: 0.0 } * count)
            if (total > user.balance) throw ApiError(CODE_BALANCE, "余额不足")
            user.balance = state.money(user.balance - total)
            user.unsettledAmount = state.money(user.unsettledAmount + total)
            val groupNo = "C" + state.now()
            var issue = current
            val placed = (0 until count).map { k ->
                if (k > 0) issue = nextIssue(issue, period(g))
                val at = issue
                Order((state.now() * 1000 + k).toString(), groupNo, user.userId, lotteryId, at,
                    items.map { Line(it.deepCopy().apply { addProperty("issueNo", at) }) }, state.formatTime(state.now()), "")
            }
            orders(state).addAll(placed)
            recordRecent(state, user, lotteryId)
            val chase = Chase(chases(state).size + 1, user.userId, lotteryId, placed, state.formatTime(state.now()), key)
            chases(state).add(chase)
            answer(chase)
        }

        // The user's orders of the lottery's issue on sale, per play type: each number bet with its state and amount.
        server.route("lottery-api/order/queryOrderHistorySummary") { call ->
            val user = call.user()
            val id = call.int("lotteryId")
            val g = game(state, id)
            val (current, _) = state.currentIssue(id)
            val lines = orders(state).filter { it.userId == user.userId && it.lotteryId == id && it.issueNo == current }
                .flatMap { order -> order.lines.map { order to it } }
            val typeOf = HashMap<Int, Int>()
            plays(g).forEach { type ->
                val typeId = type.asJsonObject.num("id")?.toInt() ?: 0
                type.asJsonObject.array("playPlanList").forEach { plan ->
                    plan.asJsonObject.array("playList").forEach { typeOf[it.asJsonObject.num("id")?.toInt() ?: 0] = typeId }
                }
            }
            JsonArray().apply {
                lines.groupBy { typeOf[it.second.playId] ?: 0 }.forEach { (typeId, typeLines) ->
                    add(JsonObject().apply {
                        addProperty("typeId", typeId)
                        add("playSummaryList", JsonArray().apply {
                            typeLines.forEach { (order, line) ->
                                line.awardItems.split(",", "|").filter { it.isNotEmpty() }.forEach { number ->
                                    add(JsonObject().apply {
                                        addProperty("playId", line.playId)
                                        addProperty("betNumber", number)
                                        addProperty("positionIndex", 0)
                                        addProperty("orderStatus", order.status)
                                        addProperty("orderType", 0)
                                        addProperty("orderAmount", state.money(line.amount))
                                    })
                                }
                            }
                        })
                    })
                }
            }
        }

        // How many users bet on each number of a lottery's issue, and how much.
        server.route("lottery-api/order/queryUserBetCountAndBetAmountSummary") { call ->
            call.user()
            val id = call.int("lotteryId")
            val issue = call.str("issue").ifEmpty { state.currentIssue(id).first }
            val byNumber = LinkedHashMap<Pair<Int, String>, Pair<MutableSet<Long>, Double>>()
            orders(state).filter { it.lotteryId == id && it.issueNo == issue && it.status != 4 }.forEach { order ->
                order.lines.forEach { line ->
                    line.awardItems.split(",", "|").filter { it.isNotEmpty() }.forEach { number ->
                        val key = line.playId to number
                        val (users, amount) = byNumber.getOrPut(key) { HashSet<Long>() to 0.0 }
                        users.add(order.userId)
                        byNumber[key] = users to amount + line.amount
                    }
                }
            }
            JsonObject().apply {
                add("playBetNumberSummaryList", JsonArray().apply {
                    byNumber.forEach { (key, value) ->
                        add(JsonObject().apply {
                            addProperty("playId", key.first)
                            addProperty("betNumber", key.second)
                            addProperty("betUserCount", value.first.size)
                            addProperty("betAmount", state.money(value.second))
                        })
                    }
                })
            }
        }

        // lottery-api/order/queryPageOrder (bet records, today's orders) is served by report's ReportRoutes from orders(state).

        // The long-dragon streaks of all lotteries: the size (大/小) and parity (单/双) of the first ball repeated
        // over the latest draws, two draws or more.
        server.route("config-issue-api/longDragon/queryLongDragonInfo") { call ->
            JsonArray().apply { streaks(state, call.int("pageSize", 20)).forEach { add(it) } }
        }

        // The omitted numbers of all lotteries: the numbers of the first ball not drawn for the longest.
        server.route("config-issue-api/missingBetting/queryMissingBettingInfoList") { call ->
            JsonArray().apply { omissions(state, call.int("pageSize", 20)).forEach { add(it) } }
        }

        // Expert plans (copy plan): the plan types and the plays (SSC balls, racing ranks) with plans, those
        // a lottery of the platform has on its board (a plan's numbers are picked there).
        server.route("config-api/expertPlan/queryPlatformExpertPlanPlayConfig") { _ ->
            JsonObject().apply {
                add("planTypes", JsonArray().apply { PLAN_TYPES.forEach { add(it.toString()) } })
                add("playIds", JsonArray().apply {
                    (RANK_PLAYS + BALL_PLAYS).filter { id -> state.games.values.any { findIn(plays(it), id) != null } }.forEach { add(it.toString()) }
                })
            }
        }

        // One page of the experts' plans for the issue on sale of the lottery the user last opened.
        server.route("lottery-api/expertPlan/queryPageExpertPlanItem") { call ->
            val playId = call.int("playId")
            val planType = call.int("planType", 5)
            val pageNo = call.int("pageNo", 1).coerceAtLeast(1)
            val pageSize = call.int("pageSize", 20).coerceAtLeast(1)
            page(expertPlans(state, call.user(), playId, planType), pageNo, pageSize)
        }

        // The recent issues of one expert's plan: what it predicted, what was drawn, hit (4), miss (3) or waiting (1).
        server.route("lottery-api/expertPlan/queryPageRecentHistory") { call ->
            val playId = call.int("playId")
            val planType = call.int("planType", 5)
            val expert = (call.long("id") % 100).toInt().coerceIn(0, EXPERTS.size - 1)
            val pageNo = call.int("pageNo", 1).coerceAtLeast(1)
            val pageSize = call.int("pageSize", 20).coerceAtLeast(1)
            page(planHistory(state, call.user(), playId, planType, expert), pageNo, pageSize)
        }
    }

    private fun recordRecent(state: BackendState, user: BackendState.User, lotteryId: Int) {
        user.recent.remove(lotteryId)
        user.recent.add(0, lotteryId)
    }

    /** The first ball of a draw as a number. */
    private fun firstBall(openNumber: String): Int? = openNumber.split(",").firstOrNull()?.trim()?.toIntOrNull()

    private fun bigSmallLimit(category: Int): Int = when (category) {
        2 -> 6      // 11选5: 06 and up are big
        3 -> 4      // dice: 4 and up
        4 -> 6      // racing: 06 and up
        5 -> 41     // keno
        else -> 5   // digits
    }

    /** The long-dragon rows: the longest streaks first (the long-dragon page and its tests read them). */
    fun streaks(state: BackendState, pageSize: Int): List<JsonObject> {
        val list = ArrayList<JsonObject>()
        state.games.values.forEach { g ->
            val id = g.num("id")?.toInt() ?: return@forEach
            val draws = DrawHistory.draws(state, id, 30)
            val balls = draws.mapNotNull { firstBall(it.openNumber) }
            if (balls.isEmpty()) return@forEach
            val limit = bigSmallLimit(category(g))
            val (current, left) = state.currentIssue(id)
            listOf(
                Triple("大小", { b: Int -> if (b >= limit) "大" else "小" }, listOf("大", "小")),
                Triple("单双", { b: Int -> if (b % 2 == 1) "单" else "双" }, listOf("单", "双"))
            ).forEach { (kind, label, options) ->
                val first = label(balls[0])
                val count = balls.takeWhile { label(it) == first }.size
                if (count >= 2) {
                    list.add(JsonObject().apply {
                        addProperty("lotteryId", id)
                        addProperty("lotteryName", g.str("name"))
                        addProperty("categoryId", category(g))
                        addProperty("playName", "第一球$kind")
                        addProperty("count", count)
                        addProperty("longDragonAwardItem", first)
                        addProperty("awardItem", options[0])
                        addProperty("awardItem2", options[1])
                        addProperty("number", options[0])
                        addProperty("number2", options[1])
                        addProperty("maxOdds", twoSidedOdds(g).toString())
                        addProperty("maxOdds2", twoSidedOdds(g).toString())
                        addProperty("playId", id * 100 + 1)
                        addProperty("typeId", id * 10)
                        addProperty("planId", id * 100 + 1)
                        addProperty("currentIssue", current)
                        addProperty("currentIssueAbbr", abbr(current))
                        addProperty("left", (left - sealSeconds(g)).coerceAtLeast(0))
                        addProperty("sealSeconds", sealSeconds(g))
                    })
                }
            }
        }
        return list.sortedByDescending { it.num("count")?.toInt() ?: 0 }.take(pageSize)
    }

    private fun omissions(state: BackendState, pageSize: Int): List<JsonObject> {
        val list = ArrayList<JsonObject>()
        state.games.values.forEach { g ->
            val id = g.num("id")?.toInt() ?: return@forEach
            val balls = DrawHistory.draws(state, id, 60).mapNotNull { firstBall(it.openNumber) }
            if (balls.isEmpty()) return@forEach
            val range = numberRange(category(g))
            val missing = range.associateWith { n -> balls.indexOf(n).let { if (it < 0) balls.size else it } }
            val coldest = missing.entries.sortedByDescending { it.value }
            val hottest = range.maxByOrNull { n -> balls.count { it == n } } ?: range.first
            val (current, left) = state.currentIssue(id)
            list.add(JsonObject().apply {
                addProperty("lotteryId", id)
                addProperty("lotteryName", g.str("name"))
                addProperty("categoryId", category(g))
                addProperty("playName", "第一球")
                addProperty("count", coldest[0].value)
                addProperty("number1", coldest[0].key.toString())
                addProperty("number2", coldest.getOrNull(1)?.key?.toString() ?: "")
                addProperty("number3", hottest.toString())
                val numberOdds = numberOdds(g).toString()
                addProperty("missingBettingNumberMaxOdds", numberOdds)
                addProperty("coldestNumberMaxOdds", numberOdds)
                addProperty("hottestNumberMaxOdds", numberOdds)
                addProperty("playId", id * 100 + 1)
                addProperty("typeId", id * 10)
                addProperty("planId", id * 100 + 1)
                addProperty("currentIssue", current)
                addProperty("currentIssueAbbr", abbr(current))
                addProperty("left", (left - sealSeconds(g)).coerceAtLeast(0))
                addProperty("sealSeconds", sealSeconds(g))
            })
        }
        return list.sortedByDescending { it.num("count")?.toInt() ?: 0 }.take(pageSize)
    }

    // ---- expert plans -------------------------------------------------------------------------------------

    private val PLAN_TYPES = listOf(5, 6, 7)
    /** 冠军..第十名 of the racing lotteries (3525, 3527, .. 3543). */
    private val RANK_PLAYS = (0 until 10).map { 3525 + it * 2 }
    /** 第一球..第五球 of the digit lotteries. */
    private val BALL_PLAYS = (11028..11032).toList()
    private val EXPERTS = listOf("稳赢大师", "追号达人", "冷热专家", "长龙猎手", "数据分析师", "幸运星")
    /** A plan runs over this many issues (the n of "k/n"). */
    private const val PLAN_ISSUES = 3

    /** The lottery a plan is for: the one the user last bet on if its board has the play, else the first that has. */
    private fun planLottery(state: BackendState, user: BackendState.User, playId: Int): Int {
        fun fits(id: Int) = findIn(plays(game(state, id)), playId) != null
        user.recent.firstOrNull { runCatching { fits(it) }.getOrDefault(false) }?.let { return it }
        return state.games.values.mapNotNull { it.num("id")?.toInt() }.firstOrNull { fits(it) }
            ?: throw ApiError(CODE_NO_LOTTERY, "暂无计划")
    }

    /** Position of the play's number in a draw (0-based). */
    private fun planPosition(playId: Int): Int = if (playId in RANK_PLAYS) (playId - 3525) / 2 else playId - 11028

    /** The numbers an expert predicts for an issue: planType distinct numbers, the same every time asked. */
    private fun prediction(lotteryId: Int, playId: Int, planType: Int, expert: Int, issue: String): List<Int> {
        val racing = playId in RANK_PLAYS
        val pool = (if (racing) (1..10) else (0..9)).toMutableList()
        val random = java.util.Random(listOf(lotteryId, playId, planType, expert, issue).hashCode().toLong())
        java.util.Collections.shuffle(pool, random)
        return pool.take(planType.coerceIn(1, pool.size)).sorted()
    }

    /** The experts' plans of a play ([planType] numbers each) for the issue on sale of the user's lottery of that play. */
    fun expertPlans(state: BackendState, user: BackendState.User, playId: Int, planType: Int): List<JsonObject> {
        val id = planLottery(state, user, playId)
        val current = state.currentIssue(id).first
        return EXPERTS.indices.map { e -> planJson(state, id, playId, planType, e, current, true) }
    }

    /** One expert's plan over the 20 issues before the one on sale, latest first. */
    fun planHistory(state: BackendState, user: BackendState.User, playId: Int, planType: Int, expert: Int): List<JsonObject> {
        val id = planLottery(state, user, playId)
        val period = period(game(state, id))
        var issue = state.currentIssue(id).first
        return (0 until 20).map {
            issue = previousIssue(issue, period)
            planJson(state, id, playId, planType, expert, issue, false)
        }
    }

    /** Whether the expert's prediction for [issue] holds the drawn number at the play's position (null: not drawn). */
    private fun hit(state: BackendState, lotteryId: Int, playId: Int, planType: Int, expert: Int, issue: String): Boolean? {
        val drawn = DrawHistory.numberOf(state, lotteryId, issue).split(",").getOrNull(planPosition(playId))
            ?.trim()?.toIntOrNull() ?: return null
        return drawn in prediction(lotteryId, playId, planType, expert, issue)
    }

    private fun planJson(state: BackendState, lotteryId: Int, playId: Int, planType: Int, expert: Int,
                         issue: String, withExpert: Boolean): JsonObject {
        val seq = issue.takeLast(4).toIntOrNull() ?: 0
        val sortOrder = seq % PLAN_ISSUES + 1
        val drawn = DrawHistory.numberOf(state, lotteryId, issue)
        val result = hit(state, lotteryId, playId, planType, expert, issue)
        return JsonObject().apply {
            addProperty("id", lotteryId * 100L + expert)
            addProperty("planNo", "P$lotteryId-$playId-$planType-$expert-${seq / PLAN_ISSUES}")
            addProperty("planItemNo", sortOrder.toString())
            addProperty("planType", planType)
            addProperty("playId", playId)
            addProperty("issueNo", issue)
            addProperty("predictOpenNumber", prediction(lotteryId, playId, planType, expert, issue).joinToString(","))
            addProperty("predictSortOrder", sortOrder)
            addProperty("predictIssueCount", PLAN_ISSUES)
            addProperty("planStatus", when (result) { null -> 1; true -> 4; false -> 3 })
            addProperty("openNumber", if (result == null) "" else drawn)
            // The expert's record over the 20 drawn issues before this one.
            val period = period(game(state, lotteryId))
            var past = issue
            var wins = 0; var count = 0
            for (i in 0 until 20) {
                past = previousIssue(past, period)
                val h = hit(state, lotteryId, playId, planType, expert, past) ?: continue
                count++; if (h) wins++
            }
            val rate = if (count == 0) 0 else wins * 100 / count
            // One unit staked on each of the plan's numbers; a hit pays 9.8 for digits, 9.8 for ranks.
            val profit = wins * 9.8 - count * planType
            if (withExpert) {
                addProperty("expertName", EXPERTS[expert])
                addProperty("expertTotalWinRate", rate)
                addProperty("expertTotalProfitAmount", Math.round(profit * 100) / 100.0)
                var streak = 0
                past = issue
                for (i in 0 until 20) {
                    past = previousIssue(past, period)
                    if (hit(state, lotteryId, playId, planType, expert, past) == true) streak++ else break
                }
                addProperty("totalLongDragonCount", streak)
            } else {
                addProperty("winRate", rate)
                addProperty("totalProfitAmount", Math.round(profit * 100) / 100.0)
            }
        }
    }

    /** A page of [all]: pageNo, totalPage and the records of the page. */
    private fun page(all: List<JsonObject>, pageNo: Int, pageSize: Int): JsonObject = JsonObject().apply {
        val totalPage = ((all.size + pageSize - 1) / pageSize).coerceAtLeast(1)
        addProperty("pageNo", pageNo)
        addProperty("totalPage", totalPage)
        add("records", JsonArray().apply { all.drop((pageNo - 1) * pageSize).take(pageSize).forEach { add(it) } })
    }

    const val CODE_NO_LOTTERY = 3001
    const val CODE_CLOSED = 3002
    const val CODE_ORDER = 3003
    const val CODE_BALANCE = 3004
}
