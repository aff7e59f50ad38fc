// Stand-in for the app's backend server (not ours, cannot be had): the calls of the app's start (configuration, log-in by password, token and trial, user and wallet, heartbeat and online count, home and lobby lists, popups and letters).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object StartRoutes : Routes {

    override fun register(server: BackendServer) {
        val state = server.state
        val config = state.seed.obj("config")

        // Platform configuration, as the platform's operators set it (the seed's "config").
        server.route("config-api/homePage/getGlobalSwitchConfigInfo") { config.obj("pie") }
        server.route("config-api/shareConfig/getShareConfig") { config.obj("share") }
        server.route("config-api/chatConfig/getChatConfigByPlatformId") { config.obj("im") }
        server.route("config-api/platform/getPlatformConfigInfo") { config.obj("info") }
        server.route("config-api/platform/queryPlatformCustomerServiceConfigList") { config.array("customerService") }
        server.route("config-api/gameContentConfig/queryGameContentConfig") { config.array("gameContent") }

        // Log-in by password, or by the SMS code sent to the user's log-in mobile (userName is then the phone and
        // the password empty): the token goes out in the answer's header, the user in its data.
        server.route("lottery-login-api/user/login") { call ->
            val name = call.str("userName")
            val smsCode = call.str("smsVerifyCode")
            val token = if (call.str("password").isEmpty() && smsCode.isNotEmpty()) {
                if (!AuthRoutes.checkSmsCode(state, name, call.str("mobileAreaCode"), smsCode)) throw ApiError(AuthRoutes.CODE_WRONG_CODE, "验证码错误")
                val user = state.users.values.firstOrNull { it.str("loginMobile") == name } ?: throw ApiError(BackendState.CODE_PASSWORD, "该手机号未注册")
                if (user.int("isLoginEnabled") != 1) throw ApiError(BackendState.CODE_FROZEN, "账号已被冻结，请联系客服")
                state.openSession(user, call.remoteIp)
            } else {
                state.login(name, call.str("password"), call.remoteIp)
            }
            call.issuedToken = token
            state.userJson(state.userByToken(token)!!)
        }
        // The push service's token of the user's device, kept with the user.
        server.route("lottery-api/user/saveUserUmInfo") { call ->
            val user = call.user()
            state.bag("deviceTokens") { HashMap<Long, String>() }[user.userId] = call.str("deviceToken")
            state.userJson(user)
        }
        // Trial play: the device's trial account (made on first use), logged in.
        server.route("lottery-login-api/user/trialRegister") { call ->
            val user = state.trialUser(call.str("deviceCode").ifEmpty { call.header.str("deviceCode") })
            call.issuedToken = state.openSession(user, call.remoteIp)
            state.userJson(user)
        }
        server.route("lottery-login-api/user/logout") { call ->
            call.user()
            state.logout(call.token)
            null
        }
        // Log-in by token: a saved token names its user.
        server.route("lottery-api/user/getUserDetail") { call -> state.userJson(call.user()) }
        server.route("lottery-api/user/getUserCodeShowStatus") { call ->
            call.user()
            val user = state.users[call.long("userId")] ?: throw ApiError(2004, "用户不存在")
            JsonObject().apply { addProperty("isUserCodeShowed", user.int("isUserCodeShowed")) }
        }
        server.route("lottery-api/wallet/queryWallet") { call ->
            val user = call.user()
            JsonObject().apply {
                addProperty("balance", state.money(user.balance))
                addProperty("unsettledAmount", state.money(user.unsettledAmount))
                addProperty("usdtBalance", state.usdt(user.balance))
            }
        }

        // Heartbeat: keeps the session counted as online and notes the chat room it is in.
        server.route("lottery-login-api/user/sendHeartbeat") { call ->
            call.user()
            state.session(call.token)!!.roomId = call.int("roomId")
            online(state)
        }
        server.route("lottery-login-api/user/getUserOnlineNums") { online(state) }

        // The order lines (CDN domains) the app can switch between: this server is the one line there is.
        server.route("config-api/cdnDomain/queryCdnDomainName") {
            JsonObject().apply { add("cdnDomainNames", JsonArray().apply { add(server.baseUrl) }) }
        }

        // Home page and lobby, from the seed's "home", "games", "lobby" and "thirdGames".
        val home = state.seed.obj("home")
        val thirdGroups = state.seed.array("thirdGames").map { it.asJsonObject }
        val thirdByCode = thirdGroups.flatMap { it.array("games").map { g -> g.asJsonObject } }.associateBy { it.str("code") }
        server.route("config-api/homePage/queryHomePageInfo/v2") {
            val page = home.deepCopy()
            page.addProperty("platformName", state.platform.str("platformName"))
            page.add("games", games(state, home.array("games")))
            page.add("part3s", JsonArray().apply { home.array("part3s").mapNotNull { thirdByCode[it.asString] }.forEach { add(it) } })
            page
        }
        // The lotteries the user played last, each with its open issue and the seconds until it closes.
        server.route("config-api/homePage/queryAllLastPlayLottery/v2") { call ->
            val user = call.userOrNull() ?: return@route JsonArray()
            JsonArray().apply {
                user.recent.forEach { id ->
                    val game = state.gameJson(id) ?: return@forEach
                    val (issue, seconds) = state.currentIssue(id)
                    game.addProperty("currentIssue", issue)
                    game.addProperty("timer", seconds)
                    add(game)
                }
            }
        }
        server.route("config-api/lotteryHall/queryFrontCategory/v2") {
            JsonArray().apply {
                state.seed.array("lobby").forEach {
                    val group = it.asJsonObject
                    add(JsonObject().apply {
                        addProperty("groupName", group.str("groupName"))
                        add("games", games(state, group.array("games")))
                    })
                }
            }
        }
        server.route("config-api/lotteryHall/queryThirdGameCategory") {
            JsonArray().apply { thirdGroups.forEach { add(it) } }
        }

        // Popup announcements (status 1: popups are on; none once the user closed them) and the user's letters,
        // a page at a time.
        server.route("config-api/homePage/queryAllPopupAnnouncement") { call ->
            val user = call.user()
            val closed = state.bag("popupClosed") { HashSet<Long>() }.contains(user.userId)
            JsonObject().apply {
                addProperty("status", 1)
                add("list", if (closed) JsonArray() else state.seed.array("popups"))
            }
        }
        server.route("lottery-api/userLetter/queryPageUserLetter") { call ->
            val user = call.user()
            val readFilter = call.int("isReaded")
            val all = user.letters.filter { readFilter == 0 || (it.num("isReaded")?.toInt() ?: 0) == readFilter }
            call.page(all.map { letter -> letter.deepCopy().apply { add("platformId", state.platform.get("platformId")) } })
        }
    }

    private fun online(state: BackendState) = JsonObject().apply { addProperty("userOnlineCount", state.onlineCount()) }

    private fun games(state: BackendState, ids: JsonArray) =
        JsonArray().apply { ids.mapNotNull { state.gameJson(it.asInt) }.forEach { add(it) } }
}
