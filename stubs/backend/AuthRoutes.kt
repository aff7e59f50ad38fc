// Stand-in for the app's backend server (not ours, cannot be had): the calls of log-in helpers, registration and account security (SMS and picture codes, behaviour captchas, register, login and fund passwords, device lock, phone binding, profile, push switches), the help centre (FAQ and votes) and feedback, and the newest app version.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

object AuthRoutes : Routes {

    /** Codes of this area's refusals (the message is what the user reads). */
    const val CODE_BAD_INPUT = 2001
    const val CODE_TAKEN = 2003
    const val CODE_WRONG_CODE = 2007
    const val CODE_WRONG_PASSWORD = 2005
    const val CODE_NOT_ALLOWED = 2010

    /** How long a sent SMS code is valid. */
    private const val SMS_VALID_MS = 5 * 60_000L

    /** An SMS code "sent" to a phone. */
    class SentCode(val code: String, val sentAt: Long)

    /** Everything this area keeps, in the state's bag [BAG]. */
    class Data(seed: JsonObject) {
        /** The last code sent to each phone ("areaCode:mobile"). */
        val sms = HashMap<String, SentCode>()
        /** Tokens of passed SMS checks (a fund-password change sends one along), by user id. */
        val smsTokens = HashMap<Long, String>()
        /** Picture captchas: key -> answer. */
        val imageCodes = HashMap<String, String>()
        /** Behaviour captchas: token -> the answer (the gap's x, or the points to tap). */
        val captchas = HashMap<String, Captcha>()
        /** Captcha verifications passed ("token---points"), each good for one request. */
        val passedCaptchas = HashSet<String>()
        /** Fund passwords (MD5 as the app sends them), by user id. */
        val payPasswords = HashMap<Long, String>()
        /** Draw-result push switches (lottery id -> 1/0), by user id. */
        val openPush = HashMap<Long, LinkedHashMap<Int, Int>>()
        /** Win push (isWinEnable, lotteryType), by user id. */
        val winPush = HashMap<Long, Pair<Int, Int>>()
        /** The help centre's questions (with their vote counts) and categories. */
        val faqs: List<JsonObject> = seed.array("faqs").map { it.asJsonObject.deepCopy() }
        val faqTypes: List<JsonObject> = seed.array("faqTypes").map { it.asJsonObject.deepCopy() }
        /** Feedback and complaints as filed, oldest first. */
        val feedback = ArrayList<JsonObject>()
        /** The newest app version and its notes. */
        val version: JsonObject = seed.obj("version")
        val pushLotteries: List<Int> = seed.array("pushLotteries").map { it.asInt }

        init {
            seed.obj("payPasswords").entrySet().forEach { (id, password) -> payPasswords[id.toLong()] = md5(password.asString) }
        }
    }

    class Captcha(val type: String, val x: Int, val points: List<Pair<Int, Int>>)

    const val BAG = "auth"

    /** This area's data in [state] (made under the state's lock, as the calls run, so a test reading it first makes no second copy). */
    fun data(state: BackendState): Data = synchronized(state) { state.bag(BAG) { Data(JsonParser.parseString(SEED).asJsonObject) } }

    // ----- what other areas and the tests use

    /** The SMS code last sent to the phone (areaCode with or without "+"), or null. */
    fun sentCode(state: BackendState, mobile: String, areaCode: String): String? = data(state).sms[phoneKey(mobile, areaCode)]?.code

    /**
     * Whether [code] is the valid code last sent to the phone; a matching code is used up. (The
     * log-in by SMS code calls this.)
     */
    fun checkSmsCode(state: BackendState, mobile: String, areaCode: String, code: String): Boolean {
        val key = phoneKey(mobile, areaCode)
        val sent = data(state).sms[key] ?: return false
        if (code.isEmpty() || sent.code != code || state.now() - sent.sentAt > SMS_VALID_MS) return false
        data(state).sms.remove(key)
        return true
    }

    /** Whether [code] is the valid code last sent to the logged-in [user]'s own phone (used up on a match). */
    fun checkUserSmsCode(state: BackendState, user: BackendState.User, code: String): Boolean =
        user.str("loginMobile").isNotEmpty() && checkSmsCode(state, user.str("loginMobile"), user.str("mobileAreaCode"), code)

    /** Whether [answer] is the picture captcha [key]'s text (case ignored); the captcha is used up. */
    fun checkImageCode(state: BackendState, key: String, answer: String): Boolean {
        val expected = data(state).imageCodes.remove(key) ?: return false
        return expected.equals(answer.trim(), ignoreCase = true)
    }

    /** Whether [verification] ("token---points") passed a behaviour captcha; it is used up. */
    fun checkCaptcha(state: BackendState, verification: String): Boolean = data(state).passedCaptchas.remove(verification)

    /** Whether [md5] is the user's fund password (as the app sends it, MD5). */
    fun checkPayPassword(state: BackendState, user: BackendState.User, md5: String): Boolean =
        data(state).payPasswords[user.userId]?.equals(md5, ignoreCase = true) == true

    /** Whether the user has a fund password. */
    fun hasPayPassword(state: BackendState, user: BackendState.User): Boolean = data(state).payPasswords.containsKey(user.userId)

    /** The feedback and complaints filed so far. */
    fun feedback(state: BackendState): List<JsonObject> = data(state).feedback

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    private fun phoneKey(mobile: String, areaCode: String) = areaCode.trim().removePrefix("+") + ":" + mobile.replace(" ", "")

    private fun pie(state: BackendState): JsonObject = state.seed.obj("config").obj("pie")

    private fun on(state: BackendState, switch: String) = pie(state).str(switch, "0") == "1"

    override fun register(server: BackendServer) {
        val state = server.state

        // ----- codes: SMS, picture, behaviour captcha

        server.route("lottery-login-api/user/getSmsVerifyCode") { call ->
            val mobile = call.str("mobile").trim()
            if (!mobile.matches(Regex("\\d{6,15}"))) throw ApiError(CODE_BAD_INPUT, "请输入正确的手机号")
            // No SMS leaves this stub: the six-digit code is only stored with its send time under
            // the phone key, where tests read it through sentCode, whereas a real backend would
            // deliver the code to the phone.
            val code = (Random.nextInt(900_000) + 100_000).toString()
            data(state).sms[phoneKey(mobile, call.str("areaCode"))] = SentCode(code, state.now())
            null
        }
        // a code to the logged-in user's own phone (confirming a withdrawal or transfer)
        server.route("lottery-login-api/user/getUserSmsVerifyCode") { call ->
            val user = call.user()
            val mobile = user.str("loginMobile")
            if (mobile.isEmpty()) throw ApiError(CODE_NOT_ALLOWED, "请先绑定手机号")
            data(state).sms[phoneKey(mobile, user.str("mobileAreaCode"))] = SentCode((Random.nextInt(900_000) + 100_000).toString(), state.now())
            null
        }
        server.route("lottery-login-api/user/checkSmsVerifyCode") { call ->
            if (!checkSmsCode(state, call.str("mobile"), call.str("areaCode"), call.str("smsVerifyCode").trim())) {
                throw ApiError(CODE_WRONG_CODE, "验证码错误或已失效")
            }
            val token = UUID.randomUUID().toString().replace("-", "")
            call.userOrNull()?.let { data(state).smsTokens[it.userId] = token }
            token
        }
        server.route("lottery-login-api/user/getImageVerifyCode") {
            val answer = (1..4).map { DIGITS.random() }.joinToString("")
            val key = UUID.randomUUID().toString().replace("-", "")
            data(state).imageCodes[key] = answer
            JsonObject().apply {
                addProperty("verifyCodeKey", key)
                addProperty("base64", png(digitsImage(answer)))
            }
        }
        server.route("lottery-login-api/user/getAnJiPlus") { call ->
            val type = call.str("captchaType", "blockPuzzle")
            val token = UUID.randomUUID().toString().replace("-", "")
            val answer = JsonObject().apply { addProperty("token", token) }
            if (type == "clickWord") {
                val (image, points) = clickWordImage()
                data(state).captchas[token] = Captcha(type, 0, points)
                answer.addProperty("originalImageBase64", png(image))
                answer.addProperty("jigsawImageBase64", "")
            } else {
                val x = Random.nextInt(PUZZLE_W - PIECE - 60) + 60
                val (background, piece) = puzzleImages(x)
                data(state).captchas[token] = Captcha(type, x, emptyList())
                answer.addProperty("originalImageBase64", png(background))
                answer.addProperty("jigsawImageBase64", png(piece))
            }
            answer
        }
        server.route("lottery-login-api/user/checkAnJiPlus") { call ->
            val token = call.str("token")
            val captcha = data(state).captchas.remove(token) ?: throw ApiError(CODE_WRONG_CODE, "验证码已失效，请重试")
            val points = try {
                JsonParser.parseString(call.str("pointJson")).let { if (it.isJsonArray) it.asJsonArray.toList() else listOf(it) }
                    .map { it.asJsonObject.num("x")!!.toInt() to it.asJsonObject.num("y")!!.toInt() }
            } catch (e: RuntimeException) {
                emptyList()
            }
            val passed = if (captcha.type == "clickWord") {
                points.size == captcha.points.size && points.zip(captcha.points).all { (p, q) ->
                    Math.abs(p.first - q.first) <= WORD_HIT && Math.abs(p.second - q.second) <= WORD_HIT
                }
            } else {
                points.size == 1 && Math.abs(points[0].first - captcha.x) <= PUZZLE_SLACK
            }
            if (passed) data(state).passedCaptchas += token + "---" + call.str("pointJson")
            JsonObject().apply { addProperty("result", passed) }
        }

        // ----- registration

        server.route("lottery-login-api/user/checkIsRegistered") { call ->
            JsonObject().apply { addProperty("isRegistered", if (state.userByName(call.str("userName").trim()) != null) 1 else 0) }
        }
        server.route("lottery-login-api/user/register") { call -> register(state, call) }

        // ----- third-party log-in: the QQ / WeChat identity names one account here (made on its first log-in)

        server.route("lottery-login-api/qq/login") { call ->
            val token = call.str("accessToken").trim()
            if (token.isEmpty()) throw ApiError(CODE_BAD_INPUT, "QQ授权失败")
            if (call.str("appId") != state.seed.obj("config").obj("info").str("appQqAppId")) throw ApiError(CODE_BAD_INPUT, "QQ应用配置错误")
            thirdLogin(state, call, "qq:" + token, "qq", "", "")
        }
        server.route("lottery-login-api/weChat/appLogin") { call ->
            val id = call.str("wechatUnionId").ifEmpty { call.str("openId") }.trim()
            if (id.isEmpty()) throw ApiError(CODE_BAD_INPUT, "微信授权失败")
            thirdLogin(state, call, "wx:" + id, "wx", call.str("nickName"), call.str("headUrl"))
        }

        // ----- login password

        server.route("lottery-api/user/editPassword") { call ->
            val user = call.user()
            if (user.password != call.str("oldPassword")) throw ApiError(CODE_WRONG_PASSWORD, "原密码错误")
            setPassword(user, call.str("password"))
            JsonObject()
        }
        server.route("lottery-api/user/editPasswordWithoutOldPassword") { call ->
            val user = call.user()
            if (user.int("remindChangingLoginPassword") != 1) throw ApiError(CODE_NOT_ALLOWED, "请输入原密码")
            setPassword(user, call.str("password"))
            JsonObject()
        }
        server.route("lottery-api/user/skipEditPassword") { call ->
            call.user().profile.addProperty("remindChangingLoginPassword", 0)
            null
        }
        server.route("lottery-api/user/verifyPassword") { call ->
            val user = state.userByName(call.str("userName")) ?: throw ApiError(CODE_WRONG_PASSWORD, "用户名或密码错误")
            if (user.password.isEmpty() || user.password != call.str("password")) throw ApiError(CODE_WRONG_PASSWORD, "用户名或密码错误")
            JsonObject()
        }

        // ----- fund password and device lock (the app sends the fund password as MD5)

        server.route("lottery-api/user/addPayPassword") { call ->
            val user = call.user()
            val password = call.str("payPassword")
            if (hasPayPassword(state, user)) throw ApiError(CODE_NOT_ALLOWED, "资金密码已设置")
            if (password.isEmpty() || password != call.str("confirmPayPassword")) throw ApiError(CODE_BAD_INPUT, "两次输入的密码不一致")
            data(state).payPasswords[user.userId] = password.lowercase()
            user.profile.addProperty("isPayPasswordSet", 1)
            JsonObject()
        }
        server.route("lottery-api/user/verifyPayPassword") { call ->
            val user = call.user()
            if (!checkPayPassword(state, user, call.str("payPassword"))) throw ApiError(CODE_WRONG_PASSWORD, "资金密码错误")
            JsonObject()
        }
        server.route("lottery-api/user/editPayPassword") { call ->
            val user = call.user()
            val data = data(state)
            if (!checkPayPassword(state, user, call.str("oldPayPassword"))) throw ApiError(CODE_WRONG_PASSWORD, "原资金密码错误")
            if (pie(state).num("updatePayPasswordSmsVerifyCodeEnabled")?.toInt() == 1 &&
                (call.str("smsToken").isEmpty() || data.smsTokens.remove(user.userId) != call.str("smsToken"))
            ) throw ApiError(CODE_WRONG_CODE, "请先完成短信验证")
            if (call.str("payPassword").isEmpty()) throw ApiError(CODE_BAD_INPUT, "请输入新的资金密码")
            data.payPasswords[user.userId] = call.str("payPassword").lowercase()
            JsonObject()
        }
        server.route("lottery-api/userDeviceLock/openUserDeviceLock") { call -> deviceLock(state, call, 1) }
        server.route("lottery-api/userDeviceLock/closeUserDeviceLock") { call -> deviceLock(state, call, 0) }

        // ----- phone

        server.route("lottery-login-api/user/bindMobile") { call -> bindMobile(state, call, checkPassword = false) }
        server.route("lottery-login-api/user/accountBindMobile") { call -> bindMobile(state, call, checkPassword = true) }

        // ----- profile

        server.route("lottery-api/user/editNickName") { call ->
            val user = call.user()
            val name = call.str("nickName").trim()
            if (user.int("isUpdateNickNameEnabled") != 1) throw ApiError(CODE_NOT_ALLOWED, "暂不支持修改昵称")
            if (name.isEmpty() || name.length > 12) throw ApiError(CODE_BAD_INPUT, "昵称长度为1-12个字符")
            if (state.users.values.any { it !== user && it.str("nickName") == name }) throw ApiError(CODE_TAKEN, "该昵称已被使用")
            user.profile.addProperty("nickName", name)
            JsonObject().apply { addProperty("nickName", name) }
        }
        server.route("lottery-api/user/editHeadUrl") { call ->
            val user = call.user()
            val url = call.str("headUrl").trim()
            if (url.isEmpty()) throw ApiError(CODE_BAD_INPUT, "请选择头像")
            user.profile.addProperty("headUrl", url)
            JsonObject().apply { addProperty("headUrl", url) }
        }
        server.route("lottery-api/user/editRankBackgroundImageUrl") { call ->
            val user = call.user()
            user.profile.addProperty("rankBackgroundImageUrl", call.str("rankBackgroundImageUrl"))
            state.userJson(user)
        }

        // The avatar upload (multipart): the server keeps the file and lists its URL in the body's "files"
        // (as for CashRoutes' batch upload).
        server.route("common-api/upload/uploadUserImage") { call ->
            call.user()
            val files = call.body.array("files")
            if (files.size() == 0) throw ApiError(CODE_BAD_INPUT, "上传失败，请重新上传！")
            JsonObject().apply { addProperty("imageUrl", files[0].asString) }
        }

        // ----- push switches

        server.route("lottery-api/user/queryAllOpenPushSwitch") { call ->
            val switches = openPush(state, call.user())
            JsonArray().apply {
                switches.forEach { (id, enable) -> add(JsonObject().apply { addProperty("lotteryId", id); addProperty("isEnable", enable) }) }
            }
        }
        server.route("lottery-api/user/editOpenPushSwitch") { call ->
            val switches = openPush(state, call.user())
            call.body.array("switchList").forEach {
                val item = it.asJsonObject
                val id = item.num("lotteryId")?.toInt() ?: return@forEach
                if (id in switches) switches[id] = if (item.num("isEnable")?.toInt() == 1) 1 else 0
            }
            JsonObject()
        }
        server.route("lottery-api/user/getWinPushSwitch") { call ->
            val (enable, type) = data(state).winPush[call.user().userId] ?: (1 to 1)
            JsonObject().apply { addProperty("isWinEnable", enable); addProperty("lotteryType", type) }
        }
        server.route("lottery-api/user/editWinPushSwitch") { call ->
            val user = call.user()
            val type = call.int("lotteryType")
            if (type != 1 && type != 2) throw ApiError(CODE_BAD_INPUT, "推送类型错误")
            data(state).winPush[user.userId] = (if (call.int("isWinEnable") == 1) 1 else 0) to type
            JsonObject()
        }

        // ----- help centre

        server.route("config-api/faq/getFaqInfos") {
            JsonObject().apply {
                add("hotFaqLists", JsonArray().apply { data(state).faqs.filter { it.num("isHot")?.toInt() == 1 }.forEach { add(faqJson(state, it)) } })
                add("faqTypeLists", JsonArray().apply { data(state).faqTypes.forEach { add(it.deepCopy()) } })
            }
        }
        server.route("config-api/faq/queryAllHotFaq") {
            JsonArray().apply { data(state).faqs.filter { it.num("isHot")?.toInt() == 1 }.forEach { add(faqJson(state, it)) } }
        }
        // by category: the help centre sends the category as "id", the customer-service page as "type"
        server.route("config-api/faq/queryAllFaqByType") { call ->
            val typeId = call.body.num("id")?.toInt() ?: call.int("type")
            JsonArray().apply { data(state).faqs.filter { it.num("typeId")?.toInt() == typeId }.forEach { add(faqJson(state, it)) } }
        }
        server.route("config-api/faq/getFaq") { call -> faqJson(state, faq(state, call.int("id"))) }
        server.route("config-api/faq/handleFaq") { call ->
            val faq = faq(state, call.int("id"))
            val counter = if (call.int("isResolved") == 1) "resolvedTimes" else "unresolvedTimes"
            faq.addProperty(counter, (faq.num(counter)?.toInt() ?: 0) + 1)
            faqJson(state, faq)
        }

        // ----- feedback and complaints

        server.route("lottery-api/userFeedback/addUserFeedback") { call -> fileFeedback(state, call, complaint = false) }
        server.route("lottery-api/userFeedback/addUserComplaintFeedback") { call -> fileFeedback(state, call, complaint = true) }

        // ----- app version

        server.route("config-api/appVersion/queryNewestVersion") { call ->
            val newest = data(state).version
            val current = call.header.str("appVersion")
            JsonObject().apply {
                addProperty("version", newest.str("version"))
                addProperty("isNeedUpdate", if (compareVersions(newest.str("version"), current) > 0) 1 else 0)
                addProperty("isPopPrompt", newest.num("isPopPrompt")?.toInt() ?: 0)
                addProperty("isVersionPrompt", newest.num("isVersionPrompt")?.toInt() ?: 0)
                addProperty("updateContent", newest.str("updateContent"))
            }
        }
    }

    private fun register(state: BackendState, call: Call): Any? {
        val name = call.str("userName").trim()
        val password = call.str("password")
        val mode = call.int("registerMode")
        if (!name.matches(Regex("[A-Za-z0-9]{6,18}"))) throw ApiError(CODE_BAD_INPUT, "用户名须为6-18位字母或数字")
        if (state.userByName(name) != null) throw ApiError(CODE_TAKEN, if (mode == 1) "该手机号已注册" else "该用户名已被注册")
        if (password.length < 8 || password != call.str("confirmPassword")) throw ApiError(CODE_BAD_INPUT, "两次输入的密码不一致")
        val mobile = if (mode == 1) name else call.str("mobile").trim()
        val areaCode = call.str("mobileAreaCode").removePrefix("+").takeIf { it.isNotEmpty() && it != "null" } ?: ""
        if (mode == 1 && on(state, "isRegisterSmsVerifyCodeEnabled") &&
            !checkSmsCode(state, mobile, areaCode, call.str("smsVerifyCode").trim())
        ) throw ApiError(CODE_WRONG_CODE, "验证码错误或已失效")
        val inviteCode = call.str("userCode").trim()
        val parent = state.users.values.firstOrNull { inviteCode.isNotEmpty() && it.str("userCode") == inviteCode }
        if (inviteCode.isNotEmpty() && parent == null) throw ApiError(CODE_BAD_INPUT, "邀请码不存在")
        if (inviteCode.isEmpty() && on(state, "inviteCode") && on(state, "inviteCodeRequired")) throw ApiError(CODE_BAD_INPUT, "请输入邀请码")
        val id = (state.users.keys.maxOrNull() ?: 10000L) + 1
        val profile = JsonParser.parseString(NEW_USER).asJsonObject
        profile.addProperty("userId", id)
        profile.addProperty("userName", name)
        profile.addProperty("password", password)
        profile.addProperty("nickName", name)
        profile.addProperty("userCode", "A$id")
        profile.addProperty("parentId", parent?.userId ?: 0L)
        profile.addProperty("realName", call.str("realName").trim())
        profile.addProperty("wechatOrQQ", call.str("wechatOrQQ").trim())
        profile.addProperty("loginMobile", mobile)
        profile.addProperty("mobileAreaCode", if (mobile.isEmpty()) "" else areaCode)
        profile.addProperty("isBindMobile", if (mode == 1) 1 else 0)
        state.add(BackendState.User(profile))
        ReportRoutes.data(state).registerTimes[id] = state.formatTime(state.now())
        parent?.let { ReportRoutes.data(state).shareLines[it.userId] }?.firstOrNull { it.num("id")?.toLong() == call.long("shareLineId") }?.array("members")?.add(id)
        return null
    }

    /** Logs in the account bound to the third-party [identity], making it on the first log-in (isFirstLogin 1). */
    private fun thirdLogin(state: BackendState, call: Call, identity: String, prefix: String, nickName: String, headUrl: String): JsonObject {
        val bound = state.bag("thirdAccounts") { HashMap<String, Long>() }
        val user = bound[identity]?.let { state.users[it] } ?: run {
            val id = (state.users.keys.maxOrNull() ?: 10000L) + 1
            val profile = JsonParser.parseString(NEW_USER).asJsonObject
            profile.addProperty("userId", id)
            profile.addProperty("userName", prefix + id)
            profile.addProperty("nickName", nickName.ifEmpty { prefix + id })
            profile.addProperty("headUrl", headUrl)
            profile.addProperty("userCode", "A$id")
            profile.addProperty("loginMobile", "")
            profile.addProperty("mobileAreaCode", "")
            profile.addProperty("isBindMobile", 0)
            state.add(BackendState.User(profile)).also { bound[identity] = id }
        }
        if (user.int("isLoginEnabled") != 1) throw ApiError(BackendState.CODE_FROZEN, "账号已被冻结，请联系客服")
        val first = user.loginCount == 0
        call.issuedToken = state.openSession(user, call.remoteIp)
        return state.userJson(user).apply { addProperty("isFirstLogin", if (first) 1 else 0) }
    }

    private fun setPassword(user: BackendState.User, password: String) {
        if (password.length < 8 || password.length > 18) throw ApiError(CODE_BAD_INPUT, "请输入8-18位的密码")
        if (password == user.password) throw ApiError(CODE_BAD_INPUT, "新密码不能与原密码相同")
        user.password = password
        user.profile.addProperty("remindChangingLoginPassword", 0)
    }

    private fun deviceLock(state: BackendState, call: Call, status: Int): JsonObject {
        val user = call.user()
        if (!hasPayPassword(state, user)) throw ApiError(CODE_NOT_ALLOWED, "请先设置资金密码后再进行操作！")
        if (!checkPayPassword(state, user, call.str("payPassword"))) throw ApiError(CODE_WRONG_PASSWORD, "资金密码错误")
        user.profile.addProperty("deviceLockStatus", status)
        user.profile.addProperty("lockedDeviceCode", if (status == 1) call.header.str("deviceCode") else "")
        return JsonObject().apply { addProperty("deviceLockStatus", status) }
    }

    private fun bindMobile(state: BackendState, call: Call, checkPassword: Boolean): JsonObject {
        val user = call.user()
        val mobile = call.str("mobile").trim()
        val areaCode = call.str("mobileAreaCode").removePrefix("+")
        if (user.int("isBindMobile") == 1) throw ApiError(CODE_NOT_ALLOWED, "已绑定手机号")
        if (checkPassword && user.password != call.str("password")) throw ApiError(CODE_WRONG_PASSWORD, "登录密码错误")
        if (state.users.values.any { it !== user && it.str("loginMobile") == mobile }) throw ApiError(CODE_TAKEN, "该手机号已被绑定")
        if (!checkSmsCode(state, mobile, areaCode, call.str("smsVerifyCode").trim())) throw ApiError(CODE_WRONG_CODE, "验证码错误或已失效")
        user.profile.addProperty("loginMobile", mobile)
        user.profile.addProperty("mobileAreaCode", areaCode)
        user.profile.addProperty("isBindMobile", 1)
        return JsonObject().apply { addProperty("mobile", mobile) }
    }

    private fun openPush(state: BackendState, user: BackendState.User): LinkedHashMap<Int, Int> =
        data(state).openPush.getOrPut(user.userId) { LinkedHashMap<Int, Int>().apply { data(state).pushLotteries.forEach { put(it, 1) } } }

    private fun faq(state: BackendState, id: Int): JsonObject =
        data(state).faqs.firstOrNull { it.num("id")?.toInt() == id } ?: throw ApiError(CODE_BAD_INPUT, "问题不存在")

    /** A question as the app reads it, with its category's name. */
    private fun faqJson(state: BackendState, faq: JsonObject): JsonObject = faq.deepCopy().apply {
        val type = data(state).faqTypes.firstOrNull { it.num("id")?.toInt() == faq.num("typeId")?.toInt() }
        addProperty("typeName", type?.str("typeName") ?: "")
    }

    private fun fileFeedback(state: BackendState, call: Call, complaint: Boolean): JsonObject {
        val user = call.user()
        val content = call.str("content").trim()
        if (content.length < 10) throw ApiError(CODE_BAD_INPUT, "请填写十个字以上的问题描述")
        if (complaint && call.str("cellphone").isBlank()) throw ApiError(CODE_BAD_INPUT, "请输入联系方式")
        val record = call.body.deepCopy()
        val list = data(state).feedback
        record.addProperty("id", list.size + 1)
        record.addProperty("userId", user.userId)
        record.addProperty("kind", if (complaint) "complaint" else "feedback")
        record.addProperty("createTime", state.formatTime(state.now()))
        list += record
        return JsonObject().apply { addProperty("id", list.size) }
    }

    /** Positive when version [a] is newer than [b] (numbers compared part by part). */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    // ----- pictures (drawn without fonts: digits as seven-segment shapes)

    private const val DIGITS = "0123456789"
    private const val PUZZLE_W = 310
    private const val PUZZLE_H = 155
    private const val PIECE = 47
    private const val PIECE_Y = 54
    private const val PUZZLE_SLACK = 6
    private const val WORD_HIT = 22

    private fun png(image: BufferedImage): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    private fun noise(width: Int, height: Int): BufferedImage {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.color = Color(230, 236, 245)
        g.fillRect(0, 0, width, height)
        repeat(40) {
            g.color = Color(Random.nextInt(120, 230), Random.nextInt(120, 230), Random.nextInt(120, 230))
            g.fillOval(Random.nextInt(width), Random.nextInt(height), Random.nextInt(8, 40), Random.nextInt(8, 40))
        }
        g.dispose()
        return image
    }

    /** Segments a..g of each digit, as on a seven-segment display. */
    private val SEGMENTS = listOf("abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg")

    private fun drawDigit(image: BufferedImage, digit: Int, left: Int, top: Int, w: Int, h: Int, color: Color) {
        val g = image.createGraphics()
        g.color = color
        val t = maxOf(2, w / 6)
        val half = h / 2
        for (s in SEGMENTS[digit]) {
            when (s) {
                'a' -> g.fillRect(left, top, w, t)
                'b' -> g.fillRect(left + w - t, top, t, half)
                'c' -> g.fillRect(left + w - t, top + half, t, half)
                'd' -> g.fillRect(left, top + h - t, w, t)
                'e' -> g.fillRect(left, top + half, t, half)
                'f' -> g.fillRect(left, top, t, half)
                'g' -> g.fillRect(left, top + half - t / 2, w, t)
            }
        }
        g.dispose()
    }

    private fun digitsImage(text: String): BufferedImage {
        val image = noise(120, 44)
        text.forEachIndexed { i, c -> drawDigit(image, c - '0', 10 + i * 27, 8, 18, 28, Color(30 + i * 40, 40, 120)) }
        return image
    }

    /** A picture with the digits 1, 2, 3 at random places; the answer is their centres in that order. */
    private fun clickWordImage(): Pair<BufferedImage, List<Pair<Int, Int>>> {
        val image = noise(PUZZLE_W, PUZZLE_H)
        val points = ArrayList<Pair<Int, Int>>()
        val slots = (0 until 6).shuffled().take(3)
        slots.forEachIndexed { i, slot ->
            val left = 15 + (slot % 3) * 100 + Random.nextInt(0, 40)
            val top = 10 + (slot / 3) * 72 + Random.nextInt(0, 15)
            drawDigit(image, i + 1, left, top, 24, 40, Color(20, 20, 20))
            points += (left + 12) to (top + 20)
        }
        return image to points
    }

    /** The background with a gap at [x] and the piece that fills it (as tall as the background). */
    private fun puzzleImages(x: Int): Pair<BufferedImage, BufferedImage> {
        val background = noise(PUZZLE_W, PUZZLE_H)
        val piece = BufferedImage(PIECE, PUZZLE_H, BufferedImage.TYPE_INT_ARGB)
        for (dx in 0 until PIECE) for (dy in 0 until PIECE) {
            val rgb = background.getRGB(x + dx, PIECE_Y + dy)
            piece.setRGB(dx, PIECE_Y + dy, rgb)
            val c = Color(rgb)
            background.setRGB(x + dx, PIECE_Y + dy, Color(c.red / 3, c.green / 3, c.blue / 3).rgb)
        }
        return background to piece
    }

    /** What a new account starts with. */
    private const val NEW_USER = """{
      "balance": 0.00, "unsettledAmount": 0.00, "userType": 1, "vipLevel": 0, "headUrl": "",
      "isPayPasswordSet": 0, "deviceLockStatus": 0, "remindChangingLoginPassword": 0, "warmTips": "",
      "isLoginEnabled": 1, "isBetEnabled": 1, "isRechargeEnabled": 1, "isWithdrawEnabled": 1, "isChatEnabled": 1,
      "isSignEnabled": 1, "isUpdateNickNameEnabled": 1, "isHbGameEnabled": 1, "isUserCodeShowed": 0,
      "recent": [], "letters": []
    }"""

    /** This area's seed: fund passwords of the seed users, the help centre, push lotteries, the newest version. */
    private const val SEED = """{
      "payPasswords": {"10001": "123456"},
      "pushLotteries": [301, 401, 251, 351, 851],
      "version": {"version": "1.3.460", "isPopPrompt": 1, "isVersionPrompt": 1, "updateContent": "修复已知问题，提升稳定性。"},
      "faqTypes": [
        {"id": 1, "typeName": "账户问题"},
        {"id": 2, "typeName": "充值提现"},
        {"id": 3, "typeName": "游戏规则"},
        {"id": 4, "typeName": "余额宝"},
        {"id": 5, "typeName": "借呗"}
      ],
      "faqs": [
        {"id": 11, "typeId": 1, "isHot": 1, "title": "忘记登录密码怎么办？", "content": "请联系在线客服，核实身份后为您重置登录密码。", "resolvedTimes": 12, "unresolvedTimes": 1},
        {"id": 12, "typeId": 1, "isHot": 0, "title": "如何设置资金密码？", "content": "进入 我的-账户设置-资金密码，输入六位数字两次即可。", "resolvedTimes": 5, "unresolvedTimes": 0},
        {"id": 21, "typeId": 2, "isHot": 1, "title": "充值多久到账？", "content": "一般一至五分钟内到账，如超过三十分钟未到账请联系客服。", "resolvedTimes": 20, "unresolvedTimes": 3},
        {"id": 22, "typeId": 2, "isHot": 0, "title": "提现需要满足什么条件？", "content": "需绑定银行卡并设置资金密码，且满足平台流水要求。", "resolvedTimes": 8, "unresolvedTimes": 2},
        {"id": 31, "typeId": 3, "isHot": 0, "title": "开奖结果以什么为准？", "content": "以平台公布的开奖号码为准。", "resolvedTimes": 3, "unresolvedTimes": 0},
        {"id": 41, "typeId": 4, "isHot": 0, "title": "余额宝收益如何计算？", "content": "每日按转入金额与当日年化收益率计算收益，次日到账。", "resolvedTimes": 4, "unresolvedTimes": 0},
        {"id": 42, "typeId": 4, "isHot": 0, "title": "余额宝转入转出多久到账？", "content": "转入即时生效，转出一般即时到账至钱包余额。", "resolvedTimes": 2, "unresolvedTimes": 0},
        {"id": 51, "typeId": 5, "isHot": 0, "title": "借呗额度如何获得？", "content": "额度根据您的VIP等级与投注记录综合评定。", "resolvedTimes": 1, "unresolvedTimes": 0},
        {"id": 52, "typeId": 5, "isHot": 0, "title": "借呗逾期会怎样？", "content": "逾期将按日计收罚息，并暂停借呗功能直至还清。", "resolvedTimes": 1, "unresolvedTimes": 1}
      ]
    }"""
}
