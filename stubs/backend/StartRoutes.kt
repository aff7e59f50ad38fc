// Stand-in for the app's backend server (not ours, cannot be had): the calls of the app's start (configuration, log-in by password, token and trial, user and wallet, heartbeat and online count, home and lobby lists, order lines, popups and letters, the first-deposit gift) and what the platform's operators tell the apps (forced log-out, maintenance).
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
        // The advert set for a page (9 the chat room, 10 the game tables); a page without one gets an advert without a picture.
        server.route("config-api/advertising/getAdvertisingByPage") { call ->
            config.array("adverts").map { it.asJsonObject }.firstOrNull { it.num("pageType")?.toInt() == call.int("pageType") }
                ?: JsonObject().apply { addProperty("imageUrl", "") }
        }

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
            state.bag("heartbeats") { HashMap<Long, Int>() }.merge(call.user().userId, 1, Int::plus)
            online(state)
        }
        server.route("lottery-login-api/user/getUserOnlineNums") { online(state) }

        // The order lines (CDN domains) the app can switch between: this server, by its address and by its name.
        server.route("config-api/cdnDomain/queryCdnDomainName") {
            JsonObject().apply {
                add("cdnDomainNames", JsonArray().apply { add(server.baseUrl); add("http://localhost:${server.port}/") })
            }
        }

        // The first-deposit gift still to be paid out: a share (the platform's firstRechargeRebateRate, in %) of each
        // day's valid bets is paid the next day until the gift is paid out.
        server.route("lottery-api/vipInfo/getUnreceivedFirstRechargeCashgift") { call ->
            val user = call.user()
            val unreceived = user.profile.num("unreceivedFirstRechargeCashgift")?.toDouble()?.coerceAtLeast(0.0) ?: 0.0
            val rate = state.platform.num("firstRechargeRebateRate")?.toDouble() ?: 10.0
            JsonObject().apply {
                addProperty("unreceivedAmount", state.money(unreceived))
                addProperty("neededValidBetAmount", state.money(unreceived * 100 / rate))
                addProperty("rebateRate", rate)
            }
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

        // Third-party platforms: their games (hot first), the user's favourites, and entering a game (the platform's
        // log-in for the user, answered with the address of the game's page).
        val subGames = com.google.gson.JsonParser.parseString(SUB_GAMES).asJsonObject
        server.route("config-api/platformThirdSubGameConfig/pageQueryPlatformThirdSubGameConfig") { call ->
            val favorites = call.userOrNull()?.let { favorites(state, it) } ?: emptySet<Long>()
            val name = call.str("gameName")
            val games = subGames.array(call.str("thirdGameCode")).map { it.asJsonObject }
                .filter { call.str("isHot") != "1" || it.num("isHot")?.toInt() == 1 }
                .filter { call.str("isCollected") != "1" || it.get("gameId").asLong in favorites }
                .filter { name.isEmpty() || it.str("gameName").contains(name) }
                .map { game ->
                    JsonObject().apply {
                        add("gameId", game.get("gameId"))
                        addProperty("gameName", game.str("gameName"))
                        addProperty("gameLogoUrl", game.str("gameLogoUrl"))
                        addProperty("isFavorite", if (game.get("gameId").asLong in favorites) 1 else 0)
                    }
                }
            call.page(games)
        }
        server.route("lottery-api/thirdSubGameFavorite/addThirdSubGameFavorite") { call ->
            favorites(state, call.user()).add(call.long("gameId"))
            null
        }
        server.route("lottery-api/thirdSubGameFavorite/removeThirdSubGameFavorite") { call ->
            favorites(state, call.user()).remove(call.long("gameId"))
            null
        }
        server.route("lottery-thirdgame-api/thirdGame/loginGame") { call ->
            val user = call.user()
            val code = call.str("thirdGameCode")
            val platform = state.seed.array("thirdGames").flatMap { it.asJsonObject.array("games") }
                .map { it.asJsonObject }.firstOrNull { it.str("code") == code } ?: throw ApiError(CODE_NO_GAME, "游戏不存在")
            if (platform.num("isEnabled")?.toInt() != 1) throw ApiError(CODE_NO_GAME, "游戏维护中")
            val gameCode = call.str("gameCode")
            if (gameCode.isNotEmpty() && subGames.array(code).none { it.asJsonObject.get("gameId").asString == gameCode }) {
                throw ApiError(CODE_NO_GAME, "游戏不存在")
            }
            val entry = java.util.UUID.randomUUID().toString().replace("-", "")
            state.bag("thirdGameEntries") { LinkedHashMap<String, String>() }[entry] = "${user.userId}/$code/$gameCode"
            JsonObject().apply {
                addProperty("thirdGameCode", code)
                addProperty("thirdGameName", platform.str("name"))
                addProperty("gameBalance", state.money(user.balance))
                addProperty("thirdGameLoginUrl", "${server.baseUrl}thirdgame/$code/play?entry=$entry&game=$gameCode")
            }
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

    // ---- what the platform's operators do, told to the apps through the broker

    /** Forces [user] offline: the user's sessions end and the user's apps hear command 1025 with [message]. */
    fun forceOffline(state: BackendState, user: BackendState.User, message: String) {
        synchronized(state) { state.sessions.values.removeIf { it.userId == user.userId } }
        publish("/new/user/13/${user.userId}/", mqttJson(state, 1025, JsonObject().apply {
            addProperty("isOfflineForcedly", 1)
            addProperty("message", message)
        }))
    }

    /**
     * The platform's status file (what the apps read at their setting pie.statusUrl) naming the maintenance page
     * [pageUrl]; returns its address.
     */
    fun maintenanceStatus(server: BackendServer, pageUrl: String): String {
        val status = JsonObject().apply {
            addProperty("maintenancePageUrl", pageUrl)
            addProperty("androidMaintenancePageUrl", pageUrl)
        }
        return server.file(status.toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8", "json.txt")
    }

    /** Tells every app the platform went into maintenance (command 1027 on the broadcast). */
    fun announceMaintenance(state: BackendState, forced: Boolean) {
        publish(SocialRoutes.BROADCAST_TOPIC, mqttJson(state, 1027, JsonObject().apply {
            addProperty("isOfflineForcedly", if (forced) 1 else 0)
        }))
    }

    private fun publish(topic: String, json: String) {
        val publisher = SocialRoutes.publisher ?: throw IllegalStateException("no broker")
        publisher(topic, json)
    }

    private fun mqttJson(state: BackendState, cmd: Int, data: JsonObject): String = JsonObject().apply {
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

    /** The third-party games [user] marked as favourite, by game id. */
    fun favorites(state: BackendState, user: BackendState.User): MutableSet<Long> =
        state.bag("thirdFavorites") { HashMap<Long, MutableSet<Long>>() }.getOrPut(user.userId) { LinkedHashSet() }

    /** Refusal of a third-party game that is not there or not open. */
    const val CODE_NO_GAME = 5001

    /** The games of each third-party platform (by its code); isHot: on the platform's hot list. */
    private const val SUB_GAMES = """{
      "AGDZ": [
        {"gameId": 6101, "gameName": "水果拉霸", "gameLogoUrl": "", "isHot": 1},
        {"gameId": 6102, "gameName": "金龙珠宝", "gameLogoUrl": "", "isHot": 1},
        {"gameId": 6103, "gameName": "幸运8", "gameLogoUrl": "", "isHot": 0}
      ],
      "MGDZ": [
        {"gameId": 6301, "gameName": "不朽情缘", "gameLogoUrl": "", "isHot": 1},
        {"gameId": 6302, "gameName": "幸运双星", "gameLogoUrl": "", "isHot": 0}
      ],
      "LEQP": [
        {"gameId": 7201, "gameName": "抢庄牛牛", "gameLogoUrl": "", "isHot": 1},
        {"gameId": 7202, "gameName": "炸金花", "gameLogoUrl": "", "isHot": 0}
      ]
    }"""

    private fun online(state: BackendState) = JsonObject().apply { addProperty("userOnlineCount", state.onlineCount()) }

    private fun games(state: BackendState, ids: JsonArray) =
        JsonArray().apply { ids.mapNotNull { state.gameJson(it.asInt) }.forEach { add(it) } }
}
