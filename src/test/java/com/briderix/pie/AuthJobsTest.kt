package com.briderix.pie

import android.app.Activity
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The jobs of log-in and registration (02), settings and security (23), help and about (24). */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    companion object {
        private lateinit var server: BackendServer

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

    /** Platform switches a test turned, put back after it. */
    private val turned = ArrayList<Triple<JsonObject, String, com.google.gson.JsonElement?>>()

    @After
    fun restoreSwitches() {
        turned.asReversed().forEach { (obj, name, old) -> if (old == null) obj.remove(name) else obj.add(name, old) }
        turned.clear()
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

    private fun user(name: String) = server.state.userByName(name)!!

    /** The log-in page, opened from the home tab's log-in entry. */
    private fun openLogin(main: Activity): Activity {
        assertTrue("home shows its log-in entry", AppDriver.click(main.window.decorView, R.id.layout_auth))
        val auth = AppDriver.awaitNext(5_000)
        assertTrue("log-in page opened: $auth", auth is AuthActivity)
        AppDriver.settle()
        return auth!!
    }

    private fun root(activity: Activity): View = activity.window.decorView

    /** The shown view whose text is [text] (or its nearest clickable parent), clicked. */
    private fun clickText(root: View, text: String): Boolean {
        val view = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text } ?: return false
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        return (target ?: view).performClick()
    }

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

    /** Job 02.5: try the app as a trial user. */
    @Test
    fun job_02_5_trialUser() {
        val main = StartDriver.launchApp()
        val auth = openLogin(main)
        assertTrue(AppDriver.click(root(auth), R.id.tv_demo))
        assertTrue("trial user logged in", AppDriver.waitFor(10_000) { LoginChecker.isTrial() })
        assertTrue(server.state.userByToken(AppGlobals.globe.token) != null)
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
        val tabs = views(root(main)).filterIsInstance<com.google.android.material.tabs.TabLayout>().first()
        tabs.getTabAt(4)!!.view.performClick()
        AppDriver.settle(1_000)
        return root(main)
    }

    /** Job 23.1: change app settings (shake pick, order-share tip) and log out. */
    @Test
    fun job_23_1_settingsAndLogout() {
        val main = loggedIn()
        assertTrue(AppDriver.click(mineTab(main), R.id.img_setting))
        val setting = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        val shake = AppDriver.find(root(setting), R.id.setting_shake_toggle) as android.widget.CompoundButton
        val before = shake.isChecked
        shake.isPressed = true
        shake.performClick()
        shake.isPressed = false
        assertEquals(!before, com.briderix.pie.ui.game.GameSettings.getBoolean("isopenshake", before))
        val token = AppGlobals.globe.token
        assertTrue(AppDriver.click(root(setting), R.id.dialog_buttons))
        AppDriver.settle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("logged out", AppDriver.waitFor(5_000) { setting.isFinishing })
        assertFalse(LoginChecker.isLoggedIn())
        assertEquals(null, server.state.session(token))
    }

    /** Job 23.3: change the login password (account settings -> change password). */
    @Test
    fun job_23_3_changeLoginPassword() {
        val main = loggedIn()
        assertTrue(AppDriver.click(mineTab(main), R.id.img_profile))
        val account = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        assertTrue(AppDriver.click(root(account), R.id.layout_changePW))
        val modify = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        AppDriver.type(root(modify), R.id.edt_oldpsw, "test123")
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

    /** Job 24.5: see About (the app's name and version; the update row opens the update page when a newer version is known). */
    @Test
    fun job_24_5_about() {
        val main = StartDriver.launchApp()
        assertTrue(clickText(mineTab(main), "关于我们"))
        val about = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        val screen = AppDriver.screen(about)
        assertTrue(screen, screen.contains("关于" + about.getString(R.string.app_name)))
        assertTrue(screen, screen.contains("1.3.458"))
        val update = AppDriver.find(root(about), R.id.layout_update)!!
        assertEquals(AppGlobals.globe.version.isNeedUpdate == 1, update.isEnabled)
    }

    /** The account page, opened from the mine tab's profile picture. */
    private fun accountPage(main: Activity): Activity {
        assertTrue(AppDriver.click(mineTab(main), R.id.img_profile))
        val account = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        return account
    }

    /** Job 23.2: edit the account profile (the nickname). */
    @Test
    fun job_23_2_editNickname() {
        val account = accountPage(loggedIn())
        assertTrue(AppDriver.click(root(account), R.id.layout_nick))
        val nick = AppDriver.awaitNext(5_000)!!
        val field = views(root(nick)).filterIsInstance<android.widget.EditText>().first()
        field.setText("新昵称一号")
        assertTrue(clickText(root(nick), "保存"))
        val tester = user("tester01")
        try {
            assertTrue("nickname saved", AppDriver.waitFor(5_000) { tester.str("nickName") == "新昵称一号" })
            assertEquals("新昵称一号", AppGlobals.globe.user.nickName)
        } finally {
            tester.profile.addProperty("nickName", "测试一号")
        }
    }

    /** Types [digits] into the fund-password boxes of [page]. */
    private fun typeOtp(page: Activity, digits: String) {
        val otp = AppDriver.find(root(page), R.id.eta_pwd) as ViewGroup
        views(otp).filterIsInstance<android.widget.EditText>().first().setText(digits)
        AppDriver.settle(800)
    }

    /** Job 23.4: set the fund (pay) password, entered twice. */
    @Test
    fun job_23_4_setFundPassword() {
        val main = StartDriver.launchApp()
        StartDriver.login(main, "tester02", "test456")
        assertEquals("tester02", AppGlobals.globe.user.userName)
        val account = accountPage(main)
        assertTrue(AppDriver.click(root(account), R.id.layout_payPW))
        val page = AppDriver.awaitNext(5_000)!!
        AppDriver.settle()
        typeOtp(page, "654321")
        typeOtp(page, "654321")
        val tester = user("tester02")
        try {
            assertTrue("fund password set", AppDriver.waitFor(5_000) { AuthRoutes.checkPayPassword(server.state, tester, AuthRoutes.md5("654321")) })
        } finally {
            AuthRoutes.data(server.state).payPasswords.remove(tester.userId)
            tester.profile.addProperty("isPayPasswordSet", 0)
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

    /** Fills the problem form of [form] (one problem area ticked, a note) and sends it; returns the record the server filed. */
    private fun sendProblemForm(form: Activity, note: String): JsonObject {
        val before = AuthRoutes.feedback(server.state).size
        AppDriver.find(root(form), R.id.check_account)!!.performClick()
        AppDriver.type(root(form), R.id.edt_cellphone, "13800000001")
        AppDriver.type(root(form), R.id.edt_note, note)
        assertTrue(AppDriver.click(root(form), R.id.hl))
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
}
