// Stand-in for the app's backend server (not ours, cannot be had): the wallet's calls - deposit channels and recharge orders, withdrawals, bound payment accounts, member transfers and C2C trading between members.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Serves the wallet's calls: deposit channels and recharge orders, withdrawals, bound accounts,
 * member transfers and C2C trades, all kept in one Data built from SEED in the state's bag on
 * first use. A C2C order is a withdrawal sent with withdrawChannel 6: take moves it from the hall
 * (0) to 1, maybe splitting off a part; confirmRecharge sets 2, confirmReceiver 3 with the buyer
 * credited, appeal 4, and a seller's cancel 8. The private expire, run from order(), the hall and
 * the user's list, returns overdue 1 to 0 and turns overdue 2 into 5; recordFollows copies the
 * status onto the seller's withdrawal record.
 */
object CashRoutes : Routes {

    /** Codes of this area's refusals (the message is what the user reads). */
    const val CODE_BAD_INPUT = 2001
    /** Wrong fund password: the pay dialogs offer to retry or reset it on this code. */
    const val CODE_WRONG_PAY_PASSWORD = 2009
    /** No fund password set yet. */
    const val CODE_NO_PAY_PASSWORD = 2010
    const val CODE_NOT_ALLOWED = 2100

    /** Minutes a C2C buyer has to pay after taking an order, and the seller to confirm it. */
    private const val C2C_PAY_MINUTES = 15L
    private const val C2C_CONFIRM_MINUTES = 15L
    /** A withdrawal's statuses as the records read them: started, paid out, failed (the amount back). */
    const val WITHDRAW_STARTED = 10
    const val WITHDRAW_DONE = 12
    const val WITHDRAW_FAILED = 13
    /** A new deposit's status as the records and its detail read it: accepted, waiting for the platform (1 is paid). */
    const val RECHARGE_PENDING = -1
    /** The channel of a C2C deal's records (the records tell a C2C deal by this text in its channel). */
    private const val C2C_CHANNEL = "c2c"

    /** One C2C order: a member's withdrawal sold in the hall and the member who recharges by buying it. */
    class C2cOrder(
        val dealOrderNo: String,
        val sellerId: Long,
        var amount: Double,
        val payType: Int,
        val account: JsonObject,
        val allowSplit: Int,
        val minSplitAmount: Double,
        val createTime: Long
    ) {
        var status = 0
        var buyerId = 0L
        var takeTime = 0L
        var expiredTime = 0L
        var confirmRechargeTime = 0L
        var confirmReceiverTime = 0L
        var payerName = ""
        var transferPicUrl = ""
        var appealBy = 0L
        var appealContent = ""
        var appealImages = ""
        var appealVideos = ""
        var appealCount = 0
        var parentNo = ""
        var sellerOnline = 0
        var buyerOnline = 0
    }

    /** Everything this area keeps, in the state's bag [BAG]. */
    class Data(val seed: JsonObject) {
        var nextId = 1000L
        val cards = HashMap<Long, MutableList<JsonObject>>()
        val alipay = HashMap<Long, JsonObject>()
        val usdt = HashMap<Long, MutableList<JsonObject>>()
        val virtual = HashMap<Long, MutableList<JsonObject>>()
        val receiptCodes = HashMap<Long, MutableList<JsonObject>>()
        /** The holder's name all of a user's accounts are bound under. */
        val realNames = HashMap<Long, String>()
        val rechargeOrders = HashMap<Long, MutableList<JsonObject>>()
        val withdrawOrders = HashMap<Long, MutableList<JsonObject>>()
        val transfers = HashMap<Long, MutableList<JsonObject>>()
        /** Withdrawals and transfers made today, by user id (the day's limits count them). */
        val withdrawsToday = HashMap<Long, Int>()
        val transfersToday = HashMap<Long, Int>()
        val c2cTakesToday = HashMap<Long, Int>()
        val c2cOrders = LinkedHashMap<String, C2cOrder>()
        /** The last withdrawal way and virtual account of each user. */
        val lastWay = HashMap<Long, Pair<Int, Int>>()

        fun id(): Long = nextId++
    }

    const val BAG = "cash"

    fun data(state: BackendState): Data = state.bag(BAG) { Data(JsonParser.parseString(SEED).asJsonObject) }

    // ----- what other areas use

    /** The user's recharge orders, newest first (fields as the app's RechargeWithdrawalLog records). */
    fun rechargeOrders(state: BackendState, userId: Long): List<JsonObject> = data(state).rechargeOrders[userId] ?: emptyList()

    /** The user's withdrawals, newest first (fields as the app's RechargeWithdrawalLog records). */
    fun withdrawOrders(state: BackendState, userId: Long): List<JsonObject> = data(state).withdrawOrders[userId] ?: emptyList()

    /** The user's member transfers, in and out, newest first. */
    fun transfers(state: BackendState, userId: Long): List<JsonObject> = data(state).transfers[userId] ?: emptyList()

    // ----- helpers

    private fun config(state: BackendState): JsonObject = data(state).seed.obj("config")

    private fun money(v: Double) = Math.round(v * 100) / 100.0

    private fun requirePayPassword(state: BackendState, user: BackendState.User, md5: String) {
        if (!AuthRoutes.hasPayPassword(state, user)) throw ApiError(CODE_NO_PAY_PASSWORD, "请先到安全中心设置资金密码后再进行操作！")
        if (!AuthRoutes.checkPayPassword(state, user, md5)) throw ApiError(CODE_WRONG_PAY_PASSWORD, "资金密码错误，请重新输入")
    }

    private fun realNameFor(state: BackendState, user: BackendState.User, realName: String) {
        if (realName.isBlank()) throw ApiError(CODE_BAD_INPUT, "请输入姓名")
        val known = data(state).realNames[user.userId]
        if (known != null && known != realName) throw ApiError(CODE_BAD_INPUT, "一个账号只能绑定同一个户名的账户，户名为【$known】")
        data(state).realNames[user.userId] = realName
    }

    private fun emptyCard() = JsonObject().apply { addProperty("id", 0) }

    private fun card(state: BackendState, fields: JsonObject.() -> Unit) = JsonObject().apply {
        addProperty("id", data(state).id())
        addProperty("withdrawSwitch", 1)
        addProperty("unBindSwitch", 1)
        fields()
    }

    private fun accountsOf(state: BackendState, userId: Long): Map<Int, List<JsonObject>> {
        val d = data(state)
        return mapOf(
            1 to (d.cards[userId] ?: emptyList()),
            2 to listOfNotNull(d.alipay[userId]),
            4 to (d.usdt[userId] ?: emptyList()),
            7 to (d.virtual[userId] ?: emptyList()),
            8 to (d.receiptCodes[userId] ?: emptyList())
        )
    }

    private fun findAccount(state: BackendState, userId: Long, way: Int, id: Long): JsonObject? {
        val key = if (way == 7) "virtualCurrencyAccountId" else "id"
        return accountsOf(state, userId)[way]?.firstOrNull { it.num(key)?.toLong() == id }
    }

    private fun payment(state: BackendState, paymentId: Int): JsonObject? =
        config(state).array("fastPayments").flatMap { it.asJsonObject.array("payments").map { p -> p.asJsonObject } }
            .firstOrNull { it.num("paymentId")?.toInt() == paymentId }

    private fun orderNo(prefix: String, state: BackendState) = prefix + state.formatTime(state.now()).filter { it.isDigit() } + data(state).id()

    private fun record(state: BackendState, type: Int, amount: Double, status: Int, remark: String, channel: String, payTypeName: String, dealOrderNo: String = "") =
        JsonObject().apply {
            addProperty("originId", data(state).id())
            addProperty("type", type)
            addProperty("channel", channel)
            addProperty("payTypeName", payTypeName)
            addProperty("dealOrderNo", dealOrderNo)
            addProperty("isSplit", 0)
            addProperty("amount", money(amount))
            addProperty("status", status)
            addProperty("remark", remark)
            addProperty("createTime", state.formatTime(state.now()))
        }

    override fun register(server: BackendServer) {
        val state = server.state
        registerDeposit(server, state)
        registerWithdraw(server, state)
        registerAccounts(server, state)
        registerTransfer(server, state)
        registerC2c(server, state)
    }

    // ----- deposit

    private fun registerDeposit(server: BackendServer, state: BackendState) {
        // The deposit channels (the seed's fastPayments without their payment ways).
        val channels = { _: Call ->
            JsonArray().apply {
                config(state).array("fastPayments").forEach {
                    val channel = it.asJsonObject.deepCopy()
                    channel.remove("payments")
                    add(channel)
                }
            }
        }
        server.route("config-api/payment/queryAllFastPayment", channels)
        server.route("config-api/fastPayment/queryAllFastPayment", channels)
        server.route("config-api/fastPayment/queryPaymentListById") { call ->
            val id = call.int("fastPaymentId")
            val channel = config(state).array("fastPayments").map { it.asJsonObject }.firstOrNull { it.num("id")?.toInt() == id }
                ?: throw ApiError(CODE_BAD_INPUT, "支付方式不存在")
            // A coin way's receive address as a QR code picture this server serves (made at the first ask: the picture's address holds the port).
            channel.array("payments").map { it.asJsonObject.obj("vcPaymentUrlInfo") }.filter { it.str("receiveAddress").isNotEmpty() && it.str("receiveAddressQrcodeUrl").isEmpty() }
                .forEach { it.addProperty("receiveAddressQrcodeUrl", server.qrFile(it.str("receiveAddress"))) }
            JsonArray().apply { channel.array("payments").forEach { add(it.asJsonObject.deepCopy().apply { remove("fastAmounts"); remove("tutorial") }) } }
        }
        // A payment way's deposit instructions: its tutorial text and its amount range; ways without a tutorial have none.
        server.route("config-api/paymentTutorial/getPaymentTutorialById") { call ->
            val payment = payment(state, call.int("id")) ?: throw ApiError(CODE_BAD_INPUT, "支付方式不存在")
            if (payment.str("isShowPaymentTutorial") != "1") throw ApiError(CODE_BAD_INPUT, "暂无充值说明")
            val min = payment.num("minAmount")?.toDouble() ?: 0.0
            val max = payment.num("maxAmount")?.toDouble() ?: 0.0
            JsonObject().apply {
                addProperty("title", payment.str("paymentName") + "充值说明")
                addProperty("content", payment.str("tutorial") + "<p>单笔充值金额：${money(min)} - ${money(max)}</p>")
            }
        }
        server.route("config-api/fastPayment/queryFastAmountList") { call ->
            val payment = payment(state, call.int("paymentId")) ?: throw ApiError(CODE_BAD_INPUT, "支付方式不存在")
            JsonArray().apply { payment.array("fastAmounts").forEach { add(JsonObject().apply { addProperty("fastAmount", it.asDouble) }) } }
        }
        // A third-party wallet's balance: what the user recharged through that wallet's channels.
        server.route("config-api/fastPayment/getUserThirdPaymentBalance") { call ->
            val user = call.user()
            val module = call.str("module")
            val paid = rechargeOrders(state, user.userId).filter { it.str("module") == module && it.num("status")?.toInt() == 1 }
                .sumOf { it.num("amount")?.toDouble() ?: 0.0 }
            JsonObject().apply {
                addProperty("balance", money(paid))
                addProperty("currencyUnit", config(state).obj("thirdPaymentUnits").str(module, "CNY"))
            }
        }
        // A recharge order: the amount must lie in the payment way's range; the order waits for the platform's review.
        server.route("lottery-api/recharge/addRechargeRecord") { call ->
            val user = call.user()
            val payment = payment(state, call.int("payType")) ?: throw ApiError(CODE_BAD_INPUT, "支付方式不存在")
            val amount = call.double("payMoney")
            val min = payment.num("minAmount")?.toDouble() ?: 0.0
            val max = payment.num("maxAmount")?.toDouble() ?: Double.MAX_VALUE
            if (amount <= 0) throw ApiError(CODE_BAD_INPUT, "请输入充值金额")
            if (amount < min) throw ApiError(CODE_BAD_INPUT, "充值金额不得小于系统设置最小金额 ${money(min)}")
            if (amount > max) throw ApiError(CODE_BAD_INPUT, "充值金额不得大于系统设置最大金额 ${money(max)}")
            val paymentType = payment.num("paymentType")?.toInt() ?: 0
            // A bank transfer's remitter name comes as the order's remark.
            if (paymentType == 1 && call.str("payRemark").isBlank()) throw ApiError(CODE_BAD_INPUT, "请填写汇款人姓名")
            val order = record(state, 1, amount, RECHARGE_PENDING, call.str("payRemark"), payment.str("paymentName"), payment.str("paymentName"))
            val id = order.num("originId")!!.toLong()
            val no = orderNo("CZ", state)
            order.addProperty("orderNo", no)
            order.addProperty("paymentType", paymentType)
            order.addProperty("paymentId", payment.num("paymentId")?.toInt())
            order.addProperty("module", payment.str("module"))
            order.addProperty("payName", call.str("payName"))
            order.addProperty("imageUrls", call.str("imageUrls"))
            data(state).rechargeOrders.getOrPut(user.userId) { mutableListOf() }.add(0, order)
            JsonObject().apply {
                addProperty("id", id)
                addProperty("orderNo", no)
                addProperty("paymentAmount", money(amount))
                addProperty("message", "")
                // Online channels (4) are paid on the app's order screen (viewType 2), which shows viewData as a picture: the
                // payment (the way's app link with the order) as a QR code. QR channels (3) draw the channel's code from
                // viewData; bank transfers (1) only need the order.
                addProperty("viewType", 2)
                addProperty("viewData", if (paymentType == 4) server.qrFile(payment.str("qrcodeLink") + "?orderNo=$no&amount=${money(amount)}")
                    else payment.str("qrcodeUrl").ifEmpty { payment.str("qrcodeLink") })
                addProperty("qrcodeUrl", payment.str("qrcodeUrl"))
                addProperty("qrcodeName", payment.str("paymentName"))
                addProperty("qrcodeLink", payment.str("qrcodeLink"))
                addProperty("qrcodeLinkLabel", payment.str("paymentName"))
                addProperty("qrcodeLinkType", payment.num("qrcodeLinkType")?.toInt() ?: 0)
                addProperty("postscript", no.takeLast(6))
                addProperty("leftTime", 300)
                addProperty("virtualCurrencyAddress", payment.str("virtualCurrencyAddress"))
                addProperty("virtualCurrencyType", payment.str("currencyUnit"))
                addProperty("buyRate", (state.platform.num("usdtRate")?.toDouble() ?: 1.0).toString())
            }
        }
        // The payment proof of an order (the uploaded images' URLs).
        server.route("lottery-api/recharge/addRechargeCertificate") { call ->
            val user = call.user()
            val order = rechargeOrders(state, user.userId).firstOrNull { it.num("originId")?.toLong() == call.long("id") }
                ?: throw ApiError(CODE_BAD_INPUT, "订单不存在")
            if (call.str("imageUrls").isBlank()) throw ApiError(CODE_BAD_INPUT, "至少上传1张")
            order.addProperty("imageUrls", call.str("imageUrls"))
            null
        }
        // The address a coin recharge of this payment way is sent to.
        server.route("lottery-api/recharge/getVcTargetAddressInfo") { call ->
            call.user()
            val payment = payment(state, call.int("payType")) ?: throw ApiError(CODE_BAD_INPUT, "支付方式不存在")
            JsonObject().apply {
                addProperty("virtualCurrencyAddress", payment.str("virtualCurrencyAddress"))
                addProperty("virtualCurrencyType", payment.str("currencyUnit"))
                addProperty("qrcodeUrl", payment.str("qrcodeUrl"))
                addProperty("buyRate", (state.platform.num("usdtRate")?.toDouble() ?: 1.0).toString())
            }
        }
        // Uploads (recharge proofs, receipt codes, C2C screenshots and appeals): the server keeps the files of a
        // multipart body and lists their URLs in the body's "files".
        server.route("common-api/upload/batchUploadUserImage") { call ->
            call.user()
            val files = call.body.array("files")
            if (files.size() == 0) throw ApiError(CODE_BAD_INPUT, "上传失败，请重新上传！")
            JsonObject().apply { add("imageUrlList", files.deepCopy()) }
        }
        server.route("common-api/upload/uploadVideoFile") { call ->
            call.user()
            val files = call.body.array("files")
            if (files.size() == 0) throw ApiError(CODE_BAD_INPUT, "上传失败，请重新上传！")
            JsonObject().apply { addProperty("videoUrl", files[0].asString) }
        }
        server.route("lottery-api/recharge/getVcRateByPaymentId") { call ->
            call.user()
            JsonObject().apply {
                addProperty("buyRate", (state.platform.num("usdtRate")?.toDouble() ?: 1.0).toString())
                addProperty("coinName", "USDT")
            }
        }
    }

    // ----- withdrawal

    private fun withdrawInfo(state: BackendState, user: BackendState.User): JsonObject {
        val d = data(state)
        val limits = config(state).obj("withdraw")
        val accounts = accountsOf(state, user.userId)
        val (lastWay, lastVirtual) = d.lastWay[user.userId] ?: (0 to 0)
        val times = (limits.num("timesPerDay")?.toInt() ?: 5) - (d.withdrawsToday[user.userId] ?: 0)
        return JsonObject().apply {
            addProperty("realName", d.realNames[user.userId] ?: "")
            addProperty("accountBalance", money(user.balance))
            addProperty("allowAmount", money(user.balance))
            addProperty("blockAmount", 0.0)
            addProperty("needBetAmount", 0.0)
            addProperty("minAmount", limits.num("minAmount")?.toDouble() ?: 0.0)
            addProperty("maxAmount", limits.num("maxAmount")?.toDouble() ?: 0.0)
            addProperty("usdtMinCount", limits.num("usdtMinCount")?.toInt() ?: 0)
            addProperty("usdtMaxCount", limits.num("usdtMaxCount")?.toInt() ?: 0)
            addProperty("allowWithdrawTimes", times.coerceAtLeast(0))
            addProperty("description", limits.str("description"))
            addProperty("lastWithdrawWay", if (lastWay != 0) lastWay else accounts.entries.firstOrNull { it.value.isNotEmpty() }?.key ?: 1)
            addProperty("lastWithdrawVirtualCurrencyAccountId", lastVirtual)
            add("cardInfo", accounts[1]!!.firstOrNull()?.deepCopy() ?: emptyCard())
            add("alipayAccountInfo", accounts[2]!!.firstOrNull()?.deepCopy() ?: emptyCard())
            add("userUsdtAccountInfoRespVO", accounts[4]!!.firstOrNull()?.deepCopy() ?: emptyCard())
            add("virtualAccountInfoList", JsonArray().apply { accounts[7]!!.forEach { add(it.deepCopy()) } })
            add("userReceiptCodeList", JsonArray().apply { accounts[8]!!.forEach { add(it.deepCopy()) } })
            add("usdtChainTypes", config(state).array("usdtChains"))
            addProperty("lockAmount", 0.0)
            addProperty("withdrawLimitSwitch", 0)
            addProperty("withdrawLimitShareUserCount", 0)
            addProperty("serviceFeeSwitch", 0)
            addProperty("remainingFreeWithdrawalTimes", times.coerceAtLeast(0))
            addProperty("serviceFeeRate", 0.0)
            addProperty("serviceFeeMinAmount", 0.0)
            addProperty("trc20ServiceFee", limits.num("trc20ServiceFee")?.toDouble() ?: 0.0)
            addProperty("erc20ServiceFee", limits.num("erc20ServiceFee")?.toDouble() ?: 0.0)
            addProperty("c2cRemainingWithdrawTimes", times.coerceAtLeast(0))
            addProperty("c2cRechargeMinAmount", config(state).obj("c2c").num("rechargeMinAmount")?.toDouble() ?: 0.0)
        }
    }

    private fun registerWithdraw(server: BackendServer, state: BackendState) {
        server.route("lottery-api/withdraw/getUserWithdrawInfo") { call -> withdrawInfo(state, call.user()) }
        server.route("lottery-api/transactionLobby/getRechargeAndWithdrawConfig") { call ->
            call.user()
            JsonObject().apply { addProperty("amountConfig", config(state).obj("c2c").str("amountConfig")) }
        }
        // A withdrawal: the fund password, the amount (range, balance, the day's count) and the account are
        // checked; the amount leaves the balance and the withdrawal shows in the records. Through C2C
        // (withdrawChannel 6) it is also offered in the trading hall.
        server.route("lottery-api/withdraw/addWithdrawRecord") { call ->
            val user = call.user()
            val d = data(state)
            val limits = config(state).obj("withdraw")
            requirePayPassword(state, user, call.str("paymentPassword"))
            // With the platform's SMS check on, the code sent to the member's own phone confirms it too.
            if (state.seed.obj("config").obj("pie").num("isWithdrawBindMobileSmsVerifyCodeEnabled")?.toInt() == 1 &&
                !AuthRoutes.checkUserSmsCode(state, user, call.str("smsVerifyCode").trim())
            ) throw ApiError(AuthRoutes.CODE_WRONG_CODE, "验证码错误或已失效")
            // A pay dialog that only knows the account sends no way: the account's field gives it.
            val way = call.int("withdrawType").takeIf { it != 0 }
                ?: if (call.long("bankCardId") > 0) 1 else if (call.long("alipayAccountId") > 0) 2 else 0
            val channel = call.int("withdrawChannel")
            val amount = call.double("amount")
            if (amount <= 0) throw ApiError(CODE_BAD_INPUT, "请输入合法提现金额")
            val min = limits.num("minAmount")?.toDouble() ?: 0.0
            val max = limits.num("maxAmount")?.toDouble() ?: Double.MAX_VALUE
            if (amount < min) throw ApiError(CODE_BAD_INPUT, "提现金额不得小于系统设置最小金额 ${money(min)}")
            if (amount > max) throw ApiError(CODE_BAD_INPUT, "提现金额不得大于系统设置最大金额 ${money(max)}")
            if (amount > user.balance + 1e-9) throw ApiError(CODE_BAD_INPUT, "提现金额不得大于可提现额度")
            if ((d.withdrawsToday[user.userId] ?: 0) >= (limits.num("timesPerDay")?.toInt() ?: 5)) throw ApiError(CODE_BAD_INPUT, "本日剩余提现次数已用完")
            val accountId = when (way) {
                1 -> call.long("bankCardId")
                2 -> call.long("alipayAccountId")
                4 -> call.str("usdtAccountId").toLongOrNull() ?: 0
                7 -> call.str("virtualCurrencyAccountId").toLongOrNull() ?: 0
                8 -> call.long("receiptCodeId")
                else -> throw ApiError(CODE_BAD_INPUT, "请选择支付方式")
            }
            val account = findAccount(state, user.userId, way, accountId) ?: throw ApiError(CODE_BAD_INPUT, "请选择支付方式")
            user.balance = money(user.balance - amount)
            d.withdrawsToday[user.userId] = (d.withdrawsToday[user.userId] ?: 0) + 1
            d.lastWay[user.userId] = way to (if (way == 7) accountId.toInt() else 0)
            val transactionNo = orderNo("TX", state)
            val record = record(state, 2, amount, WITHDRAW_STARTED, "", if (channel == 6) C2C_CHANNEL else WAY_NAMES[way] ?: "", WAY_NAMES[way] ?: "", if (channel == 6) transactionNo else "")
            record.addProperty("orderNo", transactionNo)
            record.addProperty("withdrawWay", way)
            record.add("account", account.deepCopy())
            d.withdrawOrders.getOrPut(user.userId) { mutableListOf() }.add(0, record)
            if (channel == 6) {
                val split = call.int("isAllowSplit")
                d.c2cOrders[transactionNo] = C2cOrder(
                    transactionNo, user.userId, amount, way, account.deepCopy(), split,
                    call.str("splitMinAmount").toDoubleOrNull() ?: 0.0, state.now()
                ).also { recordFollows(state, it) }
            }
            JsonObject().apply {
                addProperty("transactionNo", transactionNo)
                addProperty("createTime", record.str("createTime"))
            }
        }
    }

    // ----- bound accounts

    private fun registerAccounts(server: BackendServer, state: BackendState) {
        val d = { data(state) }
        server.route("lottery-api/userBankCard/queryAllUserWithdrawType") { call ->
            val user = call.user()
            val accounts = accountsOf(state, user.userId)
            JsonObject().apply {
                addProperty("realName", d().realNames[user.userId] ?: "")
                add("cards", JsonObject().apply {
                    add("cards", JsonArray().apply { accounts[1]!!.forEach { add(it.deepCopy()) } })
                    addProperty("maxBindCardNumber", config(state).num("maxBindCardNumber")?.toInt() ?: 5)
                })
                add("usdts", JsonObject().apply { add("usdts", JsonArray().apply { accounts[4]!!.forEach { add(it.deepCopy()) } }) })
                add("userAlipayAccount", accounts[2]!!.firstOrNull()?.deepCopy() ?: emptyCard())
                add("userUsdtAccount", accounts[4]!!.firstOrNull()?.deepCopy() ?: emptyCard())
                add("virtualAccountInfoList", JsonArray().apply { accounts[7]!!.forEach { add(it.deepCopy()) } })
                add("userReceiptCodeList", JsonArray().apply { accounts[8]!!.forEach { add(it.deepCopy()) } })
            }
        }
        server.route("lottery-api/userAlipayAccount/getAllUserAlipayAccountByUserId") { call ->
            val user = call.user()
            JsonObject().apply { addProperty("alipayAccount", d().alipay[user.userId]?.str("alipayAccount") ?: "") }
        }
        server.route("config-api/bank/queryAllBank") { config(state).array("banks") }
        server.route("config-api/bank/getBankByCardNoPrefix") { call ->
            val prefix = call.str("prefix")
            config(state).array("banks").map { it.asJsonObject }
                .firstOrNull { bank -> bank.array("prefixes").any { prefix.startsWith(it.asString) } }
                ?.deepCopy()?.apply { remove("prefixes") }
                ?: throw ApiError(CODE_BAD_INPUT, "未找到该卡号所属银行，请手动选择银行")
        }
        server.route("lottery-api/userVirtualCurrencyAccount/queryUserUnbindVirtualCurrencyInfoList") { call ->
            val user = call.user()
            val bound = (d().virtual[user.userId] ?: emptyList()).map { it.num("thirdPaymentId")?.toInt() }.toSet()
            JsonArray().apply {
                config(state).array("virtualWallets").map { it.asJsonObject }
                    .filter { it.num("thirdPaymentId")?.toInt() !in bound }
                    .forEach { add(it.deepCopy()) }
            }
        }
        server.route("lottery-api/userBankCard/bindUserBankCard") { call ->
            val user = call.user()
            val cardNo = call.str("bankCardNo").replace(" ", "")
            if (cardNo.length !in 9..19 || !cardNo.all { it.isDigit() }) throw ApiError(CODE_BAD_INPUT, "银行卡号应在9到19个字符之间")
            val bank = config(state).array("banks").map { it.asJsonObject }.firstOrNull { it.num("bankId")?.toInt() == call.int("bankId") }
                ?: throw ApiError(CODE_BAD_INPUT, "请选择银行")
            val cards = d().cards.getOrPut(user.userId) { mutableListOf() }
            if (cards.size >= (config(state).num("maxBindCardNumber")?.toInt() ?: 5)) throw ApiError(CODE_BAD_INPUT, "银行绑定已达到上限")
            if (cards.any { it.str("bankCardNo") == cardNo }) throw ApiError(CODE_BAD_INPUT, "该银行卡已绑定")
            realNameFor(state, user, call.str("realName"))
            cards.add(card(state) {
                addProperty("bankName", bank.str("bankName"))
                addProperty("bankLogo", bank.str("logoUrl"))
                addProperty("bankCardNo", cardNo)
                addProperty("bankCardType", "储蓄卡")
            })
            user.profile.addProperty("isBoundBankCard", 1)
            JsonObject().apply { addProperty("bankCardNo", cardNo); addProperty("bankName", bank.str("bankName")) }
        }
        server.route("lottery-api/userAlipayAccount/bindUserAlipayAccount") { call ->
            val user = call.user()
            val account = call.str("bankCardNo").replace(" ", "")
            if (account.length < 6) throw ApiError(CODE_BAD_INPUT, "请输入支付宝账号")
            if (d().alipay.containsKey(user.userId)) throw ApiError(CODE_BAD_INPUT, "已绑定支付宝账号")
            realNameFor(state, user, call.str("realName"))
            d().alipay[user.userId] = card(state) {
                addProperty("alipayAccount", account)
                addProperty("bankName", call.str("realName"))
            }
            JsonObject().apply { addProperty("bankCardNo", account) }
        }
        server.route("lottery-api/userUsdtAccount/bindUserUsdtAddress") { call ->
            val user = call.user()
            val address = call.str("usdtAddress").trim()
            val chain = call.str("chainName")
            if (chain.isEmpty() || config(state).array("usdtChains").none { it.asString == chain }) throw ApiError(CODE_BAD_INPUT, "请选择链名称")
            if (address.isEmpty() || address.length > 50) throw ApiError(CODE_BAD_INPUT, "USDT钱包地址不正确")
            val list = d().usdt.getOrPut(user.userId) { mutableListOf() }
            if (list.any { it.str("usdtAddress") == address }) throw ApiError(CODE_BAD_INPUT, "该地址已绑定")
            realNameFor(state, user, call.str("realName"))
            list.add(card(state) {
                addProperty("usdtAddress", address)
                addProperty("chainName", chain)
                addProperty("bankName", "USDT钱包")
                addProperty("exchangeRate", state.platform.num("usdtRate")?.toDouble() ?: 1.0)
            })
            JsonObject().apply { addProperty("bankCardNo", address) }
        }
        server.route("lottery-api/userVirtualCurrencyAccount/bindUserVirtualCurrencyAccount") { call ->
            val user = call.user()
            val wallet = config(state).array("virtualWallets").map { it.asJsonObject }
                .firstOrNull { it.num("thirdPaymentId")?.toInt() == call.int("thirdPaymentId") } ?: throw ApiError(CODE_BAD_INPUT, "请选择钱包")
            val address = call.str("virtualAddress").trim()
            if (address.isEmpty()) throw ApiError(CODE_BAD_INPUT, "请输入钱包地址")
            val list = d().virtual.getOrPut(user.userId) { mutableListOf() }
            if (list.any { it.num("thirdPaymentId")?.toInt() == call.int("thirdPaymentId") }) throw ApiError(CODE_BAD_INPUT, "该钱包已绑定")
            realNameFor(state, user, call.str("realName"))
            list.add(card(state) {
                addProperty("virtualCurrencyAccountId", d().id())
                addProperty("thirdPaymentId", wallet.num("thirdPaymentId")?.toInt())
                addProperty("virtualAddress", address)
                addProperty("paymentChannelName", wallet.str("paymentChannelName"))
                addProperty("logoUrl", wallet.str("logoUrl"))
                addProperty("withdrawAmountMin", wallet.str("withdrawAmountMin"))
                addProperty("withdrawAmountMax", wallet.str("withdrawAmountMax"))
                addProperty("exchangeRate", wallet.num("exchangeRate")?.toDouble() ?: 1.0)
            })
            JsonObject().apply { addProperty("bankCardNo", address) }
        }
        server.route("lottery-api/userReceiptCode/bindUserReceiptCode") { call ->
            val user = call.user()
            val type = call.int("receiptCodeType")
            if (type != 1 && type != 2) throw ApiError(CODE_BAD_INPUT, "请选择收款码类型")
            if (call.str("qrCodeUrl").isBlank()) throw ApiError(CODE_BAD_INPUT, if (type == 1) "请上传支付宝-收款码" else "请上传微信-收款码")
            val list = d().receiptCodes.getOrPut(user.userId) { mutableListOf() }
            if (list.any { it.num("receiptCodeType")?.toInt() == type }) throw ApiError(CODE_BAD_INPUT, "该类型收款码已绑定")
            realNameFor(state, user, call.str("realName"))
            list.add(card(state) {
                addProperty("receiptCodeType", type)
                addProperty("qrCodeUrl", call.str("qrCodeUrl"))
                addProperty("bankName", if (type == 1) "支付宝" else "微信")
            })
            JsonObject().apply { addProperty("realName", call.str("realName")) }
        }
        // Unbinding takes the fund password; the account must be the user's.
        fun unbind(path: String, idField: String, list: (Long) -> MutableList<JsonObject>?, key: String) {
            server.route(path) { call ->
                val user = call.user()
                requirePayPassword(state, user, call.str("paymentPassword"))
                val accounts = list(user.userId) ?: throw ApiError(CODE_BAD_INPUT, "账户不存在")
                val account = accounts.firstOrNull { it.num(key)?.toLong() == call.long(idField) }
                    ?: throw ApiError(CODE_BAD_INPUT, "账户不存在")
                accounts.remove(account)
                if (path.contains("userBankCard") && accounts.isEmpty()) user.profile.addProperty("isBoundBankCard", 0)
                JsonObject().apply { addProperty("id", call.long(idField)) }
            }
        }
        unbind("lottery-api/userBankCard/unbindUserBankCard", "id", { d().cards[it] }, "id")
        unbind("lottery-api/userVirtualCurrencyAccount/unBindUserVirtualCurrencyAccount", "virtualCurrencyAccountId", { d().virtual[it] }, "virtualCurrencyAccountId")
        unbind("lottery-api/userReceiptCode/unbindUserReceiptCode", "id", { d().receiptCodes[it] }, "id")
        server.route("lottery-api/userAlipayAccount/unbindUserAlipayAccount") { call ->
            val user = call.user()
            requirePayPassword(state, user, call.str("paymentPassword"))
            val account = d().alipay[user.userId]
            if (account == null || account.num("id")?.toLong() != call.long("id")) throw ApiError(CODE_BAD_INPUT, "账户不存在")
            d().alipay.remove(user.userId)
            JsonObject().apply { addProperty("id", call.long("id")) }
        }
    }

    // ----- member transfer

    private fun registerTransfer(server: BackendServer, state: BackendState) {
        server.route("lottery-api/transferRecord/getUserTransferInfo") { call ->
            val user = call.user()
            val t = config(state).obj("transfer")
            JsonObject().apply {
                addProperty("accountBalance", money(user.balance))
                addProperty("withdrawableAmount", money(user.balance))
                addProperty("unwithdrawableAmount", 0.0)
                addProperty("remainingTransferTimes", ((t.num("timesPerDay")?.toInt() ?: 5) - (data(state).transfersToday[user.userId] ?: 0)).coerceAtLeast(0))
                addProperty("minTransferBalance", t.num("minAmount")?.toDouble() ?: 1.0)
                addProperty("maxTransferBalance", t.num("maxAmount")?.toDouble() ?: 50000.0)
                addProperty("isIntegerTransferEnabled", t.num("integerOnly")?.toInt() ?: 0)
                addProperty("transferRemark", t.str("remark"))
                addProperty("transferDeductionType", t.str("deductionType"))
            }
        }
        server.route("lottery-api/transferRecord/isNormalReceivingUser") { call ->
            call.user()
            val receiver = state.userByName(call.str("receiveUserName"))
            if (receiver == null || receiver.int("isLoginEnabled") != 1) throw ApiError(CODE_BAD_INPUT, "收款账号不存在")
            JsonObject()
        }
        // A transfer moves money from the caller to another member (by user name) after the fund password,
        // range, balance and the day's count are checked; both see it in their transfer records.
        server.route("lottery-api/transferRecord/addTransferRecord") { call ->
            val user = call.user()
            val d = data(state)
            val t = config(state).obj("transfer")
            requirePayPassword(state, user, call.str("paymentPassword"))
            val receiver = state.userByName(call.str("receiveUserName")) ?: throw ApiError(CODE_BAD_INPUT, "收款账号不存在")
            if (receiver.userId == user.userId) throw ApiError(CODE_BAD_INPUT, "不能转账给自己")
            val amount = call.double("amount")
            val min = t.num("minAmount")?.toDouble() ?: 1.0
            val max = t.num("maxAmount")?.toDouble() ?: 50000.0
            if (amount <= 0 || amount < min || amount > max) throw ApiError(CODE_BAD_INPUT, "不在可转账金额范围，请重新输入")
            if (amount > user.balance + 1e-9) throw ApiError(CODE_BAD_INPUT, "余额不足")
            if ((d.transfersToday[user.userId] ?: 0) >= (t.num("timesPerDay")?.toInt() ?: 5)) throw ApiError(CODE_BAD_INPUT, "当日没有剩余转账次数")
            user.balance = money(user.balance - amount)
            receiver.balance = money(receiver.balance + amount)
            d.transfersToday[user.userId] = (d.transfersToday[user.userId] ?: 0) + 1
            val time = state.formatTime(state.now())
            val no = orderNo("ZZ", state)
            fun entry(direction: Int, other: BackendState.User) = JsonObject().apply {
                addProperty("id", d.id())
                addProperty("orderNo", no)
                addProperty("direction", direction)
                addProperty("amount", money(amount))
                addProperty("transferUserName", user.userName)
                addProperty("receiveUserName", receiver.userName)
                addProperty("otherUserName", other.userName)
                addProperty("transferMode", call.int("transferMode"))
                addProperty("remark", call.str("remark"))
                addProperty("status", 1)
                addProperty("createTime", time)
            }
            d.transfers.getOrPut(user.userId) { mutableListOf() }.add(0, entry(1, receiver))
            d.transfers.getOrPut(receiver.userId) { mutableListOf() }.add(0, entry(2, user))
            null
        }
    }

    // ----- C2C

    private fun detailJson(state: BackendState, order: C2cOrder, viewer: Long): JsonObject {
        val seller = state.users[order.sellerId]
        val buyer = state.users[order.buyerId]
        val a = order.account
        return JsonObject().apply {
            addProperty("dealOrderNo", order.dealOrderNo)
            addProperty("withdrawOrderNo", order.parentNo.ifEmpty { order.dealOrderNo })
            addProperty("status", order.status)
            // The deal waits for the online confirmation while the buyer has answered and the seller not yet.
            addProperty("onlineConfirmStatus", if (order.buyerOnline == 1 && order.sellerOnline == 0) 1 else 0)
            addProperty("amount", "%.2f".format(order.amount))
            addProperty("virtualCount", "")
            addProperty("exchangeRate", "")
            addProperty("chainName", a.str("chainName"))
            addProperty("createTime", state.formatTime(order.createTime))
            addProperty("currentTime", state.formatTime(state.now()))
            addProperty("expiredTime", if (order.expiredTime > 0) state.formatTime(order.expiredTime) else "")
            addProperty("confirmRechargeTime", if (order.confirmRechargeTime > 0) state.formatTime(order.confirmRechargeTime) else "")
            addProperty("confirmReceiverTime", if (order.confirmReceiverTime > 0) state.formatTime(order.confirmReceiverTime) else "")
            addProperty("fromUsername", seller?.str("nickName")?.ifEmpty { seller.userName } ?: "")
            addProperty("fromPayType", order.payType)
            addProperty("payTypeName", WAY_NAMES[order.payType] ?: "")
            addProperty("logoUrl", a.str("bankLogo").ifEmpty { a.str("logoUrl") })
            addProperty("fromCardNo", a.str("bankCardNo"))
            addProperty("fromBankName", a.str("bankName"))
            addProperty("fromAlipayAccount", a.str("alipayAccount"))
            addProperty("fromVirtualAddress", a.str("usdtAddress").ifEmpty { a.str("virtualAddress") })
            addProperty("toUsername", order.payerName.ifEmpty { buyer?.userName ?: "" })
            addProperty("toCardNo", "")
            addProperty("toAccountNickName", buyer?.str("nickName") ?: "")
            addProperty("receiptQrCodeUrl", a.str("qrCodeUrl"))
            addProperty("transferPicUrl", order.transferPicUrl)
            addProperty("isAllowSplit", order.allowSplit)
            if (order.appealBy != 0L) add("appealDetail", JsonObject().apply {
                addProperty("appealType", if (order.appealBy == viewer) 1 else 2)
                addProperty("appealCount", order.appealCount.toString())
                addProperty("isAllowedSecondAppeal", 0)
                addProperty("appealContent", order.appealContent)
                addProperty("appealImages", order.appealImages)
                addProperty("appealVideos", order.appealVideos)
            })
        }
    }

    /**
     * The seller's withdrawal record follows its C2C [order] (a part a buyer took, the withdrawal it came from), as the
     * records read a C2C deal: 待接单 (11), 在线确认中 (14), 待充值方转款 (-2), 到账确认中 (-1), 申诉中 (2).
     */
    private fun recordFollows(state: BackendState, order: C2cOrder) {
        val status = when (order.status) {
            0 -> 11
            1 -> if (order.buyerOnline == 1 && order.sellerOnline == 0) 14 else -2
            2, 5 -> -1
            4 -> 2
            else -> return
        }
        data(state).withdrawOrders[order.sellerId]?.firstOrNull { it.str("dealOrderNo") == order.parentNo.ifEmpty { order.dealOrderNo } }
            ?.addProperty("status", status)
    }

    /** Moves orders whose time ran out on: unpaid ones expire (back to the hall), unconfirmed paid ones wait (5). */
    private fun expire(state: BackendState) {
        val now = state.now()
        data(state).c2cOrders.values.forEach { o ->
            if (o.status == 1 && o.expiredTime in 1 until now) {
                o.status = 0
                o.buyerId = 0
                o.expiredTime = 0
                recordFollows(state, o)
            } else if (o.status == 2 && o.expiredTime in 1 until now) {
                o.status = 5
            }
        }
    }

    private fun order(state: BackendState, call: Call, viewer: Long, key: String = "dealOrderNo"): C2cOrder {
        expire(state)
        val order = data(state).c2cOrders[call.str(key)] ?: throw ApiError(CODE_BAD_INPUT, "订单不存在")
        if (order.sellerId != viewer && order.buyerId != viewer && order.status != 0) throw ApiError(CODE_BAD_INPUT, "订单不存在")
        return order
    }

    /** [user] takes a hall [order] to recharge: a split order takes only the amount asked (the rest stays in the hall). */
    private fun take(state: BackendState, order: C2cOrder, user: BackendState.User, rechargeAmount: String): C2cOrder {
        val d = data(state)
        val c2c = config(state).obj("c2c")
        if (order.status != 0) throw ApiError(CODE_BAD_INPUT, "订单已被他人接单")
        if (order.sellerId == user.userId) throw ApiError(CODE_BAD_INPUT, "不能购买自己的订单")
        if ((d.c2cTakesToday[user.userId] ?: 0) >= (c2c.num("takesPerDay")?.toInt() ?: 5)) throw ApiError(CODE_BAD_INPUT, "接单次数已用完")
        val asked = rechargeAmount.toDoubleOrNull()
        var taken = order
        if (order.allowSplit == 1 && asked != null && asked < order.amount) {
            if (asked <= 0) throw ApiError(CODE_BAD_INPUT, "请输入充值金额")
            if (asked < order.minSplitAmount) throw ApiError(CODE_BAD_INPUT, "C2C最小拆分金额不能小于${money(order.minSplitAmount)}")
            val part = C2cOrder(orderNo("CC", state), order.sellerId, asked, order.payType, order.account, 0, 0.0, state.now())
            part.parentNo = order.dealOrderNo
            order.amount = money(order.amount - asked)
            d.c2cOrders[part.dealOrderNo] = part
            taken = part
        }
        taken.status = 1
        taken.buyerId = user.userId
        taken.takeTime = state.now()
        taken.expiredTime = state.now() + C2C_PAY_MINUTES * 60_000
        d.c2cTakesToday[user.userId] = (d.c2cTakesToday[user.userId] ?: 0) + 1
        recordFollows(state, taken)
        return taken
    }

    private fun registerC2c(server: BackendServer, state: BackendState) {
        val c2c = { config(state).obj("c2c") }
        server.route("lottery-c2c-api/api/user/registration") { call ->
            val user = call.user()
            if (user.int("isC2CEnabled") != 1) throw ApiError(CODE_NOT_ALLOWED, "您已被限制使用该功能")
            null
        }
        // The notice scrolled above a C2C order's chat (the operators' text; empty for none).
        server.route("config-api/platformTopNotice/getPlatformTopNotice") { JsonObject().apply { addProperty("content", c2c().str("chatNotice")) } }
        server.route("lottery-c2c-api/api/user/c2cUseDescription") { call ->
            call.user()
            JsonObject().apply {
                addProperty("c2cUseDescription", c2c().str("useDescription"))
                addProperty("withdrawRemind", c2c().str("withdrawRemind"))
            }
        }
        server.route("lottery-c2c-api/api/user/getUserDetail") { call ->
            val user = call.user()
            JsonObject().apply {
                addProperty("creditScore", user.profile.num("c2cCreditScore")?.toInt() ?: (c2c().num("creditScore")?.toInt() ?: 100))
                addProperty("withdrawableAmount", money(user.balance))
                addProperty("todayRemainingRechargeTimes", ((c2c().num("takesPerDay")?.toInt() ?: 5) - (data(state).c2cTakesToday[user.userId] ?: 0)).coerceAtLeast(0))
                addProperty("todayRemainingWithdrawTimes", ((config(state).obj("withdraw").num("timesPerDay")?.toInt() ?: 5) - (data(state).withdrawsToday[user.userId] ?: 0)).coerceAtLeast(0))
            }
        }
        // The hall: other members' C2C withdrawals waiting for a buyer, filtered by amount and pay type.
        server.route("lottery-c2c-api/api/order/page") { call ->
            val user = call.user()
            expire(state)
            val min = call.str("amountMin").toDoubleOrNull()
            val max = call.str("amountMax").toDoubleOrNull()
            val payType = call.body.get("payType")?.takeIf { !it.isJsonNull }?.asInt
            val records = data(state).c2cOrders.values.filter { o ->
                o.status == 0 && o.sellerId != user.userId &&
                    (min == null || o.amount >= min) && (max == null || o.amount <= max) && (payType == null || o.payType == payType)
            }.sortedByDescending { it.createTime }.map { o ->
                val seller = state.users[o.sellerId]
                JsonObject().apply {
                    addProperty("dealOrderNo", o.dealOrderNo)
                    addProperty("nickName", seller?.str("nickName")?.ifEmpty { seller.userName } ?: "")
                    addProperty("headUrl", seller?.str("headUrl") ?: "")
                    addProperty("money", "%.2f".format(o.amount))
                    addProperty("virtualCount", 0.0)
                    addProperty("payType", o.payType)
                    addProperty("payTypeName", WAY_NAMES[o.payType] ?: "")
                    addProperty("receiptCodeType", o.account.num("receiptCodeType")?.toInt() ?: 0)
                    addProperty("isOnline", if (state.sessions.values.any { it.userId == o.sellerId }) 1 else 0)
                    addProperty("isAllowSplit", o.allowSplit)
                    addProperty("isSettingMin", o.minSplitAmount > 0)
                    addProperty("minSplitAmount", "%.2f".format(o.minSplitAmount))
                    addProperty("c2cRechargeMinAmount", c2c().str("rechargeMinAmount"))
                    addProperty("c2cRechargeMaxAmount", "%.2f".format(o.amount))
                    addProperty("successCount", data(state).c2cOrders.values.count { it.sellerId == o.sellerId && it.status == 3 })
                    addProperty("isCreditScoreValid", 1)
                }
            }
            call.page(records)
        }
        // Taking a hall order to recharge: a split order takes only the amount asked (the rest stays in the hall).
        server.route("lottery-c2c-api/api/order/recharge") { call ->
            val user = call.user()
            detailJson(state, take(state, order(state, call, user.userId), user, call.str("rechargeAmount")), user.userId)
        }
        server.route("lottery-c2c-api/api/order/detail") { call ->
            val user = call.user()
            detailJson(state, order(state, call, user.userId), user.userId)
        }
        // The buyer says the money was sent (payer's name, the transfer screenshot): the seller has to confirm.
        server.route("lottery-c2c-api/api/order/confirmRecharge") { call ->
            val user = call.user()
            val order = order(state, call, user.userId)
            if (order.buyerId != user.userId || order.status != 1) throw ApiError(CODE_BAD_INPUT, "订单状态已变更")
            if (call.str("payerName").isBlank()) throw ApiError(CODE_BAD_INPUT, "请输入姓名")
            order.payerName = call.str("payerName")
            order.transferPicUrl = call.str("transferPicUrl")
            order.status = 2
            order.confirmRechargeTime = state.now()
            order.expiredTime = state.now() + C2C_CONFIRM_MINUTES * 60_000
            recordFollows(state, order)
            null
        }
        // The seller confirms the money arrived (fund password): the buyer's balance gets the amount.
        server.route("lottery-c2c-api/api/order/confirmReceiver") { call ->
            val user = call.user()
            val order = order(state, call, user.userId)
            if (order.sellerId != user.userId || (order.status != 2 && order.status != 5 && order.status != 4)) throw ApiError(CODE_BAD_INPUT, "订单状态已变更")
            requirePayPassword(state, user, call.str("paymentPassword"))
            val buyer = state.users[order.buyerId] ?: throw ApiError(CODE_BAD_INPUT, "订单不存在")
            buyer.balance = money(buyer.balance + order.amount)
            order.status = 3
            order.confirmReceiverTime = state.now()
            order.appealBy = 0
            data(state).rechargeOrders.getOrPut(buyer.userId) { mutableListOf() }
                .add(0, record(state, 1, order.amount, 1, "C2C", C2C_CHANNEL, WAY_NAMES[order.payType] ?: "", order.dealOrderNo))
            data(state).withdrawOrders[order.sellerId]?.firstOrNull { it.str("dealOrderNo") == order.parentNo.ifEmpty { order.dealOrderNo } }
                ?.let { if (data(state).c2cOrders.values.none { o -> (o.dealOrderNo == it.str("dealOrderNo") || o.parentNo == it.str("dealOrderNo")) && o.status != 3 }) it.addProperty("status", WITHDRAW_DONE) }
            null
        }
        // Cancelling: the seller takes a waiting order off the hall (the money goes back), the buyer gives a
        // taken one back to the hall.
        server.route("lottery-c2c-api/api/order/cancel") { call ->
            val user = call.user()
            val d = data(state)
            val order = order(state, call, user.userId)
            when {
                order.sellerId == user.userId && order.status == 0 -> {
                    order.status = 8
                    user.balance = money(user.balance + order.amount)
                    d.withdrawOrders[user.userId]?.firstOrNull { it.str("dealOrderNo") == order.dealOrderNo }?.addProperty("status", WITHDRAW_FAILED)
                }
                order.buyerId == user.userId && order.status == 1 -> {
                    val parent = d.c2cOrders[order.parentNo]
                    if (parent != null && parent.status == 0) {
                        parent.amount = money(parent.amount + order.amount)
                        order.status = 6
                    } else {
                        order.status = 0
                        order.buyerId = 0
                        order.expiredTime = 0
                    }
                }
                else -> throw ApiError(CODE_BAD_INPUT, "订单当前状态不能取消")
            }
            recordFollows(state, if (order.status == 6) d.c2cOrders[order.parentNo]!! else order)
            null
        }
        // An appeal (either side, once the buyer said it paid): the order waits for the platform.
        server.route("lottery-c2c-api/api/order/appeal") { call ->
            val user = call.user()
            val order = order(state, call, user.userId, "appealType")
            if (order.status != 2 && order.status != 5) throw ApiError(CODE_BAD_INPUT, "订单当前状态不能申诉")
            if (call.str("appealReason").trim().length < 10) throw ApiError(CODE_BAD_INPUT, "请填写十个字以上的问题描述")
            order.status = 4
            order.appealBy = user.userId
            order.appealCount++
            order.appealContent = call.str("appealReason")
            order.appealImages = call.str("appealImageUrls")
            order.appealVideos = call.str("appealVideoUrl")
            recordFollows(state, order)
            JsonObject().apply { addProperty("dealOrderNo", order.dealOrderNo) }
        }
        server.route("lottery-c2c-api/api/order/cancelAppeal") { call ->
            val user = call.user()
            val order = order(state, call, user.userId)
            if (order.status != 4 || order.appealBy != user.userId) throw ApiError(CODE_BAD_INPUT, "订单当前状态不能撤销申诉")
            order.status = 2
            order.appealBy = 0
            order.expiredTime = state.now() + C2C_CONFIRM_MINUTES * 60_000
            recordFollows(state, order)
            null
        }
        // My C2C orders, as seller (提现: the withdrawal in the hall and each part a buyer took of it) and as
        // buyer (充值), the latest activity first.
        server.route("lottery-c2c-api/api/order/userOrderPage") { call ->
            val user = call.user()
            expire(state)
            val mine = data(state).c2cOrders.values
                .filter { it.sellerId == user.userId || it.buyerId == user.userId }
                .sortedByDescending { maxOf(it.createTime, it.takeTime) }
                .map { o ->
                    JsonObject().apply {
                        val selling = o.sellerId == user.userId
                        addProperty("dealOrderNo", o.dealOrderNo)
                        addProperty("typeName", if (selling) "提现" else "充值")
                        addProperty("amount", "%.2f".format(o.amount))
                        addProperty("status", o.status)
                        addProperty("statusName", STATUS_NAMES[o.status] ?: "")
                        addProperty("onlineConfirmStatus", if (o.buyerOnline == 1 && o.sellerOnline == 0) 1 else 0)
                    }
                }
            call.page(mine)
        }
        server.route("lottery-c2c-api/api/order/splitOrderDetail") { call ->
            val user = call.user()
            val order = order(state, call, user.userId)
            JsonObject().apply { addProperty("isSplit", if (data(state).c2cOrders.values.any { it.parentNo == order.dealOrderNo }) 1 else 0) }
        }
        // "Are you there?" confirmations: the side that answers is marked online for the order, and the other side's app is told.
        server.route("lottery-c2c-api/api/order/rechargeOnlineConfirm") { call ->
            val user = call.user()
            // Confirming a hall order from the list takes it (the list's confirm page is the only way to buy one).
            val listed = order(state, call, user.userId)
            val order = if (listed.status == 0) take(state, listed, user, call.str("rechargeAmount")) else listed
            if (order.buyerId != user.userId) throw ApiError(CODE_BAD_INPUT, "订单不存在")
            order.buyerOnline = 1
            recordFollows(state, order)
            if (order.sellerOnline == 0) onlineNotice(state, order.sellerId, "1", order, "买家已下单，请确认您在线")
            JsonObject().apply {
                addProperty("dealOrderNo", order.dealOrderNo)
                addProperty("isNeedConfirmOnline", if (order.sellerOnline == 1) 0 else 1)
            }
        }
        server.route("lottery-c2c-api/api/order/withdrawOnlineConfirm") { call ->
            val user = call.user()
            val order = order(state, call, user.userId)
            if (order.sellerId != user.userId) throw ApiError(CODE_BAD_INPUT, "订单不存在")
            order.sellerOnline = 1
            recordFollows(state, order)
            onlineNotice(state, order.buyerId, "2", order, "卖家已确认在线，请尽快转账")
            null
        }
        server.route("lottery-api/user/isUserOnline") { call ->
            call.user()
            val other = state.users[call.long("userId")]
            JsonObject().apply { addProperty("isOnline", if (other != null && state.sessions.values.any { it.userId == other.userId }) 1 else 0) }
        }
    }

    /**
     * Tells [userId]'s app that the other side of [order] confirmed online (push 920, notice 18): [type] "1" leads
     * the seller to the order's online confirmation, "2" the buyer to the order's page.
     */
    private fun onlineNotice(state: BackendState, userId: Long, type: String, order: C2cOrder, content: String) =
        SocialRoutes.publish("/new/user/13/$userId/", SocialRoutes.mqttJson(state, 920, JsonObject().apply {
            addProperty("noticeType", 18)
            addProperty("noticeTitle", "在线确认")
            addProperty("noticeContent", content)
            add("data", JsonObject().apply {
                addProperty("type", type)
                addProperty("dealOrderNo", order.dealOrderNo)
                addProperty("amount", "%.2f".format(order.amount))
            })
        }))

    private val WAY_NAMES = mapOf(1 to "银行卡", 2 to "支付宝", 4 to "USDT", 7 to "虚拟币钱包", 8 to "收款码")
    private val STATUS_NAMES = mapOf(
        -1 to "审核中", 0 to "待接单", 1 to "待转账", 2 to "待确认", 3 to "已完成", 4 to "申诉中",
        5 to "待确认", 6 to "已取消", 7 to "已超时", 8 to "已取消"
    )

    /** The wallet's platform settings: channels, limits, banks, wallets, C2C rules. */
    private const val SEED = """
{
  "config": {
    "maxBindCardNumber": 5,
    "usdtChains": ["TRC20", "ERC20"],
    "withdraw": {"minAmount": 100, "maxAmount": 50000, "timesPerDay": 5, "usdtMinCount": 10, "usdtMaxCount": 10000,
      "trc20ServiceFee": 1, "erc20ServiceFee": 5, "description": "<p>提现申请提交后将在5-30分钟内到账。</p>"},
    "transfer": {"minAmount": 1, "maxAmount": 50000, "timesPerDay": 5, "integerOnly": 0, "remark": "转账成功后不可撤回", "deductionType": "1"},
    "c2c": {"amountConfig": "100,200,500,1000,2000,5000", "rechargeMinAmount": "100", "takesPerDay": 5, "creditScore": 100,
      "useDescription": "<p>C2C交易：会员之间直接转账充值与提现，买方转账后由卖方确认到账。</p>", "withdrawRemind": "",
      "chatNotice": "请在订单内沟通转账事宜，勿向对方透露资金密码"},
    "thirdPaymentUnits": {"ebpay": "EB"},
    "banks": [
      {"bankId": 1, "bankName": "中国工商银行", "logoUrl": "", "prefixes": ["622202", "621226", "620200"]},
      {"bankId": 2, "bankName": "中国建设银行", "logoUrl": "", "prefixes": ["621700", "436742", "622700"]},
      {"bankId": 3, "bankName": "中国农业银行", "logoUrl": "", "prefixes": ["622848", "622845", "103"]},
      {"bankId": 4, "bankName": "中国银行", "logoUrl": "", "prefixes": ["621661", "621663", "456351"]},
      {"bankId": 5, "bankName": "招商银行", "logoUrl": "", "prefixes": ["622588", "621485", "410062"]}
    ],
    "virtualWallets": [
      {"thirdPaymentId": 31, "paymentChannelName": "EBPay钱包", "logoUrl": "", "withdrawAmountMin": "100", "withdrawAmountMax": "20000", "exchangeRate": 1.0},
      {"thirdPaymentId": 32, "paymentChannelName": "GoPay钱包", "logoUrl": "", "withdrawAmountMin": "100", "withdrawAmountMax": "20000", "exchangeRate": 1.0}
    ],
    "fastPayments": [
      {"id": 1, "name": "银行卡转账", "iconUrl": "", "recommendLabel": "", "hallUrl": "", "isJumpToHall": 0, "payments": [
        {"paymentId": 101, "paymentType": 1, "jumpType": 1, "paymentName": "银行卡转账", "introduction": "转账到公司账户", "iconUrl": "", "logoUrl": "",
         "description": "<p>请按以下账户信息转账，转账后填写汇款人姓名并提交。</p>", "minAmount": 100, "maxAmount": 50000,
         "isOnlyUseFastAmount": 0, "isUploadCertificateEnabled": 1, "isOpenUpdateImg": 1, "isShowPaymentTutorial": "0", "isQueryBalance": 0,
         "balance": 0, "currencyUnit": "", "companyDesc": "", "hallUrl": "", "module": "bank",
         "variableInfo": [{"name": "收款银行", "value": "中国工商银行"}, {"name": "收款户名", "value": "派公司"}, {"name": "收款账号", "value": "6222020000000000000"}],
         "fastAmounts": [100, 200, 500, 1000, 2000, 5000]}
      ]},
      {"id": 2, "name": "支付宝", "iconUrl": "", "recommendLabel": "推荐", "hallUrl": "", "isJumpToHall": 0, "payments": [
        {"paymentId": 201, "paymentType": 4, "jumpType": 1, "paymentName": "支付宝在线", "introduction": "", "iconUrl": "", "logoUrl": "",
         "description": "<p>支付宝在线支付，即时到账。</p>", "minAmount": 50, "maxAmount": 10000,
         "isOnlyUseFastAmount": 0, "isUploadCertificateEnabled": 0, "isOpenUpdateImg": 0, "isShowPaymentTutorial": "1", "isQueryBalance": 0,
         "balance": 0, "currencyUnit": "", "companyDesc": "", "hallUrl": "", "module": "alipay", "variableInfo": [],
         "qrcodeLink": "alipays://platformapi/startapp", "qrcodeLinkType": 1,
         "tutorial": "<p>1. 输入充值金额并提交订单。</p><p>2. 在打开的支付页面用支付宝完成付款。</p><p>3. 付款成功后余额自动到账。</p>",
         "fastAmounts": [50, 100, 200, 500, 1000, 2000]},
        {"paymentId": 202, "paymentType": 3, "jumpType": 1, "paymentName": "支付宝扫码", "introduction": "", "iconUrl": "", "logoUrl": "",
         "description": "<p>扫码转账后上传付款截图。</p>", "minAmount": 10, "maxAmount": 5000,
         "isOnlyUseFastAmount": 0, "isUploadCertificateEnabled": 1, "isOpenUpdateImg": 1, "isShowPaymentTutorial": "0", "isQueryBalance": 0,
         "balance": 0, "currencyUnit": "", "companyDesc": "", "hallUrl": "", "module": "alipayqr", "variableInfo": [],
         "qrcodeUrl": "", "qrcodeLink": "alipays://platformapi/startapp", "qrcodeLinkType": 1,
         "fastAmounts": [10, 50, 100, 200, 500]}
      ]},
      {"id": 3, "name": "USDT", "iconUrl": "", "recommendLabel": "", "hallUrl": "", "isJumpToHall": 0, "payments": [
        {"paymentId": 301, "paymentType": 5, "jumpType": 1, "paymentName": "USDT-TRC20", "introduction": "", "iconUrl": "", "logoUrl": "",
         "description": "<p>向下方地址转入USDT，到账后按汇率折算。</p>", "minAmount": 100, "maxAmount": 100000,
         "isOnlyUseFastAmount": 0, "isUploadCertificateEnabled": 0, "isOpenUpdateImg": 0, "isShowPaymentTutorial": "1", "isQueryBalance": 0,
         "balance": 0, "currencyUnit": "USDT", "companyDesc": "", "hallUrl": "", "module": "usdt", "variableInfo": [],
         "tutorial": "<p>1. 复制下方收款地址或扫描二维码。</p><p>2. 在钱包中选择对应的链向该地址转入USDT。</p><p>3. 区块确认后按汇率折算到账。</p>",
         "virtualCurrencyAddress": "TQ5bZqk2r8aXw3pYtJ6fN1mC9dE4hG7sLv", "fastAmounts": [100, 500, 1000, 5000],
         "vcPaymentUrlInfo": {"receiveAddress": "TQ5bZqk2r8aXw3pYtJ6fN1mC9dE4hG7sLv", "receiveAddressQrcodeUrl": "", "androidJumpUrl": "", "downloadUrl": ""}}
      ]}
    ]
  }
}
"""
}
