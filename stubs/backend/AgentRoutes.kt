// Stand-in for the app's backend server (not ours, cannot be had): the third-party game balances of the wallet (the games of the seed's "thirdGames", a balance per member and game, and recycling them all into the main balance), and the team's red-envelope game records (from SocialRoutes' envelopes).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object AgentRoutes : Routes {

    /**
     * What this area keeps: each member's balance held in each third-party game, by user id and game code; and the
     * conversions between the wallet and the games, newest first (transferType 1 into a game, -1 out of it; the
     * amount signed the same way).
     */
    class Data {
        val gameBalances = HashMap<Long, MutableMap<String, Double>>()
        val conversions = mutableListOf<JsonObject>()
    }

    fun data(state: BackendState): Data = state.bag("agent") { Data() }

    /** The platforms of the seed's "thirdGames" groups, in one list. */
    fun thirdGames(state: BackendState) =
        state.seed.array("thirdGames").flatMap { it.asJsonObject.array("games") }.map { it.asJsonObject }

    override fun register(server: BackendServer) {
        val state = server.state
        // Every third-party game by code and name, with the balance the member holds in it.
        server.route("config-api/platformThirdGameConfig/getAllGameNameAndCode") { call ->
            val user = call.user()
            val held = data(state).gameBalances[user.userId].orEmpty()
            JsonArray().apply {
                thirdGames(state).filter { it.num("isEnabled")?.toInt() != 0 }.forEach { game ->
                    add(JsonObject().apply {
                        addProperty("thirdGameCode", game.str("code"))
                        addProperty("thirdGameName", game.str("name"))
                        addProperty("gameBalance", held[game.str("code")] ?: 0.0)
                    })
                }
            }
        }
        // The balance the member holds in one game.
        server.route("lottery-thirdgame-api/thirdGame/getGameBalance") { call ->
            val user = call.user()
            val code = call.str("thirdGameCode")
            val game = thirdGames(state).firstOrNull { it.str("code") == code } ?: throw ApiError(CODE_REFUSED, "游戏不存在")
            JsonObject().apply {
                addProperty("thirdGameCode", code)
                addProperty("thirdGameName", game.str("name"))
                addProperty("gameBalance", data(state).gameBalances[user.userId]?.get(code) ?: 0.0)
            }
        }
        // Moves every game balance of the member back into the main balance.
        server.route("lottery-thirdgame-api/thirdGame/recycleAllGameBalance") { call ->
            val user = call.user()
            val held = data(state).gameBalances.remove(user.userId).orEmpty()
            user.balance = state.money(user.balance + held.values.sum())
            val time = state.formatTime(state.now())
            held.filterValues { it > 0 }.forEach { (code, amount) ->
                val list = data(state).conversions
                list.add(0, JsonObject().apply {
                    addProperty("userId", user.userId); addProperty("thirdGameCode", code)
                    addProperty("thirdGameName", thirdGames(state).firstOrNull { it.str("code") == code }?.str("name") ?: code)
                    addProperty("transferType", -1); addProperty("transactionNo", "ZH" + (state.now() * 100 + list.size))
                    addProperty("transferAmount", -state.money(amount)); addProperty("status", 1); addProperty("createTime", time)
                })
            }
            JsonObject().apply { addProperty("gameBalance", 0.0) }
        }
        registerTeamHb(server, state)
    }

    // ----- the team's red-envelope game: sends and snatches of the team's members in a time window

    private fun inWindow(time: String, start: String, end: String) =
        (start.isEmpty() || time >= start.take(10) + " 00:00:00") && (end.isEmpty() || time <= end.take(10) + " 23:59:59")

    /** The members a team query covers: the member named in the request ("" = the caller and the caller's team). */
    private fun members(state: BackendState, call: Call): List<BackendState.User> {
        val user = call.user()
        val asked = call.str("userId")
        if (asked.isEmpty()) return listOf(user) + ReportRoutes.team(state, user.userId)
        val member = state.users[asked.toLongOrNull() ?: -1] ?: state.userByName(asked) ?: throw ApiError(CODE_REFUSED, "用户不存在")
        if (member.userId != user.userId && ReportRoutes.team(state, user.userId).none { it.userId == member.userId }) throw ApiError(CODE_REFUSED, "只能查询您的团队")
        return listOf(member)
    }

    /**
     * The red-envelope row of the team game records (hbGameSummary, hbClearThunderGameRecord) of [members] in the
     * window, or null when they neither sent nor snatched an envelope in it.
     */
    fun hbGameRecord(state: BackendState, members: List<BackendState.User>, start: String, end: String): Pair<JsonObject, JsonObject>? {
        val ids = members.map { it.userId }.toSet()
        val envelopes = SocialRoutes.data(state).hbEnvelopes.values
        val sent = envelopes.filter { it.sender.userId in ids && inWindow(state.formatTime(it.time), start, end) }
        val grabs = envelopes.flatMap { e -> e.grabs.map { e to it } }.filter { (_, g) -> g.user.userId in ids && inWindow(state.formatTime(g.time), start, end) }
        if (sent.isEmpty() && grabs.isEmpty()) return null
        val sendAmount = sent.sumOf { it.amount }
        val received = sent.sumOf { e -> e.grabs.sumOf { it.compensation } }
        val snatched = grabs.sumOf { it.second.amount }
        val paid = grabs.sumOf { it.second.compensation }
        val profit = state.money(snatched - paid + received - sendAmount)
        val record = JsonObject().apply {
            addProperty("gameName", "红包扫雷")
            addProperty("hbSendAmount", state.money(sendAmount))
            addProperty("hbReceivedCompensationAmount", state.money(received))
            addProperty("expiredReturnedAmount", 0.0)
            addProperty("hbSnatchAmount", state.money(snatched))
            addProperty("hbPaidCompensationAmount", state.money(paid))
            addProperty("hbProfit", profit)
        }
        val summary = JsonObject().apply {
            addProperty("gameName", "红包游戏")
            addProperty("gameLogo", "")
            addProperty("totalProfit", profit)
        }
        return summary to record
    }

    private fun registerTeamHb(server: BackendServer, state: BackendState) {
        // The envelopes the members snatched in the window, newest first.
        server.route("lottery-hb-api/teamDataHbRecord/queryPageHbSnatchRecord") { call ->
            val ids = members(state, call).map { it.userId }.toSet()
            val d = SocialRoutes.data(state)
            call.page(d.hbEnvelopes.values.flatMap { e -> e.grabs.filter { it.user.userId in ids }.map { e to it } }
                .filter { (_, g) -> inWindow(state.formatTime(g.time), call.str("startTime"), call.str("endTime")) }
                .sortedByDescending { it.second.time }
                .map { (e, g) ->
                    JsonObject().apply {
                        addProperty("id", e.id * 1000 + e.grabs.indexOf(g))
                        addProperty("hbSendRecordId", e.id)
                        addProperty("roomName", d.rooms.firstOrNull { it.num("id")?.toInt() == e.roomId }?.str("roomName") ?: "")
                        addProperty("sendUserNickName", e.sender.str("nickName"))
                        addProperty("snatchAmount", g.amount)
                        addProperty("isThunder", if (g.thunder) 1 else 0)
                        addProperty("paidCompensationAmount", g.compensation)
                        addProperty("createTime", state.formatTime(g.time))
                    }
                })
        }
        // The envelopes the members sent in the window, newest first.
        server.route("lottery-hb-api/teamDataHbRecord/queryPageHbSendRecord") { call ->
            val ids = members(state, call).map { it.userId }.toSet()
            val d = SocialRoutes.data(state)
            call.page(d.hbEnvelopes.values.filter { it.sender.userId in ids }
                .filter { inWindow(state.formatTime(it.time), call.str("startTime"), call.str("endTime")) }
                .sortedByDescending { it.time }
                .map { e ->
                    JsonObject().apply {
                        addProperty("id", e.id)
                        addProperty("roomName", d.rooms.firstOrNull { it.num("id")?.toInt() == e.roomId }?.str("roomName") ?: "")
                        addProperty("amount", e.amount)
                        addProperty("hbCount", e.shares.size)
                        addProperty("snatchCount", e.grabs.size)
                        addProperty("thunderPoints", e.thunder)
                        addProperty("status", if (e.grabs.size == e.shares.size) 4 else 0)
                        addProperty("createTime", state.formatTime(e.time))
                    }
                })
        }
    }

    private const val CODE_REFUSED = 2001
}
