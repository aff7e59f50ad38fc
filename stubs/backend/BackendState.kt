// Stand-in for the app's backend server (not ours, cannot be had): its data in memory (users, passwords, sessions, balances, games), loaded from seed.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Everything the stand-in knows. Calls run one at a time (the server locks this object), so nothing here
 * needs locking. Areas read their own part of the seed through [seed] and keep their own data in [bag].
 */
class BackendState(val seed: JsonObject) {

    class User(val profile: JsonObject) {
        val userId: Long = profile.remove("userId").asLong
        val userName: String = profile.remove("userName").asString
        var password: String = profile.remove("password")?.asString ?: ""
        /** The password as 开户 (an agent opening the account) sends it, MD5; a log-in is checked against it. */
        var passwordMd5: String = profile.remove("passwordMd5")?.asString ?: ""
        var balance: Double = profile.remove("balance")?.asDouble ?: 0.0
        var unsettledAmount: Double = profile.remove("unsettledAmount")?.asDouble ?: 0.0
        var loginCount = 0
        var lastLoginTime = ""
        var lastLoginIp = ""

        /** Ids of the lotteries played last, newest first. */
        val recent: MutableList<Int> = (profile.remove("recent") as? JsonArray)?.map { it.asInt }?.toMutableList() ?: mutableListOf()

        /** The user's letters (station messages), newest first. */
        val letters: MutableList<JsonObject> = (profile.remove("letters") as? JsonArray)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()

        fun str(name: String) = profile.str(name)
        fun int(name: String) = profile.num(name)?.toInt() ?: 0
    }

    class Session(val token: String, val userId: Long, var lastSeen: Long) {
        var roomId = 0
    }

    val platform: JsonObject = seed.obj("platform")
    val zone: ZoneId = ZoneId.of(platform.str("timeZone", "Asia/Shanghai"))
    val users = LinkedHashMap<Long, User>()
    val sessions = HashMap<String, Session>()

    /** Lotteries by id. */
    val games: Map<Int, JsonObject> = (seed.get("games") as? JsonArray ?: JsonArray())
        .map { it.asJsonObject }.associateBy { it.get("id").asInt }

    private val trialByDevice = HashMap<String, User>()
    private val bags = HashMap<String, Any>()

    init {
        (seed.get("users") as? JsonArray)?.forEach { add(User(it.asJsonObject.deepCopy())) }
    }

    fun add(user: User): User {
        users[user.userId] = user
        return user
    }

    /** Real time in milliseconds (java.time, so a Robolectric test's paused clock does not stop the server's). */
    fun now(): Long = Instant.now().toEpochMilli()

    fun formatTime(millis: Long): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(millis).atZone(zone))

    /** The user a live token belongs to; the call counts as the session's activity. */
    fun userByToken(token: String): User? {
        val session = sessions[token] ?: return null
        session.lastSeen = now()
        return users[session.userId]
    }

    fun session(token: String): Session? = sessions[token]

    /** The user with this user name or log-in mobile number. */
    fun userByName(name: String): User? =
        users.values.firstOrNull { it.userName == name } ?: users.values.firstOrNull { name.isNotEmpty() && it.str("loginMobile") == name }

    /** Checks name and password and opens a session; returns its token. */
    fun login(name: String, password: String, ip: String): String {
        val user = userByName(name)
        // An account opened by its agent (开户) keeps the password's MD5: the log-in's password is checked against it.
        val matches = user != null && if (user.passwordMd5.isNotEmpty()) user.passwordMd5.equals(AuthRoutes.md5(password), ignoreCase = true)
            else user.password.isNotEmpty() && user.password == password
        if (user == null || !matches) throw ApiError(CODE_PASSWORD, "用户名或密码错误")
        if (user.int("isLoginEnabled") != 1) throw ApiError(CODE_FROZEN, "账号已被冻结，请联系客服")
        return openSession(user, ip)
    }

    fun openSession(user: User, ip: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(token, user.userId, now())
        user.loginCount++
        user.lastLoginTime = formatTime(now())
        user.lastLoginIp = ip
        return token
    }

    fun logout(token: String) {
        sessions.remove(token)
    }

    /** The trial account of a device, made on its first trial from the seed's trialUser template. */
    fun trialUser(deviceCode: String): User = trialByDevice.getOrPut(deviceCode) {
        val id = (users.keys.maxOrNull() ?: 10000L) + 1
        val profile = platform.obj("trialUser").deepCopy()
        profile.addProperty("userId", id)
        profile.addProperty("userName", "guest$id")
        if (!profile.has("nickName")) profile.addProperty("nickName", "试玩$id")
        add(User(profile))
    }

    /** Users with a session active in the last five minutes, on top of the platform's base count. */
    fun onlineCount(): Int {
        val since = now() - 5 * 60_000
        val active = sessions.values.filter { it.lastSeen >= since }.map { it.userId }.toSet().size
        return (platform.num("onlineBase")?.toInt() ?: 0) + active
    }

    /** The user as the app's User reads it: the seed profile with the live balance, log-in facts and ids. */
    fun userJson(user: User): JsonObject {
        val json = user.profile.deepCopy()
        json.addProperty("userId", user.userId)
        json.addProperty("userName", user.userName)
        json.addProperty("platformId", platform.num("platformId")?.toLong() ?: 0)
        json.addProperty("balance", money(user.balance))
        json.addProperty("unsettledAmount", money(user.unsettledAmount))
        json.addProperty("usdtBalance", usdt(user.balance))
        json.addProperty("lastLoginTime", user.lastLoginTime)
        json.addProperty("ip", user.lastLoginIp)
        json.addProperty("isFirstLogin", if (user.loginCount <= 1) 1 else 0)
        return json
    }

    fun money(amount: Double): Double = Math.round(amount * 100) / 100.0

    /** amount in USDT at the platform's rate. */
    fun usdt(amount: Double): Double = money(amount / (platform.num("usdtRate")?.toDouble() ?: 1.0))

    /**
     * The open issue of a lottery and the seconds until it closes. A lottery draws every issueSeconds from
     * midnight (platform time); issue numbers are the date and the draw of the day: 20240101-0042 -> "202401010042".
     */
    fun currentIssue(gameId: Int): Pair<String, Long> {
        val period = games[gameId]?.num("issueSeconds")?.toLong()?.takeIf { it > 0 } ?: 60L
        val time = Instant.ofEpochMilli(now()).atZone(zone)
        val second = time.toLocalTime().toSecondOfDay().toLong()
        val number = second / period + 1
        val issue = DateTimeFormatter.BASIC_ISO_DATE.format(time).take(8) + number.toString().padStart(4, '0')
        return issue to (period - second % period)
    }

    /** A lottery with the fields the app's game entries read. */
    fun gameJson(id: Int): JsonObject? = games[id]?.deepCopy()?.apply { remove("issueSeconds") }

    /** An area's own data, made by init on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> bag(key: String, init: () -> T): T = bags.getOrPut(key, init) as T

    companion object {
        /** Token missing or unknown. */
        const val CODE_LOGIN = 403
        /** Wrong user name or password. */
        const val CODE_PASSWORD = 2002
        /** Log-in refused: the account is frozen (the log-in page shows its frozen dialog for this code). */
        const val CODE_FROZEN = 2006

        /**
         * The state from the seed file: the system property pie.backend.seed (a path), else backend/seed.json on
         * the classpath, else stubs/backend/seed.json under the working folder (the project root).
         */
        fun load(): BackendState {
            val text = System.getProperty("pie.backend.seed")?.let { File(it).readText() }
                ?: BackendState::class.java.classLoader.getResource("backend/seed.json")?.readText()
                ?: File("stubs/backend/seed.json").takeIf { it.isFile }?.readText()
                ?: throw IllegalStateException("seed.json not found: set -Dpie.backend.seed=<path>")
            return BackendState(JsonParser.parseString(text).asJsonObject)
        }
    }
}
