// Stand-in for the app's backend server (not ours, cannot be had): the calls of the reports (bet records and one order, the wallet log and its details, deposit / withdrawal / transfer records, game and profit reports, gifts, conversions, wash code), the agent centre (commission, members, share lines, opening accounts, agent top-ups) and the team data, computed from the orders, the cash records and the users' parent links.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object ReportRoutes : Routes {

    // ----- business types of the wallet log (the app's AccountChangeDetails names them too)

    const val BET = 101
    const val PRIZE = 102
    const val CANCEL_REFUND = 103
    const val RECHARGE = 201
    const val WITHDRAW = 202
    const val TRANSFER_IN = 203
    const val TRANSFER_OUT = 204
    const val AGENT_RECHARGE_IN = 205
    const val AGENT_RECHARGE_OUT = 206
    const val COMMISSION = 501
    const val WASH_CODE = 110

    private val TYPE_NAMES = linkedMapOf(
        BET to "投注", PRIZE to "派奖", CANCEL_REFUND to "撤单返还", WASH_CODE to "洗码",
        RECHARGE to "充值", WITHDRAW to "提现", TRANSFER_IN to "会员转入", TRANSFER_OUT to "会员转出",
        AGENT_RECHARGE_IN to "代理充值", AGENT_RECHARGE_OUT to "代充扣款", COMMISSION to "佣金"
    )
    private val GAME_TYPES = listOf(BET, PRIZE, CANCEL_REFUND, WASH_CODE)

    /** One change of a user's balance: when, of what kind, how much (signed), and the record it came from. */
    class Change(val userId: Long, val time: String, val type: Int, val amount: Double, val sourceId: Long, val sub: String = "") {
        var postBalance = 0.0
    }

    /** What this area keeps: its own changes and records, and the agent data. */
    class Data {
        var nextId = 900_000L
        fun id() = nextId++
        /** Balance changes made here (commission claims, agent top-ups), oldest first. */
        val changes = mutableListOf<Change>()
        /** Cancel time of each order cancelled here, by order id. */
        val cancelTimes = HashMap<String, String>()
        /** Commission claimed so far, by user id and proxy type. */
        val claimed = HashMap<String, Double>()
        /** Commission claims: user, proxy type, amount, time. */
        val claims = mutableListOf<JsonObject>()
        /** Agent top-ups: agent, member, amount, way, time. */
        val agentRecharges = mutableListOf<JsonObject>()
        /** Share lines by agent: id, name, the members who joined through it, its code. */
        val shareLines = HashMap<Long, MutableList<JsonObject>>()
        /** The time each account was made (register, agentRegister), by user id. */
        val registerTimes = HashMap<Long, String>()
        /** Third-party valid bets not washed yet, by user and platform code. */
        val unwashed = HashMap<Long, MutableMap<String, Double>>()
        /** Wash-code claims: user, platform, valid bet, rate, amount received, time; newest first. */
        val washes = mutableListOf<JsonObject>()
        /** Crown days by agent: the crowns of a day (crownNum), whether they were given out (isGiven), the day (createTime). */
        val crownDays = HashMap<Long, MutableList<JsonObject>>()
    }

    fun data(state: BackendState): Data = state.bag("report") { Data() }

    /** Commission rate on the team's settled bets. */
    private const val COMMISSION_RATE = 0.005
    private const val DAY = "yyyy-MM-dd"
    private val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern(DAY)
    private val SHORT_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

    // ----- helpers

    private fun money(v: Double) = Math.round(v * 100) / 100.0

    /** A time window of the request: date-only bounds cover whole days; bounds given the wrong way round are swapped. */
    private fun window(start: String, end: String): Pair<String, String> {
        var from = if (start.length == 10) "$start 00:00:00" else start.take(19)
        var to = if (end.length == 10) "$end 23:59:59" else end.take(19)
        if (from.isNotEmpty() && to.isNotEmpty() && from > to) {
            val s = if (end.length == 10) "$end 00:00:00" else to.take(10) + " 00:00:00"
            val e = if (start.length == 10) "$start 23:59:59" else from.take(10) + " 23:59:59"
            from = s; to = e
        }
        return from to to
    }

    private fun inWindow(time: String, w: Pair<String, String>) =
        (w.first.isEmpty() || time >= w.first) && (w.second.isEmpty() || time <= w.second)

    private fun today(state: BackendState): LocalDate = LocalDateTime.now(state.zone).toLocalDate()

    private fun dayWindow(day: LocalDate) = day.format(DAY_FORMAT) + " 00:00:00" to day.format(DAY_FORMAT) + " 23:59:59"

    /** The days a month statistic covers: the month asked for and the 30 days before it, up to today. */
    private fun statDays(state: BackendState, month: String): List<LocalDate> {
        val first = runCatching { LocalDate.parse("$month-01") }.getOrElse { today(state).withDayOfMonth(1) }
        val last = minOf(first.plusMonths(1).minusDays(1), today(state))
        val days = mutableListOf<LocalDate>()
        var d = first.minusDays(30)
        while (!d.isAfter(last)) { days.add(d); d = d.plusDays(1) }
        return days
    }

    private fun page(call: Call, records: List<JsonElement>) = call.page(records)

    private fun orders(state: BackendState, userId: Long) = GameRoutes.orders(state).filter { it.userId == userId }

    private fun gameName(state: BackendState, id: Int) = state.games[id]?.str("name") ?: ""

    /** The shown state of an order: 10 not drawn, 17 won, 12 lost, 14 cancelled (a chased issue's: 11 chasing, 18 won, 13 lost). */
    private fun showStatus(state: BackendState, o: GameRoutes.Order) = chased(state, o).let { c ->
        when (o.status) { 0 -> if (c) 11 else 10; 1 -> if (c) 18 else 17; 2 -> if (c) 13 else 12; 4 -> 14; else -> 19 }
    }

    /** The order's state as the app's rows and details read it: 1 not drawn, 2 cancelled, 3 lost, 4 won (盈亏 shows for 3 and 4). */
    private fun orderStatus(o: GameRoutes.Order) = when (o.status) { 0 -> 1; 1 -> 4; 2 -> 3; else -> 2 }

    private fun chased(state: BackendState, o: GameRoutes.Order) = GameRoutes.chases(state).any { o in it.orders }

    /** Whether the order's issue is still open for cancelling (not yet drawn). */
    private fun cancellable(state: BackendState, o: GameRoutes.Order) = o.status == 0 && o.issueNo >= state.currentIssue(o.lotteryId).first

    /** The app's order state filter: <= 0 all, 1 not drawn, 2 drawn, 3 lost, 4 cancelled, 5 won. */
    private fun statusFilter(code: Int, o: GameRoutes.Order) = when (code) {
        1 -> o.status == 0
        2 -> o.status == 1 || o.status == 2
        3 -> o.status == 2
        4 -> o.status == 4
        5 -> o.status == 1
        else -> true
    }

    private fun settled(o: GameRoutes.Order) = o.status == 1 || o.status == 2

    private fun profit(o: GameRoutes.Order) = if (settled(o)) o.winAmount - o.amount else 0.0

    private fun sorted(list: List<GameRoutes.Order>, sortType: Int, sortField: Int): List<GameRoutes.Order> {
        val byField = when (sortField) {
            1 -> list.sortedBy { it.amount }
            2 -> list.sortedBy { it.winAmount }
            else -> list.sortedBy { it.createTime }
        }
        return if (sortType == 2) byField else byField.reversed()
    }

    private fun orderRow(state: BackendState, o: GameRoutes.Order) = JsonObject().apply {
        addProperty("id", o.orderId.toLongOrNull() ?: 0)
        addProperty("orderType", if (chased(state, o)) 1 else 0)
        addProperty("lotteryId", o.lotteryId)
        addProperty("lotteryName", gameName(state, o.lotteryId))
        addProperty("issueNo", o.issueNo)
        addProperty("plateType", state.games[o.lotteryId]?.num("plateType")?.toInt() ?: 0)
        addProperty("fullName", o.lines.firstOrNull()?.item?.str("fullName") ?: "")
        addProperty("awardItems", o.lines.joinToString("|") { it.awardItems })
        addProperty("orderAmount", money(o.amount))
        addProperty("winAmount", money(o.winAmount))
        addProperty("profit", money(profit(o)))
        addProperty("orderStatus", orderStatus(o))
        addProperty("orderShowStatus", showStatus(state, o))
        addProperty("createTime", o.createTime)
    }

    /** Bets, wins and profit of a selection of orders, as the order lists carry them. */
    private fun orderTotals(target: JsonObject, selected: List<GameRoutes.Order>, balance: Double) = target.apply {
        addProperty("totalBetAmount", money(selected.filter { it.status != 4 }.sumOf { it.amount }))
        addProperty("validBetAmount", money(selected.filter(::settled).sumOf { it.amount }))
        addProperty("winAmount", money(selected.sumOf { it.winAmount }))
        addProperty("profitAmount", money(selected.sumOf(::profit)))
        addProperty("unopenAmount", money(selected.filter { it.status == 0 }.sumOf { it.amount }))
        addProperty("unwinAmount", money(selected.filter { it.status == 2 }.sumOf { it.amount }))
        addProperty("cancelledAmount", money(selected.filter { it.status == 4 }.sumOf { it.amount }))
        addProperty("rebateAmount", 0.0)
        addProperty("walletBalance", money(balance))
    }

    private fun findOrder(state: BackendState, id: Long): GameRoutes.Order =
        GameRoutes.orders(state).firstOrNull { it.orderId.toLongOrNull() == id } ?: throw ApiError(CODE_NOT_FOUND, "订单不存在")

    /** The members under [userId] (its children, their children, ...). */
    fun team(state: BackendState, userId: Long): List<BackendState.User> {
        val result = mutableListOf<BackendState.User>()
        var level = listOf(userId)
        while (level.isNotEmpty()) {
            val next = state.users.values.filter { u -> u.profile.num("parentId")?.toLong() in level && u.userId !in result.map { it.userId } }
            result.addAll(next)
            level = next.map { it.userId }
        }
        return result
    }

    private fun children(state: BackendState, userId: Long) = state.users.values.filter { it.profile.num("parentId")?.toLong() == userId }

    // ----- the wallet log, from the orders, the cash records and this area's changes

    /** Every balance change of [user], oldest first, each with the balance after it. */
    fun changes(state: BackendState, user: BackendState.User): List<Change> {
        GameRoutes.settleDue(state)
        val d = data(state)
        val list = mutableListOf<Change>()
        orders(state, user.userId).forEach { o ->
            val id = o.orderId.toLongOrNull() ?: 0
            list.add(Change(user.userId, o.createTime, BET, -o.amount, id, gameName(state, o.lotteryId)))
            if (o.status == 1) list.add(Change(user.userId, o.createTime, PRIZE, o.winAmount, id, gameName(state, o.lotteryId)))
            if (o.status == 4) list.add(Change(user.userId, d.cancelTimes[o.orderId] ?: o.createTime, CANCEL_REFUND, o.amount, id, gameName(state, o.lotteryId)))
        }
        CashRoutes.rechargeOrders(state, user.userId).filter { it.num("status")?.toInt() == 1 }.forEach {
            list.add(Change(user.userId, it.str("createTime"), RECHARGE, it.num("amount")?.toDouble() ?: 0.0, it.num("originId")?.toLong() ?: 0, it.str("payTypeName")))
        }
        CashRoutes.withdrawOrders(state, user.userId).filter { it.num("status")?.toInt() != CashRoutes.WITHDRAW_FAILED }.forEach {
            list.add(Change(user.userId, it.str("createTime"), WITHDRAW, -(it.num("amount")?.toDouble() ?: 0.0), it.num("originId")?.toLong() ?: 0, it.str("payTypeName")))
        }
        CashRoutes.transfers(state, user.userId).forEach {
            val out = it.num("direction")?.toInt() == 1
            val amount = it.num("amount")?.toDouble() ?: 0.0
            list.add(Change(user.userId, it.str("createTime"), if (out) TRANSFER_OUT else TRANSFER_IN, if (out) -amount else amount, it.num("id")?.toLong() ?: 0, it.str("otherUserName")))
        }
        list.addAll(d.changes.filter { it.userId == user.userId })
        list.sortBy { it.time }
        var balance = user.balance
        for (c in list.asReversed()) {
            c.postBalance = money(balance)
            balance -= c.amount
        }
        return list
    }

    private fun changeRow(c: Change) = JsonObject().apply {
        addProperty("id", c.sourceId)
        addProperty("userId", c.userId.toString())
        addProperty("businessType", c.type.toString())
        addProperty("businessTypeName", TYPE_NAMES[c.type] ?: "")
        addProperty("businessSubTypeName", c.sub)
        addProperty("transactionAmount", money(c.amount))
        addProperty("postBalance", money(c.postBalance))
        addProperty("createTime", c.time)
    }

    private fun sortedChanges(list: List<Change>, field: String, order: String): List<Change> {
        val asc = when (field) {
            "transactionAmount" -> list.sortedBy { it.amount }
            "postBalance" -> list.sortedBy { it.postBalance }
            else -> list.sortedBy { it.time }
        }
        return if (order == "asc") asc else asc.reversed()
    }

    private fun totals(list: List<Change>) = JsonObject().apply {
        fun sum(vararg types: Int) = money(list.filter { it.type in types }.sumOf { it.amount }) + 0.0
        addProperty("betTotalAmount", 0.0 - sum(BET))
        addProperty("winTotalAmount", sum(PRIZE))
        addProperty("rechargeTotalAmount", sum(RECHARGE, AGENT_RECHARGE_IN))
        addProperty("withdrawTotalAmount", 0.0 - sum(WITHDRAW))
        addProperty("cancelledOrderAmount", sum(CANCEL_REFUND))
        addProperty("cashgiftTotalAmount", 0.0)
        addProperty("rebateTotalAmount", sum(COMMISSION))
        addProperty("thirdRebateTotalAmount", sum(WASH_CODE))
        addProperty("transferInAmount", sum(TRANSFER_IN))
        addProperty("transferOutAmount", 0.0 - sum(TRANSFER_OUT, AGENT_RECHARGE_OUT))
        addProperty("balanceTransferInAmount", 0.0)
        addProperty("balanceTransferOutAmount", 0.0)
    }

    private fun businessTypes() = JsonArray().apply {
        fun group(code: String, types: List<Int>) = JsonObject().apply {
            addProperty("code", code)
            add("walletLogTypeList", JsonArray().apply {
                types.forEach { t -> add(JsonObject().apply { addProperty("businessType", t.toString()); addProperty("businessTypeName", TYPE_NAMES[t]) }) }
            })
        }
        add(group("game", GAME_TYPES))
        add(group("fund", TYPE_NAMES.keys.filter { it !in GAME_TYPES }))
    }

    // ----- commission of an agent

    /**
     * Commission a member's settled bets in the window earn its agent chain (direct parent only); of the red-envelope
     * agent ([type] 2), the red envelopes the members sent in the window.
     */
    private fun commissionOf(state: BackendState, agent: BackendState.User, w: Pair<String, String>, type: Int = 0): Double =
        money(children(state, agent.userId).sumOf { child ->
            val team = listOf(child) + team(state, child.userId)
            team.sumOf { m -> if (type == 2) hbSent(state, m, w) else orders(state, m.userId).filter { settled(it) && inWindow(it.createTime, w) }.sumOf { it.amount } }
        } * COMMISSION_RATE)

    private fun hbSent(state: BackendState, member: BackendState.User, w: Pair<String, String>) = SocialRoutes.data(state).hbEnvelopes.values
        .filter { it.sender.userId == member.userId && inWindow(state.formatTime(it.time), w) }.sumOf { it.amount }

    private fun claimKey(userId: Long, type: Int) = "$userId/$type"

    private fun receivable(state: BackendState, user: BackendState.User, type: Int): Double {
        if (type != 0 && type != 2) return 0.0 // no third-party game bets are kept here
        val earned = commissionOf(state, user, "" to "", type)
        return money((earned - (data(state).claimed[claimKey(user.userId, type)] ?: 0.0)).coerceAtLeast(0.0))
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    // ----- routes

    override fun register(server: BackendServer) {
        val state = server.state
        seed(state)
        registerOrders(server, state)
        registerWalletLog(server, state)
        registerRecords(server, state)
        registerReports(server, state)
        registerAgent(server, state)
        registerTeam(server, state)
    }

    // ----- this area's seed: past orders of the seeded users (the records and reports read them)

    /**
     * Seeds orders placed before the server started: [SEED_ORDERS] rows (user, lottery, minutes ago, amount, state
     * 0 waiting on the next issue / 1 won / 2 lost, win amount); and shows the team data to users who have members.
     */
    private fun seed(state: BackendState) {
        val now = state.now()
        // The records' "today" is the platform's day: an order is kept in it however soon after midnight the server starts.
        val dayStart = Instant.ofEpochMilli(now).atZone(state.zone).toLocalDate().atStartOfDay(state.zone).toInstant().toEpochMilli()
        SEED_ORDERS.forEachIndexed { i, row ->
            val (userId, lotteryId, minutes) = Triple(row[0].toLong(), row[1].toInt(), row[2].toLong())
            if (state.users[userId] == null || state.games[lotteryId] == null) return@forEachIndexed
            val time = maxOf(now - minutes * 60_000, dayStart + i)
            val status = row[4].toInt()
            val (current, _) = state.currentIssue(lotteryId)
            val issue = if (status == 0) (current.toLong() + 1).toString() else current.take(8) + "0001"
            val line = GameRoutes.Line(JsonObject().apply {
                addProperty("lotteryId", lotteryId)
                addProperty("issueNo", issue)
                addProperty("threeLevelPlayId", 0)
                addProperty("awardItems", "1,2,3")
                addProperty("fullName", "定位胆")
                addProperty("playName", "定位胆")
                addProperty("orderAmount", row[3])
                addProperty("betCount", 3)
                addProperty("betTimes", 1)
                addProperty("unit", 1.0)
            })
            line.winAmount = row[5]
            val order = GameRoutes.Order((time * 10 + i).toString(), "G$time", userId, lotteryId, issue, listOf(line), state.formatTime(time), "")
            order.status = status
            if (status != 0) order.openNumber = "1,2,3,4,5"
            GameRoutes.orders(state).add(order)
        }
        SEED_THIRD_BETS.forEach { (userId, code, bet) ->
            if (state.users[userId] != null) data(state).unwashed.getOrPut(userId) { mutableMapOf() }[code] = bet
        }
        SEED_CROWNS.forEach { (userId, daysAgo, crowns, given) ->
            if (state.users[userId] != null) data(state).crownDays.getOrPut(userId) { mutableListOf() }.add(JsonObject().apply {
                addProperty("crownNum", crowns)
                addProperty("isGiven", given == 1L)
                addProperty("createTime", today(state).minusDays(daysAgo).format(DAY_FORMAT) + " 00:00:00")
            })
        }
        state.users.values.filter { u -> state.users.values.any { it.profile.num("parentId")?.toLong() == u.userId } }
            .forEach { if (!it.profile.has("isUserTeamDataShow")) it.profile.addProperty("isUserTeamDataShow", 1) }
    }

    /** user, lottery, minutes ago, amount, state (0 waiting, 1 won, 2 lost), win amount. */
    private val SEED_ORDERS = listOf(
        doubleArrayOf(10001.0, 1.0, 90.0, 30.0, 2.0, 0.0),
        doubleArrayOf(10001.0, 2.0, 60.0, 20.0, 1.0, 39.6),
        doubleArrayOf(10001.0, 4.0, 5.0, 12.0, 0.0, 0.0),
        doubleArrayOf(10002.0, 1.0, 80.0, 50.0, 2.0, 0.0),
        doubleArrayOf(10002.0, 3.0, 40.0, 10.0, 1.0, 19.5)
    )

    /** Third-party valid bets of the seeded users not washed yet: user, platform code, amount. */
    private val SEED_THIRD_BETS = listOf(Triple(10001L, "AGDZ", 500.0), Triple(10001L, "LEQP", 200.0))

    /** Crown days of the seeded agents: user, days ago, crowns of that day, given out (1) or not (0). */
    private val SEED_CROWNS = listOf(longArrayOf(10001, 1, 2, 0), longArrayOf(10001, 3, 1, 1))

    /** Wash-code rate (percent of the valid bets) of each third-party platform. */
    private val WASH_RATES = mapOf("AGDZ" to 0.8, "MGDZ" to 0.8, "LEQP" to 0.5)

    private fun thirdGameName(state: BackendState, code: String) = state.seed.array("thirdGames")
        .flatMap { it.asJsonObject.array("games") }.map { it.asJsonObject }.firstOrNull { it.str("code") == code }?.str("name") ?: code

    private fun registerOrders(server: BackendServer, state: BackendState) {
        // The user's orders (of one lottery and state when asked) in the window, one page, with the totals of the selection.
        server.route("lottery-api/order/queryPageOrder") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val w = window(call.str("startTime"), call.str("endTime"))
            val lotteryId = call.int("lotteryId")
            val code = call.int("orderStatus", -1)
            val selected = orders(state, user.userId).filter {
                (lotteryId == 0 || it.lotteryId == lotteryId) && statusFilter(code, it) && inWindow(it.createTime, w)
            }
            val rows = sorted(selected, call.int("sortType", 1), call.int("sortField", 3)).map { orderRow(state, it) }
            orderTotals(JsonObject(), selected, user.balance).apply { add("pageRecords", page(call, rows)) }
        }
        // The cancelled orders in the window.
        server.route("lottery-api/order/queryPageCancelledOrder") { call ->
            val user = call.user()
            val w = window(call.str("startTime"), call.str("endTime"))
            val lotteryId = call.int("lotteryId")
            val selected = orders(state, user.userId).filter { it.status == 4 && (lotteryId == 0 || it.lotteryId == lotteryId) && inWindow(it.createTime, w) }
            val rows = sorted(selected, call.int("sortType", 1), call.int("sortField", 3)).map { orderRow(state, it) }
            JsonObject().apply {
                addProperty("cancelledAmount", money(selected.sumOf { it.amount }))
                addProperty("walletBalance", money(user.balance))
                add("pageRecords", page(call, rows))
            }
        }
        // The user's chase plans of the lottery (0: all) placed in the window, newest first, with the totals of their orders.
        fun chases(user: BackendState.User, lotteryId: Int, w: Pair<String, String>) = GameRoutes.chases(state)
            .filter { it.userId == user.userId && (lotteryId == 0 || it.lotteryId == lotteryId) && inWindow(it.createTime, w) }.reversed()
        fun chaseOf(user: BackendState.User, id: Long) = GameRoutes.chases(state).firstOrNull { it.id.toLong() == id && it.userId == user.userId }
            ?: throw ApiError(CODE_NOT_FOUND, "追号订单不存在")
        fun chasing(c: GameRoutes.Chase) = if (c.orders.any { it.status == 0 }) 0 else 1
        server.route("lottery-api/order/queryPageChaseOrder") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val selected = chases(user, call.int("lotteryId"), window(call.str("startTime"), call.str("endTime")))
            val rows = selected.map { c ->
                JsonObject().apply {
                    addProperty("id", c.id)
                    addProperty("lotteryName", gameName(state, c.lotteryId))
                    addProperty("startIssueNoAbbr", c.orders.first().issueNo.drop(8))
                    addProperty("fullName", c.orders.first().lines.firstOrNull()?.item?.str("fullName") ?: "")
                    addProperty("totalOrderAmount", money(c.orders.sumOf { it.amount }))
                    addProperty("orderStatus", chasing(c))
                    addProperty("settledIssueCount", c.orders.count(::settled))
                    addProperty("chaseIssueCount", c.orders.size)
                    addProperty("createTime", c.createTime)
                }
            }
            orderTotals(JsonObject(), selected.flatMap { it.orders }, user.balance).apply { add("pageOrders", page(call, rows)) }
        }
        // One chase plan: its totals and each issue's order (11: an issue still to come, which may be cancelled).
        server.route("lottery-api/order/getChaseOrderDetail") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val c = chaseOf(user, call.long("chaseOrderId"))
            fun sum(filter: (GameRoutes.Order) -> Boolean) = money(c.orders.filter(filter).sumOf { it.amount })
            JsonObject().apply {
                addProperty("id", c.id)
                addProperty("lotteryName", gameName(state, c.lotteryId))
                addProperty("fullName", c.orders.first().lines.firstOrNull()?.item?.str("fullName") ?: "")
                addProperty("betNumber", c.orders.first().lines.joinToString("|") { it.awardItems })
                addProperty("createTime", c.createTime)
                addProperty("orderGroupNo", c.orders.first().groupNo)
                addProperty("clientType", 1)
                addProperty("chaseStatus", chasing(c))
                addProperty("totalOrderAmount", sum { true })
                addProperty("totalProfit", money(c.orders.sumOf(::profit)))
                addProperty("totalRebateAmount", 0.0)
                addProperty("totalWinningAmount", money(c.orders.sumOf { it.winAmount }))
                addProperty("settledTotalOrderAmount", sum(::settled))
                addProperty("notSettledTotalOrderAmount", sum { it.status == 0 })
                addProperty("cancelledTotalOrderAmount", sum { it.status == 4 })
                addProperty("isStopChaseWhenWinning", 0)
                addProperty("settledIssueCount", c.orders.count(::settled))
                addProperty("chaseIssueCount", c.orders.size)
                add("chaseOrderItems", JsonArray().apply {
                    c.orders.forEach { o ->
                        add(JsonObject().apply {
                            addProperty("id", o.orderId.toLongOrNull() ?: 0)
                            addProperty("issueNo", o.issueNo)
                            addProperty("awardItems", o.lines.joinToString("|") { it.awardItems })
                            addProperty("orderAmount", money(o.amount))
                            addProperty("profit", money(profit(o)))
                            addProperty("orderShowStatus", showStatus(state, o))
                        })
                    }
                })
            }
        }
        // Cancels the chosen issues of a chase that are not drawn yet: their amounts go back to the balance.
        server.route("lottery-api/order/batchCancelOrder") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val c = chaseOf(user, call.long("chaseOrderId"))
            val ids = call.body.array("orderIds").map { it.asLong }
            val chosen = c.orders.filter { it.orderId.toLongOrNull() in ids }
            if (chosen.isEmpty() || chosen.size < ids.size) throw ApiError(CODE_NOT_FOUND, "订单不存在")
            if (chosen.any { !cancellable(state, it) }) throw ApiError(CODE_REFUSED, "该订单已开奖或已撤单，不能撤单")
            chosen.forEach { o ->
                o.status = 4
                user.balance = money(user.balance + o.amount)
                user.unsettledAmount = money((user.unsettledAmount - o.amount).coerceAtLeast(0.0))
                data(state).cancelTimes[o.orderId] = state.formatTime(state.now())
            }
            JsonObject().apply { addProperty("userBalance", money(user.balance)) }
        }
        // Daily profit, chase profit and cancelled amount of the user's orders in the window ("yyyyMMdd" days).
        server.route("lottery-api/order/queryOrderSummary") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val w = window(call.str("startTime"), call.str("endTime"))
            val byDay = orders(state, user.userId).filter { inWindow(it.createTime, w) }.groupBy { it.createTime.take(10) }
            JsonArray().apply {
                byDay.toSortedMap().forEach { (day, list) ->
                    add(JsonObject().apply {
                        addProperty("statTime", day.replace("-", ""))
                        addProperty("todayProfitAmount", money(list.sumOf(::profit)))
                        addProperty("todayChaseProfitAmount", 0.0)
                        addProperty("todayCancelMoney", money(list.filter { it.status == 4 }.sumOf { it.amount }))
                    })
                }
            }
        }
        // One order: the user's own, or (from the chat room) any user's order shared there.
        server.route("lottery-api/order/getOrderDetail") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val o = findOrder(state, call.long("orderId"))
            val owner = call.long("userId")
            if (o.userId != user.userId && (owner == 0L || owner != o.userId)) throw ApiError(CODE_NOT_FOUND, "订单不存在")
            val line = o.lines.firstOrNull()
            val game = state.games[o.lotteryId]
            orderRow(state, o).apply {
                addProperty("orderId", o.orderId)
                addProperty("orderNo", o.orderId)
                addProperty("orderGroupNo", o.groupNo)
                addProperty("categoryId", game?.num("categoryId")?.toInt() ?: 0)
                addProperty("playId", line?.playId ?: 0)
                addProperty("playName", line?.item?.str("playName") ?: "")
                addProperty("betNumber", o.lines.joinToString("|") { it.awardItems })
                addProperty("openNumber", o.openNumber)
                addProperty("winLevel", "")
                addProperty("winOddsLevel", "")
                addProperty("isFloatOddsEnabled", 0)
                addProperty("rebateRate", 0.0)
                addProperty("rebateAmount", 0.0)
                addProperty("clientType", 1)
                addProperty("unitPrice", line?.unit ?: 1.0)
                addProperty("betCount", o.lines.sumOf { it.item.num("betCount")?.toInt() ?: 0 })
                addProperty("betTimes", line?.betTimes ?: 1)
                addProperty("isAllowCancel", if (cancellable(state, o) && o.userId == user.userId) 1 else 0)
                addProperty("isStopChaseWhenWinning", 0)
                addProperty("isStopChaseWhenJumping", 0)
                // A chased issue's place in its chase (from 1) and the chase's issue count; 0 for an order not chased.
                val chase = GameRoutes.chases(state).firstOrNull { o in it.orders }
                addProperty("chaseSortOrder", (chase?.orders?.indexOf(o) ?: -1) + 1)
                addProperty("chaseIssueCount", chase?.orders?.size ?: 0)
                addProperty("followStatus", if (cancellable(state, o)) 1 else 0)
            }
        }
        // Cancels a waiting order of an issue not yet drawn: the amount goes back to the balance.
        server.route("lottery-api/order/cancelOrder") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val o = findOrder(state, call.long("orderId"))
            if (o.userId != user.userId) throw ApiError(CODE_NOT_FOUND, "订单不存在")
            if (!cancellable(state, o)) throw ApiError(CODE_REFUSED, "该订单已开奖或已撤单，不能撤单")
            o.status = 4
            user.balance = money(user.balance + o.amount)
            user.unsettledAmount = money((user.unsettledAmount - o.amount).coerceAtLeast(0.0))
            data(state).cancelTimes[o.orderId] = state.formatTime(state.now())
            JsonObject().apply { addProperty("userBalance", money(user.balance)) }
        }
        // Places the same lines again on the lottery's issue on sale; the balance must cover them.
        server.route("lottery-order-api/order/addOrderAgain/v2") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val o = findOrder(state, call.long("orderId"))
            if (o.userId != user.userId) throw ApiError(CODE_NOT_FOUND, "订单不存在")
            val game = state.games[o.lotteryId] ?: throw ApiError(CODE_NOT_FOUND, "彩种不存在")
            if ((game.num("isBetEnabled")?.toInt() ?: 1) == 0) throw ApiError(CODE_REFUSED, "该彩种已暂停销售")
            val (issue, left) = state.currentIssue(o.lotteryId)
            if (left <= (game.num("sealSeconds")?.toLong() ?: 5L)) throw ApiError(CODE_REFUSED, "第${issue}期已封盘，请投注下一期")
            if (o.amount > user.balance) throw ApiError(CODE_REFUSED, "余额不足")
            user.balance = money(user.balance - o.amount)
            user.unsettledAmount = money(user.unsettledAmount + o.amount)
            val lines = o.lines.map { line -> GameRoutes.Line(line.item.deepCopy().apply { addProperty("issueNo", issue) }) }
            val again = GameRoutes.Order((state.now() * 10 + GameRoutes.orders(state).size % 10).toString(), "G" + state.now(),
                user.userId, o.lotteryId, issue, lines, state.formatTime(state.now()), "")
            GameRoutes.orders(state).add(again)
            JsonObject().apply {
                addProperty("orderId", again.orderId)
                addProperty("userBalance", money(user.balance))
            }
        }
    }

    private fun registerWalletLog(server: BackendServer, state: BackendState) {
        server.route("lottery-api/walletLog/queryAllBusinessType") { call -> call.user(); businessTypes() }
        // The user's balance changes of one kind ("" = all) in the window, sorted as asked.
        server.route("lottery-api/walletLog/queryPageWalletLog") { call ->
            val user = call.user()
            val w = window(call.str("startTime"), call.str("endTime"))
            val type = call.str("businessType")
            val list = changes(state, user).filter { inWindow(it.time, w) && (type.isEmpty() || it.type.toString() == type) }
            page(call, sortedChanges(list, call.str("sortField"), call.str("sortOrder")).map(::changeRow))
        }
        server.route("lottery-api/walletLog/queryWalletLogSummary") { call ->
            val user = call.user()
            val w = window(call.str("startTime"), call.str("endTime"))
            totals(changes(state, user).filter { inWindow(it.time, w) })
        }
    }

    private fun registerRecords(server: BackendServer, state: BackendState) {
        // Deposits (type 1) and withdrawals (type 2) of the user in the window (type 0 both), as the cash area keeps them.
        server.route("lottery-api/payment/queryPageRechargeWithdrawalLog") { call ->
            val user = call.user()
            val w = window(call.str("startTime"), call.str("endTime"))
            val type = call.int("type")
            val list = (if (type == 2) emptyList() else CashRoutes.rechargeOrders(state, user.userId)) +
                (if (type == 1) emptyList() else CashRoutes.withdrawOrders(state, user.userId))
            val inRange = list.filter { inWindow(it.str("createTime"), w) }
            val asc = when (call.str("sortField")) {
                "amount" -> inRange.sortedBy { it.num("amount")?.toDouble() ?: 0.0 }
                "status" -> inRange.sortedBy { it.num("status")?.toInt() ?: 0 }
                else -> inRange.sortedBy { it.str("createTime") }
            }
            page(call, if (call.str("sortOrder") == "asc") asc else asc.reversed())
        }
        server.route("lottery-api/payment/queryRechargeWithdrawalSummary") { call ->
            val user = call.user()
            val w = window(call.str("startTime"), call.str("endTime"))
            fun sum(list: List<JsonObject>, success: Int?) =
                money(list.filter { inWindow(it.str("createTime"), w) && (success == null || it.num("status")?.toInt() == success) }.sumOf { it.num("amount")?.toDouble() ?: 0.0 })
            val recharges = CashRoutes.rechargeOrders(state, user.userId)
            val withdraws = CashRoutes.withdrawOrders(state, user.userId)
            JsonObject().apply {
                addProperty("totalRechargeAmount", sum(recharges, null))
                addProperty("successRechargeAmount", sum(recharges, 1))
                addProperty("totalWithdrawAmount", sum(withdraws, null))
                addProperty("successWithdrawAmount", sum(withdraws, CashRoutes.WITHDRAW_DONE))
            }
        }
        server.route("lottery-api/recharge/getRechargeRecordDetail") { call ->
            val user = call.user()
            val r = CashRoutes.rechargeOrders(state, user.userId).firstOrNull { it.num("originId")?.toLong() == call.long("id") }
                ?: throw ApiError(CODE_NOT_FOUND, "记录不存在")
            JsonObject().apply {
                addProperty("paymentType", r.num("paymentType")?.toInt() ?: 0)
                addProperty("paymentName", r.str("payTypeName"))
                addProperty("status", r.num("status")?.toInt() ?: 0)
                addProperty("clientOrderNo", r.str("dealOrderNo").ifEmpty { "CZ" + r.str("originId") })
                addProperty("clientType", 1)
                addProperty("createTime", r.str("createTime"))
                // A deposit is taken in when it is made; a settled one (paid 1, failed 0) was settled then too.
                addProperty("receiveTime", r.str("createTime"))
                addProperty("finishTime", if (r.num("status")?.toInt() in setOf(0, 1)) r.str("createTime") else "")
                addProperty("rechargeAmount", r.num("amount")?.toDouble() ?: 0.0)
                addProperty("serviceFee", 0.0)
                addProperty("serviceFeeRate", 0.0)
                addProperty("giveAmount", 0.0)
                addProperty("postscript", r.str("remark"))
                addProperty("remark", r.str("remark"))
            }
        }
        server.route("lottery-api/withdraw/getWithdrawRecordDetail") { call ->
            val user = call.user()
            val r = CashRoutes.withdrawOrders(state, user.userId).firstOrNull { it.num("originId")?.toLong() == call.long("id") }
                ?: throw ApiError(CODE_NOT_FOUND, "记录不存在")
            JsonObject().apply {
                addProperty("transactionNo", r.str("dealOrderNo").ifEmpty { "TX" + r.str("originId") })
                // The detail page reads its own steps: -2 started, 1 paid out, 0 failed.
                addProperty("status", when (r.num("status")?.toInt()) { CashRoutes.WITHDRAW_DONE -> 1; CashRoutes.WITHDRAW_FAILED -> 0; else -> -2 })
                addProperty("clientType", 1)
                addProperty("createTime", r.str("createTime"))
                addProperty("amount", r.num("amount")?.toDouble() ?: 0.0)
                addProperty("serviceFee", 0.0)
                addProperty("withdrawWay", r.num("withdrawWay")?.toInt() ?: 0)
                addProperty("withdrawWayName", r.str("payTypeName"))
                // the account paid out to, as the detail shows it by way
                r.obj("account").let { a ->
                    addProperty("cardNo", a.str("bankCardNo"))
                    addProperty("alipayAccount", a.str("alipayAccount"))
                    addProperty("virtualAddress", a.str("virtualAddress"))
                    addProperty("usdtAddress", a.str("usdtAddress"))
                }
                addProperty("remark", r.str("remark"))
            }
        }
        // Member transfers of the user in the window: 0 all, 1 sent, -1 received.
        server.route("lottery-api/transferRecord/queryPageTransferRecord") { call ->
            val user = call.user()
            val w = window(call.str("startDay"), call.str("endDay"))
            val type = call.int("type")
            val all = CashRoutes.transfers(state, user.userId).filter { inWindow(it.str("createTime"), w) }
            val selected = all.filter { t -> val out = t.num("direction")?.toInt() == 1; type == 0 || (type == 1 && out) || (type == -1 && !out) }
            val rows = selected.map { t ->
                JsonObject().apply {
                    addProperty("id", t.num("id")?.toLong() ?: 0)
                    addProperty("type", if (t.num("direction")?.toInt() == 1) 1 else -1)
                    addProperty("userName", t.str("transferUserName"))
                    addProperty("receivingUserName", t.str("receiveUserName"))
                    addProperty("transferAmount", t.num("amount")?.toDouble() ?: 0.0)
                    addProperty("transferTime", t.str("createTime"))
                    addProperty("status", t.num("status")?.toInt() ?: 1)
                }
            }
            page(call, rows).apply { transferSums(this, all) }
        }
        server.route("lottery-api/transferRecord/queryTransferRecordSummary") { call ->
            val user = call.user()
            val w = window(call.str("startDay"), call.str("endDay"))
            transferSums(JsonObject(), CashRoutes.transfers(state, user.userId).filter { inWindow(it.str("createTime"), w) })
        }
        server.route("lottery-api/transferRecord/getTransferRecordDetail") { call ->
            val user = call.user()
            val t = CashRoutes.transfers(state, user.userId).firstOrNull { it.num("id")?.toLong() == call.long("id") }
                ?: throw ApiError(CODE_NOT_FOUND, "记录不存在")
            JsonObject().apply {
                addProperty("orderNo", t.str("orderNo"))
                addProperty("createTime", t.str("createTime"))
                addProperty("handleTime", t.str("createTime"))
                addProperty("receivingUserName", t.str("receiveUserName"))
                addProperty("transferAmount", t.num("amount")?.toDouble() ?: 0.0)
                addProperty("transferRemark", t.str("remark"))
                addProperty("status", t.num("status")?.toInt() ?: 1)
                addProperty("remark", t.str("remark"))
            }
        }
    }

    private fun transferSums(target: JsonObject, list: List<JsonObject>) = target.apply {
        fun sum(out: Boolean, success: Boolean?) = money(list.filter {
            (it.num("direction")?.toInt() == 1) == out && (success == null || (it.num("status")?.toInt() == 1) == success)
        }.sumOf { it.num("amount")?.toDouble() ?: 0.0 })
        addProperty("totalTransferInAmount", sum(false, null))
        addProperty("totalTransferOutAmount", sum(true, null))
        addProperty("successTransferOutAmount", sum(true, true))
        addProperty("failTransferOutAmount", sum(true, false))
    }

    private fun registerReports(server: BackendServer, state: BackendState) {
        fun d() = data(state)
        fun lotteryProfit(user: BackendState.User, w: Pair<String, String>) =
            money(orders(state, user.userId).filter { inWindow(it.createTime, w) }.sumOf(::profit))

        /** Profit of the day before the window's start, of the day after its end and of the window. */
        fun around(target: JsonObject, w: Pair<String, String>, profitOf: (Pair<String, String>) -> Double) = target.apply {
            val start = runCatching { LocalDate.parse(w.first.take(10)) }.getOrElse { today(state) }
            val end = runCatching { LocalDate.parse(w.second.take(10)) }.getOrElse { today(state) }
            addProperty("previousDayProfitAmount", profitOf(dayWindow(start.minusDays(1))))
            addProperty("nextDayProfityAmount", profitOf(dayWindow(end.plusDays(1))))
            addProperty("totalProfitAmount", profitOf(w))
        }

        // Profit and loss per kind of game in the window: the lottery (from the orders); no third-party or
        // red-envelope games are played on this server.
        server.route("lottery-api/walletLog/queryProfitReport") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val w = window(call.str("startDay"), call.str("endDay"))
            val selected = orders(state, user.userId).filter { inWindow(it.createTime, w) }
            JsonObject().apply {
                add("profitReportList", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("isLottery", 1)
                        addProperty("gameName", "彩票")
                        addProperty("gameLogo", "")
                        addProperty("orderAmount", money(selected.filter { it.status != 4 }.sumOf { it.amount }))
                        addProperty("winAmount", money(selected.sumOf { it.winAmount }))
                        addProperty("profitAmount", money(selected.sumOf(::profit)))
                        addProperty("rebateAmount", 0.0)
                        addProperty("dayRebateAmount", 0.0)
                    })
                })
                add("hbDetailVO", JsonObject())
                around(this, w) { lotteryProfit(user, it) }
            }
        }
        server.route("lottery-api/walletLog/statisticsProfitReportByMonth") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            JsonArray().apply {
                statDays(state, call.str("month")).forEach { day ->
                    add(JsonObject().apply {
                        addProperty("statTime", day.format(SHORT_DAY))
                        addProperty("profitAmount", lotteryProfit(user, dayWindow(day)))
                    })
                }
            }
        }
        // The lottery report: one row per lottery in the window, sorted as asked.
        server.route("lottery-api/walletLog/queryLotteryReport") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val w = window(call.str("startDay"), call.str("endDay"))
            val selected = orders(state, user.userId).filter { inWindow(it.createTime, w) }
            val rows = selected.groupBy { it.lotteryId }.map { (id, list) ->
                JsonObject().apply {
                    addProperty("lotteryId", id)
                    addProperty("lotteryName", gameName(state, id))
                    addProperty("gameName", gameName(state, id))
                    addProperty("orderAmount", money(list.filter { it.status != 4 }.sumOf { it.amount }))
                    addProperty("winAmount", money(list.sumOf { it.winAmount }))
                    addProperty("profitAmount", money(list.sumOf(::profit)))
                }
            }
            val sort = call.body.array("sortList").firstOrNull()?.asJsonObject
            val field = sort?.str("field") ?: "orderAmount"
            val asc = rows.sortedBy { it.num(field)?.toDouble() ?: 0.0 }
            orderTotals(JsonObject(), selected, user.balance).apply {
                around(this, w) { lotteryProfit(user, it) }
                add("gameReportList", page(call, if (sort?.str("order") == "asc") asc else asc.reversed()))
            }
        }
        // Third-party games: no bets of third-party platforms are kept on this server, so their reports are empty.
        fun emptyGameReport(call: Call, user: BackendState.User) = orderTotals(JsonObject(), emptyList(), user.balance).apply {
            addProperty("previousDayProfitAmount", 0.0)
            addProperty("nextDayProfityAmount", 0.0)
            addProperty("totalProfitAmount", 0.0)
        }
        server.route("lottery-api/walletLog/queryGameReport") { call ->
            emptyGameReport(call, call.user()).apply { add("gameReportList", JsonArray()) }
        }
        server.route("lottery-api/walletLog/queryGameReportByCode") { call ->
            emptyGameReport(call, call.user()).apply { add("gameReportList", page(call, emptyList())) }
        }
        server.route("lottery-api/walletLog/getGameDetail") { call ->
            call.user()
            throw ApiError(CODE_NOT_FOUND, "记录不存在")
        }
        server.route("lottery-api/walletLog/statisticsLotteryReportByMonth") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            JsonArray().apply {
                statDays(state, call.str("month")).forEach { day ->
                    add(JsonObject().apply {
                        addProperty("statTime", day.format(SHORT_DAY))
                        addProperty("todayProfitAmount", lotteryProfit(user, dayWindow(day)))
                    })
                }
            }
        }
        server.route("lottery-api/walletLog/statisticsGameReportByMonth") { call -> call.user(); JsonArray() }
        // Gifts paid to the user (SamboRoutes' gifts: task rewards, VIP upgrade bonuses) in the window, of the type asked
        // (category 0 all), sorted as asked; the sums of each type in the window, and of the day before and after it.
        fun gifts(user: BackendState.User, category: Int, w: Pair<String, String>) = SamboRoutes.data(state).gifts.filter {
            it.num("userId")?.toLong() == user.userId && (category == 0 || it.num("cashgiftType")?.toInt() == category) && inWindow(it.str("createTime"), w)
        }
        fun giftSum(list: List<JsonObject>) = money(list.sumOf { it.num("cashgift")?.toDouble() ?: 0.0 })
        server.route("lottery-api/walletLog/queryPageCashgift") { call ->
            val user = call.user()
            val w = window(call.str("startDay"), call.str("endDay"))
            val category = call.int("category")
            val start = runCatching { LocalDate.parse(w.first.take(10)) }.getOrElse { today(state) }
            val end = runCatching { LocalDate.parse(w.second.take(10)) }.getOrElse { today(state) }
            val sort = call.body.array("sortList").firstOrNull()?.asJsonObject
            val selected = gifts(user, category, w)
            val asc = if (sort?.str("field") == "cashgift") selected.sortedBy { it.num("cashgift")?.toDouble() } else selected.sortedBy { it.str("createTime") }
            JsonObject().apply {
                add("cashgiftList", JsonArray().apply {
                    (mapOf(0 to "全部") + SamboRoutes.GIFT_TYPES).forEach { (type, name) ->
                        add(JsonObject().apply { addProperty("cashgiftType", type); addProperty("cashgiftName", name); addProperty("cashgift", giftSum(gifts(user, type, w))) })
                    }
                })
                addProperty("previosDayCashGiftAmount", giftSum(gifts(user, category, dayWindow(start.minusDays(1)))))
                addProperty("nextDayCashGiftyAmount", giftSum(gifts(user, category, dayWindow(end.plusDays(1)))))
                addProperty("totalCashGiftAmount", giftSum(asc))
                add("pageRecords", page(call, if (sort?.str("order") == "asc") asc else asc.reversed()))
            }
        }
        server.route("lottery-api/walletLog/statisticsCashgiftByMonth") { call ->
            val user = call.user()
            JsonArray().apply {
                statDays(state, call.str("month")).forEach { day ->
                    add(JsonObject().apply {
                        addProperty("statTime", day.format(SHORT_DAY))
                        addProperty("cashgiftAmount", giftSum(gifts(user, call.int("category"), dayWindow(day))))
                    })
                }
            }
        }
        // Conversions between the wallet and third-party games (AgentRoutes' conversions: recycling the game balances)
        // in the window, of the direction asked (type 0 all, 1 into a game, -1 out of one), newest first; the sums in
        // and out, and the net of the window and of the day before and after it.
        fun conversions(user: BackendState.User, type: Int, w: Pair<String, String>) = AgentRoutes.data(state).conversions.filter {
            it.num("userId")?.toLong() == user.userId && (type == 0 || it.num("transferType")?.toInt() == type) && inWindow(it.str("createTime"), w)
        }
        fun conversionSum(list: List<JsonObject>, type: Int = 0) =
            money(list.filter { type == 0 || it.num("transferType")?.toInt() == type }.sumOf { it.num("transferAmount")?.toDouble() ?: 0.0 })
        server.route("lottery-api/walletLog/queryPageThirdTransferRecord") { call ->
            val user = call.user()
            val w = window(call.str("startDay"), call.str("endDay"))
            val type = call.int("type")
            val selected = conversions(user, type, w)
            around(JsonObject(), w) { conversionSum(conversions(user, type, it)) }.apply {
                addProperty("transferInAmount", conversionSum(selected, 1))
                addProperty("transferOutAmount", 0.0 - conversionSum(selected, -1))
                add("pageRecords", page(call, selected))
            }
        }
        server.route("lottery-api/walletLog/statisticsThirdTransferByMonth") { call ->
            val user = call.user()
            JsonArray().apply {
                statDays(state, call.str("month")).forEach { day ->
                    val list = conversions(user, 0, dayWindow(day))
                    add(JsonObject().apply {
                        addProperty("statTime", day.format(SHORT_DAY))
                        addProperty("transferInAmount", conversionSum(list, 1))
                        addProperty("transferOutAmount", 0.0 - conversionSum(list, -1))
                        addProperty("totalProfitAmount", conversionSum(list))
                    })
                }
            }
        }
        // Wash code (rebate on third-party valid bets): each platform's valid bets not washed yet times its rate.
        fun receivable(user: BackendState.User) = d().unwashed[user.userId].orEmpty().filterValues { it > 0 }
        fun washOf(code: String, bet: Double) = money(bet * (WASH_RATES[code] ?: 0.0) / 100)
        server.route("lottery-api/thirdWashBetRecord/queryReceivableWashBetAmount") { call ->
            val user = call.user()
            val total = receivable(user).entries.sumOf { (code, bet) -> washOf(code, bet) }
            JsonObject().apply {
                addProperty("totalReceiveAmount", money(d().washes.filter { it.num("userId")?.toLong() == user.userId }.sumOf { it.num("userReceivedWashBetAmount")?.toDouble() ?: 0.0 }))
                addProperty("totalReceivableWashBetAmount", AmountText.of(total))
            }
        }
        server.route("lottery-api/thirdWashBetRecord/queryReceivableThirdWashBetRecordList") { call ->
            val user = call.user()
            JsonArray().apply {
                receivable(user).forEach { (code, bet) ->
                    add(JsonObject().apply {
                        addProperty("thirdGameCode", code)
                        addProperty("thirdGameName", thirdGameName(state, code))
                        addProperty("validBetAmount", AmountText.of(bet))
                        addProperty("rebateRate", (WASH_RATES[code] ?: 0.0).toString())
                        addProperty("washBetAmount", AmountText.of(washOf(code, bet)))
                    })
                }
            }
        }
        // Claims the wash code of one platform ("" = all): the amount goes to the balance and the bets count as washed.
        server.route("lottery-api/thirdWashBetRecord/receiveThirdWashBet") { call ->
            val user = call.user()
            val code = call.str("thirdGameCode")
            val claim = receivable(user).filterKeys { code.isEmpty() || it == code }.filter { (c, bet) -> washOf(c, bet) > 0 }
            if (claim.isEmpty()) throw ApiError(CODE_REFUSED, "暂无可领取的洗码金")
            val time = state.formatTime(state.now())
            claim.forEach { (c, bet) ->
                val amount = washOf(c, bet)
                val id = d().id()
                user.balance = money(user.balance + amount)
                d().unwashed[user.userId]?.remove(c)
                d().changes.add(Change(user.userId, time, WASH_CODE, amount, id, thirdGameName(state, c)))
                d().washes.add(0, JsonObject().apply {
                    addProperty("id", id); addProperty("userId", user.userId); addProperty("thirdGameCode", c)
                    addProperty("thirdGameName", thirdGameName(state, c)); addProperty("validBetAmount", money(bet))
                    addProperty("rebateRate", (WASH_RATES[c] ?: 0.0).toString()); addProperty("userReceivedWashBetAmount", amount)
                    addProperty("systemSentWashBetAmount", 0.0); addProperty("receiveTime", time)
                })
            }
            JsonObject()
        }
        fun washes(user: BackendState.User, w: Pair<String, String>) =
            d().washes.filter { it.num("userId")?.toLong() == user.userId && inWindow(it.str("receiveTime"), w) }
        server.route("lottery-api/thirdWashBetRecord/queryPageThirdWashBetRecord") { call ->
            val user = call.user()
            page(call, washes(user, window(call.str("startTime"), call.str("endTime"))))
        }
        // The claim of a 洗码 change (the change's id is the claim's): its platform, bets, wash amount and time.
        server.route("lottery-api/walletLog/getThirdWashBetRecordDetail") { call ->
            val user = call.user()
            val w = d().washes.firstOrNull { it.num("userId")?.toLong() == user.userId && it.num("id")?.toLong() == call.long("id") }
                ?: throw ApiError(CODE_NOT_FOUND, "记录不存在")
            JsonObject().apply {
                addProperty("businessName3", w.str("thirdGameName"))
                addProperty("validBetAmount", w.num("validBetAmount")?.toDouble() ?: 0.0)
                addProperty("washBetAmount", w.num("userReceivedWashBetAmount")?.toDouble() ?: 0.0)
                addProperty("alreadyReceivedWashBetAmount", w.num("userReceivedWashBetAmount")?.toDouble() ?: 0.0)
                addProperty("createTime", w.str("receiveTime"))
            }
        }
        // The game kinds (the seed's "thirdGameTypes"), the platforms of each (the seed's "thirdGames" by thirdGameTypeId).
        fun kinds() = state.seed.array("thirdGameTypes").map { it.asJsonObject }
        fun gamesOf(kind: Int) = AgentRoutes.thirdGames(state)
            .filter { it.num("thirdGameTypeId")?.toInt() == kind }
        // The user's claims in the window summed by kind, every kind (0 where none).
        server.route("lottery-api/thirdWashBetRecord/queryThirdWashBetRecordSummary") { call ->
            val list = washes(call.user(), window(call.str("startTime"), call.str("endTime")))
            JsonArray().apply {
                kinds().forEach { kind ->
                    val codes = gamesOf(kind.num("id")!!.toInt()).map { it.str("code") }
                    add(JsonObject().apply {
                        addProperty("thirdGameTypeName", kind.str("thirdGameTypeName"))
                        addProperty("washBetAmount", money(list.filter { it.str("thirdGameCode") in codes }.sumOf { it.num("userReceivedWashBetAmount")!!.toDouble() }))
                    })
                }
            }
        }
        server.route("config-api/thirdGameType/queryAllThirdGameType") { call -> call.user(); JsonArray().apply { kinds().forEach { add(it) } } }
        // The enabled platforms of the kind that have a wash rate.
        server.route("config-api/platformThirdGameConfig/queryWashBetEnabledList") { call ->
            call.user()
            JsonArray().apply {
                gamesOf(call.int("thirdGameTypeId")).filter { it.num("isEnabled")?.toInt() != 0 && it.str("code") in WASH_RATES }.forEach {
                    add(JsonObject().apply {
                        addProperty("thirdGameCode", it.str("code"))
                        addProperty("thirdGameName", it.str("name"))
                        addProperty("rebateRate", WASH_RATES[it.str("code")].toString())
                    })
                }
            }
        }
        // The platform's rate levels: one, its rate from 0.
        server.route("config-api/platformThirdGameWashBetPlanDetail/queryListByThirdGameCode") { call ->
            call.user()
            JsonArray().apply {
                WASH_RATES[call.str("thirdGameCode")]?.let { add(JsonObject().apply { addProperty("minAmount", 0); addProperty("rebateRate", it) }) }
            }
        }
    }

    private fun registerAgent(server: BackendServer, state: BackendState) {
        // The agent centre: team size, commission earned today / by the direct members, claimed this week and
        // yesterday, and what can be claimed now (commission on the team's settled bets less what was claimed).
        server.route("lottery-api/commission/queryUserAgentCenterCommission") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            agentCentre(state, user, call.int("proxyType"))
        }
        server.route("lottery-api/thirdCommission/queryUserAgentCenterThirdCommission") { call ->
            agentCentre(state, call.user(), 1)
        }
        val claim: Handler = { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val type = call.int("proxyType")
            val amount = receivable(state, user, type)
            if (amount <= 0) throw ApiError(CODE_REFUSED, "暂无可领取佣金")
            val d = data(state)
            d.claimed[claimKey(user.userId, type)] = money((d.claimed[claimKey(user.userId, type)] ?: 0.0) + amount)
            user.balance = money(user.balance + amount)
            val id = d.id()
            val time = state.formatTime(state.now())
            d.changes.add(Change(user.userId, time, COMMISSION, amount, id, if (type == 2) "红包佣金" else "彩票佣金"))
            d.claims.add(JsonObject().apply {
                addProperty("id", id); addProperty("userId", user.userId); addProperty("proxyType", type)
                addProperty("amount", amount); addProperty("createTime", time)
            })
            JsonObject().apply { addProperty("receiveAmount", amount); addProperty("userBalance", user.balance) }
        }
        server.route("lottery-api/commission/receiveCommission", claim)
        server.route("lottery-api/thirdCommission/receiveThirdCommission", claim)
        // The agent's own commission per day (newest first): the team's settled bets of the day and the commission.
        val selfDays: Handler = { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val d = data(state)
            val days = (0 until 30).map { today(state).minusDays(it.toLong()) }
            val rows = days.mapNotNull { day ->
                val w = dayWindow(day)
                val commission = commissionOf(state, user, w)
                if (commission <= 0) return@mapNotNull null
                val claimedThatDay = d.claims.any { it.num("userId")?.toLong() == user.userId && it.str("createTime") > w.second }
                JsonObject().apply {
                    addProperty("summaryDay", day.format(DAY_FORMAT))
                    addProperty("levelName", "")
                    addProperty("betAmount", money(commission / COMMISSION_RATE))
                    addProperty("commission", commission)
                    addProperty("isReceived", if (claimedThatDay) 1 else 0)
                    addProperty("receiveTime", if (claimedThatDay) d.claims.last { it.num("userId")?.toLong() == user.userId }.str("createTime") else "")
                }
            }
            page(call, rows)
        }
        server.route("lottery-api/commission/queryPageSelfAgentAchievementAndCommission", selfDays)
        server.route("lottery-api/thirdCommission/queryPageSelfAgentAchievementAndCommission") { call -> call.user(); page(call, emptyList()) }
        // The direct members (one user name when asked): their team's bets, their own bets, the commission they bring.
        server.route("lottery-api/commission/queryPageDirectAgentAchievementAndTeamNum") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val name = call.str("userName")
            val rows = children(state, user.userId).filter { name.isEmpty() || it.userName == name }.map { child ->
                val team = team(state, child.userId)
                val own = orders(state, child.userId).filter(::settled).sumOf { it.amount }
                val all = own + team.sumOf { m -> orders(state, m.userId).filter(::settled).sumOf { it.amount } }
                JsonObject().apply {
                    addProperty("userId", child.userId)
                    addProperty("userName", child.userName)
                    addProperty("levelName", "")
                    addProperty("betAmount", money(all))
                    addProperty("selfBetAmount", AmountText.of(own))
                    addProperty("contributiveCommission", money(all * COMMISSION_RATE))
                    addProperty("teamNum", team.size)
                }
            }
            page(call, rows)
        }
        server.route("lottery-api/thirdCommission/queryPageDirectAgentAchievementAndTeamNum") { call -> call.user(); page(call, emptyList()) }
        // The agent's achievement items of one day: bets of the whole team, of the direct members, and the commission.
        server.route("lottery-api/commission/queryDayAgentAchievementAndCommission") { call ->
            val user = call.user()
            GameRoutes.settleDue(state)
            val day = runCatching { LocalDate.parse(call.str("summaryDay").take(10)) }.getOrElse { today(state) }
            val w = dayWindow(day)
            fun bets(users: List<BackendState.User>) = money(users.sumOf { m -> orders(state, m.userId).filter { settled(it) && inWindow(it.createTime, w) }.sumOf { it.amount } })
            JsonObject().apply {
                add("items", JsonArray().apply {
                    fun item(type: Int, name: String, amount: Double?) = add(JsonObject().apply {
                        addProperty("itemType", type); addProperty("itemName", name); if (amount != null) addProperty("betAmount", amount)
                    })
                    item(0, day.format(DAY_FORMAT), null)
                    item(1, "团队业绩", bets(team(state, user.userId)))
                    item(2, "直属业绩", bets(children(state, user.userId)))
                    item(3, "当日佣金", commissionOf(state, user, w))
                })
            }
        }
        server.route("lottery-api/thirdCommission/queryDayAgentAchievementAndCommission") { call ->
            call.user(); JsonObject().apply { add("items", JsonArray()) }
        }
        // The direct members' achievement of the window (itemType 2) or of the whole team (other items), highest first.
        server.route("lottery-api/commission/queryPageDirectAgentDayAchievement") { call ->
            val user = call.user()
            val w = window(call.str("summaryDay"), call.str("summaryDayEnd").ifEmpty { call.str("summaryDay") })
            val members = if (call.int("itemType") == 2) children(state, user.userId) else team(state, user.userId)
            val rows = members.map { m ->
                JsonObject().apply {
                    addProperty("userId", m.userId)
                    addProperty("userName", m.userName)
                    addProperty("betAmount", money(orders(state, m.userId).filter { settled(it) && inWindow(it.createTime, w) }.sumOf { it.amount }))
                }
            }.filter { (it.num("betAmount")?.toDouble() ?: 0.0) > 0 }.sortedByDescending { it.num("betAmount")?.toDouble() ?: 0.0 }
            page(call, rows)
        }
        server.route("lottery-api/thirdCommission/queryPageDirectAgentDayAchievement") { call -> call.user(); page(call, emptyList()) }
        // The agent's crown days in the window (the crown note's day, or the days picked on the records page), newest first.
        server.route("lottery-api/commission/queryPageCrownDaySummary") { call ->
            val user = call.user()
            val w = window(call.str("summaryDayStart"), call.str("summaryDayEnd"))
            page(call, data(state).crownDays[user.userId].orEmpty().filter { inWindow(it.str("createTime"), w) }.sortedByDescending { it.str("createTime") })
        }
        server.route("lottery-api/user/isChildUser") { call ->
            val user = call.user()
            val other = state.userByName(call.str("userName")) ?: throw ApiError(CODE_NOT_FOUND, "用户不存在")
            JsonObject().apply { addProperty("isChildUser", if (team(state, user.userId).any { it.userId == other.userId }) 1 else 0) }
        }
        // The user's invitation: a link with the user's code and the link as a QR code picture.
        server.route("lottery-login-api/user/shareRegister") { call ->
            val user = call.user()
            val code = user.str("userCode").ifEmpty { user.userId.toString() }
            val link = server.baseUrl + "register?code=$code"
            JsonObject().apply {
                addProperty("shareRegisterUrl", link)
                addProperty("shareQrCodeUrl", server.qrFile(link))
                addProperty("userId", user.userId)
                addProperty("parentId", user.profile.num("parentId")?.toLong() ?: 0)
                addProperty("userCode", code)
            }
        }
        server.route("config-api/shareSetting/getShareDescription") { call ->
            call.user()
            JsonObject().apply { addProperty("description", state.seed.obj("config").obj("share").str("description", "邀请好友注册，一起赢大奖")) }
        }
        // Whether a user name is free for a new account (success = free).
        server.route("lottery-login-api/user/isRegistered") { call ->
            call.user()
            if (state.userByName(call.str("userName")) != null) throw ApiError(CODE_TAKEN, "该用户名已被注册")
            JsonObject().apply { addProperty("isRegistered", 0) }
        }
        // Opens an account under the agent: the name must be free, the password set (the page sends its MD5, kept as such
        // for the member's log-ins); the member can log in.
        server.route("lottery-login-api/user/agentRegister") { call ->
            val agent = call.user()
            val name = call.str("userName")
            if (name.length !in 6..18) throw ApiError(CODE_REFUSED, "请输入6-18位数的用户名")
            if (state.userByName(name) != null) throw ApiError(CODE_TAKEN, "该用户名已被注册")
            val id = (state.users.keys.maxOrNull() ?: 10000L) + 1
            val profile = state.platform.obj("trialUser").deepCopy().apply {
                addProperty("userId", id)
                addProperty("userName", name)
                addProperty("passwordMd5", call.str("password"))
                addProperty("balance", 0.0)
                addProperty("userType", 1)
                addProperty("parentId", agent.userId)
                addProperty("userCode", "A$id")
                addProperty("nickName", name)
                addProperty("isRechargeEnabled", 1)
                addProperty("isWithdrawEnabled", 1)
            }
            val user = state.add(BackendState.User(profile))
            data(state).registerTimes[user.userId] = state.formatTime(state.now())
            JsonObject().apply { addProperty("userId", user.userId); addProperty("userName", user.userName) }
        }
        registerShareLines(server, state)
        registerAgentRecharge(server, state)
    }

    private fun agentCentre(state: BackendState, user: BackendState.User, type: Int) = JsonObject().apply {
        val team = team(state, user.userId)
        val d = data(state)
        val todayW = dayWindow(today(state))
        val yesterday = dayWindow(today(state).minusDays(1))
        val weekStart = today(state).minusDays((today(state).dayOfWeek.value - 1).toLong()).format(DAY_FORMAT) + " 00:00:00"
        val monthStart = today(state).withDayOfMonth(1).format(DAY_FORMAT) + " 00:00:00"
        fun joined(u: BackendState.User) = d.registerTimes[u.userId] ?: ""
        fun claimedIn(w: Pair<String, String>) = money(d.claims.filter {
            it.num("userId")?.toLong() == user.userId && it.num("proxyType")?.toInt() == type && inWindow(it.str("createTime"), w)
        }.sumOf { it.num("amount")?.toDouble() ?: 0.0 })
        val todayCommission = if (type != 0 && type != 2) 0.0 else commissionOf(state, user, todayW, type)
        addProperty("directNum", children(state, user.userId).size)
        addProperty("teamNum", team.size)
        addProperty("yesterdayAddTeamNum", team.count { inWindow(joined(it), yesterday) })
        addProperty("monthAddTeamNum", team.count { joined(it) >= monthStart })
        addProperty("crownNum", d.crownDays[user.userId].orEmpty().sumOf { it.num("crownNum")?.toInt() ?: 0 })
        addProperty("todayCommission", todayCommission)
        addProperty("todayDirectCommission", todayCommission)
        addProperty("todayAgentCommission", 0.0)
        addProperty("thisWeekReceivedCommission", claimedIn(weekStart to todayW.second))
        addProperty("yesterdayReceivedCommission", claimedIn(yesterday))
        addProperty("receivableCommission", receivable(state, user, type))
        addProperty("agentDescAddress", "")
        addProperty("shareLineDescAddressUrl", "")
        add("list", JsonArray())
    }

    private fun registerShareLines(server: BackendServer, state: BackendState) {
        fun lines(user: BackendState.User) = data(state).shareLines.getOrPut(user.userId) { mutableListOf() }
        fun line(user: BackendState.User, id: Long) = lines(user).firstOrNull { it.num("id")?.toLong() == id } ?: throw ApiError(CODE_NOT_FOUND, "排线码不存在")
        // The members who joined today: a member joins with its account, made at its registerTimes.
        fun joinedToday(members: List<Long>) = members.count { inWindow(data(state).registerTimes[it] ?: "", dayWindow(today(state))) }
        server.route("lottery-api/shareLine/queryPageShareLine") { call ->
            val user = call.user()
            page(call, lines(user).map { l ->
                val members = l.array("members").map { it.asLong }
                l.deepCopy().apply {
                    remove("members")
                    addProperty("linePersonNum", members.size)
                    addProperty("todayLinePersonNum", joinedToday(members))
                    addProperty("teamNum", members.size)
                    addProperty("todayBetAmount", money(members.sumOf { m -> orders(state, m).filter { inWindow(it.createTime, dayWindow(today(state))) }.sumOf { it.amount } }))
                    addProperty("lastUserId", members.lastOrNull() ?: 0L)
                }
            })
        }
        // Creates [count] lines named shareLineName (numbered when more than one), each up to 100 members.
        server.route("lottery-api/shareLine/addShareLine") { call ->
            val user = call.user()
            val name = call.str("shareLineName").trim()
            val count = call.int("count", 1)
            if (name.isEmpty()) throw ApiError(CODE_REFUSED, "请输入排线码名称")
            if (count !in 1..10) throw ApiError(CODE_REFUSED, "生成数量为1-10个")
            repeat(count) { i ->
                lines(user).add(JsonObject().apply {
                    addProperty("id", data(state).id())
                    addProperty("shareLineName", if (count == 1) name else "$name${i + 1}")
                    addProperty("maxLinePersonNum", 100)
                    addProperty("code", md5("${user.userId}/${state.now()}/$i").take(8))
                    add("members", JsonArray())
                })
            }
            JsonObject().apply { addProperty("count", count) }
        }
        server.route("lottery-api/shareLine/editShareLine") { call ->
            val user = call.user()
            val name = call.str("shareLineName").trim()
            if (name.isEmpty()) throw ApiError(CODE_REFUSED, "请输入排线码名称")
            line(user, call.long("id")).addProperty("shareLineName", name)
            JsonObject()
        }
        server.route("lottery-api/shareLine/resetShareLine") { call ->
            val user = call.user()
            line(user, call.long("id")).addProperty("code", md5("${user.userId}/${state.now()}").take(8))
            JsonObject()
        }
        server.route("lottery-api/shareLineUser/queryPageShareLineUser") { call ->
            val user = call.user()
            val l = line(user, call.long("shareLineId"))
            val only = call.long("userId") // -1 (the page's empty search) or none: all members
            val members = l.array("members").map { it.asLong }.filter { only <= 0L || it == only }
            JsonObject().apply {
                addProperty("linePersonNum", members.size)
                addProperty("todayLinePersonNum", joinedToday(members))
                add("pageRecords", page(call, members.mapIndexedNotNull { i, id ->
                    val m = state.users[id] ?: return@mapIndexedNotNull null
                    JsonObject().apply {
                        addProperty("userId", m.userId); addProperty("userName", m.userName); addProperty("userPosition", i + 1)
                        addProperty("teamNum", team(state, m.userId).size)
                        addProperty("todayBetAmount", money(orders(state, m.userId).filter { inWindow(it.createTime, dayWindow(today(state))) }.sumOf { it.amount }))
                        addProperty("createTime", data(state).registerTimes[m.userId] ?: "")
                    }
                }))
            }
        }
    }

    private fun registerAgentRecharge(server: BackendServer, state: BackendState) {
        // The balances an agent can top up a member from: the whole balance is withdrawable here.
        server.route("lottery-api/agentRechargeRecord/queryAllRechargeWay") { call ->
            val user = call.user()
            JsonArray().apply {
                add(JsonObject().apply { addProperty("itemName", "可提现余额"); addProperty("itemValue", 1); addProperty("amount", money(user.balance)) })
            }
        }
        // Tops up a direct or deeper member from the agent's balance after the fund password.
        server.route("lottery-api/agentRechargeRecord/addAgentRecharge") { call ->
            val agent = call.user()
            if (state.seed.obj("config").obj("pie").str("agentRechargeEnable") == "0") throw ApiError(CODE_REFUSED, "代充功能未开启")
            if (!AuthRoutes.checkPayPassword(state, agent, call.str("payPassword"))) throw ApiError(CODE_PAY_PASSWORD, "资金密码错误")
            val member = state.userByName(call.str("childUserName")) ?: throw ApiError(CODE_NOT_FOUND, "用户不存在")
            if (team(state, agent.userId).none { it.userId == member.userId }) throw ApiError(CODE_REFUSED, "只能为您的下级代充")
            val amount = money(call.double("rechargeAmount"))
            if (amount <= 0) throw ApiError(CODE_REFUSED, "请输入代充金额")
            if (amount > agent.balance) throw ApiError(CODE_REFUSED, "余额不足")
            val d = data(state)
            val id = d.id()
            val time = state.formatTime(state.now())
            agent.balance = money(agent.balance - amount)
            member.balance = money(member.balance + amount)
            d.changes.add(Change(agent.userId, time, AGENT_RECHARGE_OUT, -amount, id, member.userName))
            d.changes.add(Change(member.userId, time, AGENT_RECHARGE_IN, amount, id, agent.userName))
            d.agentRecharges.add(0, JsonObject().apply {
                addProperty("id", id); addProperty("agentId", agent.userId); addProperty("childUserName", member.userName)
                addProperty("nickName", agent.str("nickName").ifEmpty { agent.userName })
                addProperty("rechargeAmount", amount); addProperty("rechargeWay", call.int("rechargeWay")); addProperty("createTime", time)
            })
            JsonObject().apply { addProperty("userBalance", agent.balance) }
        }
        server.route("lottery-api/agentRechargeRecord/queryPageAgentRechargeRecord") { call ->
            val agent = call.user()
            page(call, data(state).agentRecharges.filter { it.num("agentId")?.toLong() == agent.userId })
        }
        // The top-up behind a member's wallet log row.
        server.route("lottery-api/walletLog/queryAllAgentRechargeRecord") { call ->
            call.user()
            JsonArray().apply { data(state).agentRecharges.filter { it.num("id")?.toLong() == call.long("id") }.forEach { add(it) } }
        }
    }

    private fun registerTeam(server: BackendServer, state: BackendState) {
        /** The members a team query covers: the member named in the request ("" = the caller) and its team. */
        fun scope(call: Call): Pair<BackendState.User, List<BackendState.User>> {
            val user = call.user()
            val asked = call.str("userId")
            val root = if (asked.isEmpty()) user else (state.users[asked.toLongOrNull() ?: -1] ?: state.userByName(asked)
                ?: throw ApiError(CODE_NOT_FOUND, "用户不存在"))
            if (root.userId != user.userId && team(state, user.userId).none { it.userId == root.userId }) throw ApiError(CODE_REFUSED, "只能查询您的团队")
            return root to (listOf(root) + team(state, root.userId))
        }
        fun teamOrders(members: List<BackendState.User>, w: Pair<String, String>) =
            members.flatMap { m -> orders(state, m.userId) }.filter { inWindow(it.createTime, w) }
        fun cell(name: String, value: String, color: Int = 0, type: Int = 0) = JsonObject().apply {
            addProperty("name", name); addProperty("value", value); addProperty("color", color); addProperty("type", type)
        }
        fun signed(v: Double) = if (v > 0) 1 else if (v < 0) 2 else 0

        // The team report grid of the window: members, new members, bets, wins, profit, deposits, withdrawals;
        // 彩票 (type 1) and 礼金 (type 2) open their sections.
        server.route("lottery-api/teamDataReport/queryDataReportNew") { call ->
            GameRoutes.settleDue(state)
            val (_, members) = scope(call)
            val w = window(call.str("startTime"), call.str("endTime"))
            val list = teamOrders(members, w)
            val recharge = members.sumOf { m -> CashRoutes.rechargeOrders(state, m.userId).filter { it.num("status")?.toInt() == 1 && inWindow(it.str("createTime"), w) }.sumOf { it.num("amount")?.toDouble() ?: 0.0 } }
            val withdraw = members.sumOf { m -> CashRoutes.withdrawOrders(state, m.userId).filter { inWindow(it.str("createTime"), w) }.sumOf { it.num("amount")?.toDouble() ?: 0.0 } }
            val profit = money(list.sumOf(::profit))
            JsonArray().apply {
                add(cell("团队人数", (members.size - 1).toString()))
                add(cell("新增人数", members.drop(1).count { inWindow(data(state).registerTimes[it.userId] ?: "", w) }.toString()))
                add(cell("投注人数", list.map { it.userId }.distinct().size.toString()))
                add(cell("团队余额", AmountText.of(members.sumOf { it.balance })))
                add(cell("投注金额", AmountText.of(list.filter { it.status != 4 }.sumOf { it.amount })))
                add(cell("中奖金额", AmountText.of(list.sumOf { it.winAmount })))
                add(cell("团队盈亏", AmountText.of(profit), signed(profit)))
                add(cell("充值金额", AmountText.of(recharge)))
                add(cell("提现金额", AmountText.of(withdraw)))
                add(cell("彩票", "查看", 0, 1))
                add(cell("礼金", "查看", 0, 2))
            }
        }
        // The game sections: lottery sums; third-party and red-envelope games have none on this server.
        server.route("lottery-api/teamDataReport/queryDataReportGameDetail") { call ->
            GameRoutes.settleDue(state)
            val (_, members) = scope(call)
            val list = teamOrders(members, window(call.str("startTime"), call.str("endTime")))
            val profit = money(list.sumOf(::profit))
            JsonObject().apply {
                add("lotterySummary", JsonArray().apply {
                    add(cell("投注金额", AmountText.of(list.filter { it.status != 4 }.sumOf { it.amount })))
                    add(cell("有效投注", AmountText.of(list.filter(::settled).sumOf { it.amount })))
                    add(cell("中奖金额", AmountText.of(list.sumOf { it.winAmount })))
                    add(cell("彩票盈亏", AmountText.of(profit), signed(profit)))
                })
                add("thirdSummary", JsonArray())
                add("hbSummary", JsonArray())
            }
        }
        server.route("lottery-api/teamDataReport/queryDataReportCashgiftDetail") { call ->
            scope(call)
            JsonArray().apply { add(cell("礼金总额", "0.00")) }
        }
        // The games' profit and loss (更多) of the window: one row per lottery the team's orders were placed on.
        server.route("lottery-api/teamDataReport/queryThirdGameProfitDetail") { call ->
            GameRoutes.settleDue(state)
            val (_, members) = scope(call)
            JsonArray().apply {
                teamOrders(members, window(call.str("startTime"), call.str("endTime"))).groupBy { it.lotteryId }.forEach { (id, list) ->
                    add(JsonObject().apply {
                        addProperty("thirdGameLogoUrl", "")
                        addProperty("gameName", gameName(state, id))
                        addProperty("gameProfit", money(list.sumOf(::profit)))
                        addProperty("gameBetAmount", money(list.filter { it.status != 4 }.sumOf { it.amount }))
                        addProperty("gameWinAmount", money(list.sumOf { it.winAmount }))
                    })
                }
            }
        }
        // The member asked for (isSelf 1) and its direct members, each with its team's sums of the window.
        server.route("lottery-api/teamDataSubReport/queryPageSubReport") { call ->
            GameRoutes.settleDue(state)
            val (root, _) = scope(call)
            val w = window(call.str("startTime"), call.str("endTime"))
            fun row(m: BackendState.User, self: Boolean) = JsonObject().apply {
                val members = listOf(m) + team(state, m.userId)
                val list = teamOrders(members, w)
                addProperty("userId", m.userId.toString())
                addProperty("isSelf", if (self) 1 else 0)
                addProperty("teamNum", members.size - 1)
                addProperty("betAmount", money(list.filter { it.status != 4 }.sumOf { it.amount }))
                addProperty("winAmount", money(list.sumOf { it.winAmount }))
                addProperty("profitAmount", money(list.sumOf(::profit)))
            }
            page(call, listOf(row(root, true)) + children(state, root.userId).map { row(it, false) })
        }
        // The team's wallet log (one member, or all) of one kind ("" = all) in the window.
        server.route("lottery-api/teamDataWalletLog/queryPageWalletLog") { call ->
            val (_, members) = scope(call)
            val w = window(call.str("startTime"), call.str("endTime"))
            val type = call.str("businessType")
            val list = members.flatMap { changes(state, it) }.filter { inWindow(it.time, w) && (type.isEmpty() || it.type.toString() == type) }
            val sort = call.body.array("sortList").firstOrNull()?.asJsonObject
            page(call, sortedChanges(list, sort?.str("field") ?: "createTime", sort?.str("order") ?: "desc").map(::changeRow))
        }
        // The team's game records in the window: the lottery row and the totals.
        server.route("lottery-api/teamDataGameRecord/queryGameRecord") { call ->
            GameRoutes.settleDue(state)
            val (_, members) = scope(call)
            val w = window(call.str("startTime"), call.str("endTime"))
            val list = teamOrders(members, w)
            fun profitIn(win: Pair<String, String>) = money(teamOrders(members, win).sumOf(::profit))
            val start = runCatching { LocalDate.parse(w.first.take(10)) }.getOrElse { today(state) }
            val end = runCatching { LocalDate.parse(w.second.take(10)) }.getOrElse { today(state) }
            JsonObject().apply {
                add("gameRecordSummaryList", JsonArray().apply {
                    if (list.isNotEmpty()) add(JsonObject().apply {
                        addProperty("isLottery", 1)
                        addProperty("gameName", "彩票")
                        addProperty("gameLogo", "")
                        addProperty("orderAmount", money(list.filter { it.status != 4 }.sumOf { it.amount }))
                        addProperty("winAmount", money(list.sumOf { it.winAmount }))
                        addProperty("profitAmount", money(list.sumOf(::profit)))
                        addProperty("rebateAmount", 0.0)
                        addProperty("dayRebateAmount", 0.0)
                    })
                })
                // The red-envelope game row, when the members sent or snatched envelopes in the window (AgentRoutes).
                AgentRoutes.hbGameRecord(state, members, w.first, w.second)?.let { (summary, record) ->
                    add("hbGameSummary", summary); add("hbClearThunderGameRecord", record)
                }
                addProperty("totalProfitAmount", money(list.sumOf(::profit)))
                addProperty("previousDayProfitAmount", profitIn(dayWindow(start.minusDays(1))))
                addProperty("nextDayProfityAmount", profitIn(dayWindow(end.plusDays(1))))
            }
        }
        server.route("lottery-api/teamDataGameRecord/statisticsProfitReportByMonth") { call ->
            GameRoutes.settleDue(state)
            val (_, members) = scope(call)
            JsonArray().apply {
                statDays(state, call.str("month")).forEach { day ->
                    add(JsonObject().apply {
                        addProperty("statTime", day.format(SHORT_DAY))
                        addProperty("profitAmount", money(teamOrders(members, dayWindow(day)).sumOf(::profit)))
                    })
                }
            }
        }
        // A team member's lottery orders in the window (as the user's own order list).
        server.route("lottery-api/teamDataGameRecord/queryPageOrder") { call ->
            GameRoutes.settleDue(state)
            val (root, members) = scope(call)
            val w = window(call.str("startTime"), call.str("endTime"))
            val lotteryId = call.str("lotteryId").toIntOrNull() ?: 0
            val code = call.int("orderStatus", -1)
            val selected = teamOrders(if (call.str("userId").isEmpty()) members else listOf(root), w)
                .filter { (lotteryId == 0 || it.lotteryId == lotteryId) && statusFilter(code, it) }
            val rows = sorted(selected, call.int("sortType", 1), call.int("sortField", 3)).map { orderRow(state, it) }
            orderTotals(JsonObject(), selected, root.balance).apply { add("pageRecords", page(call, rows)) }
        }
    }

    /** Amounts as the app shows them in text cells ("12.50"). */
    private object AmountText {
        fun of(v: Double): String = String.format("%.2f", money(v))
    }

    const val CODE_NOT_FOUND = 2004
    const val CODE_REFUSED = 2100
    const val CODE_TAKEN = 2005
    const val CODE_PAY_PASSWORD = 2009
}
