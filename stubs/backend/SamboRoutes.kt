// Stand-in for the app's backend server (not ours, cannot be had): the calls of VIP levels and upgrade bonuses, the task centre and its rewards, the VIP salary, the golden butler (application, salary levels and salaries) and its salary fund, Yuebao (the interest wallet) and Jiebei (borrowing).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

object SamboRoutes : Routes {

    /** Codes of this area's refusals (the message is what the user reads). */
    const val CODE_BAD_INPUT = 2001
    const val CODE_WRONG_PAY_PASSWORD = 2005
    const val CODE_NOT_ALLOWED = 2010
    const val CODE_NO_PAY_PASSWORD = 2011
    const val CODE_BALANCE = 2012

    /** A user's Yuebao account: what it holds, the income so far and the day income was last added for. */
    class YebAccount(var balance: Double, var totalRevenue: Double, var accruedUntil: LocalDate) {
        /** Movements, newest first: businessType 0 principal out, 1 in, 2 income. */
        val transfers = ArrayList<JsonObject>()
        /** Daily income, newest first. */
        val revenues = ArrayList<JsonObject>()
    }

    /** A Jiebei loan; status 1 repaying, 2 settled, 3 overdue. */
    class Loan(val id: Long, val amount: Double, val createTime: String, val dueMillis: Long) {
        var repaid = 0.0
        var status = 1
        val unpaid: Double get() = Math.round((amount - repaid) * 100) / 100.0
    }

    /** A task of a user on one day (daily tasks) or for good (the others), once its reward was claimed. */
    class TaskClaim(val id: Long, val receiveTime: String)

    /** Everything this area keeps, in the state's bag [BAG]. */
    class Data(val seed: JsonObject) {
        private var nextId = 1L
        fun id(): Long = nextId++

        val yeb = HashMap<Long, YebAccount>()
        val loans = HashMap<Long, MutableList<Loan>>()
        val repayments = HashMap<Long, MutableList<JsonObject>>()
        /** The VIP level each user's upgrade bonuses were paid up to. */
        val paidVipLevel = HashMap<Long, Int>()
        /** Task records by "user:task:day" (day empty for tasks that are done once): their ids. */
        val taskIds = HashMap<String, Long>()
        val taskClaims = HashMap<Long, TaskClaim>()
        /** Gifts paid (task rewards, VIP upgrade bonuses), newest first: user, cashgiftType, cashgiftName, cashgift, createTime. */
        val gifts = mutableListOf<JsonObject>()
        /** VIP salaries received, newest first. */
        val vipSalaries = HashMap<Long, MutableList<JsonObject>>()
        /** Golden-butler applications, newest first, and the users whose butler is open. */
        val jgjApplies = HashMap<Long, MutableList<JsonObject>>()
        val jgjOpened = HashSet<Long>()
        /** Golden-butler salaries paid, newest first. */
        val jgjSalaries = HashMap<Long, MutableList<JsonObject>>()
        /** Salary-fund plans (year, month, amount, paid) and payments, by user. */
        val fundPlans = HashMap<Long, MutableList<JsonObject>>()
        val fundRecords = HashMap<Long, MutableList<JsonObject>>()
        val fundRetrieved = HashMap<Long, MutableList<JsonObject>>()
    }

    const val BAG = "sambo"

    /** The kinds of gifts paid here (cashgiftType: name). */
    val GIFT_TYPES = linkedMapOf(1 to "任务奖励", 2 to "晋级彩金")

    /** Pays [user] the gift [amount] of [type] and records it. */
    private fun gift(state: BackendState, user: BackendState.User, type: Int, amount: Double) {
        if (amount <= 0) return
        user.balance = money(user.balance + amount)
        val d = data(state)
        d.gifts.add(0, JsonObject().apply {
            addProperty("id", d.id()); addProperty("userId", user.userId); addProperty("cashgiftType", type)
            addProperty("cashgiftName", GIFT_TYPES[type]); addProperty("cashgift", money(amount)); addProperty("createTime", state.formatTime(state.now()))
        })
    }

    fun data(state: BackendState): Data = state.bag(BAG) { Data(JsonParser.parseString(SEED).asJsonObject) }

    // ----- helpers

    private fun money(v: Double) = Math.round(v * 100) / 100.0

    private fun text(v: Double) = String.format("%.2f", money(v))

    private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private fun today(state: BackendState): LocalDate = Instant.ofEpochMilli(state.now()).atZone(state.zone).toLocalDate()

    private fun page(call: Call, records: List<JsonObject>): JsonObject = call.page(records)

    /** Checks the fund password when the call carries one (as MD5, under [field]). */
    private fun checkPayPassword(state: BackendState, call: Call, user: BackendState.User, field: String = "paymentPassword") {
        val md5 = call.str(field)
        if (md5.isEmpty()) return
        if (!AuthRoutes.hasPayPassword(state, user)) throw ApiError(CODE_NO_PAY_PASSWORD, "请先到安全中心设置资金密码后再进行操作！")
        if (!AuthRoutes.checkPayPassword(state, user, md5)) throw ApiError(CODE_WRONG_PAY_PASSWORD, "资金密码错误，请重新输入")
    }

    private fun amountOf(call: Call, field: String): Double {
        val amount = call.double(field)
        if (amount <= 0) throw ApiError(CODE_BAD_INPUT, "请输入正确的金额")
        return money(amount)
    }

    /** The user's bets not cancelled since the day [from] ("yyyy-MM-dd", "" for all): their amount and count. */
    private fun bets(state: BackendState, user: BackendState.User, from: String = "", lotteryId: Int? = null): Pair<Double, Int> {
        val orders = GameRoutes.orders(state).filter {
            it.userId == user.userId && it.status != 4 && it.createTime >= from && (lotteryId == null || it.lotteryId == lotteryId)
        }
        return money(orders.sumOf { it.amount }) to orders.size
    }

    /** The user's completed recharges since the day [from] ("" for all): their amount and count. */
    private fun recharges(state: BackendState, user: BackendState.User, from: String = ""): Pair<Double, Int> {
        val paid = CashRoutes.rechargeOrders(state, user.userId).filter { it.num("status")?.toInt() == 1 && it.str("createTime") >= from }
        return money(paid.sumOf { it.num("amount")?.toDouble() ?: 0.0 }) to paid.size
    }

    private fun weekStart(state: BackendState) = today(state).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(DAY)

    private fun monthStart(state: BackendState) = today(state).withDayOfMonth(1).format(DAY)

    // ----- VIP levels

    private fun vipLevels(state: BackendState): List<JsonObject> = data(state).seed.array("vipLevels").map { it.asJsonObject }

    /**
     * The user's VIP level: the seed's level, raised by the valid bets to the highest level whose threshold they
     * reach. A raise is kept in the profile and pays the bonus of each level reached once.
     */
    fun vipLevel(state: BackendState, user: BackendState.User): Int {
        val betTotal = bets(state, user).first
        val reached = vipLevels(state).filter { (it.num("validBetAmount")?.toDouble() ?: 0.0) <= betTotal }
            .maxOfOrNull { it.num("vipLevel")!!.toInt() } ?: 0
        val level = maxOf(user.int("vipLevel"), reached)
        val paid = data(state).paidVipLevel.getOrPut(user.userId) { user.int("vipLevel") }
        if (level > paid) {
            vipLevels(state).filter { it.num("vipLevel")!!.toInt() in (paid + 1)..level }
                .forEach { gift(state, user, 2, it.num("bonus")?.toDouble() ?: 0.0) }
            data(state).paidVipLevel[user.userId] = level
        }
        user.profile.addProperty("vipLevel", level)
        return level
    }

    private fun registerVip(server: BackendServer, state: BackendState) {
        server.route("lottery-api/vipInfo/queryAllVipLevel") { call ->
            val level = call.userOrNull()?.let { vipLevel(state, it) } ?: -1
            JsonArray().apply {
                vipLevels(state).forEach {
                    add(JsonObject().apply {
                        val l = it.num("vipLevel")!!.toInt()
                        addProperty("vipLevel", l)
                        addProperty("vipLevelName", it.str("vipLevelName"))
                        addProperty("remark", it.str("remark"))
                        addProperty("bonus", it.num("bonus")?.toDouble() ?: 0.0)
                        addProperty("isPaid", if (l in 1..level) "1" else "0")
                    })
                }
            }
        }
        server.route("lottery-api/vipInfo/getUserVipInfo") { call ->
            val user = call.user()
            val level = vipLevel(state, user)
            val betTotal = bets(state, user).first
            val next = vipLevels(state).filter { it.num("vipLevel")!!.toInt() > level }.minByOrNull { it.num("vipLevel")!!.toInt() }
            JsonObject().apply {
                addProperty("vipLevel", level)
                addProperty("nextVipLevel", next?.num("vipLevel")?.toInt() ?: -1)
                addProperty("validBetAmount", betTotal)
                addProperty("neededValidBetAmount", money(maxOf(0.0, (next?.num("validBetAmount")?.toDouble() ?: betTotal) - betTotal)))
            }
        }
    }

    // ----- tasks

    private fun tasks(state: BackendState): List<JsonObject> = data(state).seed.array("tasks").map { it.asJsonObject }

    /** A task as the user's record of it (today's for daily tasks): how far it got and whether its reward was claimed. */
    private fun taskRecord(state: BackendState, user: BackendState.User, task: JsonObject): JsonObject {
        val d = data(state)
        val daily = task.num("taskType")?.toInt() == 2
        val day = if (daily) today(state).format(DAY) else ""
        val taskId = task.num("taskId")!!.toLong()
        val id = d.taskIds.getOrPut("${user.userId}:$taskId:$day") { d.id() }
        val code = task.str("thirdGameCode")
        // A task of a third game (a code that is no lottery id) counts that game's bets, not the lottery's: this server
        // keeps no third-game bets by day (only the sums not yet washed, ReportRoutes' unwashed), so it counts none.
        val third = code.isNotEmpty() && code.toIntOrNull() == null
        val finish = when (task.num("conditionType")?.toInt()) {
            1 -> recharges(state, user, day).first
            2 -> recharges(state, user, day).second.toDouble()
            3 -> if (third) 0.0 else bets(state, user, day, code.toIntOrNull()).first
            else -> if (third) 0.0 else bets(state, user, day, code.toIntOrNull()).second.toDouble()
        }
        val condition = task.num("conditionValue")?.toDouble() ?: 0.0
        val claim = d.taskClaims[id]
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("taskId", taskId)
            addProperty("taskType", task.num("taskType")?.toInt())
            addProperty("taskName", task.str("taskName"))
            addProperty("taskDay", day)
            addProperty("thirdGameCode", code)
            addProperty("conditionType", task.num("conditionType")?.toInt())
            addProperty("conditionValue", condition.toLong().toString())
            addProperty("finishValue", finish.toLong().toString())
            addProperty("bonusAmount", task.str("bonusAmount"))
            addProperty("userId", user.userId)
            addProperty("userName", user.userName)
            addProperty("taskStatus", if (claim != null) 4 else if (finish >= condition) 2 else 1)
            if (claim != null) addProperty("receiveTime", claim.receiveTime)
        }
    }

    private fun taskRecords(state: BackendState, user: BackendState.User, taskType: Int?): List<JsonObject> =
        tasks(state).filter { taskType == null || it.num("taskType")?.toInt() == taskType }.map { taskRecord(state, user, it) }

    private fun claim(state: BackendState, user: BackendState.User, record: JsonObject) {
        val id = record.num("id")!!.toLong()
        data(state).taskClaims[id] = TaskClaim(id, state.formatTime(state.now()))
        gift(state, user, 1, record.num("bonusAmount")?.toDouble() ?: 0.0)
    }

    private fun registerTasks(server: BackendServer, state: BackendState) {
        server.route("lottery-api/taskRecord/queryTaskRecordList") { call ->
            val user = call.user()
            JsonArray().apply { taskRecords(state, user, call.str("taskType").toIntOrNull()).forEach { add(it) } }
        }
        server.route("lottery-api/taskRecord/summaryTaskRecord") { call ->
            val user = call.user()
            val records = taskRecords(state, user, null)
            JsonObject().apply {
                add("typeSummaryList", JsonArray().apply {
                    data(state).seed.array("taskTypes").map { it.asJsonObject }.forEach { type ->
                        val taskType = type.num("taskType")!!.toInt()
                        add(JsonObject().apply {
                            addProperty("taskType", taskType)
                            addProperty("taskTypeName", type.str("taskTypeName"))
                            addProperty("unReceiveCount", records.count { it.num("taskType")?.toInt() == taskType && it.num("taskStatus")?.toInt() == 2 })
                        })
                    }
                })
            }
        }
        server.route("lottery-api/taskRecord/receiveTaskCashgift") { call ->
            val user = call.user()
            val record = taskRecords(state, user, null).firstOrNull { it.num("id")?.toLong() == call.long("id") }
                ?: throw ApiError(CODE_BAD_INPUT, "任务不存在")
            when (record.num("taskStatus")?.toInt()) {
                4 -> throw ApiError(CODE_NOT_ALLOWED, "奖励已领取")
                1 -> throw ApiError(CODE_NOT_ALLOWED, "任务未完成")
            }
            claim(state, user, record)
            success("领取成功")
        }
        server.route("lottery-api/taskRecord/receiveAll") { call ->
            val user = call.user()
            val claimable = taskRecords(state, user, call.body.num("taskType")?.toInt()).filter { it.num("taskStatus")?.toInt() == 2 }
            if (claimable.isEmpty()) throw ApiError(CODE_NOT_ALLOWED, "没有可领取的任务")
            claimable.forEach { claim(state, user, it) }
            success("领取成功，共领取${claimable.size}个任务奖励")
        }
    }

    /**
     * Ends a call as a success (code 1) whose answer carries [message] and no data: the server writes an
     * ApiError's code and message into the answer as they are.
     */
    private fun success(message: String): Nothing = throw ApiError(1, message)

    // ----- VIP salary

    /** The VIP salary settings of the user's level, or null when the level has none. */
    private fun vipSalaryConfig(state: BackendState, level: Int): JsonObject? =
        data(state).seed.array("vipSalaries").map { it.asJsonObject }.firstOrNull { it.num("vipLevel")?.toInt() == level }

    private fun registerVipSalary(server: BackendServer, state: BackendState) {
        server.route("lottery-api/vipFljLevelConfig/queryVipFljLevelConfigList") {
            JsonObject().apply { add("records", data(state).seed.array("vipSalaries").deepCopy()) }
        }
        server.route("lottery-api/vipFljUserReceiveRecord/receiveUserVipSalary") { call ->
            val user = call.user()
            val type = call.int("salaryType")
            val (key, from) = when (type) {
                1 -> "day" to today(state).format(DAY)
                2 -> "week" to weekStart(state)
                3 -> "month" to monthStart(state)
                else -> throw ApiError(CODE_BAD_INPUT, "俸禄类型错误")
            }
            val config = vipSalaryConfig(state, vipLevel(state, user))
            val salary = config?.num("${key}Salary")?.toDouble() ?: 0.0
            if (salary <= 0) throw ApiError(CODE_NOT_ALLOWED, "当前VIP等级暂无此俸禄")
            val received = data(state).vipSalaries.getOrPut(user.userId) { mutableListOf() }
            if (received.any { it.num("salaryType")?.toInt() == type && it.str("createTime") >= from }) throw ApiError(CODE_NOT_ALLOWED, "本期俸禄已领取")
            val needRecharge = config!!.num("${key}SalaryRechargeAmount")?.toDouble() ?: 0.0
            val needBet = config.num("${key}SalaryBet")?.toDouble() ?: 0.0
            val recharged = recharges(state, user, from).first
            val bet = bets(state, user, from).first
            if (recharged < needRecharge || bet < needBet) {
                throw ApiError(CODE_NOT_ALLOWED, "未达到领取条件：充值 ${text(recharged)}/${text(needRecharge)}，投注 ${text(bet)}/${text(needBet)}")
            }
            user.balance = money(user.balance + salary)
            received.add(0, JsonObject().apply {
                addProperty("salaryType", type)
                addProperty("salaryAmount", text(salary))
                addProperty("createTime", state.formatTime(state.now()))
            })
            success("领取成功")
        }
        server.route("lottery-api/vipFljUserReceiveRecord/queryPageVipFljUserReceiveRecord") { call ->
            page(call, data(state).vipSalaries[call.user().userId] ?: emptyList())
        }
        server.route("lottery-api/vipFljReceiveHomePage/todayReceiveAmount") { call ->
            val day = today(state).format(DAY)
            val today = (data(state).vipSalaries[call.user().userId] ?: emptyList()).filter { it.str("createTime") >= day }
            JsonObject().apply { addProperty("todayReceiveAmount", money(today.sumOf { it.num("salaryAmount")?.toDouble() ?: 0.0 })) }
        }
    }

    // ----- golden butler

    private fun jgj(state: BackendState): JsonObject = data(state).seed.obj("jgj")

    private fun jgjLevels(state: BackendState): List<JsonObject> = jgj(state).array("levels").map { it.asJsonObject }

    /** The user's salary level of [gameType]: the highest level whose bet threshold the game's bets reach (0 none). */
    private fun jgjLevel(state: BackendState, user: BackendState.User, gameType: Int): JsonObject? {
        val betTotal = if (gameType == 1) bets(state, user).first else 0.0
        return jgjLevels(state).filter { (it.num("validBetAmount")?.toDouble() ?: 0.0) <= betTotal }.maxByOrNull { it.num("salaryLevel")!!.toInt() }
    }

    /** Pays the day and week salaries of an opened butler whose conditions are met and that were not paid this period. */
    private fun payJgjSalaries(state: BackendState, user: BackendState.User) {
        if (user.userId !in data(state).jgjOpened) return
        val paid = data(state).jgjSalaries.getOrPut(user.userId) { mutableListOf() }
        jgj(state).array("gameTypes").map { it.asJsonObject }.forEach { game ->
            val gameType = game.num("gameType")!!.toInt()
            val level = jgjLevel(state, user, gameType) ?: return@forEach
            listOf(1 to today(state).format(DAY), 2 to weekStart(state)).forEach { (salaryType, from) ->
                val key = if (salaryType == 1) "day" else "week"
                val amount = level.num("${key}SalaryAmount")?.toDouble() ?: 0.0
                val needBet = level.num("${key}BetAmount")?.toDouble() ?: 0.0
                val done = paid.any { it.num("gameType")?.toInt() == gameType && it.num("salaryType")?.toInt() == salaryType && it.str("receiveTime") >= from }
                if (amount > 0 && !done && bets(state, user, from).first >= needBet) {
                    user.balance = money(user.balance + amount)
                    paid.add(0, JsonObject().apply {
                        addProperty("id", data(state).id())
                        addProperty("gameType", gameType)
                        addProperty("gameTypeName", game.str("gameTypeName"))
                        addProperty("salaryType", salaryType)
                        addProperty("salaryTypeName", if (salaryType == 1) "日俸禄" else "周俸禄")
                        addProperty("salaryAmount", text(amount))
                        addProperty("receiveTime", state.formatTime(state.now()))
                    })
                }
            }
        }
    }

    private fun registerJgj(server: BackendServer, state: BackendState) {
        server.route("lottery-api/jgjApplyRecord/queryJgjStatus") { call ->
            JsonObject().apply { addProperty("jgjStatus", if (call.user().userId in data(state).jgjOpened) 1 else 0) }
        }
        server.route("config-api/jgjConfig/queryJgjConfigDescription") {
            JsonObject().apply { addProperty("description", jgj(state).str("description")) }
        }
        // An application is reviewed on the spot: approved when the user's VIP level reaches the platform's minimum.
        server.route("lottery-api/jgjApplyRecord/applyJgj") { call ->
            val user = call.user()
            val d = data(state)
            if (user.userId in d.jgjOpened) throw ApiError(CODE_NOT_ALLOWED, "您已开通金管家")
            val minLevel = jgj(state).num("minVipLevel")?.toInt() ?: 0
            val approved = vipLevel(state, user) >= minLevel
            val status = if (approved) 1 else 0
            if (approved) d.jgjOpened.add(user.userId)
            d.jgjApplies.getOrPut(user.userId) { mutableListOf() }.add(0, JsonObject().apply {
                addProperty("status", status)
                addProperty("applyRemark", call.str("applyRemark"))
                addProperty("auditRemark", if (approved) "审核通过" else "VIP等级未达到${minLevel}级")
                addProperty("createTime", state.formatTime(state.now()))
            })
            JsonObject().apply { addProperty("status", status) }
        }
        server.route("lottery-api/jgjApplyRecord/queryPageJgjApplyRecord") { call ->
            page(call, data(state).jgjApplies[call.user().userId] ?: emptyList())
        }
        server.route("config-api/jgjSalaryLevelConfig/queryAllJgjSalaryLevelConfig") {
            JsonArray().apply {
                jgjLevels(state).forEach {
                    add(JsonObject().apply {
                        addProperty("salaryLevel", it.num("salaryLevel")?.toInt())
                        addProperty("daySalaryAmount", it.str("daySalaryAmount"))
                        addProperty("weekSalaryAmount", it.str("weekSalaryAmount"))
                        addProperty("loanAmount", it.str("loanAmount"))
                    })
                }
            }
        }
        server.route("lottery-api/jgjUserSalaryLevel/queryJgjUserSalaryLevelInfo") { call ->
            val user = call.user()
            if (user.userId !in data(state).jgjOpened) throw ApiError(CODE_NOT_ALLOWED, "请先开通金管家")
            payJgjSalaries(state, user)
            val paid = data(state).jgjSalaries[user.userId] ?: emptyList()
            JsonObject().apply {
                add("records", JsonArray().apply {
                    jgj(state).array("gameTypes").map { it.asJsonObject }.forEach { game ->
                        val gameType = game.num("gameType")!!.toInt()
                        val level = jgjLevel(state, user, gameType)
                        val mine = paid.filter { it.num("gameType")?.toInt() == gameType }
                        fun total(type: Int) = money(mine.filter { it.num("salaryType")?.toInt() == type }.sumOf { it.num("salaryAmount")?.toDouble() ?: 0.0 })
                        fun paidSince(type: Int, from: String) = if (mine.any { it.num("salaryType")?.toInt() == type && it.str("receiveTime") >= from }) 1 else 0
                        add(JsonObject().apply {
                            addProperty("gameType", gameType)
                            addProperty("gameTypeName", game.str("gameTypeName"))
                            addProperty("salaryLevel", level?.num("salaryLevel")?.toInt() ?: 0)
                            addProperty("totalReceivedSalaryAmount", money(total(1) + total(2)))
                            addProperty("totalReceiveDaySalaryAmount", total(1))
                            addProperty("totalReceiveWeekSalaryAmount", total(2))
                            addProperty("jbLoanAmount", level?.num("loanAmount")?.toDouble() ?: 0.0)
                            addProperty("daySalaryAmount", level?.num("daySalaryAmount")?.toDouble() ?: 0.0)
                            addProperty("weekSalaryAmount", level?.num("weekSalaryAmount")?.toDouble() ?: 0.0)
                            addProperty("daySalaryAmountStatus", paidSince(1, today(state).format(DAY)))
                            addProperty("weekSalaryAmountStatus", paidSince(2, weekStart(state)))
                        })
                    }
                })
            }
        }
        server.route("lottery-api/jgjUserSalaryLevel/getJgjUserSalaryReceivingCondition") { call ->
            val user = call.user()
            val gameType = call.int("gameType", 1)
            val day = call.int("salaryType", 1) == 1
            val level = jgjLevel(state, user, gameType)
            val from = if (day) today(state).format(DAY) else weekStart(state)
            val need = level?.num(if (day) "dayBetAmount" else "weekBetAmount")?.toDouble() ?: 0.0
            JsonObject().apply {
                add("conditions", JsonArray().apply {
                    add("俸禄等级：" + (level?.num("salaryLevel")?.toInt() ?: 0) + "级" + if (level == null) "（有效投注未达到1级）" else "")
                    add((if (day) "今日" else "本周") + "有效投注：" + text(bets(state, user, from).first) + " / " + text(need))
                })
            }
        }
        server.route("lottery-api/jgjSalaryRecord/queryPageJgjSalaryRecord") { call ->
            val user = call.user()
            payJgjSalaries(state, user)
            page(call, data(state).jgjSalaries[user.userId] ?: emptyList())
        }
        server.route("lottery-api/jgjSalaryRecord/queryJgjSalaryRecordSummary") { call ->
            val paid = data(state).jgjSalaries[call.user().userId] ?: emptyList()
            fun total(type: Int?) = text(paid.filter { type == null || it.num("salaryType")?.toInt() == type }.sumOf { it.num("salaryAmount")?.toDouble() ?: 0.0 })
            JsonObject().apply {
                addProperty("totalSalaryAmount", total(null))
                addProperty("totalDaySalaryAmount", total(1))
                addProperty("totalWeekSalaryAmount", total(2))
            }
        }
    }

    // ----- salary fund

    /**
     * The user's salary-fund plan, made on first use (one payment a month from this month, for the platform's
     * number of months; none below the platform's VIP level); the payments whose month came are paid.
     */
    private fun fundPlans(state: BackendState, user: BackendState.User): List<JsonObject> {
        val d = data(state)
        val fund = d.seed.obj("fund")
        val plans = d.fundPlans.getOrPut(user.userId) {
            val start = today(state).withDayOfMonth(1)
            if (vipLevel(state, user) < (fund.num("minVipLevel")?.toInt() ?: 0)) mutableListOf()
            else (0 until (fund.num("months")?.toInt() ?: 0)).map { i ->
                val month = start.plusMonths(i.toLong())
                JsonObject().apply {
                    addProperty("year", month.year)
                    addProperty("month", month.monthValue)
                    addProperty("salaryAmount", fund.num("monthlyAmount")?.toDouble() ?: 0.0)
                    addProperty("paid", false)
                }
            }.toMutableList()
        }
        val now = today(state)
        plans.filter { !it.get("paid").asBoolean && LocalDate.of(it.num("year")!!.toInt(), it.num("month")!!.toInt(), 1) <= now }.forEach {
            val amount = it.num("salaryAmount")!!.toDouble()
            it.addProperty("paid", true)
            user.balance = money(user.balance + amount)
            d.fundRecords.getOrPut(user.userId) { mutableListOf() }.add(0, JsonObject().apply {
                addProperty("id", d.id())
                addProperty("type", "1")
                addProperty("typeName", "俸禄金发放")
                addProperty("salaryAmount", text(amount))
                addProperty("createTimeStr", state.formatTime(state.now()))
            })
        }
        return plans
    }

    private fun registerFund(server: BackendServer, state: BackendState) {
        server.route("lottery-api/flj2UserSalaryConfig/queryFlj2UserSalaryConfig") { call ->
            val plans = fundPlans(state, call.user())
            JsonObject().apply { addProperty("totalSalaryAmount", money(plans.sumOf { it.num("salaryAmount")!!.toDouble() })) }
        }
        server.route("config-api/flj2Config/queryFlj2ConfigDescription") {
            JsonObject().apply { addProperty("description", data(state).seed.obj("fund").str("description")) }
        }
        server.route("lottery-api/flj2UserSalaryRecord/queryPageFlj2UserSalaryRecord") { call ->
            val user = call.user()
            fundPlans(state, user)
            page(call, data(state).fundRecords[user.userId] ?: emptyList())
        }
        server.route("lottery-api/flj2UserSalaryRetrieveRecord/queryPageFlj2UserRetrieveSalaryRecord") { call ->
            page(call, data(state).fundRetrieved[call.user().userId] ?: emptyList())
        }
        server.route("lottery-api/flj2UserSalarySendPlan/queryPageFlj2UserSalarySendPlan") { call ->
            page(call, fundPlans(state, call.user()))
        }
    }

    // ----- Yuebao

    private fun yebRate(state: BackendState): Double = data(state).seed.obj("yeb").num("annualRate")?.toDouble() ?: 0.0

    /**
     * The user's Yuebao account (the seed's, or an empty one) with the income of each whole day since it was last
     * added: the balance times the annual rate / 365, added to the balance.
     */
    private fun yeb(state: BackendState, user: BackendState.User): YebAccount {
        val d = data(state)
        val account = d.yeb.getOrPut(user.userId) {
            val seeded = d.seed.obj("yeb").obj("accounts").obj(user.userId.toString())
            YebAccount(seeded.num("balance")?.toDouble() ?: 0.0, 0.0, today(state).minusDays(seeded.num("daysAgo")?.toLong() ?: 0))
        }
        val today = today(state)
        while (account.accruedUntil < today) {
            val day = account.accruedUntil
            val income = money(account.balance * yebRate(state) / 100 / 365)
            if (income > 0) {
                account.balance = money(account.balance + income)
                account.totalRevenue = money(account.totalRevenue + income)
                val time = day.format(DAY) + " 23:59:59"
                account.revenues.add(0, JsonObject().apply {
                    addProperty("revenueAmount", income)
                    addProperty("postBalance", text(account.balance))
                    addProperty("createTime", time)
                })
                account.transfers.add(0, transfer(state, 2, income, account.balance, time))
            }
            account.accruedUntil = day.plusDays(1)
        }
        return account
    }

    private fun transfer(state: BackendState, type: Int, amount: Double, post: Double, time: String) = JsonObject().apply {
        addProperty("id", data(state).id())
        addProperty("businessType", type)
        addProperty("transactionAmount", text(amount))
        addProperty("postBalance", text(post))
        addProperty("createTime", time)
    }

    private fun registerYeb(server: BackendServer, state: BackendState) {
        server.route("lottery-api/yebAccount/getYebAccount") { call ->
            val account = yeb(state, call.user())
            val yesterday = today(state).minusDays(1).format(DAY)
            JsonObject().apply {
                addProperty("balance", text(account.balance))
                addProperty("totalRevenueAmount", text(account.totalRevenue))
                addProperty("yesterdayRevenueAmount", text(account.revenues.filter { it.str("createTime").startsWith(yesterday) }
                    .sumOf { it.num("revenueAmount")!!.toDouble() }))
                addProperty("baseAnnualRate", String.format("%.2f%%", yebRate(state)))
            }
        }
        server.route("lottery-api/yebAccount/transferInYeb") { call ->
            val user = call.user()
            val amount = amountOf(call, "amount")
            val account = yeb(state, user)
            checkPayPassword(state, call, user)
            if (amount > user.balance) throw ApiError(CODE_BALANCE, "余额不足")
            user.balance = money(user.balance - amount)
            account.balance = money(account.balance + amount)
            account.transfers.add(0, transfer(state, 1, amount, account.balance, state.formatTime(state.now())))
            JsonObject().apply { addProperty("balance", text(account.balance)) }
        }
        server.route("lottery-api/yebAccount/transferOutYeb") { call ->
            val user = call.user()
            val amount = amountOf(call, "amount")
            val account = yeb(state, user)
            checkPayPassword(state, call, user)
            if (amount > account.balance) throw ApiError(CODE_BALANCE, "余额宝可取出金额不足")
            account.balance = money(account.balance - amount)
            user.balance = money(user.balance + amount)
            account.transfers.add(0, transfer(state, 0, amount, account.balance, state.formatTime(state.now())))
            JsonObject().apply { addProperty("balance", text(account.balance)) }
        }
        server.route("lottery-api/yebTransferLog/queryPageYebTransferLog") { call -> page(call, yeb(state, call.user()).transfers) }
        server.route("lottery-api/yebRevenueRecord/queryPageYebRevenueRecord") { call -> page(call, yeb(state, call.user()).revenues) }
        server.route("lottery-api/yebRevenueRecord/queryYebRevenueRecordSummary") { call ->
            JsonObject().apply { addProperty("totalRevenueAmount", text(yeb(state, call.user()).totalRevenue)) }
        }
        server.route("lottery-api/yebAccount/queryYebAccountSummary") { call ->
            val account = yeb(state, call.user())
            fun total(vararg types: Int) = text(account.transfers.filter { it.num("businessType")?.toInt() in types.toList() }
                .sumOf { it.num("transactionAmount")!!.toDouble() })
            JsonObject().apply {
                addProperty("totalTransferInAmount", total(1))
                addProperty("totalTransferOutAmount", total(0, 3))
                addProperty("totalRevenueAmount", text(account.totalRevenue))
            }
        }
    }

    // ----- Jiebei

    private fun jb(state: BackendState): JsonObject = data(state).seed.obj("jb")

    private fun loansOf(state: BackendState, user: BackendState.User): MutableList<Loan> {
        val loans = data(state).loans.getOrPut(user.userId) { mutableListOf() }
        loans.filter { it.status == 1 && state.now() > it.dueMillis }.forEach { it.status = 3 }
        return loans
    }

    private fun unpaid(state: BackendState, user: BackendState.User) = money(loansOf(state, user).filter { it.status == 1 || it.status == 3 }.sumOf { it.unpaid })

    /** The user's loan limit: the VIP salary level's and, with the golden butler open, its salary level's, whichever is higher. */
    private fun loanLimit(state: BackendState, user: BackendState.User): Double {
        val vip = vipSalaryConfig(state, vipLevel(state, user))?.num("jbLoanAmount")?.toDouble() ?: 0.0
        val butler = if (user.userId in data(state).jgjOpened) jgjLevel(state, user, 1)?.num("loanAmount")?.toDouble() ?: 0.0 else 0.0
        return maxOf(vip, butler)
    }

    private fun loanJson(state: BackendState, loan: Loan) = JsonObject().apply {
        addProperty("id", loan.id)
        addProperty("status", loan.status)
        addProperty("loanAmount", loan.amount)
        addProperty("repaidAmount", money(loan.repaid))
        addProperty("unpaidAmount", loan.unpaid)
        addProperty("createTime", loan.createTime)
        addProperty("dueTime", state.formatTime(loan.dueMillis))
    }

    private fun registerJb(server: BackendServer, state: BackendState) {
        server.route("config-api/jbConfig/getJbConfig") {
            JsonObject().apply {
                addProperty("minLoanAmount", jb(state).num("minLoanAmount")?.toDouble() ?: 0.0)
                addProperty("loanDays", jb(state).num("loanDays")?.toInt() ?: 0)
                addProperty("description", jb(state).str("description"))
            }
        }
        server.route("lottery-api/jbLoanRecord/getJbLoanInfo") { call ->
            val user = call.user()
            val limit = loanLimit(state, user)
            val owed = unpaid(state, user)
            JsonObject().apply {
                addProperty("loanLimitAmount", limit)
                addProperty("availableLoanAmount", money(maxOf(0.0, limit - owed)))
                addProperty("unpaidAmount", owed)
            }
        }
        // A loan within the limit is paid into the balance at once and owed until repaid.
        server.route("lottery-api/jbLoanRecord/addJbLoanRecord") { call ->
            val user = call.user()
            val amount = amountOf(call, "loanAmount")
            val min = jb(state).num("minLoanAmount")?.toDouble() ?: 0.0
            if (amount < min) throw ApiError(CODE_BAD_INPUT, "单笔借款不得少于 ${text(min)} 元")
            val limit = loanLimit(state, user)
            if (limit <= 0) throw ApiError(CODE_NOT_ALLOWED, "您当前暂无借呗额度")
            if (amount > limit - unpaid(state, user)) throw ApiError(CODE_NOT_ALLOWED, "借款金额超出可借额度")
            checkPayPassword(state, call, user)
            val days = jb(state).num("loanDays")?.toLong() ?: 7
            val loan = Loan(data(state).id(), amount, state.formatTime(state.now()), state.now() + days * 86_400_000L)
            loansOf(state, user).add(0, loan)
            user.balance = money(user.balance + amount)
            JsonObject().apply { addProperty("id", loan.id) }
        }
        // A repayment from the balance settles the oldest loans first.
        server.route("lottery-api/jbRepaymentRecord/addJbRepaymentRecord") { call ->
            val user = call.user()
            val amount = amountOf(call, "repaymentAmount")
            val owed = unpaid(state, user)
            if (owed <= 0) throw ApiError(CODE_NOT_ALLOWED, "您当前没有待还借款")
            if (amount > owed) throw ApiError(CODE_BAD_INPUT, "还款金额不能超过待还金额 ${text(owed)}")
            if (amount > user.balance) throw ApiError(CODE_BALANCE, "余额不足")
            checkPayPassword(state, call, user)
            user.balance = money(user.balance - amount)
            var left = amount
            loansOf(state, user).filter { it.status == 1 || it.status == 3 }.reversed().forEach { loan ->
                val part = minOf(left, loan.unpaid)
                loan.repaid = money(loan.repaid + part)
                left = money(left - part)
                if (loan.unpaid <= 0) loan.status = 2
            }
            val after = unpaid(state, user)
            data(state).repayments.getOrPut(user.userId) { mutableListOf() }.add(0, JsonObject().apply {
                addProperty("id", data(state).id())
                addProperty("repaymentModeName", "主动还款")
                addProperty("repaymentAmount", amount)
                addProperty("postUnpaidAmount", after)
                addProperty("createTime", state.formatTime(state.now()))
            })
            JsonObject().apply { addProperty("unpaidAmount", after) }
        }
        server.route("lottery-api/jbRepaymentRecord/getJbRepaymentUnpaidAmountInfo") { call ->
            val user = call.user()
            val oldest = loansOf(state, user).lastOrNull { it.status == 1 || it.status == 3 }
            JsonObject().apply {
                addProperty("unpaidAmount", unpaid(state, user))
                addProperty("dueTime", oldest?.let { state.formatTime(it.dueMillis) } ?: "")
            }
        }
        server.route("lottery-api/jbLoanRecord/queryPageJbLoanRecord") { call ->
            page(call, loansOf(state, call.user()).map { loanJson(state, it) })
        }
        server.route("lottery-api/jbLoanRecord/getJbLoanRecordById") { call ->
            val loan = loansOf(state, call.user()).firstOrNull { it.id == call.long("id") } ?: throw ApiError(CODE_BAD_INPUT, "借款记录不存在")
            loanJson(state, loan)
        }
        server.route("lottery-api/jbRepaymentRecord/queryPageJbRepaymentRecord") { call ->
            page(call, data(state).repayments[call.user().userId] ?: emptyList())
        }
    }

    override fun register(server: BackendServer) {
        val state = server.state
        registerVip(server, state)
        registerTasks(server, state)
        registerVipSalary(server, state)
        registerJgj(server, state)
        registerFund(server, state)
        registerYeb(server, state)
        registerJb(server, state)
    }

    /** What this area starts with: the levels, tasks, salaries and rates the platform's operators set. */
    private const val SEED = """
{
  "vipLevels": [
    {"vipLevel": 0, "vipLevelName": "VIP0", "validBetAmount": 0, "bonus": 0, "remark": "注册即为VIP0"},
    {"vipLevel": 1, "vipLevelName": "VIP1", "validBetAmount": 1000, "bonus": 8, "remark": "累计有效投注1000元晋级，晋级彩金8元"},
    {"vipLevel": 2, "vipLevelName": "VIP2", "validBetAmount": 5000, "bonus": 18, "remark": "累计有效投注5000元晋级，晋级彩金18元"},
    {"vipLevel": 3, "vipLevelName": "VIP3", "validBetAmount": 20000, "bonus": 58, "remark": "累计有效投注20000元晋级，晋级彩金58元"},
    {"vipLevel": 4, "vipLevelName": "VIP4", "validBetAmount": 100000, "bonus": 188, "remark": "累计有效投注100000元晋级，晋级彩金188元"}
  ],
  "taskTypes": [
    {"taskType": 1, "taskTypeName": "新手任务"},
    {"taskType": 2, "taskTypeName": "每日任务"}
  ],
  "tasks": [
    {"taskId": 1, "taskType": 1, "taskName": "首次充值", "conditionType": 2, "conditionValue": 1, "bonusAmount": "5.00"},
    {"taskId": 2, "taskType": 1, "taskName": "累计投注100元", "conditionType": 3, "conditionValue": 100, "bonusAmount": "3.00"},
    {"taskId": 3, "taskType": 2, "taskName": "今日投注一分时时彩3次", "conditionType": 4, "conditionValue": 3, "bonusAmount": "1.00", "thirdGameCode": "1"},
    {"taskId": 4, "taskType": 2, "taskName": "今日充值100元", "conditionType": 1, "conditionValue": 100, "bonusAmount": "2.00"},
    {"taskId": 5, "taskType": 2, "taskName": "AG电子今日投注50元", "conditionType": 3, "conditionValue": 50, "bonusAmount": "1.00", "thirdGameCode": "AGDZ"}
  ],
  "vipSalaries": [
    {"vipLevel": 1, "jbLoanAmount": "500.00", "daySalary": "1.00", "daySalaryBet": "10.00", "daySalaryRechargeAmount": "0.00",
     "weekSalary": "5.00", "weekSalaryBet": "100.00", "weekSalaryRechargeAmount": "100.00", "monthSalary": "", "monthSalaryBet": "", "monthSalaryRechargeAmount": ""},
    {"vipLevel": 2, "jbLoanAmount": "2000.00", "daySalary": "2.00", "daySalaryBet": "50.00", "daySalaryRechargeAmount": "0.00",
     "weekSalary": "10.00", "weekSalaryBet": "300.00", "weekSalaryRechargeAmount": "200.00", "monthSalary": "38.00", "monthSalaryBet": "1000.00", "monthSalaryRechargeAmount": "500.00"},
    {"vipLevel": 3, "jbLoanAmount": "5000.00", "daySalary": "5.00", "daySalaryBet": "100.00", "daySalaryRechargeAmount": "0.00",
     "weekSalary": "28.00", "weekSalaryBet": "800.00", "weekSalaryRechargeAmount": "500.00", "monthSalary": "88.00", "monthSalaryBet": "3000.00", "monthSalaryRechargeAmount": "1000.00"}
  ],
  "jgj": {
    "minVipLevel": 1,
    "description": "金管家为VIP1及以上会员提供专属俸禄：按有效投注评定俸禄等级，每日、每周达到投注要求即发放日俸禄、周俸禄，并享有借呗额度。",
    "gameTypes": [{"gameType": 1, "gameTypeName": "彩票"}],
    "levels": [
      {"salaryLevel": 1, "validBetAmount": 0, "daySalaryAmount": "1.00", "dayBetAmount": 20, "weekSalaryAmount": "5.00", "weekBetAmount": 200, "loanAmount": "300.00"},
      {"salaryLevel": 2, "validBetAmount": 2000, "daySalaryAmount": "3.00", "dayBetAmount": 100, "weekSalaryAmount": "15.00", "weekBetAmount": 800, "loanAmount": "1000.00"},
      {"salaryLevel": 3, "validBetAmount": 10000, "daySalaryAmount": "8.00", "dayBetAmount": 300, "weekSalaryAmount": "40.00", "weekBetAmount": 2000, "loanAmount": "3000.00"}
    ]
  },
  "fund": {
    "minVipLevel": 1, "months": 6, "monthlyAmount": 20.0,
    "description": "俸禄金按月发放，每月1日发放当月俸禄金，共发放6个月；违规账户的俸禄金将被回收。"
  },
  "yeb": {
    "annualRate": 3.65,
    "accounts": {"10001": {"balance": 500.0, "daysAgo": 3}}
  },
  "jb": {
    "minLoanAmount": 100, "loanDays": 7,
    "description": "借呗额度由VIP等级与金管家俸禄等级决定；借款即时到账，请在7天内还款，逾期将影响您的额度。"
  }
}
"""
}
