package com.briderix.pie.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.proxy.ThirdGame
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.cash.CashActivity
import com.briderix.pie.ui.cash.PayDialogFragment
import com.briderix.pie.ui.cash.PayDialogTsFragment
import com.briderix.pie.ui.cash.PayNewDialogFragment
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.ui.proxy.ProxyCenterActivity
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeGameActivity
import com.briderix.pie.ui.envelope.EnvelopeActivity
import com.briderix.pie.ui.report.item.AccountChangeItem
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.universal.WebViewFragment
import com.briderix.pie.ui.user.accountinfo.SettingAccount
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.WebLoginLauncher
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * Moves between the app's screens: the login and formal-account checks, the pages of
 * [UniversalActivity] (by their page code, see [UniversalPages]), the cash pages of
 * [CashActivity], the main tabs, games, trend charts, third-party games, the pay-password
 * dialogs, pickers and links.
 *
 * Screens that are opened for a result use the request codes below; [LoginChecker] tells the
 * results apart.
 */
object Navigator {

    const val REQUEST_LOGIN = 1001
    const val REQUEST_DATE = 1002
    const val REQUEST_DETAIL = 1003
    const val REQUEST_IMAGE = 1029
    const val REQUEST_VIDEO = 1030

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun launch(context: Context, intent: Intent) {
        if (activityOf(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun intent(context: Context, target: Class<out Activity>, extras: Bundle? = null): Intent =
        Intent(context, target).apply { if (extras != null) putExtras(extras) }

    // ---- login and account checks

    /**
     * Whether someone is logged in; if not, opens the login screen and returns false (the caller
     * stops).
     */
    @JvmStatic
    fun checkLogin(context: Context): Boolean {
        if (LoginChecker.isLoggedIn()) return true
        toLogin(context)
        return false
    }

    /** [checkLogin] from a page: the login screen answers to the page (see [LoginChecker.isLoginResult]). */
    @JvmStatic
    fun checkLogin(fragment: Fragment): Boolean {
        if (LoginChecker.isLoggedIn()) return true
        toLogin(fragment)
        return false
    }

    /**
     * Whether a real account is logged in (money, agency, share screens): nobody logged in opens
     * the login screen, a trial player is offered to log in or register; both return false.
     */
    @JvmStatic
    fun requireFormalLogin(context: Context): Boolean {
        if (!checkLogin(context)) return false
        if (LoginChecker.isTrial()) {
            DialogHelper.showRegisterWechatDialog(context, AppGlobals.globe.shareConfig.isWechatLoginEnabled)
            return false
        }
        return true
    }

    @JvmStatic
    fun requireFormalLogin(fragment: Fragment): Boolean {
        if (!checkLogin(fragment)) return false
        if (LoginChecker.isTrial()) {
            DialogHelper.showRegisterWechatDialog(fragment.requireContext(), AppGlobals.globe.shareConfig.isWechatLoginEnabled)
            return false
        }
        return true
    }

    /** Opens the login screen ([page] [AuthActivity.PAGE_LOGIN]) or the registration ([AuthActivity.PAGE_REGISTER]). */
    @JvmStatic
    @JvmOverloads
    fun toLogin(context: Context, page: Int = AuthActivity.PAGE_LOGIN) {
        launch(context, Intent(context, AuthActivity::class.java).putExtra("01", page))
    }

    /** Opens the login screen for a result of [fragment] (RESULT_OK once logged in). */
    @JvmStatic
    fun toLogin(fragment: Fragment) {
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), AuthActivity::class.java).putExtra("01", AuthActivity.PAGE_LOGIN),
            REQUEST_LOGIN)
    }

    /**
     * After a log-in, [page] (the screen the user came from) shows the new session: the screens
     * are told the globe changed.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun afterLogin(page: Activity, user: User) {
        AppGlobals.notifyGlobeChanged()
    }

    /** Opens the phone binding. */
    @JvmStatic
    fun toBindPhone(context: Context) {
        launch(context, Intent(context, BindPhoneActivity::class.java).putExtra("01", 1))
    }

    /** Opens the first-login setup (bank card, device lock, fund password). */
    @JvmStatic
    fun toBindBankCard(context: Context) = openUniversal(context, UniversalPages.FIRST_LOGIN_SETTING)

    /** Opens the account settings. */
    @JvmStatic
    fun toAccount(fragment: Fragment) {
        fragment.startActivity(Intent(fragment.requireContext(), SettingAccount::class.java))
    }

    /** Opens the account settings, where WeChat is bound. */
    @JvmStatic
    fun toBindWechat(context: Context) = launch(context, Intent(context, SettingAccount::class.java))

    /** Opens the account settings, where QQ is bound. */
    @JvmStatic
    fun toBindQq(context: Context) = launch(context, Intent(context, SettingAccount::class.java))

    // ---- main screen

    /** Brings the main screen to the front showing its tab [tab] (see [MainActivity]). */
    @JvmStatic
    fun openTab(context: Context, tab: Int) {
        launch(context, Intent(context, MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_TAB, tab)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @JvmStatic
    fun openTab(fragment: Fragment, tab: Int) = openTab(fragment.requireContext(), tab)

    // ---- UniversalActivity pages

    /** Opens page [code] of [UniversalActivity] with [extras] (keys "02".."14"). */
    @JvmStatic
    @JvmOverloads
    fun openUniversal(context: Context, code: Int, extras: Bundle? = null) {
        launch(context, UniversalActivity.intent(context, code, extras))
    }

    @JvmStatic
    @JvmOverloads
    fun openUniversal(fragment: Fragment, code: Int, extras: Bundle? = null) = openUniversal(fragment.requireContext(), code, extras)

    /** Opens page [code] of [UniversalActivity] for a result of [fragment]; the request code is [code]. */
    @JvmStatic
    fun startForResult(fragment: Fragment, code: Int) {
        fragment.startActivityForResult(UniversalActivity.intent(fragment.requireContext(), code, null), code)
    }

    /** Ends [fragment]'s screen with [resultCode] and [data]. */
    @JvmStatic
    fun setResult(fragment: Fragment, resultCode: Int, data: Intent?) {
        val activity = fragment.activity ?: return
        activity.setResult(resultCode, data)
        activity.finish()
    }

    /** Whether [fragment] is on screen (added, shown and visible to the user). */
    @JvmStatic
    fun isFragmentVisible(fragment: Fragment): Boolean =
        fragment.isAdded && !fragment.isHidden && fragment.userVisibleHint && fragment.isResumed

    /** The sub-game list of the platform page [code] showing the games of type [typeId] (fishing). */
    @JvmStatic
    fun openThirdGameList(context: Context, code: Int, typeId: Int) {
        openUniversal(context, code, Bundle().apply { putInt("02", typeId) })
    }

    /** Opens the promotions (activity list). */
    @JvmStatic
    fun openDiscountActivity(context: Context) = openUniversal(context, UniversalPages.PROMOTIONS)

    @JvmStatic
    fun openDiscountActivity(fragment: Fragment) = openUniversal(fragment, UniversalPages.PROMOTIONS)

    /** Opens the help centre. */
    @JvmStatic
    fun toHelp(fragment: Fragment) = openUniversal(fragment, UniversalPages.HELP)

    /** Opens the share page (invite friends). */
    @JvmStatic
    fun toShare(fragment: Fragment) = openUniversal(fragment, UniversalPages.SHARE)

    /** Opens the VIP centre. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun openVipCenter(fragment: Fragment, from: Int) = openUniversal(fragment, UniversalPages.VIP)

    /** Opens the play rules of the game shown. */
    @JvmStatic
    fun openPlayRules(context: Context) = openUniversal(context, UniversalPages.PLAY_RULES)

    /** Opens the long-dragon (streak) helper: the game screen's long-dragon page. */
    @JvmStatic
    fun openLongDragon(context: Context) = GameActivity.start(context, 0, 0, 0, "", true)

    /** Opens the deposit / withdrawal records on tab [page] (0 all, 1 deposits, 2 withdrawals). */
    @JvmStatic
    fun toDepositWithdrawalLog(fragment: Fragment, page: Int) =
        openUniversal(fragment, UniversalPages.ACCESS_RECORDS, Bundle().apply { putInt("02", page) })

    /**
     * Opens the bet records (my orders) on tab [page]; [parameter] narrows them to a member and
     * a period (team game records).
     */
    @JvmStatic
    @JvmOverloads
    fun openRecords(context: Context, page: Int = 0, parameter: android.os.Parcelable? = null) {
        openUniversal(context, UniversalPages.ORDERS, Bundle().apply {
            putInt("02", page)
            if (parameter != null) putParcelable("03", parameter)
        })
    }

    /** Opens the web page the FAQ / agent description link points at ([WebViewFragment.currentUrl]), with the game tabs of [games]. */
    @JvmStatic
    fun openFaq(fragment: Fragment, mode: Int, games: ArrayList<ThirdGame>?) {
        openUniversal(fragment, UniversalPages.WEB, Bundle().apply {
            putInt("02", mode)
            if (games != null) putParcelableArrayList("03", games)
        })
    }

    /** Opens the game's description page (the info URL the game screen loaded into [WebViewFragment.currentUrl]). */
    @JvmStatic
    fun openGameInfo(fragment: Fragment) = openUniversal(fragment, UniversalPages.WEB)

    /**
     * Opens the date chooser for a result of [fragment] ([LoginChecker.isDateResult]; "01" the
     * day or first day, "02" the last day in epoch ms): [mode] picks what is counted per day,
     * [stats] are the day statistics to mark (null: none).
     */
    @JvmStatic
    fun openDatePicker(fragment: Fragment, mode: Int, stats: ArrayList<OrderDateStatis>?) {
        val extras = Bundle().apply {
            putInt("02", mode)
            if (stats != null) putParcelableArrayList("03", stats)
        }
        fragment.startActivityForResult(UniversalActivity.intent(fragment.requireContext(), UniversalPages.DATE, extras), REQUEST_DATE)
    }

    /** Opens a bet order's detail for a result of [fragment] ([LoginChecker.isOrderDetailResult]). */
    @JvmStatic
    @JvmOverloads
    fun toBetDetail(fragment: Fragment, orderId: Long, hideBottom: Boolean = false, userId: Long = 0) {
        val extras = Bundle().apply {
            putLong("02", orderId)
            putBoolean("03", hideBottom)
            putLong("04", userId)
        }
        fragment.startActivityForResult(UniversalActivity.intent(fragment.requireContext(), UniversalPages.BET_DETAIL, extras), REQUEST_DETAIL)
    }

    /** Opens one issue's order of a chase ([orderId]) for a result of [fragment]. */
    @JvmStatic
    fun toChaseBetDetail(fragment: Fragment, orderId: Long) {
        fragment.startActivityForResult(UniversalActivity.intent(fragment.requireContext(), UniversalPages.CHASE_BET_DETAIL,
            Bundle().apply { putLong("02", orderId) }), REQUEST_DETAIL)
    }

    /** Opens a chase plan ([chaseOrderId]) for a result of [fragment]. */
    @JvmStatic
    fun toChaseDetail(fragment: Fragment, chaseOrderId: Long) {
        fragment.startActivityForResult(UniversalActivity.intent(fragment.requireContext(), UniversalPages.CHASE_DETAIL,
            Bundle().apply { putLong("02", chaseOrderId) }), REQUEST_DETAIL)
    }

    /**
     * Opens a deposit / withdrawal record ([id], [type]) of the records list; [forResult]: the
     * list hears when the record changed ([LoginChecker.isOrderDetailResult]).
     */
    @JvmStatic
    @JvmOverloads
    fun openOrderDetail(fragment: Fragment, id: Long, type: Int, forResult: Boolean = false) {
        val intent = UniversalActivity.intent(fragment.requireContext(), UniversalPages.ORDER_DETAIL,
            Bundle().apply { putLong("02", id); putInt("03", type) })
        if (forResult) fragment.startActivityForResult(intent, REQUEST_DETAIL) else fragment.startActivity(intent)
    }

    /**
     * Opens a C2C order ([dealOrderNo]) by its [type] (1 deposit, 2 withdrawal) and [status]:
     * the deposit detail, or the withdrawal detail.
     */
    @JvmStatic
    @JvmOverloads
    fun openCtcOrderPage(fragment: Fragment, dealOrderNo: String, type: Int, status: Int, forResult: Boolean = false) {
        val code = if (type == 2) UniversalPages.C2C_WITHDRAW_DETAIL else UniversalPages.C2C_RECHARGE_DETAIL
        val intent = UniversalActivity.intent(fragment.requireContext(), code, Bundle().apply {
            putString("02", dealOrderNo)
            putBoolean("03", false)
            putInt("07", status)
        })
        if (forResult) fragment.startActivityForResult(intent, REQUEST_DETAIL) else fragment.startActivity(intent)
    }

    /** Opens a member transfer record ([id], [direction]). */
    @JvmStatic
    fun toTransferDetail(fragment: Fragment, id: Int, direction: Int) =
        openUniversal(fragment, UniversalPages.TRANSFER_DETAIL, Bundle().apply { putInt("02", id); putInt("03", direction) })

    /** Opens a gift record ([id], [type]). */
    @JvmStatic
    fun openGiftDetail(fragment: Fragment, id: Long, type: Int) =
        openUniversal(fragment, UniversalPages.GIFT_DETAIL, Bundle().apply { putLong("02", id); putInt("03", type) })

    /** Opens the sources of a rebate ([id]) titled [title], of [type] (0 VIP, 1 gift, 2 share). */
    @JvmStatic
    fun openSource(fragment: Fragment, id: Long, title: String, type: Int) =
        openUniversal(fragment, UniversalPages.REBATE_SOURCE, Bundle().apply {
            putLong("02", id)
            putString("03", title)
            putInt("04", type)
        })

    /** Opens an account change's detail. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun openAccountChangeDetail(fragment: Fragment, activity: Activity, item: AccountChangeItem) {
        val record: QueryPage.Record = item.item
        openUniversal(fragment, UniversalPages.ACCOUNT_CHANGE_DETAIL, Bundle().apply {
            putLong("02", record.id)
            putInt("03", record.businessType.toIntOrNull() ?: 0)
        })
    }

    /** Explains the kinds of records ([type]: the records' kind) on the help page. */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun showAccountHelp(fragment: Fragment, type: Int = 0) = openUniversal(fragment, UniversalPages.HELP)

    /** After a payment way was bound: back to the user's payment accounts. */
    @JvmStatic
    fun navigateAfterBind(fragment: Fragment) = openCashPage(fragment, 3)

    /** Opens the sub-account created by the agent: its name and password to hand over. */
    @JvmStatic
    fun navigateToLogin(fragment: Fragment, userName: String, password: String) =
        openUniversal(fragment, UniversalPages.OPEN_ACCOUNT_SUCCESS, Bundle().apply {
            putString("02", userName)
            putString("03", password)
        })

    /** Opens the crown records (我的皇冠记录) between [start] and [end] ("yyyy-MM-dd HH:mm:ss"). */
    @JvmStatic
    fun openByDateRange(fragment: Fragment, start: String, end: String) =
        openUniversal(fragment, UniversalPages.CROWN_RECORDS, Bundle().apply { putString("02", start); putString("03", end) })

    /** Opens the agency centre. */
    @JvmStatic
    fun openAgency(context: Context) = launch(context, Intent(context, ProxyCenterActivity::class.java))

    // ---- cash pages

    /** Opens page [code] of [CashActivity] (deposit ways, withdrawal, cards, bank list, ...). */
    @JvmStatic
    @JvmOverloads
    fun openCashPage(context: Context, code: Int, extras: Bundle? = null) {
        launch(context, intent(context, CashActivity::class.java, Bundle().apply {
            putInt("01", code)
            if (extras != null) putAll(extras)
        }))
    }

    @JvmStatic
    @JvmOverloads
    fun openCashPage(fragment: Fragment, code: Int, extras: Bundle? = null) = openCashPage(fragment.requireContext(), code, extras)

    /**
     * Opens the deposit page [code] (6 online, 66 the second screen of a two-step channel) for
     * the payment channel [paymentId] of type [paymentType].
     */
    @JvmStatic
    fun startCharge(fragment: Fragment, code: Int, paymentType: Int, paymentId: Int, onlyFastAmount: Int, uploadCertificate: Int) =
        openCashPage(fragment, code, Bundle().apply {
            putInt("02", paymentType)
            putInt("03", paymentId)
            putInt("04", onlyFastAmount)
            putInt("05", uploadCertificate)
        })

    /** Opens the bank-transfer deposit page [code] of channel [paymentId]. */
    @JvmStatic
    fun startTransfer(fragment: Fragment, code: Int, onlyFastAmount: Int, paymentId: Int, openUpdateImage: Int, uploadCertificate: Int) =
        openCashPage(fragment, code, Bundle().apply {
            putInt("02", onlyFastAmount)
            putInt("03", paymentId)
            putInt("04", openUpdateImage)
            putInt("05", uploadCertificate)
        })

    /** Opens the payment page [code] of channel [paymentId] (the channel itself is in the globe's payment). */
    @JvmStatic
    fun startPayment(fragment: Fragment, code: Int, paymentId: Int) =
        openCashPage(fragment, code, Bundle().apply { putInt("02", paymentId) })

    /** Shows a deposit order ([order]) to pay by scanning its QR code. */
    @JvmStatic
    fun openRechargeOrder(fragment: Fragment, order: PushRechargeOrder) {
        AppGlobals.globe.pushRecharge = order
        openUniversal(fragment, UniversalPages.QR_PAY)
    }

    /**
     * Shows the fund-password dialog of a [type] payment (500000 unbind, 500001 withdrawal)
     * of [amount]; [info] is the withdrawal, [channel] its way.
     */
    @JvmStatic
    @JvmOverloads
    fun openPayPassword(activity: FragmentActivity, type: Int, amount: Double, info: UserWithdrawInfo?, channel: Int = 0) {
        PayDialogFragment.newInstance(type, "", amount.toFloat(), "", "", "", amount, info, 0, channel)
            .show(activity.supportFragmentManager, PayDialogFragment::class.java.name)
    }

    /** Shows the fund-password dialog of a member transfer ([type] 500002) of [amount]. */
    @JvmStatic
    fun openTransferPassword(activity: FragmentActivity, type: Int, amount: Double, transfer: UserTs?) {
        PayDialogTsFragment.newInstance(type, "", amount.toFloat(), "", "", "", amount, transfer)
            .show(activity.supportFragmentManager, PayDialogTsFragment::class.java.name)
    }

    /** Shows the dialog asking the fund password and an SMS code of a withdrawal. */
    @JvmStatic
    fun openSmsVerify(activity: FragmentActivity, type: Int, amount: Double, info: UserWithdrawInfo?, channel: Int) {
        PayNewDialogFragment.newInstance(type, "", amount.toFloat(), "", "", "", amount, info, 0, channel)
            .show(activity.supportFragmentManager, PayNewDialogFragment::class.java.name)
    }

    /** Shows the dialog asking the fund password and an SMS code of a member transfer. */
    @JvmStatic
    fun openTransferSmsVerify(activity: FragmentActivity, type: Int, amount: Double, transfer: UserTs?) {
        PayNewDialogFragment.newInstance(type, "", amount.toFloat(), "", "", "", amount, transfer)
            .show(activity.supportFragmentManager, PayNewDialogFragment::class.java.name)
    }

    /**
     * Shows the pay dialog of a [type] payment (1 red envelope, 2 tip, 500001 withdrawal) titled
     * [subject] of [amount] to [account], with [comment], [extra] and the record [recordId].
     */
    @JvmStatic
    @JvmOverloads
    fun showPayDialog(activity: FragmentActivity, type: Int, subject: String, amount: Float, account: String,
                      comment: String, extra: String, recordId: Int = 0) {
        PayDialogFragment.newInstance(type, subject, amount, account, comment, extra, amount.toDouble(), null, recordId, 0)
            .show(activity.supportFragmentManager, PayDialogFragment::class.java.name)
    }

    // ---- games

    /** Opens the game page of a lottery. */
    @JvmStatic
    fun openGame(context: Context, categoryId: Int, lotteryId: Int, plateType: Int, name: String) {
        GameActivity.start(context, categoryId, lotteryId, plateType, name)
    }

    /**
     * Opens the game of [lotteryId] at issue [issueNo] (a shared order's game, or the one just
     * bet on): the game screen switches to it, any other screen looks the lottery up first.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun launchGame(context: Context, issueNo: String, lotteryId: String, longDragon: Boolean, extras: Bundle? = null) {
        val game = activityOf(context)
        if (game is GameActivity) {
            game.launchGame(issueNo, lotteryId, longDragon)
            return
        }
        val id = lotteryId.toIntOrNull() ?: return
        MyApp.appComponent.dataService().getQueryById(QueryById.Req(id).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({ lottery ->
                GameActivity.start(context, lottery.categoryId.toInt(), lottery.id.toInt(), lottery.plateType, lottery.lotteryName, longDragon)
            }, { DialogHelper.toastError(it) })
    }

    /** Opens the red-envelope game. */
    @JvmStatic
    fun openHbGame(context: Context) = launch(context, Intent(context, RedEnvelopeGameActivity::class.java))

    /** Opens the recent draw results of the game shown ([type], starting on [page]). */
    @JvmStatic
    fun openResults(activity: Activity, type: Int, page: Int) {
        activity.startActivity(Intent(activity, com.briderix.pie.ui.game.core.RecentAwardActivity::class.java)
            .putExtra("01", type)
            .putExtra("02", page))
    }

    /** Opens the trend page of the game shown on tab [tab] (0 figure, 1 trend, 2 road). */
    @JvmStatic
    fun openTrend(activity: Activity, tab: Int) = TrendPictureActivity.start(activity, tab)

    /** Opens the red-envelope page [page] (1 send, 2 detail, 4 contribute) of envelope [id] for [role]. */
    @JvmStatic
    fun toSendPage(context: Context, page: Int, id: Long, role: Int) {
        launch(context, Intent(context, EnvelopeActivity::class.java)
            .putExtra("01", page)
            .putExtra("02", id)
            .putExtra("03", role))
    }

    // ---- third-party games

    /**
     * Enters the third-party game [code] (the login of the game is asked from the server): an
     * embedded game shows its HTML, a CQ9ZR game opens in the browser, any other in the web page.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun openThirdGame(activity: Activity, code: String, from: Int) {
        if (LoginChecker.isTestUser()) {
            ToastUtils2.show("内测用户不能玩第三方游戏")
            return
        }
        AppGlobals.globe.thirdGameCode = code
        openThirdGameLogin(activity)
    }

    /** Enters the third-party game whose code is in the globe (thirdGameCode); [gameCode]: one of its games. */
    @JvmStatic
    @JvmOverloads
    fun openThirdGameLogin(activity: Activity, gameCode: String = "") {
        val code = AppGlobals.globe.thirdGameCode
        MyApp.appComponent.dataService().tLoginGame(TGame.Req(code, gameCode).toApiRequest())
            .applySchedulers()
            .subscribe({ response ->
                val game = response.body.data
                if (!response.status() || game == null) {
                    ToastUtils2.show(response.message())
                    return@subscribe
                }
                if (WebLoginLauncher.isEmbeddedPage(code)) {
                    game.thirdGameLoginHtml?.let { WebLoginLauncher.openLoginHtml(AppGlobals.globe.thirdGameTitle, it, activity) }
                    return@subscribe
                }
                AppGlobals.globe.thirdGameLoginUrl = game.thirdGameLoginUrl ?: ""
                if (code.contains("CQ9ZR")) openUrl(activity, AppGlobals.globe.thirdGameLoginUrl) else startThirdGameWeb(activity)
            }, { DialogHelper.toastError(it) })
    }

    /** Shows the third-party game page whose address the login left in the globe (thirdGameLoginUrl). */
    @JvmStatic
    fun startThirdGameWeb(context: Context) {
        WebViewFragment.currentUrl = AppGlobals.globe.thirdGameLoginUrl
        openUniversal(context, UniversalPages.WEB)
    }

    @JvmStatic
    fun startThirdGameWeb(fragment: Fragment) = startThirdGameWeb(fragment.requireContext())

    // ---- links, pickers

    /** Opens [url] outside the app (browser or the app that handles it). */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val target = if (url.contains("://")) url else "http://$url"
        try {
            launch(context, Intent(Intent.ACTION_VIEW, Uri.parse(target)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.show("无法打开链接")
        }
    }

    /**
     * Handles a link a web page wants to open: web pages stay in the web view (false), links of
     * other schemes (pay apps, mail, phone) go to the app that handles them (true).
     */
    @JvmStatic
    fun handleUrl(context: Context?, url: String?): Boolean {
        if (url.isNullOrEmpty() || context == null) return false
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        try {
            launch(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.show("未安装相应的应用")
        }
        return true
    }

    /** Lets the user pick pictures; they come back to [fragment] ([LoginChecker.isImageResult]). */
    @JvmStatic
    fun pickImage(fragment: Fragment) {
        Matisse.from(fragment).choose(MimeType.ofImage()).maxSelectable(9).forResult(REQUEST_IMAGE)
    }

    @JvmStatic
    fun pickImage(activity: Activity) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(9).forResult(REQUEST_IMAGE)
    }

    /** Lets the user pick a video; it comes back to [fragment] ([LoginChecker.isVideoResult]). */
    @JvmStatic
    fun pickVideo(fragment: Fragment) {
        Matisse.from(fragment).choose(MimeType.ofVideo()).maxSelectable(1).forResult(REQUEST_VIDEO)
    }

    @JvmStatic
    fun pickVideo(activity: Activity) {
        Matisse.from(activity).choose(MimeType.ofVideo()).maxSelectable(1).forResult(REQUEST_VIDEO)
    }

    private var lastNavigation = 0L

    /**
     * Whether a tap may open a screen now: false for a second tap within half a second of the
     * last accepted one, so one screen is not opened twice.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun canNavigate(fragment: Fragment): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastNavigation < 500) return false
        lastNavigation = now
        return true
    }
}

// Navigator in the forms Kotlin callers use it.

fun Context.toBindPhone() = Navigator.toBindPhone(this)

fun Context.launchGame(issueNo: String, lotteryId: String, longDragon: Boolean) =
    Navigator.launchGame(this, issueNo, lotteryId, longDragon)

fun Fragment.checkLogin(): Boolean = Navigator.checkLogin(this)

fun requireFormalLogin(fragment: Fragment): Boolean = Navigator.requireFormalLogin(fragment)

fun pickImage(fragment: Fragment) = Navigator.pickImage(fragment)

fun pickVideo(fragment: Fragment) = Navigator.pickVideo(fragment)
