package com.briderix.pie

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.AuthRoutes
import backend.BackendServer
import com.briderix.arch.rx.RxBus
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.zygote.main.MainActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The jobs of log-in and registration (02), settings and security (23), help and about (24). */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    companion object {
        private lateinit var server: BackendServer

        /** Tests started so far in this JVM. */
        private var testsStarted = 0L

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppDriver.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            AppDriver.stopBackend(server)
        }
    }

    /**
     * Each test starts the app afresh, though the app's statics outlive a test in this JVM: no password change an
     * earlier test made is handed to its log-in page, and the clock starts past every earlier test's (as a phone's
     * clock runs on), so no tap time an earlier test left holds back the double-tap guards.
     */
    @Before
    fun freshApp() {
        AppGlobals.globe.event = null
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(5L * ++testsStarted))
    }

    /** Platform switches a test turned, put back after it. */
    private val turned = ArrayList<Triple<JsonObject, String, com.google.gson.JsonElement?>>()

    @After
    fun restoreSwitches() {
        turned.asReversed().forEach { (obj, name, old) -> if (old == null) obj.remove(name) else obj.add(name, old) }
        turned.clear()
        // calls still in flight end within this test: an answer carries its session's token into the static globe
        AppDriver.waitFor(1_000) { false }
    }

    /** Sets the platform's switch [name] in the configuration section [section] ("pie", "share") for this test. */
    private fun switch(section: String, name: String, value: Any) {
        val obj = server.state.seed.obj("config").obj(section)
        turned += Triple(obj, name, obj.get(name))
        when (value) {
            is Number -> obj.addProperty(name, value)
            else -> obj.addProperty(name, value.toString())
        }
    }

    private fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name)

    /** The account [name] (read under the state's lock, which the server's calls hold). */
    private fun user(name: String) = synchronized(server.state) { server.state.userByName(name)!! }

    /** The log-in page, opened from the home tab's log-in entry. */
    private fun openLogin(main: Activity): Activity {
        assertTrue("home shows its log-in entry", clickText(main.window.decorView, "登录/注册"))
        val auth = AppDriver.awaitNext(5_000)
        assertTrue("log-in page opened: $auth", auth is AuthActivity)
        AppDriver.settle()
        return auth!!
    }

    private fun root(activity: Activity): View = activity.window.decorView

    private fun clickText(root: View, text: String): Boolean = AppDriver.tapText(root, text)

    /** The shown switch whose words start with [name] (its words say its state too). */
    private fun switchNamed(root: View, name: String): android.widget.CompoundButton =
        views(root).filterIsInstance<android.widget.CompoundButton>().firstOrNull { it.isShown && it.text.startsWith(name) }
            ?: throw AssertionError("no switch $name shown")

    /** Taps [button] as a finger does. */
    private fun press(button: View) = assertTrue(AppDriver.tap(button))

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun loggedIn(): Activity {
        val main = StartDriver.launchApp()
        val after = StartDriver.login(main, "tester01", "test123")
        assertEquals("tester01", AppGlobals.globe.user.userName)
        return after
    }

    // ----- 02 log-in and registration

    /** Job 02.1: log in with account and password. */
    @Test
    fun job_02_1_loginWithPassword() {
        val main = StartDriver.launchApp()
        val after = StartDriver.login(main, "tester01", "test123")
        assertTrue("back on the main screen: $after", after is MainActivity || after === main)
        assertEquals("tester01", AppGlobals.globe.user.userName)
        assertTrue(LoginChecker.isLogin())
        assertEquals(AppGlobals.globe.user.userId, server.state.userByToken(AppGlobals.globe.token)!!.userId)
    }

    /** Job 02.4: log in with QQ (the QQ sign-in answers with its access token on the bus, as the SDK's listener posts it). */
    @Test
    fun job_02_4_loginWithQq() {
        switch("share", "isQqAppSupported", 1)
        switch("share", "isQqLoginEnabled", 1)
        val main = StartDriver.launchApp()
        val auth = openLogin(main)
        assertTrue("QQ log-in offered", AppDriver.find(root(auth), R.id.iv_QQ_login) != null)
        RxBus.post(141, "qq-access-token-42")
        assertTrue("logged in", AppDriver.waitFor(10_000) { auth.isFinishing })
        assertTrue(LoginChecker.isLogin())
        val account = server.state.userByToken(AppGlobals.globe.token)!!
        assertEquals(account.userId, AppGlobals.globe.user.userId)
        assertTrue(account.userName, account.userName.startsWith("qq"))
    }

    /** Job 02.5: try the app as a trial user, from the home page's 试玩 entry. */
    @Test
    fun job_02_5_trialUser() {
        val main = StartDriver.launchApp()
        assertTrue(AppDriver.screen(main), clickText(root(main), "试玩"))
        assertTrue("trial user logged in", AppDriver.waitFor(10_000) { LoginChecker.isTrial() })
        assertTrue(server.state.userByToken(AppGlobals.globe.token) != null)
        // The share page asks a trial user to log in: its 去登录 opens the log-in page.
        mineTab(main)
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { clickText(root(main), "分享好友") })
        val share = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        assertTrue(AppDriver.screen(share), clickText(root(share), share.getString(R.string.label_to_login)))
        assertTrue(AppDriver.screen(share), AppDriver.awaitNext(5_000) is AuthActivity)
    }

    /** Job 02.8: change the login password right after log-in when the platform asks for it. */
    @Test
    fun job_02_8_changePasswordAfterLogin() {
        val tester = user("tester02")
        tester.profile.addProperty("remindChangingLoginPassword", 1)
        val main = StartDriver.launchApp()
        val auth = openLogin(main)
        AppDriver.type(root(auth), R.id.edit_zh, "tester02")
        AppDriver.type(root(auth), R.id.edit_mima, tester.password)
        AppDriver.click(root(auth), R.id.btn_submit)
        AppDriver.waitFor(10_000) { auth.isFinishing }
        var change: Activity? = null
        AppDriver.waitFor(5_000) { change = AppDriver.follow(); change is com.briderix.pie.ui.user.securitycenter.ChangePSWActivity || change == null && false }
        assertTrue("change-password page: $change", change is com.briderix.pie.ui.user.securitycenter.ChangePSWActivity)
        AppDriver.type(root(change!!), R.id.edt_newpsw, "Newpass2024")
        AppDriver.type(root(change!!), R.id.edt_confirmpsw, "Newpass2024")
        assertTrue(AppDriver.click(root(change!!), R.id.i0))
        assertTrue("password changed", AppDriver.waitFor(5_000) { tester.password == "Newpass2024" })
        tester.password = "test456"
        tester.profile.addProperty("remindChangingLoginPassword", 0)
    }

    // ----- 23 settings and security, 24 help and about

    /** The mine tab of the main screen, tapped. */
    private fun mineTab(main: Activity): View {
        val tabs = views(root(main)).filterIsInstance<com.google.android.material.tabs.TabLayout>().first { it.tabCount > 4 }
        AppDriver.tap(tabs.getTabAt(4)!!.view)
        AppDriver.settle(1_000)
        return root(main)
    }

    /** Job 23.1: change app settings (shake pick, order-share tip) and log out. */
    @Test
    fun job_23_1_settingsAndLogout() {
        // The game settings show where the platform offers the games (as in 23.6).
        switch("pie", "isThirdSubGameEnabled", 1)
        user("tester01").profile.addProperty("isUserGameRecordShow", 1)
        try {
            val main = loggedIn()
            assertTrue(clickText(mineTab(main), "设置"))
            val setting = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            val shake = switchNamed(root(setting), "摇一摇机选")
            val before = shake.isChecked
            press(shake)
            assertEquals(!before, com.briderix.pie.ui.game.GameSettings.getBoolean("isopenshake", before))
            val token = AppGlobals.globe.token
            assertTrue(clickText(root(setting), "退出登录"))
            AppDriver.settle()
            press((org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
            assertTrue("logged out", AppDriver.waitFor(5_000) { setting.isFinishing })
            assertFalse(LoginChecker.isLoggedIn())
            assertEquals(null, server.state.session(token))
        } finally {
            user("tester01").profile.remove("isUserGameRecordShow")
        }
    }

    /** Job 23.3: change the login password (account settings -> change password). */
    @Test
    fun job_23_3_changeLoginPassword() {
        val main = loggedIn()
        assertTrue(AppDriver.click(mineTab(main), R.id.img_profile))
        val account = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        assertTrue(clickText(root(account), "登录密码"))
        val modify = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        AppDriver.type(root(modify), R.id.edt_oldpsw, "test123")
        // The old password's eye shows its picture and, tapped, shows the password typed.
        val eye = AppDriver.find(root(modify), R.id.img_pasold_eye) as android.widget.ImageView
        assertTrue("eye shown", eye.drawable != null && AppDriver.tap(eye))
        assertTrue((AppDriver.find(root(modify), R.id.edt_oldpsw) as android.widget.EditText).transformationMethod
            is android.text.method.HideReturnsTransformationMethod)
        AppDriver.type(root(modify), R.id.edt_newpsw, "Changed2024x")
        AppDriver.type(root(modify), R.id.edt_confirmpsw, "Changed2024x")
        assertTrue(AppDriver.click(root(modify), R.id.btn_confirm))
        val tester = user("tester01")
        try {
            assertTrue("password changed", AppDriver.waitFor(5_000) { tester.password == "Changed2024x" })
        } finally {
            tester.password = "test123"
        }
    }

    /** Job 24.1: browse the help centre, open a hot question and vote it helpful. */
    @Test
    fun job_24_1_helpCentreAndVote() {
        val main = loggedIn()
        assertTrue(clickText(mineTab(main), "帮助中心"))
        val help = AppDriver.awaitNext(5_000)!!
        assertTrue("help lists its hot questions", AppDriver.waitFor(5_000) { AppDriver.screen(help).contains("忘记登录密码怎么办？") })
        assertTrue(clickText(root(help), "忘记登录密码怎么办？"))
        val detail = AppDriver.awaitNext(5_000)!!
        assertTrue(AppDriver.waitFor(5_000) { AppDriver.screen(detail).contains("有帮助(12)") })
        assertTrue(AppDriver.click(root(detail), R.id.tv_yes_help))
        val faq = AuthRoutes.data(server.state).faqs.first { it.get("id").asInt == 11 }
        assertTrue("vote counted", AppDriver.waitFor(5_000) { faq.get("resolvedTimes").asInt == 13 })
        assertTrue(AppDriver.waitFor(2_000) { AppDriver.screen(detail).contains("有帮助(13)") })
    }

    /** Job 24.5: see About (the app's name and version); the update row offers the newer version the stand-in has and opens the update page. */
    @Test
    fun job_24_5_about() {
        val main = StartDriver.launchApp()
        assertTrue(clickText(mineTab(main), "关于我们"))
        val about = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        val screen = AppDriver.screen(about)
        assertTrue(screen, screen.contains("关于" + about.getString(R.string.app_name)))
        assertTrue(screen, screen.contains("1.3.458"))
        val newest = AuthRoutes.data(server.state).version.get("version").asString
        assertTrue(screen, screen.contains("可更新 : $newest"))
        assertTrue(AppDriver.find(root(about), R.id.layout_update)!!.isEnabled)
        assertTrue(clickText(root(about), "可更新 : $newest"))
        val update = AppDriver.awaitNext(5_000)!!
        assertTrue(AppDriver.screen(update), AppDriver.waitFor(5_000) { AppDriver.screen(update).contains("最新版本: $newest") })
        // its update button offers the version with the release notes the stand-in sends
        assertTrue(clickText(root(update), "立即更新"))
        val notes = AuthRoutes.data(server.state).version.get("updateContent").asString
        assertTrue(AppDriver.waitFor(2_000) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> views(d.window!!.decorView).any { it is TextView && notes in it.text } } == true
        })
    }

    /** The account page, opened from the mine tab's profile picture. */
    private fun accountPage(main: Activity): Activity {
        assertTrue(AppDriver.click(mineTab(main), R.id.img_profile))
        val account = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        return account
    }

    /** Job 23.2: edit the account profile: the nickname, then the avatar (a built-in picture picked, uploaded and saved). */
    @Test
    fun job_23_2_editProfile() {
        val main = loggedIn()
        // The pencil beside the mine tab's nickname shows its picture and opens the nickname page.
        mineTab(main)
        val pencil = AppDriver.find(root(main), R.id.p9) as android.widget.ImageView
        assertTrue("pencil shown", pencil.drawable != null && AppDriver.tap(pencil))
        val fromMine = AppDriver.awaitNext(5_000)
        assertTrue("nickname page: $fromMine", fromMine is com.briderix.pie.ui.user.accountinfo.SettingAccountNickActivity)
        fromMine!!.finish()
        val account = accountPage(main)
        // A member is offered no log-in or sign-up there (the trial user's rows).
        val rows = AppDriver.screen(account).lines().map { it.trim() }
        assertFalse(rows.toString(), "登录" in rows || "注册" in rows)
        assertTrue(clickText(root(account), "昵称"))
        val nick = AppDriver.awaitNext(5_000)!!
        val field = views(root(nick)).filterIsInstance<android.widget.EditText>().first()
        field.setText("新昵称一号")
        assertTrue(clickText(root(nick), "保存"))
        val tester = user("tester01")
        try {
            assertTrue("nickname saved", AppDriver.waitFor(5_000) { tester.str("nickName") == "新昵称一号" })
            assertTrue("nickname shown", AppDriver.waitFor(5_000) { AppGlobals.globe.user.nickName == "新昵称一号" })
            assertTrue(clickText(root(account), "头像"))
            val head = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            val grid = AppDriver.find(root(head), R.id.layout_head_view) as androidx.recyclerview.widget.RecyclerView
            press(grid.getChildAt(1))
            // A refused upload, a reply without the picture's address and a server out of reach each end the wait and say so.
            fun failed(toast: String) = assertTrue(toast, AppDriver.click(root(head), R.id.btn_submit) &&
                AppDriver.waitFor(10_000) { ShadowToast.getTextOfLatestToast() == toast && !ShadowDialog.getLatestDialog().isShowing })
            try {
                server.route("common-api/upload/uploadUserImage") { throw backend.ApiError(BackendServer.CODE_FAILED, "图片格式不支持") }
                failed("图片格式不支持")
                server.route("common-api/upload/uploadUserImage") { JsonObject() }
                failed("上传失败，请重新上传！")
            } finally { AuthRoutes.register(server) }
            server.port.let { port -> server.stop(); try { failed("网络连接失败，请检查网络后重试") } finally { server.start(port) } }
            assertTrue(AppDriver.click(root(head), R.id.btn_submit))
            assertTrue("avatar saved", AppDriver.waitFor(10_000) { tester.str("headUrl").contains("files/") })
            assertTrue("avatar shown", AppDriver.waitFor(5_000) { AppGlobals.globe.user.headUrl == tester.str("headUrl") && head.isFinishing })
        } finally {
            tester.profile.addProperty("nickName", "测试一号")
            tester.profile.remove("headUrl")
        }
    }

    /** Job 23.2 (device lock): with the lock held on (status 2), the login-password row opens nothing and its tip says the lock is on. */
    @Test
    fun job_23_2_deviceLockedTip() {
        val tester = user("tester01")
        val old = tester.profile.get("deviceLockStatus")
        tester.profile.addProperty("deviceLockStatus", 2)
        try {
            val account = accountPage(loggedIn())
            assertTrue(AppDriver.click(root(account), R.id.layout_changePW))
            AppDriver.settle()
            val tip = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val words = views(tip.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
            assertTrue(words.toString(), tip.isShowing && "已开启设备锁，请先解除设备锁再操作" in words)
            assertTrue(AppDriver.follow() == null)
            assertEquals(2, tester.int("deviceLockStatus"))
        } finally {
            if (old == null) tester.profile.remove("deviceLockStatus") else tester.profile.add("deviceLockStatus", old)
        }
    }

    /** Types [digits] into the fund-password boxes of [page]. */
    private fun typeOtp(page: Activity, digits: String) {
        val otp = AppDriver.find(root(page), R.id.eta_pwd) as ViewGroup
        views(otp).filterIsInstance<android.widget.EditText>().first().setText(digits)
        AppDriver.settle(800)
    }

    /** Job 23.4: set the fund (pay) password, entered twice; then lock the account to this device with it. */
    @Test
    fun job_23_4_setFundPassword() {
        val main = StartDriver.launchApp()
        StartDriver.login(main, "tester02", "test456")
        assertEquals("tester02", AppGlobals.globe.user.userName)
        val account = accountPage(main)
        assertTrue(clickText(root(account), "资金密码"))
        val page = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        typeOtp(page, "654321")
        typeOtp(page, "654321")
        val tester = user("tester02")
        try {
            assertTrue("fund password set", AppDriver.waitFor(5_000) { AuthRoutes.checkPayPassword(server.state, tester, AuthRoutes.md5("654321")) })
            // The account page's device lock switch leads to the page that asks for the fund password and says why.
            assertTrue(AppDriver.waitFor(5_000) { page.isFinishing })
            AppDriver.settle()
            press(switchNamed(root(account), "设备锁"))
            AppDriver.settle()
            assertTrue(clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, account.getString(R.string.alert_yes)))
            val lock = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            val shown = AppDriver.screen(lock)
            assertTrue(shown, shown.contains("设备锁") && shown.contains("请输入资金密码，开启设备锁"))
            typeOtp(lock, "654321")
            assertTrue("device locked", AppDriver.waitFor(5_000) { tester.int("deviceLockStatus") == 1 })
        } finally {
            AuthRoutes.data(server.state).payPasswords.remove(tester.userId)
            tester.profile.addProperty("isPayPasswordSet", 0)
            tester.profile.addProperty("deviceLockStatus", 0)
            AppGlobals.globe.user.deviceLockStatus = 0
        }
    }

    /** From the mine tab's help centre through 投诉与建议 -> [option] -> [type] to the form; returns the form's screen. */
    private fun feedbackForm(option: String, type: String): Activity {
        val main = loggedIn()
        assertTrue(clickText(mineTab(main), "帮助中心"))
        val help = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        assertTrue(clickText(root(help), "投诉与建议"))
        val options = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        assertTrue(clickText(root(options), option))
        val types = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        assertTrue(AppDriver.screen(types), clickText(root(types), type))
        val form = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        return form
    }

    /** Types [text] into the shown field that asks for [hint], tapped first as a finger does. */
    private fun fill(root: View, hint: String, text: String) {
        val field = views(root).filterIsInstance<android.widget.EditText>().firstOrNull { it.isShown && it.hint?.toString() == hint }
            ?: throw AssertionError("no field '$hint' shown")
        press(field)
        field.setText(text)
    }

    /** Fills the problem form of [form] (one problem area ticked, a note) and sends it; returns the record the server filed. */
    private fun sendProblemForm(form: Activity, note: String): JsonObject {
        val before = AuthRoutes.feedback(server.state).size
        assertTrue(clickText(root(form), "账号信息"))
        fill(root(form), "请输入联系电话", "13800000001")
        fill(root(form), "请描述遇到的问题", note)
        assertTrue(clickText(root(form), "提交"))
        assertTrue("filed", AppDriver.waitFor(5_000) { AuthRoutes.feedback(server.state).size > before })
        assertTrue(AppDriver.waitFor(2_000) { form.isFinishing })
        return AuthRoutes.feedback(server.state).last()
    }

    /** Job 24.2: submit a complaint (意见反馈 -> 客户投诉). */
    @Test
    fun job_24_2_submitComplaint() {
        val form = feedbackForm("意见反馈", "客户投诉")
        val record = sendProblemForm(form, "客服回复太慢，等待了半个小时")
        assertEquals("客户投诉", record.get("gameType").asString)
        assertEquals("客服回复太慢，等待了半个小时", record.get("content").asString)
        assertEquals(AppGlobals.globe.user.userId, record.get("userId").asLong)
    }

    // ----- log-in ways, registration, first-login setup; gesture lock, pushes, phone; feedback, customer service

    /** Job 02.2: log in with an SMS verification code (the phone is typed in groups, as the form shows it). */
    @Test
    fun job_02_2_loginWithSmsCode() {
        switch("pie", "isLoginSmsVerifyCodeEnabled", "1")
        val auth = openLogin(StartDriver.launchApp())
        assertTrue(AppDriver.click(root(auth), R.id.tv_toggle_way))
        AppDriver.settle(300)
        AppDriver.type(root(auth), R.id.edit_zh, "13800000001")
        val codeRow = AppDriver.find(root(auth), R.id.identifying_code) as ViewGroup
        press(codeRow.getChildAt(codeRow.childCount - 1))
        assertTrue("code sent (${ShadowToast.getTextOfLatestToast()})", AppDriver.waitFor { AuthRoutes.sentCode(server.state, "13800000001", "86") != null })
        AppDriver.type(root(auth), R.id.et_input_identifying_layout, AuthRoutes.sentCode(server.state, "13800000001", "86")!!)
        assertTrue(AppDriver.click(root(auth), R.id.btn_submit))
        assertTrue("logged in", AppDriver.waitFor(10_000) { auth.isFinishing })
        assertEquals("tester01", AppGlobals.globe.user.userName)
        assertEquals(AppGlobals.globe.user.userId, server.state.userByToken(AppGlobals.globe.token)!!.userId)
    }

    /** Job 02.3: log in with WeChat; without the WeChat app on the phone the page says so and nobody is logged in. */
    @Test
    fun job_02_3_wechatLoginWithoutWechatApp() {
        switch("share", "isAppSupported", 1)
        switch("share", "isWechatLoginEnabled", 1)
        val auth = openLogin(StartDriver.launchApp())
        assertTrue("WeChat log-in offered", AppDriver.click(root(auth), R.id.iv_wechat_login))
        assertTrue(AppDriver.waitFor(3_000) { ShadowToast.getTextOfLatestToast() == "尚未安装微信" })
        assertFalse(auth.isFinishing)
        assertFalse(LoginChecker.isLogin())
    }

    /** Job 02.6: register a new account from the log-in page (offered on the seeded stand-in); the page then logs the new account in. */
    @Test
    fun job_02_6_register() {
        val auth = openLogin(StartDriver.launchApp())
        assertTrue(AppDriver.click(root(auth), R.id.ll_play))
        assertTrue("register page", AppDriver.waitFor(3_000) { AppDriver.find(root(auth), R.id.btn_register) != null })
        // a password that repeats the new name is refused
        AppDriver.type(root(auth), R.id.edt_username, "Newbie2024")
        AppDriver.type(root(auth), R.id.edt_password, "Newbie2024")
        AppDriver.type(root(auth), R.id.edt_password_confirm, "Newbie2024")
        assertTrue(AppDriver.click(root(auth), R.id.btn_register))
        assertTrue(AppDriver.waitFor(2_000) { ShadowToast.getTextOfLatestToast() == auth.getString(R.string.password_same_username_tip) })
        AppDriver.type(root(auth), R.id.edt_username, "newbie2024")
        AppDriver.type(root(auth), R.id.edt_password, "Pie2024Zone")
        AppDriver.type(root(auth), R.id.edt_password_confirm, "Pie2024Zone")
        assertTrue(AppDriver.click(root(auth), R.id.btn_register))
        assertTrue("account made", AppDriver.waitFor(5_000) { synchronized(server.state) { server.state.userByName("newbie2024") } != null })
        assertEquals("Pie2024Zone", user("newbie2024").password)
        assertTrue("logged in as the new account", AppDriver.waitFor(10_000) { auth.isFinishing })
        assertEquals("newbie2024", AppGlobals.globe.user.userName)
    }

    /** Delivers the result [child] finished with to the page that started it. */
    private fun deliverResult(parent: Activity, child: Activity) {
        val started = shadowOf(parent).nextStartedActivityForResult ?: return
        val result = shadowOf(child)
        shadowOf(parent).receiveResult(started.intent, result.resultCode, result.resultIntent)
        AppDriver.settle(300)
    }

    /** Draws [cells] (row * 3 + column) on the gesture pad of [page]. */
    private fun drawPattern(page: Activity, vararg cells: Int) {
        val pad = views(root(page)).filterIsInstance<com.briderix.pie.ui.user.securitycenter.lockpanttern.LockPatternView>().first()
        val size = minOf(pad.width - pad.paddingLeft - pad.paddingRight, pad.height - pad.paddingTop - pad.paddingBottom) / 3f
        assertTrue("pad laid out", size > 0)
        // a finger's drag through the window, from the pad's place on it
        val at = IntArray(2).also { pad.getLocationInWindow(it) }
        val window = pad.rootView
        fun event(action: Int, cell: Int) = android.view.MotionEvent.obtain(0, 0, action,
            at[0] + pad.paddingLeft + size * (cell % 3 + 0.5f), at[1] + pad.paddingTop + size * (cell / 3 + 0.5f), 0)
        window.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_DOWN, cells.first()))
        cells.drop(1).forEach { window.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, it)) }
        window.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_UP, cells.last()))
        AppDriver.settle(700)
    }

    /**
     * Job 23.5: set the gesture lock in the settings (drawn twice), then unlock with it to switch it off; a wrong pattern is
     * refused. A forgotten gesture is replaced after the login password is checked.
     */
    @Test
    fun job_23_5_gestureLock() {
        val main = loggedIn()
        assertTrue(clickText(mineTab(main), "设置"))
        val setting = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        val lock = switchNamed(root(setting), "锁屏手势")
        val state = com.briderix.pie.ui.game.append.AppendStateHolder.getInstance()
        try {
            press(lock)
            val create = AppDriver.awaitNext(5_000)!!
            drawPattern(create, 0, 1, 2, 5, 8)
            drawPattern(create, 0, 1, 2, 5, 8)
            assertTrue("gesture saved", create.isFinishing)
            deliverResult(setting, create)
            assertTrue(state.isGestureLockEnabled())
            press(lock)
            val unlock = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            drawPattern(unlock, 0, 3, 6, 7, 8)
            assertFalse("wrong pattern refused", unlock.isFinishing)
            drawPattern(unlock, 0, 1, 2, 5, 8)
            assertTrue("unlocked", unlock.isFinishing)
            deliverResult(setting, unlock)
            assertFalse(state.isGestureLockEnabled())
            assertFalse(lock.isChecked)
            // Forgot the gesture: the unlock page's link asks for the login password, then a new gesture is drawn.
            press(lock)
            val again = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            assertTrue(AppDriver.screen(again), clickText(root(again), "忘记手势密码？"))
            val forget = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            AppDriver.type(root(forget), R.id.et_pwd, "test123")
            assertTrue(AppDriver.screen(forget), clickText(root(forget), "提交"))
            val redraw = AppDriver.awaitNext(5_000)
            assertTrue("new gesture page: $redraw", redraw is com.briderix.pie.ui.user.securitycenter.lockpanttern.CreateGesturePasswordActivity)
            assertTrue(again.isFinishing && forget.isFinishing)
            drawPattern(redraw!!, 2, 4, 6, 7, 8)
            drawPattern(redraw, 2, 4, 6, 7, 8)
            assertTrue("new gesture saved", redraw.isFinishing)
            val cell = com.briderix.pie.ui.user.securitycenter.lockpanttern.LockPatternView.Cell::of
            assertTrue(com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager.checkPattern(
                listOf(cell(0, 2), cell(1, 1), cell(2, 0), cell(2, 1), cell(2, 2))))
            // Five wrong patterns lock the pad; the lock still holds when the page, left, is ended and opened again.
            press(lock)
            val locked = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            repeat(5) { drawPattern(locked, 0, 3, 6, 7, 8) }
            val pause = ShadowDialog.getLatestDialog()
            assertTrue("locked out", pause.isShowing && views(pause.window!!.decorView).any { it is TextView && it.text == "错误次数过多,请稍后重试" })
            locked.finish()
            AppDriver.closeFinished()
            press(lock)
            assertTrue(AppDriver.awaitNext(5_000) is com.briderix.pie.ui.user.securitycenter.lockpanttern.UnlockGesturePasswordActivity)
            AppDriver.settle()
            assertTrue("still locked out", ShadowDialog.getLatestDialog().let { it !== pause && it.isShowing })
        } finally {
            java.io.File(com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager.storageDir, "lockoutfile.key").delete()
            state.setGestureLockEnabled(false)
            com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager.clean()
        }
    }

    /** Job 23.6: switch the win pushes off in the settings' push page (设置 -> 推送和通知 -> 中奖推送); see the draw-result push switches. */
    @Test
    fun job_23_6_winPushSwitch() {
        switch("pie", "isThirdSubGameEnabled", 1)
        user("tester01").profile.addProperty("isUserGameRecordShow", 1)
        val main = loggedIn()
        assertTrue(clickText(mineTab(main), "设置"))
        val setting = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        assertTrue(clickText(root(setting), "推送和通知"))
        val push = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        assertTrue(clickText(root(push), "中奖推送"))
        val won = AppDriver.awaitNext(5_000)!!
        val toggle = AppDriver.find(root(won), R.id.push_won_toggle) as android.widget.CompoundButton
        assertTrue("switch loaded on", AppDriver.waitFor(5_000) { toggle.isChecked })
        val userId = AppGlobals.globe.user.userId
        try {
            press(toggle)
            assertTrue("win pushes off", AppDriver.waitFor(5_000) { AuthRoutes.data(server.state).winPush[userId]?.first == 0 })
            assertTrue(AppDriver.waitFor(2_000) { ShadowToast.getTextOfLatestToast() == "设置成功" })
            // The draw-result pushes: each lottery's switch says its name and state (no push service here: a tap says so).
            assertTrue(clickText(root(push), "开奖推送设置"))
            val draws = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            val shown = AppDriver.screen(draws)
            listOf("双色球", "福彩3D", "七星彩", "排列3/5", "六合彩").forEach { assertTrue(shown, shown.contains(it + "开奖推送：关")) }
            assertTrue(clickText(root(draws), "六合彩开奖推送：关"))
            assertTrue(AppDriver.waitFor(2_000) { ShadowToast.getTextOfLatestToast() == "网络不给力,请退出当前页面重试" })
        } finally {
            AuthRoutes.data(server.state).winPush.remove(userId)
            user("tester01").profile.remove("isUserGameRecordShow")
        }
    }

    /** Job 23.7: bind a mobile phone from the account page (an SMS code sent to it confirms it). */
    @Test
    fun job_23_7_bindPhone() {
        val main = StartDriver.launchApp()
        StartDriver.login(main, "tester02", "test456")
        val account = accountPage(main)
        assertTrue(clickText(root(account), "绑定手机"))
        val bind = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        val fields = views(root(bind)).filterIsInstance<android.widget.EditText>()
        fields[0].setText("13900000002")
        assertTrue(clickText(root(bind), "获取验证码"))
        assertTrue("code sent", AppDriver.waitFor(5_000) { AuthRoutes.sentCode(server.state, "13900000002", "86") != null })
        fields[1].setText(AuthRoutes.sentCode(server.state, "13900000002", "86"))
        assertTrue(clickText(root(bind), "确认绑定"))
        val tester = user("tester02")
        try {
            assertTrue("phone bound", AppDriver.waitFor(5_000) { tester.int("isBindMobile") == 1 })
            assertEquals("13900000002", tester.str("loginMobile"))
            assertTrue(AppDriver.waitFor(2_000) { bind.isFinishing })
        } finally {
            tester.profile.addProperty("isBindMobile", 0)
            tester.profile.addProperty("loginMobile", "")
            tester.profile.addProperty("mobileAreaCode", "")
        }
    }

    /** Job 24.4: contact customer service from the mine tab; the page opens the platform's customer-service address. */
    @Test
    fun job_24_4_customerService() {
        val entry = server.state.seed.obj("config").getAsJsonArray("customerService")[0].asJsonObject
        val old = entry.get("addressUrl")
        entry.addProperty("addressUrl", server.baseUrl + "kefu/chat")
        try {
            val main = loggedIn()
            val mine = mineTab(main)
            views(mine).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.isShown }
                .forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
            AppDriver.settle()
            assertTrue(AppDriver.screen(main), clickText(mine, "客服中心"))
            val service = AppDriver.awaitNext(5_000)!!
            val web = views(root(service)).filterIsInstance<android.webkit.WebView>().first()
            assertTrue("service page loaded", AppDriver.waitFor(5_000) { shadowOf(web).lastLoadedUrl == server.baseUrl + "kefu/chat" })
        } finally {
            entry.add("addressUrl", old)
        }
    }

    /** Job 24.3: report an app problem (投诉反馈 -> 闪退). */
    @Test
    fun job_24_3_reportAppProblem() {
        val form = feedbackForm("投诉反馈", "闪退")
        val before = AuthRoutes.feedback(server.state).size
        fill(root(form), "请填写十个字以上的问题描述", "进入游戏大厅时应用闪退两次")
        assertTrue(clickText(root(form), "电话"))
        fill(root(form), "请输入联系方式", "13800000001")
        // a picture picked for the first slot is uploaded (the next slot then shows) and goes with the report
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        assertTrue(AppDriver.screen(form), AppDriver.screen(form).contains("上传图片") && AppDriver.click(root(form), R.id.img_first))
        val picture = File.createTempFile("picked", ".png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(form).nextStartedActivityForResult
        assertTrue("picker opened", picker != null)
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(AppDriver.waitFor(5_000) { AppDriver.find(root(form), R.id.img_next) != null && ShadowDialog.getLatestDialog()?.isShowing != true })
        assertTrue(AppDriver.screen(form), AppDriver.screen(form).contains("1/4"))
        assertTrue(clickText(root(form), "提交"))
        assertTrue("filed", AppDriver.waitFor(5_000) { AuthRoutes.feedback(server.state).size > before })
        assertTrue(AppDriver.waitFor(2_000) { form.isFinishing })
        val record = AuthRoutes.feedback(server.state).last()
        assertTrue(record.toString(), URL(record.get("picture").asString).readBytes().contentEquals(picture.readBytes()))
        assertEquals("进入游戏大厅时应用闪退两次", record.get("content").asString)
        assertEquals("13800000001", record.get("cellphone").asString)
        assertEquals("the contact's kind (电话)", 1, record.get("type").asInt)
        assertEquals("闪退", record.get("gameType").asString)
        assertEquals(AppGlobals.globe.user.userId, record.get("userId").asLong)
    }

    /**
     * Job 02.7: the first log-in of a new account opens the first-login setup: the fund password, the device lock, then a
     * card of the bank picked from the bank list.
     */
    @Test
    fun job_02_7_firstLoginSetup() {
        switch("pie", "registerBindBankCardSwitch", "1")
        val profile = user("tester02").profile.deepCopy()
        profile.addProperty("userId", 20701)
        profile.addProperty("userName", "fresh0207")
        profile.addProperty("password", "Fresh2024x")
        profile.addProperty("isPayPasswordSet", 0)
        synchronized(server.state) { server.state.add(backend.BackendState.User(profile)) }
        val setup = StartDriver.login(StartDriver.launchApp(), "fresh0207", "Fresh2024x")
        assertEquals("fresh0207", AppGlobals.globe.user.userName)
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(setup), AppDriver.screen(setup).contains("FirstLoginSettingFragment"))
        val otp = { id: Int -> views(setup.findViewById<ViewGroup>(id)).filterIsInstance<android.widget.EditText>().first() }
        // Two different passwords: the page says so.
        otp(R.id.edt_PayPassword).setText("246810")
        otp(R.id.edt_PayPasswordAgain).setText("135790")
        AppDriver.settle(300)
        assertTrue(AppDriver.screen(setup), AppDriver.screen(setup).contains(setup.getString(R.string.input_two_different_hint)))
        for (id in listOf(R.id.edt_PayPassword, R.id.edt_PayPasswordAgain)) {
            otp(id).setText("246810")
            AppDriver.settle(300)
        }
        // The step's own 下一步 (the later steps' buttons stay hidden till their step).
        assertTrue(clickText(root(setup), setup.getString(R.string.label_next)))
        val account = server.state.userByToken(AppGlobals.globe.token)!!
        assertTrue("fund password set", AppDriver.waitFor(5_000) { AuthRoutes.checkPayPassword(server.state, account, AuthRoutes.md5("246810")) })
        assertTrue(AppDriver.screen(setup), AppDriver.waitFor(5_000) { clickText(root(setup), "设备锁：关") })
        assertTrue("device locked", AppDriver.waitFor(5_000) { account.int("deviceLockStatus") == 1 && AppGlobals.globe.user.deviceLockStatus == 1 })
        assertTrue(clickText(root(setup), setup.getString(R.string.label_next)))
        assertTrue(AppDriver.screen(setup), clickText(root(setup), "请选择银行"))
        val banks = AppDriver.awaitNext(5_000)!!
        assertTrue(AppDriver.screen(banks), AppDriver.waitFor(5_000) { clickText(root(banks), "中国工商银行") })
        assertTrue("bank picked", AppDriver.waitFor(5_000) { banks.isFinishing && AppDriver.screen(setup).contains("中国工商银行") })
        assertTrue(AppDriver.type(root(setup), R.id.edt_name, "王小明"))
        assertTrue(AppDriver.type(root(setup), R.id.edt_bank, "6222021234567891"))
        assertTrue(clickText(root(setup), setup.getString(R.string.label_next)))
        AppDriver.settle()
        assertTrue(clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        AppDriver.settle()
        // the confirm panel shows the chosen bank over 确认绑定
        assertTrue(AppDriver.screen(setup), AppDriver.screen(setup).contains("中国工商银行"))
        assertTrue(clickText(root(setup), setup.getString(R.string.label_confirm_bind)))
        assertTrue("card bound", AppDriver.waitFor(5_000) {
            backend.CashRoutes.data(server.state).cards[20701L]?.any { it.get("bankCardNo").asString == "6222021234567891" && it.get("bankName").asString == "中国工商银行" } == true
        })
        assertTrue(clickText(root(setup), setup.getString(R.string.label_start_game)))
        assertTrue(setup.isFinishing)
    }
}
