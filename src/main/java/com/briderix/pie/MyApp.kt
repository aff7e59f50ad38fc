/*
 * Sets up the application process: it records the singleton as soon as the base context is
 * attached, then in onCreate builds and injects the dependency component, starts logging and
 * restarts push when a key was saved earlier. Push settings arrive later through initUmengPush,
 * which stores the key and secret so the next launch can restart push from storage. The companion
 * holds state shared across the app: the instance, push agent, component and cached account. The
 * application also acts as a ViewModelStoreOwner, so getAppViewModelProvider hands out ViewModels
 * that live as long as the process.
 */
package com.briderix.pie

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Environment
import android.os.StrictMode
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.brv.BRV
import com.briderix.arch.AppContext
import com.briderix.arch.rx.RxBus
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.di.AppComponent
import com.briderix.pie.di.AppComponentImpl
import com.briderix.pie.ui.game.GameUtils
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.utils.AppUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.zhangke.zlog.ZLog
import java.io.File
import javax.inject.Inject

/**
 * 应用程序入口
 */
class MyApp : MultiDexApplication(), ViewModelStoreOwner {

    @Inject
    lateinit var appKeeper: AppLifecycleManager
    private var appViewModelStore: ViewModelStore? = null
    private var viewModelFactory: ViewModelProvider.Factory? = null


    companion object {
        /**
         * Assigned in attachBaseContext, which the platform calls before onCreate, so it is
         * already set when onCreate passes it to the component factory.
         */
        @Volatile
        lateinit var INSTANCE: MyApp
            private set
        /**
         * Stays null until initPush runs, so every use goes through safe calls and alias calls do
         * nothing before push is set up.
         */
        var mPushAgent: PushAgent? = null
            private set
        lateinit var appComponent: AppComponent
            private set
        val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE

        )

        /**
         * Reading it before updateYuebaoAccount throws, so callers go through hasYuebao or
         * yuebaoAccount, which returns a new empty account each time instead.
         */
        lateinit var yuebao: YuebaoAccount

        fun hasYuebao(): Boolean = ::yuebao.isInitialized

        /** The Yuebao account last loaded for the Mine tab (empty until one is loaded). */
        fun yuebaoAccount(): YuebaoAccount = if (hasYuebao()) yuebao else YuebaoAccount()

        fun updateYuebaoAccount(account: YuebaoAccount) {
            yuebao = account
        }

        fun getPushAgent(): PushAgent? = mPushAgent

        /** Whether a session is open (the server handed out a token). */
        fun isLogin(): Boolean = AppGlobals.globe.token.isNotEmpty()

        fun isAppInBackground(): Boolean = !AppGlobals.globe.isAppInForeground

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MyApp.INSTANCE = this
        AppContext.init(this, false, "", 0)

    }


    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponentImpl.factory().create(INSTANCE)
        appComponent.inject(this)
        // appKeeper is lateinit and only filled by inject on the line above, so calling init any
        // earlier would throw UninitializedPropertyAccessException.
        appKeeper.init()

        // 重置 VmPolicy，不再检测 file:// Uri 暴露
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        AppUtils.init(this)
        BRV.modelId = 2
        // viewModelStore dereferences this with !!, so no ViewModel may be requested through the
        // application before onCreate reaches this line.
        appViewModelStore = ViewModelStore()
        // logDir is a property initializer, so it is already computed during construction even
        // though it is declared further down.
        ZLog.Init(logDir)
        // Push starts here only when initUmengPush stored a key in an earlier run; on a first
        // launch it waits for that call.
        if (!SPStaticUtils.getString("umKey", "").isNullOrEmpty())
            initPush(SPStaticUtils.getString("umKey", ""), SPStaticUtils.getString("umPushMessageSecret", ""))
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has gone to the background;
        // subscribers to bus code 2001281 then receive true.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            RxBus.post(2001281, true)
        }
    }


    private val logDir: String = Environment.getExternalStorageDirectory().absolutePath + File.separator + "log/"

    fun refreshHttp() {
        // Builds a fresh component and injects this object again, so appKeeper now holds what the
        // new component provides; init is not called on it here.
        MyApp.appComponent = AppComponentImpl.factory().create(MyApp.INSTANCE)
        MyApp.appComponent.inject(this)
    }


    /**
     * 动态初始化友盟推送
     */
    fun initUmengPush(umKey: String?, umPushMessageSecret: String?) {
        // A key equal to the stored one returns early, so repeated calls with the same settings do
        // not set up the SDK a second time.
        if (SPStaticUtils.getString("umKey", "") == umKey) return
        // The third argument commits synchronously, so both values are written before initPush
        // runs.
        SPStaticUtils.put("umKey", umKey, true)
        SPStaticUtils.put("umPushMessageSecret", umPushMessageSecret, true)
        initPush(umKey, umPushMessageSecret)
    }

    private fun initPush(umKey: String?, umPushMessageSecret: String?) {
        // 开启友盟统计SDK-Common 所有组件都依赖
        UMConfigure.setLogEnabled(true)
        // 业务组件必须调用改方法进行初始化
        // @param context  此处请传入application的context
        // @param appKey   友盟分配给应用的appkey
        // @param channel  依据app渠道传入
        // @param deviceType  android系统请传入UMConfigure.DEVICE_TYPE_PHONE
        // @param pushSecret  请传入应用在友盟中的Message secret
        UMConfigure.init(this, umKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, umPushMessageSecret)
        // From here on the companion's push agent is non-null, which enables quitLogin and
        // addAlias.
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent?.setDisplayNotificationNumber(6)
        //设置使用应用自身资源类型
        mPushAgent?.setResourcePackageName("")
        mPushAgent?.register(object : IUmengRegisterCallback {

            override fun onSuccess(deviceToken: String?) {
            }

            override fun onFailure(s: String?, s1: String?) {

            }

        })
    }


    /**
     * 退出移除别名
     */
    @SuppressLint("MissingPermission")
    fun quitLogin() {
        // Both operands are fixed literals that differ, so aliasType is always "ak_hongkong";
        // addAlias uses the same expression.
        val aliasType = if ("gameKlcpTemplate_default" == "alpha") "" else "ak_hongkong"
        // Does nothing if push was never set up; the alias removed is keyed by
        // GameUtils.getDeviceId(this), while addAlias keys it by AppGlobals.globe.deviceId.
        mPushAgent?.deleteAlias(GameUtils.getDeviceId(this), aliasType, UTrack.ICallBack { _, _ ->
        })

    }

    fun addAlias() {
        val aliasType = if ("gameKlcpTemplate_default" == "alpha") "" else "ak_hongkong"
        // Skipped while no device id is known, as well as when push is not set up.
        if (!AppGlobals.globe.deviceId.isNullOrEmpty()) {
            mPushAgent?.addAlias(AppGlobals.globe.deviceId, aliasType, UTrack.ICallBack { _, _ ->
            })
        }

    }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore!!

    /**
     * The application is the store owner, so a ViewModel obtained here is shared by every activity
     * and survives their recreation.
     */
    fun getAppViewModelProvider(activity: Activity): ViewModelProvider? =
            (activity.applicationContext as MyApp).createViewModelFactory(activity)?.let {
                val appContext = activity.applicationContext as MyApp
                ViewModelProvider(appContext, it)
            }

    private fun createViewModelFactory(activity: Activity): ViewModelProvider.Factory? {
        val application = requireApplication(activity)
        // The factory is built on the first request and reused for every later one.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return viewModelFactory
    }

    private fun requireApplication(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException("Your activity/fragment is not yet attached to " +
                "Application. You can't request ViewModel before onCreate call.")
    }
}
