package com.briderix.pie.ui.game

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.text.Html
import android.util.SparseLongArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.report.item.HistoryOrderItem2
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the app's screens ask of the platform's settings and of the game page: the user's local
 * switches (preferences), the platform's feature switches (the configuration the server sent at
 * start, in the global state), and small helpers of the game screens (bet texts, draw texts, the
 * ball positions of a play).
 */
object GameSettings {

    // ---- local switches ----------------------------------------------------------------------

    /** A switch of the user's settings (sound, shake, animations, ...), [default] until set. */
    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = AppGlobals.preferences.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        AppGlobals.preferences.edit().putBoolean(key, value).apply()
    }

    private val lastClicks = SparseLongArray()

    /** Whether the last click (of the same [id]) came less than [ms] ago (not after now: the clock restarted); the click is recorded. */
    @JvmStatic
    fun isFastClick(id: Int, ms: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks.get(id, -1L)
        lastClicks.put(id, now)
        return last >= 0 && now - last in 0 until ms
    }

    /** Whether the last click of any view without an id came less than [ms] ago. */
    @JvmStatic
    fun isFastClick(ms: Long): Boolean = isFastClick(0, ms)

    @JvmStatic
    fun isFastClick(ms: Int): Boolean = isFastClick(0, ms.toLong())

    // ---- device ------------------------------------------------------------------------------

    private val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Whether the camera and the pictures may be used (to pick or take a picture or a video); when
     * not, they are asked for and false is returned.
     */
    @JvmStatic
    fun checkPermission(activity: Activity): Boolean {
        val missing = STORAGE_PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_PERMISSIONS)
        return false
    }

    private const val REQUEST_PERMISSIONS = 4001

    /** Copies [text] to the clipboard and says so. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        DialogHelper.copyText(text, context)
    }

    /** Offers [text] to the apps that share text. */
    @JvmStatic
    fun shareText(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.game_share)))
    }

    /** Shows the picture at [source] (an address or a drawable) in [view]. */
    @JvmStatic
    fun loadImage(context: Context, source: Any?, view: ImageView) {
        ImageLoader.with(context).load(source).into(view)
    }

    /** Shows [text] as a QR code in [view]. */
    @JvmStatic
    fun showQrCode(context: Context, text: String?, view: ImageView) {
        if (text.isNullOrEmpty()) return
        val size = context.resources.getDimensionPixelSize(R.dimen.size_192dp)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        view.setImageBitmap(bitmap)
    }

    // ---- texts -------------------------------------------------------------------------------

    /** An HTML fragment as a whole page for a web view (scaled to the screen). */
    @JvmStatic
    fun wrapHtml(html: String?): String = AppGlobals.buildHtml(html, null)

    /** A rich text from the server (which may be escaped HTML) as a page for a web view. */
    @JvmStatic
    fun fromRichHtmlFormat(text: String?): String {
        val value = text ?: ""
        val html = if (value.contains("&lt;")) Html.fromHtml(value).toString() else value
        return wrapHtml(html)
    }

    /** The note under the agent's crown: how many crowns the agent has, with the crown image (its resource id, as the pages' image getters read it). */
    @JvmStatic
    fun crownHtml(crowns: Int, type: Int): String {
        val image = "<img src='" + (if (type == 0) R.drawable.crown else R.drawable.crown_gray) + "'/>"
        return "$image 当前皇冠数: <font color='#FF0000'>$crowns</font>"
    }

    /** Whether [text] holds something (not null, not blank, not "null"). */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank() && text != "null"

    /** Whether [amount] is a positive amount. */
    @JvmStatic
    fun isValidAmount(amount: Double?): Boolean = amount != null && amount > 0

    /** Whether [text] is a JSON object or array. */
    @JvmStatic
    fun isJson(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        return try {
            if (text.trim().startsWith("[")) JSONArray(text) else JSONObject(text)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The day "yyyy-MM-dd" (or "yyyyMMdd") as a date. */
    @JvmStatic
    fun parseDay(day: String?): Date {
        val value = day?.trim() ?: ""
        val pattern = if (value.contains("-")) "yyyy-MM-dd" else "yyyyMMdd"
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(value) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    /** Shows, in [view], that the user is not logged in, with a link to log in. */
    @JvmStatic
    fun showNotLogin(activity: Activity, view: TextView) {
        view.text = Html.fromHtml(activity.getString(R.string.game_not_login_tip))
        view.setOnClickListener { Navigator.checkLogin(activity) }
    }

    // ---- the platform's switches -------------------------------------------------------------

    /** Whether the user may see and send red envelopes (the envelope entries). */
    @JvmStatic
    fun isRedEnvelopeEnabled(): Boolean = LoginChecker.isLogin() &&
        (AppGlobals.globe.user.isSnatchRedEnvelopeEnabled == 1 || AppGlobals.globe.user.isSendRedEnvelopeEnabled == 1)

    /** Whether the platform has third-party games with wallets of their own. */
    @JvmStatic
    fun hasThirdGame(): Boolean = AppGlobals.globe.pieConfig.isThirdSubGameEnabled == 1

    /** Whether the user's frozen balance is shown. */
    @JvmStatic
    fun showBlockBalance(): Boolean = AppGlobals.globe.user.blockBalance > 0

    /** Whether the first-recharge gift is offered. */
    @JvmStatic
    fun isFirstRechargeEnabled(): Boolean = AppGlobals.globe.pieConfig.firstRecharge == "1"

    /** Whether sharing (the user's invite code) is only for users whose code is shown. */
    @JvmStatic
    fun isShareRestricted(): Boolean = AppGlobals.globe.pieConfig.inviteCodeRequired == "1"

    /** Whether the agent's crown note is hidden (crowns are off). */
    @JvmStatic
    fun isHideNote(): Boolean = AppGlobals.globe.pieConfig.crownEnable != "1"

    /** Whether the agent pages are offered. */
    @JvmStatic
    fun isProxyEnabled(): Boolean = AppGlobals.globe.pieConfig.agentRegisterSwitch == "1"

    /** Whether agents work in direct mode (their members are their direct members only). */
    @JvmStatic
    fun isDirectProxyMode(): Boolean = AppGlobals.globe.pieConfig.agentUserMode == 1

    /** Whether the agent's red-envelope reports speak of income (not of commission). */
    @JvmStatic
    fun isIncomeMode(): Boolean = AppGlobals.globe.pieConfig.agentUserMode == 1

    /** Whether the lottery content (buying lottery) is offered. */
    @JvmStatic
    fun isBuyContentEnabled(): Boolean = AppGlobals.globe.user.isBetEnabled == 1

    /** Whether the third-party game content is offered. */
    @JvmStatic
    fun isGameContentEnabled(): Boolean = hasThirdGame() && AppGlobals.globe.user.isUserGameRecordShow == 1

    /** Whether the agent content (team and commission) is offered. */
    @JvmStatic
    fun isProxyContentEnabled(): Boolean = AppGlobals.globe.user.isUserDirectShow == 1

    /** Whether the red-envelope game content is offered. */
    @JvmStatic
    fun isHbContentEnabled(): Boolean = isRedEnvelopeEnabled()

    /** Whether the user's lottery records are offered. */
    @JvmStatic
    fun isBuyLogEnabled(): Boolean = LoginChecker.isLogin()

    /** Whether the user's report data is shown. */
    @JvmStatic
    fun isReportContentOpen(): Boolean = AppGlobals.globe.user.isUserDataReportShow == 1

    /** Whether the account summaries of the wallet log are shown. */
    @JvmStatic
    fun isSummaryShown(): Boolean = AppGlobals.globe.user.isUserWalletLogShow == 1

    /** Whether the rebate records are shown. */
    @JvmStatic
    fun isThirdRebateShown(): Boolean = AppGlobals.globe.user.isRebateEnabled == 1

    /** Whether the team's data is shown in the reports. */
    @JvmStatic
    fun isExtraDetailEnabled(): Boolean = AppGlobals.globe.user.isUserTeamDataShow == 1

    /** Whether transfers between members are offered. */
    @JvmStatic
    fun isTransferEnabled(): Boolean = AppGlobals.globe.pieConfig.isTransferEnabled == 1

    /** Whether gifts between members are offered. */
    @JvmStatic
    fun isGiftEnabled(): Boolean = AppGlobals.globe.user.isGiveGiftEnabled == 1

    /** Whether the lobby shows the game lobbies (not the game tiles). */
    @JvmStatic
    fun isLobbyMode(): Boolean = AppGlobals.globe.pieConfig.lobbyMode == 1

    /** Whether the home page says when no game is offered. */
    @JvmStatic
    fun isEmptyGameEnabled(): Boolean = AppGlobals.globe.pieConfig.emptyGameTip == 1

    /** Whether the dark skin is used (status bars in the skin's colour). */
    @JvmStatic
    fun isSkinEnabled(): Boolean = getBoolean(KEY_DARK_SKIN, false)

    private const val KEY_DARK_SKIN = "skin_dark"

    /** Seconds the new notice dialog waits before it may be closed (0: at once). */
    @JvmStatic
    fun remainingSeconds(): Long = AppGlobals.globe.pieConfig.noticeCountdown.toLong()

    // ---- the game page -----------------------------------------------------------------------

    /** Whether the game page of [lotteryId] is the one open (its sounds and animations run). */
    @JvmStatic
    fun isOpen(lotteryId: Int): Boolean =
        lotteryId != 0 && GameStateHolder.pageShowing && GameStateHolder.lotteryId() == lotteryId

    /** Whether the A cart's unit (yuan, jiao, fen) is fixed: the platform allows only one. */
    @JvmStatic
    fun isUnitFixed(): Boolean {
        val c = AppGlobals.globe.pieConfig
        return listOf(c.yuanSwitch, c.jiaoSwitch, c.fenSwitch).count { it == 1 } <= 1
    }

    /** Whether the credit cart's field is an amount per bet (not a multiple). */
    @JvmStatic
    fun isAmountMode(): Boolean = GameStateHolder.tableKind() != GameStateHolder.TABLE_A

    /** Whether the game page shows the lottery's state text beside the draw. */
    @JvmStatic
    fun showsLotteryState(): Boolean = GameStateHolder.gameState() != GameStateHolder.STATE_ON_SALE

    /** Whether the game page shows the platform's advert button. */
    @JvmStatic
    fun isAdvertisingEnabled(): Boolean = AppGlobals.globe.pieConfig.newestActivitySwitch == "1"

    /** Opens the chat room of the lottery hall. */
    @JvmStatic
    fun openChatRoom(activity: FragmentActivity) {
        if (Navigator.checkLogin(activity)) {
            activity.startActivity(android.content.Intent(activity, com.briderix.pie.ui.im.ImActivity::class.java))
        }
    }

    /** A touch on the chat page of the game: the game's amount keyboard closes. */
    @JvmStatic
    fun handleTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) RxBus.post(CODE_HIDE_KEYBOARD)
    }

    const val CODE_HIDE_KEYBOARD = 2001300

    /** Keeps [view] (a toolbar icon) at most [dp] wide. */
    @JvmStatic
    fun limitWidth(view: View, dp: Int) {
        val max = (dp * view.resources.displayMetrics.density).toInt()
        if (view.width > max) {
            view.layoutParams = view.layoutParams.apply { width = max }
        }
    }

    /** Aligns [view] in its frame by [gravity]. */
    @JvmStatic
    fun alignView(view: View, gravity: Int) {
        val params = view.layoutParams
        if (params is FrameLayout.LayoutParams) {
            params.gravity = gravity
            view.layoutParams = params
        } else if (params is ViewGroup.MarginLayoutParams) {
            view.layoutParams = params
        }
    }

    /** The game page of [view]. */
    @JvmStatic
    fun activityOf(view: View): GameActivity = view.context as GameActivity

    /**
     * The ball positions the play [playId] bets on, one character per ball ("1": bet on, "0": not),
     * as the play's name says (前三, 后二, 定位...); empty when the play is not known.
     */
    @JvmStatic
    fun positionMask(playId: Int): String {
        if (playId <= 0 || playId != GameStateHolder.playId()) return ""
        return positionsOf(GameStateHolder.playName, GameStateHolder.ballCount)
    }

    /** The positions a play's name says it bets on, for a draw of [balls] balls. */
    private fun positionsOf(name: String, balls: Int): String {
        fun mask(from: Int, count: Int) = (0 until balls).joinToString("") { if (it in from until from + count) "1" else "0" }
        val count = when {
            name.contains("五星") -> 5
            name.contains("四") -> 4
            name.contains("三") -> 3
            name.contains("二") || name.contains("两") -> 2
            name.contains("一") -> 1
            else -> balls
        }.coerceAtMost(balls)
        return when {
            name.contains("前") -> mask(0, count)
            name.contains("中") -> mask((balls - count) / 2, count)
            name.contains("后") -> mask(balls - count, count)
            else -> mask(0, balls)
        }
    }

    /** Whether the play [playId] bets on one position chosen on the board (定位). */
    @JvmStatic
    fun isPositionPlay(playId: Int): Boolean =
        playId > 0 && playId == GameStateHolder.playId() && GameStateHolder.playName.contains("定位")

    /** The label of the digit [number] at [position] of a draw (大/小 and 单/双). */
    @JvmStatic
    fun formatNumber(number: Int, position: Int): String {
        val size = if (number >= 5) "大" else "小"
        val parity = if (number % 2 == 1) "单" else "双"
        return size + parity
    }

    /** The form of three digits: 豹子, 顺子, 对子, 半顺 or 杂六. */
    @JvmStatic
    fun combinationLabel(a: Int, b: Int, c: Int): String = Lottery_Utils.GetXingTai(listOf(a, b, c))

    /** The text of a keno draw's sum: the sum, 大/小 (over 810) and 单/双. */
    @JvmStatic
    fun resultText(numbers: List<String>): String {
        val sum = numbers.sumOf { it.trim().toIntOrNull() ?: 0 }
        return "$sum " + (if (sum > 810) "大" else if (sum < 810) "小" else "和") + " " + (if (sum % 2 == 1) "单" else "双")
    }

    /** The sum of the numbers of a draw ("1,2,3" gives 6). */
    @JvmStatic
    fun resultSum(result: String?): Int = (result ?: "").split(",").sumOf { it.trim().toIntOrNull() ?: 0 }

    /** The form of the first three numbers of a draw. */
    @JvmStatic
    fun resultShape(numbers: List<String>): String {
        val d = numbers.mapNotNull { it.trim().toIntOrNull() }
        return if (d.size >= 3) combinationLabel(d[0], d[1], d[2]) else ""
    }

    /** How many numbers of [current] were also drawn in [last]. */
    @JvmStatic
    fun compareWithLast(current: List<String>, last: List<String>): Int {
        val previous = last.map { it.trim() }.toSet()
        return current.count { previous.contains(it.trim()) }
    }

    /** Colours a keno ball [view] showing [number] (1-40 blue, 41-80 red). */
    @JvmStatic
    fun styleBall(view: TextView, number: String) {
        val n = number.trim().toIntOrNull() ?: 0
        view.setBackgroundResource(if (n <= 40) R.drawable.game_ball_blue else R.drawable.game_ball_red)
    }

    /**
     * The bet content of the A cart as shown: positions separated by "|" (empty positions "-"). A content with "|"
     * has its positions so separated already (the numbers of a position by ","); one without, by ",".
     */
    @JvmStatic
    fun formatBetText(content: String): String =
        content.split(if ("|" in content) "|" else ",").joinToString("|") { if (it.isEmpty()) "-" else it }

    /** The numbers of a bet as shown in the order dialog. */
    @JvmStatic
    fun formatNumbers(numbers: List<String>?): String = numbers?.joinToString(",") ?: ""

    /**
     * The most three-period plays (今天/昨天/明天 of plays 65, 77, 89) can win: one bet of each
     * period pays its odds.
     */
    @JvmStatic
    fun calcSpecialPrize(today: Double, past: Double, future: Double): DoubleArray =
        doubleArrayOf(AmountFormatter.round(today + past + future))

    /** Whether a placed order of [amount] can be shared to the chat room. */
    @JvmStatic
    fun canShare(amount: Double?): Boolean =
        amount != null && amount > 0 && AppGlobals.globe.imConfig.isShareEnabled == 1

    /** The bet was placed: the balance and the orders of the page show anew. */
    @JvmStatic
    fun onBetSuccess(activity: BaseActivity) {
        ToastUtils2.show(R.string.game_bet_success)
        AppGlobals.refreshBalance()
        RxBus.post(CODE_ORDERS_CHANGED)
        if (activity is GameActivity) activity.loadNavItems()
    }

    /** Orders were placed or cancelled away from the game page: the balance and the orders show anew. */
    @JvmStatic
    fun onOrdersChanged() {
        AppGlobals.refreshBalance()
        RxBus.post(CODE_ORDERS_CHANGED)
    }

    /** Chat command of a shared order (the room shows it as an order card). */
    const val CMD_SHARE_ORDER = 1005

    /** Shares a placed order to the chat room: publishes it as chat command 1005 with the order as JSON content. */
    @JvmStatic
    fun shareOrder(order: com.briderix.domain.enties.ShareOrder) {
        val json = com.briderix.pie.MyApp.appComponent.moshi()
            .adapter(com.briderix.domain.enties.ShareOrder::class.java).toJson(order)
        com.briderix.pie.MyApp.INSTANCE.appKeeper.mqttManager
            .postMqtt(CMD_SHARE_ORDER, JSONObject().put("content", json).toString())
    }

    /** Orders of the current issue changed (the game page reloads its dots and today's orders). */
    const val CODE_ORDERS_CHANGED = 127

    /** The text of an order's orderShowStatus (10-19, see OrderDetail), as the order rows read it. */
    @JvmStatic
    fun statusName(status: Int): String =
        HistoryOrderItem2(HistoryOrders.Record().also { it.orderShowStatus = status }).getStatusText()
}
