// Stand-in for the app's backend server (not ours, cannot be had): the chat room and its red envelopes and tips, the daily envelope, the red-envelope game rooms, letters, announcements and promotions.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.util.Random

/**
 * The social calls. Money moves between the users' balances: a sent envelope leaves the sender's
 * balance and is split into shares (random, at least 0.01 each, fixed when it is sent); each grab
 * takes the next share into the grabber's balance until none is left. A tip moves its amount from
 * giver to receiver. In the game rooms, a grab whose cents end in the envelope's thunder point
 * pays the sender the share times the room's odds.
 *
 * What the chat room and the game rooms say travels over the broker: [onAppMessage] takes what the
 * app publishes, [publisher] (set by [SocialBroker]) sends the answers and the room's news.
 * Operator data (rooms, announcements, promotions, the daily envelope's amounts) comes from the
 * seed's "social" object, else from [DEFAULT_SEED].
 */
object SocialRoutes : Routes {

    /** Sends a message on a broker topic; null while no broker runs (the HTTP side works alone). */
    @Volatile
    var publisher: ((topic: String, json: String) -> Unit)? = null

    const val CODE_ALL_TAKEN = 4018
    const val CODE_EXPIRED = 4019
    const val CODE_ALREADY = 4020
    const val CODE_HB_EXPIRED = 6000
    const val CODE_HB_ALREADY = 6001
    const val CODE_HB_ALL_TAKEN = 6003
    const val CODE_HB_NOT_ALLOWED = 6004
    const val CODE_REFUSED = 2001

    const val BROADCAST_TOPIC = "/new/broadcast/13/"
    private const val ENVELOPE_LIFE_MS = 24 * 3600_000L

    class ChatEnvelope(val id: Long, val sender: BackendState.User, val amount: Double, val remark: String, val shares: List<Double>, val time: Long) {
        val grabs = ArrayList<Grab>()
    }

    class Grab(val user: BackendState.User, val amount: Double, val time: Long)

    class Tip(val id: Long, val giver: BackendState.User, val receiver: BackendState.User, val amount: Double, val time: Long)

    class HbEnvelope(val id: Long, val roomId: Int, val sender: BackendState.User, val amount: Double, val thunder: String, val shares: List<Double>, val time: Long, val expires: Long) {
        val grabs = ArrayList<HbGrab>()
        var returned = false
    }

    class HbGrab(val user: BackendState.User, val amount: Double, val thunder: Boolean, val compensation: Double, val time: Long)

    /** Everything this area keeps, in the state's bag "social". */
    class Data(val seed: JsonObject) {
        var nextId = 1000L
        val chatMessages = ArrayList<JsonObject>()
        val envelopes = LinkedHashMap<Long, ChatEnvelope>()
        val tips = ArrayList<Tip>()
        val signs = HashMap<Long, MutableList<Pair<LocalDate, Double>>>()
        val rooms: List<JsonObject> = seed.array("rooms").map { it.asJsonObject }
        val roomChat = HashMap<Int, MutableList<JsonObject>>()
        val hbEnvelopes = LinkedHashMap<Long, HbEnvelope>()
        val members = HashMap<Int, MutableSet<Long>>()
        val c2cChat = HashMap<String, MutableList<JsonObject>>()
        /** The rain going on in a room: its end time. */
        val rains = HashMap<Int, Long>()
        fun id() = ++nextId
    }

    fun data(state: BackendState): Data = state.bag("social") {
        Data(state.seed.obj("social").takeIf { it.size() > 0 } ?: JsonParser.parseString(DEFAULT_SEED).asJsonObject)
    }

    override fun register(server: BackendServer) {
        val state = server.state
        registerChatEnvelopes(server, state)
        registerTips(server, state)
        registerDailyEnvelope(server, state)
        registerMessages(server, state)
        registerPromotions(server, state)
        registerHbRooms(server, state)
        server.route("lottery-api/c2ctemporarySession/queryPageC2cChatMessage") { call ->
            call.user()
            JsonArray().apply { data(state).c2cChat[call.str("dealOrderNo")]?.forEach { add(it) } }
        }
    }

    // ---- the chat room's red envelopes

    /** [user] sends an envelope of [amount] in [count] shares to the chat room (paid from the balance): kept and said in the room. */
    fun sendEnvelope(state: BackendState, user: BackendState.User, amount: Double, count: Int, remark: String): ChatEnvelope = synchronized(state) {
        user.balance = state.money(user.balance - amount)
        val d = data(state)
        val envelope = ChatEnvelope(d.id(), user, state.money(amount), remark, split(amount, count, Random(d.nextId)), state.now())
        d.envelopes[envelope.id] = envelope
        val content = JsonObject().apply {
            addProperty("id", envelope.id)
            addProperty("userId", user.userId)
            addProperty("userName", user.userName)
            addProperty("remark", envelope.remark)
            addProperty("status", 0)
            addProperty("amount", envelope.amount)
            addProperty("totalCount", count)
        }
        chatSay(state, 1004, user, content.toString())
        envelope
    }

    private fun registerChatEnvelopes(server: BackendServer, state: BackendState) {
        server.route("lottery-api/chatRedEnvelope/sendChatRedEnvelope") { call ->
            val user = call.user()
            val amount = call.double("amount")
            val count = call.int("count")
            if (amount <= 0 || count <= 0) throw ApiError(CODE_REFUSED, "请输入红包金额和个数")
            if (amount > 20000) throw ApiError(CODE_REFUSED, "单次红包总金额不能超过20000元")
            if (count > 500) throw ApiError(CODE_REFUSED, "红包个数不能超过500个")
            if (amount / count > 200) throw ApiError(CODE_REFUSED, "单个红包金额不能超过200元")
            if (amount / count < 0.01) throw ApiError(CODE_REFUSED, "单个红包金额不能低于0.01元")
            checkPay(state, user, call.str("payPassword"), amount)
            val envelope = sendEnvelope(state, user, amount, count, call.str("remark"))
            JsonObject().apply { addProperty("id", envelope.id) }
        }
        server.route("lottery-api/chatRedEnvelope/getChatRedEnvelopeDetail") { call ->
            val user = call.user()
            val envelope = data(state).envelopes[call.long("chatRedEnvelopeId")] ?: throw ApiError(CODE_REFUSED, "红包不存在")
            envelopeJson(state, envelope, user)
        }
        server.route("lottery-api/chatRedEnvelopeItem/snatchChatRedEvenlope") { call ->
            val user = call.user()
            val envelope = data(state).envelopes[call.long("chatRedEnvelopeId")] ?: throw ApiError(CODE_REFUSED, "红包不存在")
            if (state.seed.obj("config").obj("pie").num("isSnatchHbVerifyCode")?.toInt() == 1 &&
                !AuthRoutes.checkCaptcha(state, call.str("captchaVerification"))) throw ApiError(CODE_REFUSED, "请完成验证")
            if (envelope.grabs.any { it.user.userId == user.userId }) throw ApiError(CODE_ALREADY, "您已领取过该红包")
            if (state.now() - envelope.time > ENVELOPE_LIFE_MS) throw ApiError(CODE_EXPIRED, "红包已过期")
            if (envelope.grabs.size >= envelope.shares.size) throw ApiError(CODE_ALL_TAKEN, "红包已被领完")
            val share = envelope.shares[envelope.grabs.size]
            envelope.grabs.add(Grab(user, share, state.now()))
            user.balance = state.money(user.balance + share)
            val tip = JsonObject().apply {
                addProperty("sendUserId", envelope.sender.userId)
                addProperty("sendUserName", envelope.sender.str("nickName").ifEmpty { envelope.sender.userName })
                addProperty("snatchUserId", user.userId)
                addProperty("snatchUserName", user.str("nickName").ifEmpty { user.userName })
            }
            chatSay(state, 1007, user, tip.toString())
            JsonObject().apply { addProperty("snatchAmount", share) }
        }
        server.route("lottery-api/chatRedEnvelope/queryPageChatRedEnvelopeSendRecord") { call ->
            val user = call.user()
            val sent = data(state).envelopes.values.filter { it.sender.userId == user.userId }.reversed()
            envelopeLog(call, sent.size, 0, sent.sumOf { it.amount }, sent.map { e ->
                JsonObject().apply {
                    addProperty("chatRedEnvelopeId", e.id)
                    addProperty("createTime", state.formatTime(e.time))
                    addProperty("amount", e.amount)
                    val status = statusOf(state, e, null)
                    addProperty("status", status)
                    addProperty("statusName", when (status) { 1 -> "已领完"; 2 -> "已过期"; else -> "领取中" })
                    addProperty("snatchedCount", e.grabs.size)
                    addProperty("totalCount", e.shares.size)
                }
            })
        }
        server.route("lottery-api/chatRedEnvelopeItem/queryPageChatRedEnvelopeSnatchRecord") { call ->
            val user = call.user()
            val got = data(state).envelopes.values.mapNotNull { e -> e.grabs.firstOrNull { it.user.userId == user.userId }?.let { e to it } }.reversed()
            envelopeLog(call, got.size, got.count { (e, g) -> isLuckiest(e, g) }, got.sumOf { it.second.amount }, got.map { (e, g) ->
                JsonObject().apply {
                    addProperty("chatRedEnvelopeId", e.id)
                    addProperty("userName", e.sender.str("nickName").ifEmpty { e.sender.userName })
                    addProperty("createTime", state.formatTime(g.time))
                    addProperty("snatchAmount", g.amount)
                    addProperty("isLuck", if (isLuckiest(e, g)) 1 else 0)
                }
            })
        }
    }

    private fun envelopeLog(call: Call, count: Int, luck: Int, total: Double, items: List<JsonObject>): JsonObject {
        val page = call.page(items)
        return JsonObject().apply {
            addProperty("totalCount", count)
            addProperty("totalLuckTimes", luck)
            addProperty("totalAmount", BigDecimal(total).setScale(2, RoundingMode.HALF_UP).toDouble())
            add("page", JsonObject().apply {
                addProperty("pageNo", page.get("pageNo").asInt)
                addProperty("totalPage", page.get("totalPage").asInt)
                add("items", page.get("records"))
            })
        }
    }

    /** 100 grabbed by [viewer], 1 all taken, 2 expired, 0 can be grabbed. */
    private fun statusOf(state: BackendState, e: ChatEnvelope, viewer: BackendState.User?): Int = when {
        viewer != null && e.grabs.any { it.user.userId == viewer.userId } -> 100
        e.grabs.size >= e.shares.size -> 1
        state.now() - e.time > ENVELOPE_LIFE_MS -> 2
        else -> 0
    }

    private fun isLuckiest(e: ChatEnvelope, g: Grab) = e.grabs.size == e.shares.size && e.grabs.maxByOrNull { it.amount } === g

    private fun envelopeJson(state: BackendState, e: ChatEnvelope, viewer: BackendState.User) = JsonObject().apply {
        addProperty("id", e.id)
        addProperty("userId", e.sender.userId)
        addProperty("userName", e.sender.str("nickName").ifEmpty { e.sender.userName })
        addProperty("headUrl", e.sender.str("headUrl"))
        addProperty("remark", e.remark)
        addProperty("status", statusOf(state, e, viewer))
        addProperty("amount", e.amount)
        addProperty("totalCount", e.shares.size)
        addProperty("snatchedCount", e.grabs.size)
        val mine = e.grabs.firstOrNull { it.user.userId == viewer.userId }
        addProperty("isSnatch", if (mine != null) 1 else 0)
        addProperty("userSnatchedAmount", mine?.amount ?: 0.0)
        if (e.grabs.size == e.shares.size) addProperty("costTimeRemark", "${e.shares.size}个红包，${(e.grabs.last().time - e.time) / 1000 + 1}秒被抢光")
        add("items", JsonArray().apply {
            e.grabs.forEach { g ->
                add(JsonObject().apply {
                    addProperty("chatRedEnvelopeId", e.id)
                    addProperty("userName", g.user.str("nickName").ifEmpty { g.user.userName })
                    addProperty("createTime", state.formatTime(g.time))
                    addProperty("snatchAmount", g.amount)
                    addProperty("isLuck", if (isLuckiest(e, g)) 1 else 0)
                })
            }
        })
    }

    // ---- tips

    private fun registerTips(server: BackendServer, state: BackendState) {
        server.route("lottery-api/shareGiveRecord/getShareGiveConfig") { call ->
            call.user()
            val im = state.seed.obj("config").obj("im")
            val receiver = call.long("receiveUserId")
            JsonObject().apply {
                addProperty("isChatRoomGiveEnabled", im.num("isShareGiveEnabled")?.toInt() ?: 0)
                addProperty("quickShareGiveAmount", im.str("quickShareGiveAmount"))
                addProperty("totalReceiveTimes", data(state).tips.count { it.receiver.userId == receiver })
            }
        }
        server.route("lottery-api/shareGiveRecord/addShareGiveRecord") { call ->
            val user = call.user()
            val amount = call.double("giveAmount")
            val receiver = state.users[call.long("receiveUserId")] ?: throw ApiError(CODE_REFUSED, "用户不存在")
            if (amount <= 0) throw ApiError(CODE_REFUSED, "请输入打赏金额")
            if (receiver.userId == user.userId) throw ApiError(CODE_REFUSED, "不能打赏自己")
            checkPay(state, user, call.str("payPassword"), amount)
            user.balance = state.money(user.balance - amount)
            receiver.balance = state.money(receiver.balance + amount)
            val tip = Tip(data(state).id(), user, receiver, state.money(amount), state.now())
            data(state).tips.add(tip)
            val content = JsonObject().apply {
                addProperty("giveUserId", user.userId)
                addProperty("giveUserName", user.str("nickName").ifEmpty { user.userName })
                addProperty("receiveUserId", receiver.userId)
                addProperty("receiveUserName", receiver.str("nickName").ifEmpty { receiver.userName })
                addProperty("shareGiveAmount", tip.amount)
            }
            chatSay(state, 1008, user, content.toString())
            tipJson(state, tip)
        }
        server.route("lottery-api/shareGiveRecord/queryPageShareGiveRecord") { call -> tipLog(call, state, given = true) }
        server.route("lottery-api/shareGiveRecord/queryPageShareReceiveRecord") { call -> tipLog(call, state, given = false) }
    }

    private fun tipJson(state: BackendState, tip: Tip) = JsonObject().apply {
        addProperty("id", tip.id)
        addProperty("giveUserId", tip.giver.userId)
        addProperty("giveUserName", tip.giver.str("nickName").ifEmpty { tip.giver.userName })
        addProperty("receiveUserId", tip.receiver.userId)
        addProperty("receiveUserName", tip.receiver.str("nickName").ifEmpty { tip.receiver.userName })
        addProperty("giveAmount", tip.amount)
        addProperty("createTime", state.formatTime(tip.time))
    }

    private fun tipLog(call: Call, state: BackendState, given: Boolean): JsonObject {
        val user = call.user()
        val tips = data(state).tips
        val gave = tips.filter { it.giver.userId == user.userId }
        val got = tips.filter { it.receiver.userId == user.userId }
        val page = call.page((if (given) gave else got).reversed().map { tipJson(state, it) })
        return JsonObject().apply {
            addProperty("totalGiveAmount", state.money(gave.sumOf { it.amount }))
            addProperty("totalGiveTimes", gave.size)
            addProperty("totalReceiveAmount", state.money(got.sumOf { it.amount }))
            addProperty("totalReceiveTimes", got.size)
            add("page", JsonObject().apply {
                addProperty("pageNo", page.get("pageNo").asInt)
                addProperty("totalPage", page.get("totalPage").asInt)
                add("items", page.get("records"))
            })
        }
    }

    // ---- the daily envelope

    private fun registerDailyEnvelope(server: BackendServer, state: BackendState) {
        server.route("lottery-api/signRecord/getSignProcess") { call ->
            val user = call.user()
            val week = signsThisWeek(state, user)
            JsonObject().apply {
                addProperty("signDays", week.size)
                addProperty("isTodaySigned", if (week.any { it.first == today(state) }) 1 else 0)
                addProperty("rule", data(state).seed.str("signRule"))
            }
        }
        server.route("lottery-api/signRecord/addSignRecord") { call ->
            val user = call.user()
            if (user.int("userType") != 1 && user.int("userType") != 2) throw ApiError(CODE_REFUSED, "试玩用户无此功能，请注册正式会员")
            val week = signsThisWeek(state, user)
            if (week.any { it.first == today(state) }) throw ApiError(CODE_REFUSED, "今日红包已领取")
            val amounts = data(state).seed.array("signAmounts").map { it.asDouble }
            val amount = amounts.getOrElse(week.size) { amounts.lastOrNull() ?: 0.0 }
            data(state).signs.getOrPut(user.userId) { ArrayList() }.add(today(state) to amount)
            user.balance = state.money(user.balance + amount)
            JsonObject().apply {
                addProperty("receiveAmount", amount)
                addProperty("totalReceiveAmount", state.money(week.sumOf { it.second } + amount))
            }
        }
        server.route("lottery-api/signRecord/getSignRecord") { call ->
            val user = call.user()
            JsonArray().apply {
                data(state).signs[user.userId].orEmpty().reversed().forEach { (day, amount) ->
                    add(JsonObject().apply {
                        addProperty("signDate", day.toString())
                        addProperty("receiveAmount", amount)
                    })
                }
            }
        }
    }

    private fun today(state: BackendState): LocalDate = Instant.ofEpochMilli(state.now()).atZone(state.zone).toLocalDate()

    private fun signsThisWeek(state: BackendState, user: BackendState.User): List<Pair<LocalDate, Double>> {
        val monday = today(state).minusDays((today(state).dayOfWeek.value - 1).toLong())
        return data(state).signs[user.userId].orEmpty().filter { !it.first.isBefore(monday) }
    }

    // ---- letters, popups, announcements

    private fun registerMessages(server: BackendServer, state: BackendState) {
        server.route("lottery-api/userLetter/editUserLetter") { call ->
            val user = call.user()
            val letter = user.letters.firstOrNull { it.num("id")?.toLong() == call.long("id") } ?: throw ApiError(CODE_REFUSED, "站内信不存在")
            letter.addProperty("isReaded", 1)
            JsonObject()
        }
        server.route("lottery-api/userLetter/batchRemoveUserLetter") { call ->
            val user = call.user()
            val ids = call.body.array("ids").map { it.asLong }.toSet()
            user.letters.removeAll { (it.num("id")?.toLong() ?: -1) in ids }
            JsonObject()
        }
        // The mine tab's message mark: the unread letters the user has not been shown yet; opening the message centre
        // (readMessage) marks every letter the user has as shown.
        server.route("lottery-api/platformMessage/getUnreadMessageCount") { call ->
            val user = call.user()
            val shown = state.bag("messagesShown") { HashMap<Long, MutableSet<Long>>() }[user.userId].orEmpty()
            JsonObject().apply {
                addProperty("count", user.letters.count { it.num("isReaded")?.toInt() != 1 && it.num("id")?.toLong() !in shown })
            }
        }
        server.route("lottery-api/platformMessage/readMessage") { call ->
            val user = call.user()
            state.bag("messagesShown") { HashMap<Long, MutableSet<Long>>() }.getOrPut(user.userId) { HashSet() }
                .addAll(user.letters.mapNotNull { it.num("id")?.toLong() })
            JsonObject()
        }
        server.route("config-api/homePage/closePopupAnnouncement") { call ->
            val user = call.user()
            state.bag("popupClosed") { HashSet<Long>() }.add(user.userId)
            JsonObject()
        }
        server.route("config-api/announcement/queryPageAnnouncement") { call ->
            call.page(data(state).seed.array("announcements").map { it.asJsonObject }.sortedByDescending { it.num("isTop")?.toInt() ?: 0 })
        }
        server.route("config-api/announcement/getAnnouncementDetail") { call ->
            data(state).seed.array("announcements").map { it.asJsonObject }.firstOrNull { it.num("id")?.toLong() == call.long("id") }
                ?: throw ApiError(CODE_REFUSED, "公告不存在")
        }
    }

    /** The operators tell every app of the popup announcements (push 920, notice type 7): the apps fetch and show them. */
    fun announcePopups(state: BackendState) = publish(BROADCAST_TOPIC, mqttJson(state, 920, JsonObject().apply { addProperty("noticeType", 7) }))

    // ---- promotions

    private fun registerPromotions(server: BackendServer, state: BackendState) {
        val promotions = { data(state).seed.array("promotions").map { it.asJsonObject } }
        server.route("config-api/activity/queryAllActivityType") { data(state).seed.array("promotionTypes") }
        server.route("config-api/activity/queryPageActivity") { call ->
            val type = call.int("typeId")
            val page = call.page(promotions().filter { type == 0 || it.num("typeId")?.toInt() == type })
            JsonObject().apply { add("records", page.get("records")) }
        }
        server.route("config-api/activity/getActivityDetail") { call ->
            promotions().firstOrNull { it.num("id")?.toLong() == call.long("id") } ?: throw ApiError(CODE_REFUSED, "活动不存在")
        }
        server.route("config-api/homePage/queryActivityList") { JsonArray().apply { promotions().forEach { add(it) } } }
    }

    // ---- red-envelope game rooms

    private fun registerHbRooms(server: BackendServer, state: BackendState) {
        server.route("lottery-hb-api/hbRoom/queryHbRoomList") { call ->
            val type = call.int("hbGameTypeId")
            JsonObject().apply {
                add("list", JsonArray().apply {
                    data(state).rooms.filter { type == 0 || it.num("hbGameTypeId")?.toInt() == type }.forEach { add(roomJson(state, it)) }
                })
            }
        }
        server.route("lottery-hb-api/hbRoom/joinHbRoom") { call ->
            val user = call.user()
            val room = room(state, call.int("roomId"))
            if (room.num("status")?.toInt() == 0) throw ApiError(CODE_REFUSED, "房间已被封禁，请联系客服")
            data(state).members.getOrPut(room.num("id")!!.toInt()) { HashSet() }.add(user.userId)
            JsonObject().apply { addProperty("roomId", room.num("id")!!.toInt()) }
        }
        server.route("lottery-hb-api/hbRoomUser/exitHbRoom") { call ->
            val user = call.user()
            data(state).members[call.int("id")]?.remove(user.userId)
            JsonObject()
        }
        server.route("lottery-hb-api/hbRoom/queryHbRoomByRoomId") { call -> roomJson(state, room(state, call.int("id"))) }
        server.route("config-api/hbRoomAdvertisingConfig/getHbRoomAdvertisingConfigDetail") {
            data(state).seed.obj("hbAdvertising")
        }
        server.route("lottery-hb-api/hbSendRecord/addHbSendRecord") { call ->
            val user = call.user()
            val room = room(state, call.int("roomId"))
            val roomId = room.num("id")!!.toInt()
            if (room.num("isEnabled")?.toInt() == 0) throw ApiError(CODE_REFUSED, "房间维护中，无法发红包")
            val amount = call.double("amount")
            val min = room.num("minAmount")?.toDouble() ?: 0.0
            val max = room.num("maxAmount")?.toDouble() ?: Double.MAX_VALUE
            if (amount < min || amount > max) throw ApiError(CODE_REFUSED, "红包金额须在${min}~${max}元之间")
            val thunder = call.str("thunderPoints")
            if (!thunder.matches(Regex("[0-9]"))) throw ApiError(CODE_REFUSED, "请选择一位数字雷点")
            val count = room.num("hbCount")?.toInt() ?: 5
            if (user.balance < amount) throw ApiError(CODE_REFUSED, "余额不足")
            val envelope = sendHb(state, user, roomId, amount, count, thunder)
            JsonObject().apply { addProperty("id", envelope.id) }
        }
        server.route("lottery-hb-api/hbSnatchRecord/snatchHb") { call ->
            val user = call.user()
            val envelope = data(state).hbEnvelopes[call.long("hbSendRecordId")] ?: throw ApiError(CODE_REFUSED, "红包不存在")
            if (user.int("isHbGameEnabled") != 1) throw ApiError(CODE_HB_NOT_ALLOWED, "您暂无权限拆此红包")
            if (envelope.grabs.any { it.user.userId == user.userId }) throw ApiError(CODE_HB_ALREADY, "您已抢过该红包")
            if (envelope.grabs.size >= envelope.shares.size) throw ApiError(CODE_HB_ALL_TAKEN, "红包已被抢完")
            if (state.now() > envelope.expires) throw ApiError(CODE_HB_EXPIRED, "红包已过期")
            val share = envelope.shares[envelope.grabs.size]
            val hit = user.userId != envelope.sender.userId && cents(share).last().toString() == envelope.thunder
            val odds = room(state, envelope.roomId).num("thunderOdds")?.toDouble() ?: 1.8
            val compensation = if (hit) state.money(envelope.amount * odds) else 0.0
            envelope.grabs.add(HbGrab(user, share, hit, compensation, state.now()))
            user.balance = state.money(user.balance + share - compensation)
            envelope.sender.balance = state.money(envelope.sender.balance + compensation)
            val notice = JsonObject().apply {
                addProperty("noticeType", if (hit) 2 else 1)
                addProperty("hbSendRecordId", envelope.id)
                addProperty("sendHbUserId", envelope.sender.userId)
                addProperty("sendHbUserNickName", envelope.sender.str("nickName"))
                addProperty("snatchHbUserId", user.userId)
                addProperty("snatchHbUserNickName", user.str("nickName"))
                addProperty("snatchCount", envelope.grabs.size)
                addProperty("snatchHbAmount", share)
                addProperty("thunderStatus", if (hit) 1 else 0)
                addProperty("thunderPoints", envelope.thunder)
                if (hit) addProperty("paidCompensationAmount", compensation)
            }
            roomSay(state, envelope.roomId, 2007, roomRecord(state, envelope.roomId, 3, user, notice.toString(), envelope.id))
            if (envelope.grabs.size == envelope.shares.size) {
                notice.addProperty("noticeType", 9)
                roomSay(state, envelope.roomId, 2007, roomRecord(state, envelope.roomId, 3, envelope.sender, notice.toString(), envelope.id))
            }
            JsonObject().apply { addProperty("snatchAmount", share) }
        }
        server.route("lottery-hb-api/hbSendRecord/getHbSendRecordDetail") { call ->
            val user = call.user()
            val envelope = data(state).hbEnvelopes[call.long("id")] ?: throw ApiError(CODE_REFUSED, "红包不存在")
            hbDetail(state, envelope, user)
        }
        server.route("lottery-hb-api/hbSendRecord/queryPageHbSendRecord") { call ->
            val user = call.user()
            call.page(data(state).hbEnvelopes.values.filter { it.sender.userId == user.userId }.reversed().map { e ->
                JsonObject().apply {
                    addProperty("id", e.id)
                    addProperty("roomName", room(state, e.roomId).str("roomName"))
                    addProperty("amount", e.amount)
                    addProperty("hbCount", e.shares.size)
                    addProperty("snatchCount", e.grabs.size)
                    addProperty("thunderPoints", e.thunder)
                    addProperty("status", if (e.grabs.size == e.shares.size) 4 else 0)
                    addProperty("createTime", state.formatTime(e.time))
                }
            })
        }
        server.route("lottery-hb-api/hbSnatchRecord/queryPageHbSnatchRecord") { call ->
            val user = call.user()
            call.page(data(state).hbEnvelopes.values.reversed().mapNotNull { e ->
                val g = e.grabs.firstOrNull { it.user.userId == user.userId } ?: return@mapNotNull null
                JsonObject().apply {
                    addProperty("id", e.id * 1000 + e.grabs.indexOf(g))
                    addProperty("hbSendRecordId", e.id)
                    addProperty("roomName", room(state, e.roomId).str("roomName"))
                    addProperty("sendUserNickName", e.sender.str("nickName"))
                    addProperty("snatchAmount", g.amount)
                    addProperty("isThunder", if (g.thunder) 1 else 0)
                    addProperty("paidCompensationAmount", g.compensation)
                    addProperty("createTime", state.formatTime(g.time))
                }
            })
        }
        server.route("lottery-hb-api/hbRainTimeSlice/queryHbRainLeft") { call ->
            val left = data(state).rains.values.maxOrNull() ?: 0L
            JsonObject().apply { addProperty("leftSeconds", ((left - state.now()) / 1000).coerceAtLeast(0)) }
        }
        server.route("lottery-hb-api/hbRainRecord/snatchHb") { call ->
            val user = call.user()
            val roomId = call.int("roomId")
            val end = data(state).rains[roomId] ?: 0L
            if (state.now() > end) throw ApiError(CODE_REFUSED, "红包雨已结束")
            val amount = state.money(0.01 * (1 + Random().nextInt(500)))
            user.balance = state.money(user.balance + amount)
            JsonObject().apply { addProperty("amount", amount) }
        }
    }

    /** [user] sends an envelope of [amount] in [count] shares with the thunder digit [thunder] to the room [roomId] (paid from the balance). */
    fun sendHb(state: BackendState, user: BackendState.User, roomId: Int, amount: Double, count: Int, thunder: String): HbEnvelope = synchronized(state) {
        user.balance = state.money(user.balance - amount)
        val d = data(state)
        val life = (room(state, roomId).num("hbExpiredSeconds")?.toLong() ?: 300L) * 1000
        val envelope = HbEnvelope(d.id(), roomId, user, state.money(amount), thunder, split(amount, count, Random(d.nextId)), state.now(), state.now() + life)
        d.hbEnvelopes[envelope.id] = envelope
        val record = roomRecord(state, roomId, 2, user, hbContent(envelope, null).toString(), envelope.id)
        roomSay(state, roomId, 2005, record)
        envelope
    }

    /** Starts a rain of [seconds] in the room [roomId] (the operators' side): the room is told (2012). */
    fun startRain(state: BackendState, roomId: Int, seconds: Int) {
        synchronized(state) { data(state).rains[roomId] = state.now() + seconds * 1000L }
        publish("/new/hb/chat/broadcast/13/$roomId/", mqttJson(state, 2012, JsonObject().apply {
            addProperty("hbRainType", 1)
            addProperty("left", seconds)
        }))
    }

    private fun room(state: BackendState, id: Int): JsonObject =
        data(state).rooms.firstOrNull { it.num("id")?.toInt() == id } ?: throw ApiError(CODE_REFUSED, "房间不存在")

    private fun roomJson(state: BackendState, room: JsonObject) = room.deepCopy().apply {
        addProperty("userCount", data(state).members[room.num("id")!!.toInt()]?.size ?: 0)
        val end = data(state).rains[room.num("id")!!.toInt()] ?: 0L
        addProperty("hbRainExpiredSeconds", ((end - state.now()) / 1000).coerceAtLeast(0))
    }

    private fun hbContent(e: HbEnvelope, viewer: BackendState.User?) = JsonObject().apply {
        addProperty("amount", BigDecimal(e.amount).setScale(2, RoundingMode.HALF_UP).toPlainString())
        addProperty("totalCount", e.shares.size)
        addProperty("snatchCount", e.grabs.size)
        addProperty("thunderPoints", e.thunder)
        addProperty("status", if (viewer != null && e.grabs.any { it.user.userId == viewer.userId }) 1 else if (e.grabs.size == e.shares.size) 4 else 0)
        addProperty("hbExpiredTime", e.expires)
    }

    private fun hbDetail(state: BackendState, e: HbEnvelope, viewer: BackendState.User) = JsonObject().apply {
        addProperty("id", e.id)
        addProperty("roomId", e.roomId)
        addProperty("sendUserId", e.sender.userId)
        addProperty("sendUserNickName", e.sender.str("nickName"))
        addProperty("headUrl", e.sender.str("headUrl"))
        addProperty("amount", e.amount)
        addProperty("totalCount", e.shares.size)
        addProperty("snatchCount", e.grabs.size)
        addProperty("thunderPoints", e.thunder)
        addProperty("status", if (e.grabs.size == e.shares.size) 4 else if (state.now() > e.expires) 3 else 0)
        addProperty("createTime", state.formatTime(e.time))
        val mine = e.grabs.firstOrNull { it.user.userId == viewer.userId }
        addProperty("isSnatch", if (mine != null) 1 else 0)
        addProperty("snatchAmount", mine?.amount ?: 0.0)
        add("items", JsonArray().apply {
            e.grabs.forEach { g ->
                add(JsonObject().apply {
                    addProperty("userId", g.user.userId)
                    addProperty("nickName", g.user.str("nickName"))
                    addProperty("snatchAmount", g.amount)
                    addProperty("isThunder", if (g.thunder) 1 else 0)
                    addProperty("createTime", state.formatTime(g.time))
                })
            }
        })
    }

    private fun roomRecord(state: BackendState, roomId: Int, chatType: Int, user: BackendState.User, content: String, hbSendRecordId: Long?): JsonObject {
        val record = JsonObject().apply {
            addProperty("id", data(state).id())
            addProperty("roomId", roomId)
            addProperty("chatType", chatType)
            addProperty("userId", user.userId)
            addProperty("nickName", user.str("nickName").ifEmpty { user.userName })
            addProperty("headUrl", user.str("headUrl"))
            addProperty("content", content)
            addProperty("createTime", (state.now() / 1000).toString())
            if (hbSendRecordId != null) addProperty("hbSendRecordId", hbSendRecordId)
        }
        data(state).roomChat.getOrPut(roomId) { ArrayList() }.add(record)
        return record
    }

    private fun roomSay(state: BackendState, roomId: Int, cmd: Int, record: JsonObject) {
        publish("/new/hb/chat/broadcast/13/$roomId/", mqttJson(state, cmd, record))
    }

    // ---- the broker side: what the app publishes, and the chat room's messages

    /**
     * A message the app published on [topic] ([payload]: {header: {cmd, token}, body: "<json>"}):
     * the chat room's commands (1001 enter, 1002 text, 1003 picture, 1005 a shared order, 1006 a
     * shared profit, 1011 a shared result - content is what is shared, as JSON -, 1009 history,
     * 1020 a C2C text) and the game room's (2002 text, 2009 a page of the room, newest first);
     * other commands go to the private chat (ChatRoutes). Callers without a session are ignored.
     */
    fun onAppMessage(state: BackendState, topic: String, payload: String) {
        val message = try {
            JsonParser.parseString(payload).asJsonObject
        } catch (e: Exception) {
            return
        }
        val header = message.obj("header")
        val cmd = header.num("cmd")?.toInt() ?: return
        val body = message.get("body")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        synchronized(state) {
            val user = state.userByToken(header.str("token")) ?: return
            when (cmd) {
                1001 -> publish(BROADCAST_TOPIC, mqttJson(state, 1000, JsonObject().apply {
                    addProperty("userCount", state.onlineCount())
                    addProperty("content", "欢迎 " + user.str("nickName").ifEmpty { user.userName } + " 进入聊天室")
                }))
                1002, 1003, 1005, 1006, 1011 -> {
                    val content = body.str("content")
                    if (content.isBlank()) return
                    chatSay(state, cmd, user, content)
                }
                1009 -> {
                    val size = body.num("pageSize")?.toInt()?.coerceAtLeast(1) ?: 20
                    val page = body.num("pageNo")?.toInt()?.coerceAtLeast(1) ?: 1
                    val all = data(state).chatMessages
                    val to = (all.size - (page - 1) * size).coerceAtLeast(0)
                    val from = (to - size).coerceAtLeast(0)
                    publish("/new/user/13/${user.userId}/", mqttJson(state, 1009, JsonObject().apply {
                        add("records", JsonArray().apply { all.subList(from, to).forEach { add(it) } })
                    }))
                }
                1020 -> {
                    val order = body.str("dealOrderNo")
                    val text = body.str("message")
                    if (order.isEmpty() || text.isBlank()) return
                    data(state).c2cChat.getOrPut(order) { ArrayList() }.add(JsonObject().apply {
                        addProperty("userId", user.userId)
                        addProperty("message", text)
                    })
                    publish("/new/c2c/13/$order/", mqttJson(state, 2001280, JsonObject().apply { addProperty("dealOrderNo", order) }))
                }
                2002 -> {
                    val roomId = body.num("roomId")?.toInt() ?: return
                    val content = body.str("content")
                    if (content.isBlank()) return
                    roomSay(state, roomId, 2002, roomRecord(state, roomId, 0, user, content, null))
                }
                2009 -> {
                    val roomId = body.num("roomId")?.toInt() ?: return
                    val page = body.num("pageNo")?.toInt()?.coerceAtLeast(1) ?: 1
                    val all = data(state).roomChat[roomId].orEmpty()
                    val lastId = body.str("lastId").toLongOrNull()
                    // a later page without a cursor (the page before it had no records) has none older
                    val older = if (page == 1) all else all.filter { (it.num("id")?.toLong() ?: 0) < (lastId ?: 0) }
                    val records = older.takeLast(20).reversed().map { r -> refreshed(state, r, user) }
                    publish("/new/hb/chat/broadcast/13/$roomId/${user.userId}/", mqttJson(state, 2009, JsonObject().apply {
                        addProperty("pageNo", page)
                        addProperty("lastId", records.lastOrNull()?.get("id")?.asString ?: "")
                        add("records", JsonArray().apply { records.forEach { add(it) } })
                    }))
                }
                else -> ChatRoutes.onAppMessage(state, user, cmd, header.str("requestId"), body)
            }
        }
    }

    /** An envelope record of a room page with the envelope's state as [viewer] sees it now. */
    private fun refreshed(state: BackendState, record: JsonObject, viewer: BackendState.User): JsonObject {
        if (record.num("chatType")?.toInt() != 2) return record
        val e = data(state).hbEnvelopes[record.num("hbSendRecordId")?.toLong() ?: return record] ?: return record
        return record.deepCopy().apply { addProperty("content", hbContent(e, viewer).toString()) }
    }

    /** Says [content] as [user] in the chat room (command [cmd]): kept for the history and sent to everyone. */
    fun chatSay(state: BackendState, cmd: Int, user: BackendState.User, content: String) {
        val message = JsonObject().apply {
            addProperty("id", data(state).id())
            addProperty("type", cmd)
            addProperty("userId", user.userId)
            addProperty("userName", user.userName)
            addProperty("nickName", user.str("nickName").ifEmpty { user.userName })
            addProperty("headUrl", user.str("headUrl"))
            addProperty("vipLevel", user.int("vipLevel"))
            addProperty("content", content)
            addProperty("createTime", state.now())
        }
        data(state).chatMessages.add(message)
        publish(BROADCAST_TOPIC, mqttJson(state, cmd, message))
    }

    fun publish(topic: String, json: String) {
        try {
            publisher?.invoke(topic, json)
        } catch (e: Exception) {
            System.err.println("[backend] mqtt publish failed: $e")
        }
    }

    fun mqttJson(state: BackendState, cmd: Int, data: JsonElement): String = JsonObject().apply {
        add("header", JsonObject().apply {
            addProperty("cmd", cmd)
            addProperty("callTime", state.now())
        })
        add("body", JsonObject().apply {
            addProperty("code", 1)
            addProperty("message", "success")
            add("data", data)
        })
    }.toString()

    // ---- money

    /** Checks the fund password (MD5 as the app sends it) and that the balance covers [amount]. */
    private fun checkPay(state: BackendState, user: BackendState.User, payPassword: String, amount: Double) {
        if (!AuthRoutes.checkPayPassword(state, user, payPassword)) throw ApiError(AuthRoutes.CODE_WRONG_PASSWORD, "资金密码错误")
        if (user.balance < amount) throw ApiError(CODE_REFUSED, "余额不足")
    }

    /**
     * [amount] split into [count] random shares of at least 0.01 (each share at most twice the
     * mean of what is left, the last one takes the rest); the shares add up to the amount.
     */
    fun split(amount: Double, count: Int, random: Random): List<Double> {
        var left = Math.round(amount * 100)
        val shares = ArrayList<Double>()
        for (i in count downTo 1) {
            val cents = if (i == 1) left else {
                val max = (left / i * 2).coerceAtLeast(1)
                (1 + (random.nextDouble() * (max - 1)).toLong()).coerceAtMost(left - (i - 1))
            }
            shares.add(cents / 100.0)
            left -= cents
        }
        return shares
    }

    private fun cents(amount: Double): String = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** The operators' data when the seed has no "social" object. */
    const val DEFAULT_SEED = """
{
  "signAmounts": [1.0, 1.5, 2.0, 2.5, 3.0, 3.5, 8.0],
  "signRule": "每天可领取一次红包，连续领取金额递增，第七天领取大红包，每周一重新开始。",
  "announcements": [
    {"id": 701, "title": "系统维护通知", "description": "本周三凌晨系统维护", "content": "本周三 02:00-04:00 系统维护，期间暂停服务。", "createTime": "2024-05-01 09:00:00", "updateTime": "2024-05-01 09:00:00", "isTop": 1},
    {"id": 702, "title": "新游戏上线", "description": "三分快三已上线", "content": "<p>三分快三已上线，<b>欢迎体验</b>。</p>", "createTime": "2024-05-03 10:00:00", "updateTime": "2024-05-03 10:00:00", "isTop": 0}
  ],
  "promotionTypes": [{"id": 1, "name": "充值优惠"}, {"id": 2, "name": "新人礼包"}],
  "promotions": [
    {"id": 801, "typeId": 1, "name": "首充送20%", "startTime": "2024-05-01 00:00:00", "endTime": "2030-12-31 23:59:59", "description": "<p>首次充值赠送20%彩金。</p>", "smallLogo": ""},
    {"id": 802, "typeId": 2, "name": "新人注册送彩金", "startTime": "2024-05-01 00:00:00", "endTime": "2030-12-31 23:59:59", "description": "<p>注册即送8元彩金。</p>", "smallLogo": ""}
  ],
  "rooms": [
    {"id": 1, "roomNo": "8001", "roomName": "扫雷1号房", "hbGameTypeId": 1, "systemRoomType": 0, "roomType": 0, "status": 1, "isEnabled": 1, "isChatEnabled": 1, "chatVipLevel": 0, "isGameHbRainEnabled": 1, "minAmount": 10.0, "maxAmount": 500.0, "hbCount": 5, "thunderOdds": 1.8, "hbExpiredSeconds": 300},
    {"id": 2, "roomNo": "8002", "roomName": "接龙1号房", "hbGameTypeId": 2, "systemRoomType": 0, "roomType": 0, "status": 1, "isEnabled": 1, "isChatEnabled": 1, "chatVipLevel": 0, "isGameHbRainEnabled": 0, "minAmount": 10.0, "maxAmount": 200.0, "hbCount": 7, "thunderOdds": 1.5, "hbExpiredSeconds": 300},
    {"id": 3, "roomNo": "8003", "roomName": "扫雷分享房", "hbGameTypeId": 1, "systemRoomType": 1, "roomType": 0, "status": 1, "isEnabled": 1, "isChatEnabled": 1, "chatVipLevel": 0, "isGameHbRainEnabled": 0, "minAmount": 10.0, "maxAmount": 500.0, "hbCount": 5, "thunderOdds": 1.8, "hbExpiredSeconds": 300}
  ],
  "hbAdvertising": {"isShowAdvertising": 0, "isShowRegisterIcon": 0, "isShowShareFriendIcon": 0, "isShowShareCommissionIcon": 1}
}
"""
}
