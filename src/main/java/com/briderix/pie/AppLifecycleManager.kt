/*
 * Routes app-wide bus events into notices, dialogs, config refreshes and screen navigation, and
 * tracks foreground state and the most recently resumed activity. init() is the entry point: it
 * returns at once unless the install channel matches one fixed value. Otherwise it sets up Domain,
 * time zones, crash and Rx error reporting, the gesture detector and lifecycle callbacks, then
 * subscribes handleEvent to RxBus. handleEvent switches on the bus event code. Code 920 carries an
 * MQTT notice that handleNotice dispatches on noticeType, and unknown types fall back to
 * showNotice's sliding banner. The event handlers use the weakly held currentActivity as their
 * host. A heartbeat requested by one event is sent on the next resume, and a win animation can be
 * parked in pendingWinData and pendingWinAnimation until event 149 replays it.
 */
package com.briderix.pie

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.github.anzewei.parallaxbacklayout.ParallaxHelper
import com.irozon.sneaker.Sneaker
import com.jakewharton.threetenabp.AndroidThreeTen
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.BuildInfo
import com.briderix.arch.common.AppForegroundListener
import com.briderix.arch.common.ChannelUtils
import com.briderix.arch.common.DeviceUtils
import com.briderix.arch.common.ForegroundMonitor
import com.briderix.arch.common.NetworkUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.applySchedulers
import com.briderix.domain.Domain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.effect.WinAnimationHelper
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.MqttEditConfig
import com.briderix.pie.data.bean.MqttMaintain
import com.briderix.pie.data.bean.MqttNotice
import com.briderix.pie.data.bean.MqttOffline
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.maintain.MaintainInfo
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.data.disk.PrefsRepo
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.model.AccessNoticeModel
import com.briderix.pie.data.mqtt.MqttManager
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.cash.C2CInRechargeConfirmFragment
import com.briderix.pie.ui.cash.C2CRechargeDetailFragment
import com.briderix.pie.ui.cash.C2CWithdrawDetailFragment
import com.briderix.pie.ui.cash.CashActionSheet
import com.briderix.pie.ui.cash.CashClickListener
import com.briderix.pie.ui.cash.CashItemHolder
import com.briderix.pie.ui.common.DeflateUtil
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.WinningActivity
import com.briderix.pie.ui.im.ImNoticeDialog
import com.briderix.pie.ui.maintaindialog.MaintainDialogActivity
import com.briderix.pie.ui.msg.NewNoticeDialogFragment
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.user.securitycenter.lockpanttern.UnlockGesturePasswordActivity
import com.briderix.pie.utils.SdkInitializer
import com.briderix.pie.utils.tools.DialogHelper
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import com.briderix.pie.R
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

/**
 * Singleton, so one instance owns the MQTT manager, the token and parent-id snapshot and the
 * pending win state. The injected ToastUtils2 is registered as a lifecycle callback and also
 * queried through topActivity() to find the screen a notice should act on.
 */
@Singleton
class AppLifecycleManager @Inject constructor(
    private val prefsRepo: PrefsRepo,
    private val app: MyApp,
    private val dataService: DataService,
    private val activityManager: ToastUtils2
) : Application.ActivityLifecycleCallbacks,
    AppForegroundListener {

    /**
     * Created with the instance but only started by startMqtt(); handleEvent asks it to
     * resubscribe its topics when the login token or parent id changes.
     */
    val mqttManager = MqttManager()

    fun init() {
        // Every later step, handler registration included, is skipped when the channel check
        // fails, so on other channels no bus event is handled and currentActivity is never set.
        if (!isValidChannel()) {
            return
        }
        // 初始化Domain模块
        initDomain()
        initHook()
        startPeriodicRefresh()
        ForegroundMonitor.addListener(this)
        // 初始化事件总线
        RxBus.eventObservable().subscribe({
            try {
                handleEvent(it)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }, {})
        AndroidThreeTen.init(app)
        if (!BuildInfo.isDebug()) {
            // Release builds only; debug builds keep the default handler and plant a Timber
            // DebugTree instead.
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(app))
        }
        // 未处理的Rx异常上报统计平台
        RxJavaPlugins.setErrorHandler { MobclickAgent.reportError(app, it) }
        // Runs after AndroidThreeTen.init(app) has set up the library, so the zone rules it
        // refreshes are available.
        org.threeten.bp.zone.ZoneRulesProvider.refresh()
        if (BuildInfo.isDebug()) {
            Timber.plant(Timber.DebugTree())
        }
        // Built during init because showNotice dereferences gestureDetector with !!, which would
        // throw if a banner were shown before this line ran.
        gestureDetector = GestureDetector(app, gestureListener)
        // 注册Activity生命周期监听器
        if (isValidChannel()) {
            // Registers both this class, which tracks resumes, and ToastUtils2, whose
            // topActivity() the notice handlers rely on.
            app.registerActivityLifecycleCallbacks(this)
            app.registerActivityLifecycleCallbacks(activityManager)
        }
        // 初始化MMKV模块
        MMKV.initialize(app)
        app.registerActivityLifecycleCallbacks(ParallaxHelper.getInstance())
        // 初始化第三方Sdk
        SdkInitializer().initialize()
        // One heartbeat at startup; sendHeartbeat sends nothing unless a user is logged in.
        sendHeartbeat()
    }

    /**
     * Separate from init, so MQTT starts only when the caller invokes this.
     */
    fun startMqtt() {
        mqttManager.onCreate()
    }

    private fun startPeriodicRefresh() {
        // 定时任务，每5分钟执行一次
        Observable.interval(5, TimeUnit.MINUTES, Schedulers.io())
            .flatMap { Observable.just(it) }
            .subscribe({}, {})
    }

    /**
     * Held weakly so a finished activity can still be collected. Readers call get() and skip their
     * UI when the result is null, either because no activity has resumed yet or because it was
     * collected.
     */
    private var currentActivity: WeakReference<Activity>? = null


    /**
     * When the app returns to the foreground, the top activity shows its lock pattern unless it is
     * destroyed, is not a BaseActivity, or is already the unlock screen, so the lock screen is
     * never stacked on itself.
     */
    override fun onAppForeground() {
        AppGlobals.globe.setAppInForeground(true)
        Domain.isAppInForeground().postValue(true)
        activityManager.topActivity()?.apply {
            if (this is BaseActivity && !isDestroyed && this !is UnlockGesturePasswordActivity) {
                this.gotoLockPattern()
            }
        }
    }

    /**
     * Mirrors onAppForeground for both the global flag and the Domain LiveData, so observers of
     * either see the same state.
     */
    override fun onAppBackground() {
        AppGlobals.globe.setAppInForeground(false)
        Domain.isAppInForeground().postValue(false)
    }

    /**
     * 最近一次快照的token
     */
    private var lastToken: String = ""
    /**
     * Snapshot compared against AppGlobals on each -1024 event. The token is compared ignoring
     * case, and the parent id is checked only when the tokens match; either change triggers
     * exactly one resubscription.
     */
    private var lastParentId: Long = 0

    /**
     * 处理消息
     */
    private fun handleEvent(event: RxBus.BusEvent) {
        // Repeats the channel check, so events posted to the bus by other code are ignored on
        // other channels.
        if (!isValidChannel()) {
            return
        }
        when (event.code) {
            -1024 -> {
                // Globe state is persisted before the new token is read from it.
                prefsRepo.saveGlobe()
                val newToken = AppGlobals.globe.getToken()
                // For example, lastToken "ABC" and new token "abc" count as equal, so control
                // falls through to the parent-id comparison instead of resubscribing.
                if (!lastToken.equals(newToken, true)) {
                    lastToken = newToken
                    mqttManager.subscribeMqttTopics()
                } else if (lastParentId != AppGlobals.globe.getUser().parentId) {
                    lastParentId = AppGlobals.globe.getUser().parentId
                    mqttManager.subscribeMqttTopics()
                }
            }
            // 补播缓存的中奖动画
            149 -> {
                val isOpenAnimation = GameSettings.getBoolean("isopenanimation", true)
                // Replays a win parked by notice type 3 only while the animation setting is on.
                // The flag is cleared before showing, so a repeated 149 does not show the same win
                // twice.
                if (pendingWinAnimation && isOpenAnimation) {
                    pendingWinAnimation = false
                    WinAnimationHelper.show(pendingWinData, AppGlobals.globe.getTodayTogalGaveAmount())
                }
            }
            //mqtt通知消息
            920 -> {
                // The notice is dropped when no activity has resumed or the last one was
                // collected.
                val activity = currentActivity?.get()
                if (activity != null) {
                    val mqttNotice = (event.data as MqttResponse<*>).data() as MqttNotice
                    handleNotice(activity, mqttNotice, event)
                }
            }
            // Any cast or other failure is swallowed; config type 1 is forwarded as bus code 147,
            // and other types are ignored here.
            1030 -> try {
                val config = (event.data as MqttResponse<*>).data() as MqttEditConfig
                if (config.type == 1) {
                    RxBus.post(147)
                }
            } catch (ignored: Exception) {
            }
            12026 -> {
                // Only header.cmd 4012 refreshes the pie config; other commands under 12026 are
                // ignored.
                if ((event.data as MqttResponse<*>).header.cmd == 4012) {
                    dataService
                        .pieConfig(HomeApi.Req().toApiRequest())
                        .applySchedulers()
                        .flatMap { it.flatMap() }
                        .subscribe({
                            AppGlobals.globe.setPieConfig(it)
                        }, {}
                        )
                }
            }
            2001281 -> {
                // Consumed by onActivityResumed, which sends one heartbeat and clears the flag.
                needHeartbeat = event.data as Boolean
            }
            1025 -> {
                val offline = (event.data as MqttResponse<*>).data() as MqttOffline
                val activity = currentActivity?.get()
                if (activity != null) {
                    // A value of 1 shows a non-cancelable dialog and posts a logout; any other
                    // value only shows a long, centred toast.
                    if (offline.isOfflineForcedly == 1) {
                        // Dialog failures are printed and swallowed, so the logout post below
                        // still runs.
                        try {
                            val dialog = AlertDialog.Builder(activity).setCancelable(false).create()
                            val view = activity.layoutInflater.inflate(R.layout.dialog_login_out, null)
                            val tvInfo = view.findViewById<TextView>(R.id.content)
                            tvInfo.text = offline.message
                            view.findViewById<View>(R.id.btn_ok).setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.setView(view)
                            dialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        LiveEventBus.get("key_EVENT_USER_LOGOUT", String::class.java).post("")
                    } else {
                        showToast(activity, offline.message)
                    }
                }
                // Runs whether or not an activity was available, so the 403 handling happens even
                // when no dialog or toast could be shown.
                AppGlobals.globe.on403WithoutNotice()
            }
            // 刷新配置
            1026 -> try {
                val mqttNotice = (event.data as MqttResponse<*>).data() as MqttEditConfig
                // type selects which config is re-fetched: 1 IM, 2 pie, 5 share, 6 game content.
                // Other values do nothing, each result overwrites the matching AppGlobals field,
                // and request errors are ignored.
                when (mqttNotice.type) {
                    1 -> dataService
                        .imConfig(HomeApi.Req().toApiRequest())
                        .applySchedulers()
                        .flatMap { it.flatMap() }
                        .subscribe({
                            AppGlobals.globe.setImConfig(it)
                        }, {})
                    2 -> dataService
                        .pieConfig(HomeApi.Req().toApiRequest())
                        .applySchedulers()
                        .flatMap { it.flatMap() }
                        .subscribe({
                            AppGlobals.globe.setPieConfig(it)
                        }, {})
                    5 -> dataService
                        .shareConfig(EmptyReq().toApiRequest())
                        .applySchedulers()
                        .flatMap { it.flatMap() }
                        .subscribe({
                            AppGlobals.globe.setShareConfig(it)
                        }, {
                        })
                    6 -> dataService
                        .queryGameContentConfig(EmptyReq().toApiRequest())
                        .applySchedulers()
                        .flatMap { it.flatMap() }
                        .subscribe({
                            AppGlobals.globe.setGameContentConfig(it)
                        }, {})
                }
            } catch (ignored: Exception) {
            }
            // 维护通知
            1027 -> {
                // The whole maintenance notice is skipped while the is_forced_update preference is
                // true.
                if (!MyApp.appComponent.sharedPreferences().getBoolean("is_forced_update", false)) {
                    try {
                        val mqttNotice = (event.data as MqttResponse<*>).data() as MqttMaintain
                        if (mqttNotice.isOfflineForcedly == 1) {
                            AppGlobals.globe.on403WithoutNotice()
                        }
                        // Asynchronous Retrofit call. The callback reads currentActivity when the
                        // response arrives, so the screen opens over whichever activity was last
                        // resumed at that point, not when the event came in.
                        dataService.queryMaintainInfo().enqueue(object : Callback<MaintainInfo> {
                            override fun onResponse(call: Call<MaintainInfo>, response: Response<MaintainInfo>) {
                                if (response.isSuccessful) {
                                    // Opens the maintenance screen if either the Android-specific
                                    // URL or the general page URL is non-empty, passing the whole
                                    // body under "maintain"; failed or unsuccessful responses show
                                    // nothing.
                                    if (!response.body()?.androidMaintenancePageUrl.isNullOrEmpty() || !response.body()?.maintenancePageUrl.isNullOrEmpty()) {
                                        currentActivity?.get()?.also {
                                            Navigator.startActivity(it, MaintainDialogActivity::class.java, bundleOf("maintain" to response.body()))
                                        }
                                    }
                                }
                            }

                            override fun onFailure(call: Call<MaintainInfo>, t: Throwable) {
                            }
                        })
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Dispatches on noticeType. Most branches either show a popup on the given activity, post a
     * follow-up bus event, or inspect activityManager.topActivity() to decide between a popup and
     * reopening a screen.
     */
    private fun handleNotice(activity: Activity, mqttNotice: MqttNotice, event: RxBus.BusEvent) {
        when (mqttNotice.noticeType) {
            // 游戏中奖
            3 -> {
                val isOpenAnimation = GameSettings.getBoolean("isopenanimation", true)
                // While the current game is open, the win is recorded as pending instead of shown,
                // so event 149 can replay it later. The pending flag is only set when this notice
                // stored its own win data.
                if (GameSettings.isOpen(GameViewModel.currentGame())) {
                    if (isOpenAnimation) {
                        if ((mqttNotice.data.winAmount.toDoubleOrNull() ?: 0.0) != 0.0) {
                            pendingWinData = mqttNotice.data
                            // When the in-game animation option is off, the win is shown
                            // immediately. Otherwise pendingWinAnimation is set so a later 149
                            // event can show it.
                            if (!GameSettings.getBoolean("isopenanimationopen", true)) {
                                WinAnimationHelper.show(pendingWinData, AppGlobals.globe.getTodayTogalGaveAmount())
                            } else {
                                pendingWinAnimation = true
                            }
                        }
                    }
                    // Counted while the current game is open, whether or not a win was stored.
                    AppGlobals.onNoticeReceived()
                } else if (isOpenAnimation) {
                    WinAnimationHelper.show(mqttNotice.data, AppGlobals.globe.getTodayTogalGaveAmount())
                }
            }
            // 聊天室
            5 -> {
                ImNoticeDialog(activity, AccessNoticeModel(mqttNotice)).show()
            }
            6 -> {
                DialogHelper.showSneakNotice(activity, mqttNotice)
                // After the sneak notice, bus code -1028 is posted with itself as data.
                RxBus.post(-1028, -1028)
            }
            //弹窗公告
            7 -> activityManager.topActivity()?.apply {
                // Popup announcements are fetched only for a live BaseActivity, with no
                // third-party game running, a logged-in user and no popup already showing. The
                // fetched list is passed to the dialog under key "01".
                if (this is BaseActivity && !isDestroyed && !AppGlobals.globe.isThirdGameStart() && LoginChecker.isLoggedIn() && !PopupFlags.isShowing) {
                    MyApp.appComponent.dataService()
                        .queryAllPopupAnnouncement(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
                        .applySchedulers().subscribe({ Navigator.showDialog(this, NewNoticeDialogFragment().apply { arguments = bundleOf("01" to it) }) }, {})
                }
            }
            8 -> activityManager.topActivity()?.apply {
                // Same guards as type 7 except the PopupFlags check. The letter page is requested
                // with Page.Req(1, 20, 0), and on success the dialog opens with "02" set to false
                // rather than with the response.
                if (this is BaseActivity && !isDestroyed && !AppGlobals.globe.isThirdGameStart() && LoginChecker.isLoggedIn()) {
                    MyApp.appComponent.dataService()
                        .getUserLetterPage(Page.Req(1, 20, 0).toApiRequest())
                        .applySchedulers()
                        .flatMap { it.flatMap() }
                        .subscribe({
                            Navigator.showDialog(this, NewNoticeDialogFragment().apply { arguments = bundleOf("02" to false) })
                        }, {}
                        )
                }
            }
            9 -> {
                // Literal backslash-n sequences in the content become real line breaks before
                // display; confirming does nothing beyond closing.
                DialogHelper.showPopNoticeDialog(activity, mqttNotice.noticeContent.replace("\\n", "\n"), onConfirm = View.OnClickListener {
                }).show()
            }
            10 -> {
                DialogHelper.showPopNoticeDialog(activity, mqttNotice.noticeContent.replace("\\n", "\n"), cancelText = "取消", onConfirm = View.OnClickListener {
                }, confirmText = "立即分享").show()
            }
            14 -> {
                activityManager.topActivity()?.apply {
                    //中奖统计页面不再弹框
                    if (this is WinningActivity) {
                        // This return exits handleNotice entirely, so no game result is requested
                        // while WinningActivity is on top.
                        return
                    }
                }
                val data = mqttNotice.data
                val lotteryId = data.lotteryId.toInt()
                dataService.gameResult(Result120.Req(lotteryId).toApiRequest()).applySchedulers().flatMap { it.flatMap() }.subscribe({
                }, {
                })
            }
            15 -> {
                // The bus event is posted before the UI decision, and even when topActivity() is
                // null, in which case nothing is shown.
                RxBus.post(165, C2cTempData(false, false, ""))
                activityManager.topActivity()?.apply {
                    if (this is UniversalActivity) {
                        val currentFragment = fragment
                        // Outside the two detail fragments, a CashItemHolder popup is shown.
                        // Inside them, UniversalActivity is relaunched with extras chosen by
                        // data.type and status; other types do nothing.
                        if (currentFragment !is C2CWithdrawDetailFragment && currentFragment !is C2CRechargeDetailFragment) {
                            CashItemHolder(activity, AccessNoticeModel(mqttNotice)).show()
                        } else {
                            when (mqttNotice.data.type) {
                                "1" -> {
                                    // Type "1": status 0 or 10 opens route 4 with sub value 2.
                                    // Other statuses open route 96 with order number and amount
                                    // when isSplit is 1, otherwise route 91 with the order number
                                    // and fixed default values for keys "03" to "14".
                                    if (mqttNotice.data.status == 0 || mqttNotice.data.status == 10) {
                                        val bundle = Bundle()
                                        bundle.putInt("01", 4)
                                        bundle.putInt("02", 2)
                                        val intent = Intent(this, UniversalActivity::class.java).putExtras(bundle)
                                        // With SINGLE_TOP, an existing UniversalActivity on top
                                        // receives the intent through onNewIntent instead of a new
                                        // copy being stacked.
                                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        startActivity(intent)
                                    } else {
                                        if (mqttNotice.data.isSplit == 1) {
                                            val bundle = Bundle()
                                            bundle.putString("02", mqttNotice.data.dealOrderNo)
                                            bundle.putInt("01", 96)
                                            bundle.putString("03", mqttNotice.data.amount)
                                            val intent = Intent(this, UniversalActivity::class.java).putExtras(bundle)
                                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            startActivity(intent)
                                        } else {
                                            val bundle = Bundle()
                                            bundle.putString("02", mqttNotice.data.dealOrderNo)
                                            bundle.putInt("01", 91)
                                            bundle.putString("03", "")
                                            bundle.putString("04", "")
                                            bundle.putString("05", "")
                                            bundle.putString("06", "0.00")
                                            bundle.putInt("07", -1)
                                            bundle.putString("08", "")
                                            bundle.putString("09", "")
                                            bundle.putInt("10", -1)
                                            bundle.putString("11", "")
                                            bundle.putString("12", "")
                                            bundle.putString("13", "")
                                            bundle.putString("14", "")
                                            val intent = Intent(this, UniversalActivity::class.java).putExtras(bundle)
                                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            startActivity(intent)
                                        }
                                    }
                                }
                                "0" -> {
                                    // Type "0": statuses 6, 7, 8 and 0 open route 4 with sub value
                                    // 1; any other status opens route 90 for the order, with "03"
                                    // set to false.
                                    if (mqttNotice.data.status == 6 || mqttNotice.data.status == 7 || mqttNotice.data.status == 8 || mqttNotice.data.status == 0) {
                                        val bundle = Bundle()
                                        bundle.putInt("01", 4)
                                        bundle.putInt("02", 1)
                                        val intent = Intent(this, UniversalActivity::class.java).putExtras(bundle)
                                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        startActivity(intent)
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putString("02", mqttNotice.data.dealOrderNo)
                                        bundle.putInt("01", 90)
                                        bundle.putBoolean("03", false)
                                        val intent = Intent(this, UniversalActivity::class.java).putExtras(bundle)
                                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    } else {
                        // Any top activity other than UniversalActivity gets the popup directly.
                        CashItemHolder(activity, AccessNoticeModel(mqttNotice)).show()
                    }
                }
            }
            16 -> {
                val dealOrderNo = mqttNotice.data.dealOrderNo
                dataService.ctcDetail(CtcDetailById.Req(dealOrderNo).toApiRequest())
                    .applySchedulers()
                    .flatMap { it.flatMap() }
                    .subscribe({
                    }, {})
            }
            17 -> {
                // Only forwards the order number as bus code 2001274.
                RxBus.post(2001274, mqttNotice.data.dealOrderNo)
            }
            18 -> {
                val dealOrderNo = mqttNotice.data.dealOrderNo
                // Type 18 posts C2cTempData(true, false, orderNo); type 19 posts (true, true,
                // orderNo).
                RxBus.post(165, C2cTempData(true, false, dealOrderNo))
                activityManager.topActivity()?.apply {
                    if (this is UniversalActivity) {
                        val currentFragment = fragment
                        // Here the excluded fragments are the withdraw detail and the in-recharge
                        // confirm screens. Type "2" opens route 90 and "1" opens route 95; other
                        // types do nothing.
                        if (currentFragment !is C2CWithdrawDetailFragment && currentFragment !is C2CInRechargeConfirmFragment) {
                            CashClickListener(activity, AccessNoticeModel(mqttNotice)).show()
                        } else {
                            when (mqttNotice.data.type) {
                                "2" -> {
                                    val bundle = Bundle()
                                    bundle.putString("02", mqttNotice.data.dealOrderNo)
                                    bundle.putInt("01", 90)
                                    bundle.putBoolean("03", false)
                                    val intent = Intent(this, UniversalActivity::class.java).putExtras(bundle)
                                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    startActivity(intent)
                                }
                                "1" -> {
                                    val bundle = Bundle()
                                    bundle.putString("02", mqttNotice.data.dealOrderNo)
                                    bundle.putInt("01", 95)
                                    val intent = Intent(this, UniversalActivity::class.java).putExtras(bundle)
                                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    startActivity(intent)
                                }
                            }
                        }
                    } else {
                        CashClickListener(activity, AccessNoticeModel(mqttNotice)).show()
                    }
                }
            }
            19 -> {
                // Posts 2001280 before the C2C temp data, so listeners see these two events in
                // that order.
                RxBus.post(2001280)
                val dealOrderNo = mqttNotice.data.dealOrderNo
                RxBus.post(165, C2cTempData(true, true, dealOrderNo))
            }
            20 -> {
                CashActionSheet(activity, AccessNoticeModel(mqttNotice)).show()
            }
            else -> {
                // Re-reads the notice from the event; this is the same cast handleEvent used, so
                // showNotice renders the banner for every unmatched type.
                val mqttNotice = (event.data as MqttResponse<*>).data() as MqttNotice
                showNotice(activity, mqttNotice)
            }
        }
    }

    /**
     * Silently does nothing when logged out; the room id is taken from AppGlobals at call time,
     * and the response and errors are ignored.
     */
    private fun sendHeartbeat() {
        if (LoginChecker.isLoggedIn()) {
            MyApp.appComponent.dataService()
                .heartbeat(HomeApi.HeartbeatReq(AppGlobals.globe.getRoomId()).toApiRequest())
                .applySchedulers()
                .subscribe({}, {})
        }
    }

    /**
     * 心跳事件: 发送心跳
     */
    private var needHeartbeat = false

    /**
     * Set only by notice type 3 and cleared only by event 149; pendingWinData keeps the last
     * stored win even after it has been replayed.
     */
    private var pendingWinAnimation = false
    private var pendingWinData: MqttNotice.Data? = null

    /**
     * Compares the build channel with one fixed string; both init and handleEvent return early
     * when it does not match.
     */
    private fun isValidChannel(): Boolean {
        return ChannelUtils.getChannel(app) == "u1q8.d8xqs.mcju.vtdesk458"
    }

    /**
     * Passes i, message and toUser unchanged to MqttManager.postMqtt; toUser defaults to null.
     */
    fun sendMqttMessage(i: Int, message: String, toUser: String? = null) {
        mqttManager.postMqtt(i, message, toUser)
    }

    //region Activity生命周期事件

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
        // Replaced on every resume and never cleared on pause, so it always points at the most
        // recently resumed activity.
        currentActivity = WeakReference<Activity>(activity)
        // 检查是否需要补发心跳
        if (needHeartbeat) {
            // Cleared before sending, so later resumes do not repeat it; the heartbeat still
            // requires a logged-in user.
            needHeartbeat = false
            sendHeartbeat()
        }
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    //endregion
    private fun showToast(activity: Activity, content: String?) {
        // Long duration and centred, used for non-forced offline messages.
        Toast.makeText(activity, content, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    /**
     * Holds only the latest banner; the gesture listener's hide calls act on whichever banner was
     * created last.
     */
    private var sneaker: Sneaker? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun showNotice(activity: Activity, mqttNotice: MqttNotice) {
        // Each notice creates a new Sneaker and replaces this field, so older banners are no
        // longer reachable through it.
        sneaker = Sneaker.with(activity)
        // Inflated against the Sneaker's view for layout params without attaching it, because
        // sneakCustom adds it later.
        val v = LayoutInflater.from(activity).inflate(R.layout.home_sneak_view, sneaker!!.getView(), false)
        attachSneakerTouch(sneaker!!, v)
        v.setOnTouchListener { _, event -> gestureDetector!!.onTouchEvent(event) }
        v.findViewById<TextView>(R.id.title1).text = mqttNotice.noticeTitle
        val content: TextView = v.findViewById<TextView>(R.id.tv_content)
        // Content is parsed as HTML with flags 0 (legacy mode), while the title stays plain text.
        content.text = HtmlCompat.fromHtml(mqttNotice.noticeContent, 0)

        val type: ImageView = v.findViewById<ImageView>(R.id.iv_type)
        // Chooses the icon by noticeType. Types 5 and 6 also count as received notices, and any
        // other type keeps the layout's default image.
        when (mqttNotice.noticeType) {
            1 -> type.setImageResource(R.drawable.img_proclamation)
            2 -> type.setImageResource(R.drawable.img_station)
            4 -> type.setImageResource(R.drawable.img_realtime)
            5 -> {
                type.setImageResource(R.drawable.img_access)
                AppGlobals.onNoticeReceived()
            }
            6 -> {
                type.setImageResource(R.drawable.img_gift)
                AppGlobals.onNoticeReceived()
            }
        }
        content.setOnClickListener {
        }
        // Auto-hide is set before sneakCustom shows the view.
        sneaker!!.autoHide(true)

        sneaker!!.sneakCustom(v)
    }

    /**
     * Single-element arrays hold the touch start point and thresholds across events. On DOWN it
     * stores the raw position and half the view's width and height. A MOVE hides the banner when
     * the finger has risen more than half the height, or moved sideways in either direction more
     * than half the width. For example, on a 600x200 view, rising 101px or sliding 301px hides it,
     * while moving down never does. Returning true consumes every event.
     */
    private fun attachSneakerTouch(sneaker: Sneaker, view: View) {
        val oldX = floatArrayOf(0f)
        val oldY = floatArrayOf(0f)
        val widthExtra = floatArrayOf(0f)
        val heightExtra = floatArrayOf(0f)
        // 滑动超过半个视图时关闭通知
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    oldX[0] = event.rawX
                    oldY[0] = event.rawY
                    widthExtra[0] = v.width / 2f
                    heightExtra[0] = v.height / 2f
                }
                MotionEvent.ACTION_MOVE -> {
                    if (oldY[0] - event.rawY > heightExtra[0] || abs(event.rawX - oldX[0]) > widthExtra[0]) {
                        sneaker.hide()
                    }
                }
            }
            true
        }
    }

    /**
     * Any down, any scroll, or a fling ending higher than it started (e1.y > e2.y) hides the
     * current banner. Because onDown already hides it when a touch begins, the later callbacks act
     * on a hidden banner. Each override still returns the superclass result.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            return super.onSingleTapConfirmed(e)
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return super.onSingleTapUp(e)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            if (e1!!.y > e2!!.y) {
                sneaker!!.hide()
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            sneaker!!.hide()
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onDown(e: MotionEvent?): Boolean {
            sneaker!!.hide()
            return super.onDown(e)
        }

    }

    private var gestureDetector: GestureDetector? = null

    /**
     * Configures the shared Domain module during init. If reading the device code throws, a random
     * code is used instead, and the auxiliary code copies whichever code was set. The initial
     * network state is posted last.
     */
    private fun initDomain() {
        Domain.setApp(app)
        Domain.setGzipEnabled(DeflateUtil.isGzipEnabled())
        Domain.setPlatformId(13)
        Domain.setDeviceCode(
            try {
                DeviceUtils.getDeviceCode(MyApp.INSTANCE)
            } catch (e: Exception) {
                DeviceUtils.randomDeviceCode()
            }
        )
        Domain.setAuxiliaryCode(Domain.getDeviceCode())
        Domain.setAppVersion("1.3.458")
        Domain.setDeviceOS(DeviceUtils.getDeviceOS())
        Domain.isNetworkConnected().postValue(NetworkUtils.isConnected())
    }

    private fun initHook() {
    }
}
