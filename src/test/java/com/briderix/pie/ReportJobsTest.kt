package com.briderix.pie

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.GameRoutes
import backend.ReportRoutes
import com.briderix.pie.ui.zygote.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The jobs of the bet records, the account reports, the agent centre and the team data (areas 14-17), each from
 * the app's start on the backend stand-in. The records come from the stand-in's seeded orders (ReportRoutes'
 * seed): tester01 has a lost 一分时时彩 order (30), a won 三分快三 order (20, won 39.6) and a waiting
 * 十分十一选五 order (12); its member tester02 has a lost 一分时时彩 order (50) and a won 五分赛车 order (10).
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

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

    // ----- shared steps

    private fun user(name: String) = server.state.userByName(name)!!

    private fun orders(name: String) = GameRoutes.orders(server.state).filter { it.userId == user(name).userId }

    /** Starts the app and logs tester01 in; the main screen after it. */
    private fun loggedIn(): Activity {
        val main = StartDriver.launchApp()
        val screen = StartDriver.login(main, "tester01", "test123")
        AppDriver.settle(1_000)
        return screen
    }

    /** Taps the main screen's tab [index] (the tab the user taps). */
    private fun tab(main: Activity, index: Int) {
        val tabs = views(main.window.decorView).filterIsInstance<TabLayout>().first { it.tabCount > index }
        (tabs.getTabAt(index)!!.view as View).performClick()
        AppDriver.settle(1_000)
    }

    /** Taps the mine tab's row [title]; the screen it opens. */
    private fun mineRow(main: Activity, title: String): Activity {
        tab(main, MainActivity.TAB_MINE)
        assertTrue("mine row $title", AppDriver.waitFor(10_000) { clickText(main.window.decorView, title) })
        val next = AppDriver.awaitNext(10_000) ?: throw AssertionError("$title opened nothing: " + AppDriver.screen(main))
        AppDriver.settle(1_500)
        return next
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown text view reading [text] under [root]. */
    private fun textView(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString()?.trim() == text }

    /** Taps the shown view reading [text] (or its nearest clickable parent, e.g. the list row); false when none shows. */
    private fun clickText(root: View, text: String): Boolean {
        var view: View? = textView(root, text) ?: return false
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view?.performClick() ?: false
    }

    /** What [activity] shows once [expected] shows (or the wait ends). */
    private fun shows(activity: Activity, vararg expected: String): String {
        AppDriver.waitFor(10_000) { AppDriver.screen(activity).let { s -> expected.all { it in s } } }
        return AppDriver.screen(activity)
    }

    private fun assertShows(activity: Activity, vararg expected: String) {
        val screen = shows(activity, *expected)
        expected.forEach { assertTrue("'$it' not in\n$screen", it in screen) }
    }

    // ----- 14 bet records

    /** Job 14.1: my bet records list my orders (not my members'), with their states. */
    @Test
    fun job_14_1_betRecords() {
        val records = mineRow(loggedIn(), "购彩记录")
        val screen = shows(records, "一分时时彩", "三分快三", "十分十一选五")
        assertTrue(screen, "未中奖" in screen && "已中奖" in screen && "未开奖" in screen)
        assertFalse("a member's order shows: $screen", "五分赛车" in screen)
    }

    // ----- 15 account reports and records

    /** Job 15.1: the report hub opens from the mine tab and leads to the account changes, which list my balance changes. */
    @Test
    fun job_15_1_reportHub() {
        val hub = mineRow(loggedIn(), "个人报表")
        assertTrue(AppDriver.screen(hub), AppDriver.click(hub.window.decorView, R.id.ll_account_change_detail))
        val changes = AppDriver.awaitNext()!!
        assertShows(changes, "投注", "派奖", "39.60")
    }

    /** Job 15.2: the account changes filtered to one business type (派奖) list only those changes. */
    @Test
    fun job_15_2_accountChangesFiltered() {
        val hub = mineRow(loggedIn(), "个人报表")
        AppDriver.click(hub.window.decorView, R.id.ll_account_change_detail)
        val changes = AppDriver.awaitNext()!!
        shows(changes, "39.60", "30.00")
        assertTrue(AppDriver.screen(changes), AppDriver.click(changes.window.decorView, R.id.fe))
        AppDriver.settle(1_000)
        assertTrue("no 派奖 in the filter", roots().any { clickText(it, "派奖") })
        AppDriver.waitFor { "30.00" !in AppDriver.screen(changes) }
        val screen = shows(changes, "39.60")
        assertTrue(screen, "39.60" in screen)
        assertFalse(screen, "30.00" in screen)
    }

    /** Opens the report hub's row [id]; the page it opens. */
    private fun hubPage(id: Int): Activity {
        val hub = mineRow(loggedIn(), "个人报表")
        assertTrue(AppDriver.screen(hub), AppDriver.waitFor { AppDriver.click(hub.window.decorView, id) })
        val page = AppDriver.awaitNext()!!
        AppDriver.settle(1_500)
        return page
    }

    /** Job 15.3: an account change's row opens its detail: the 派奖 change shows the won order (三分快三, won 39.60). */
    @Test
    fun job_15_3_accountChangeDetail() {
        val changes = hubPage(R.id.ll_account_change_detail)
        shows(changes, "派奖")
        assertTrue(AppDriver.screen(changes), clickText(changes.window.decorView, "派奖"))
        val detail = AppDriver.awaitNext()!!
        assertShows(detail, "三分快三", "39.60")
    }

    /** Job 15.7: the gift records open from the report hub. */
    @Test
    fun job_15_7_giftRecords() {
        val page = hubPage(R.id.ll_gift_record)
        assertShows(page, "礼金记录")
    }

    /** Job 15.8: the member-transfer records open from the report hub. */
    @Test
    fun job_15_8_transferRecords() {
        val page = hubPage(R.id.ll_gift_ts)
        assertShows(page, "转账记录", "转出", "转入")
    }

    /** Every window's root view (activities, dialogs, popups), newest last. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }.reversed()
    }

    // ----- 16 agent

    /** Runs [job] with the platform's agent switch on (agent pages, open-account tab). */
    private fun withAgents(job: () -> Unit) {
        val config = server.state.seed.getAsJsonObject("config").getAsJsonObject("pie")
        config.addProperty("agentRegisterSwitch", "1")
        try { job() } finally { config.addProperty("agentRegisterSwitch", "0") }
    }

    /** Job 16.4: the share page's open-account tab opens an account under me. */
    @Test
    fun job_16_4_openAccount() = withAgents {
        val share = mineRow(loggedIn(), "分享好友")
        assertTrue(AppDriver.screen(share), AppDriver.waitFor { AppDriver.click(share.window.decorView, R.id.tv_open) })
        AppDriver.settle(1_000)
        val root = share.window.decorView
        assertTrue(AppDriver.type(root, R.id.qt, "member0301"))
        assertTrue(AppDriver.type(root, R.id.qy, "Pq7wk2Zx9"))
        assertTrue(AppDriver.type(root, R.id.qz, "Pq7wk2Zx9"))
        AppDriver.settle(500)
        assertTrue(AppDriver.screen(share), AppDriver.click(root, R.id.btn_sure))
        assertTrue(AppDriver.waitFor { server.state.userByName("member0301") != null })
        try {
            assertEquals(user("tester01").userId, user("member0301").profile.get("parentId").asLong)
        } finally {
            server.state.users.remove(user("member0301").userId)
        }
    }

    /** Job 16.3: the share page shows my invitation link, made with my user code. */
    @Test
    fun job_16_3_shareLink() {
        val share = mineRow(loggedIn(), "分享好友")
        assertShows(share, "code=A10001")
    }

    // ----- 17 team data

    /** Job 17.1: the team-data menu opens from the mine tab (tester01 has a member) and shows its sections. */
    @Test
    fun job_17_1_teamMenu() {
        val menu = mineRow(loggedIn(), "团队数据")
        assertShows(menu, "团队报表", "下级列表", "团队游戏记录", "团队投注记录")
    }

    /** Job 17.3: the subordinates list shows my member with its bets. */
    @Test
    fun job_17_3_subordinates() {
        val list = teamPage("下级列表")
        assertShows(list, "10002")
    }

    /** Job 17.2: the team report sums my team's (tester01 + tester02) bets of today: wins 39.60 + 19.50. */
    @Test
    fun job_17_2_teamReport() {
        val page = teamPage("团队报表")
        assertShows(page, "团队人数", "中奖金额", "59.10")
    }

    /** Opens the team-data menu's row [title]. */
    private fun teamPage(title: String): Activity {
        val menu = mineRow(loggedIn(), "团队数据")
        shows(menu, title)
        assertTrue(clickText(menu.window.decorView, title))
        val page = AppDriver.awaitNext()!!
        AppDriver.settle(1_500)
        return page
    }

    /** Presses the confirm button of the dialog shown over [activity]. */
    private fun confirmDialog(activity: Activity) {
        AppDriver.waitFor(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog?.takeIf { it.isShowing }?.window?.decorView
        val pressed = root != null && listOf("确定", "确认", "是").any { clickText(root, it) }
        assertTrue("no dialog to confirm over " + AppDriver.screen(activity), pressed)
        AppDriver.settle(1_000)
    }
}
