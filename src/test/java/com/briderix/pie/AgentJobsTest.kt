package com.briderix.pie

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.AgentRoutes
import backend.BackendServer
import backend.ReportRoutes
import backend.SocialRoutes
import com.briderix.pie.ui.zygote.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.timessquare.CalendarCellView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import javax.imageio.ImageIO

/**
 * The jobs of the report date picker (15.10), the recycling of third-party game balances (15.11), the red-envelope
 * agent's commission (16.2) and a team member's red-envelope game records (17.6), each from the app's start on the
 * backend stand-in. ReportRoutes' seed gives tester01 a 三分快三 prize of today (39.60) and a member, tester02.
 */
@RunWith(RobolectricTestRunner::class)
class AgentJobsTest {

    companion object {
        private lateinit var server: BackendServer

        /** The clock time the last pause reached (the clock starts again with each test, the app's tap guard does not). */
        private var pausedUntil = 0L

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

    /** The records are the seed's orders of today: after a midnight, a stand-in of the new day (the seed dates them in it). */
    @Before
    fun sameDay() {
        server = AppDriver.sameDay(server)
    }

    // ----- shared steps

    private fun user(name: String) = server.state.userByName(name)!!

    /** Starts the app and logs tester01 in; the main screen after it. */
    private fun loggedIn(): Activity {
        val main = StartDriver.launchApp()
        val screen = StartDriver.login(main, "tester01", "test123")
        AppDriver.settle(1_000)
        return screen
    }

    /** Taps the main screen's mine tab. */
    private fun mineTab(main: Activity) {
        // the main screen's tab row (a page on it may hold a tab row of its own)
        val tabs = views(main.window.decorView).filterIsInstance<TabLayout>().first { it.id == R.id.tab_layout && it.tabCount > MainActivity.TAB_MINE }
        AppDriver.tap(tabs.getTabAt(MainActivity.TAB_MINE)!!.view)
        AppDriver.settle(1_000)
    }

    /** Taps the mine tab's row [title]; the screen it opens. */
    private fun mineRow(main: Activity, title: String): Activity {
        mineTab(main)
        assertTrue("mine row $title", AppDriver.tapText(main.window.decorView, title))
        val next = AppDriver.awaitNext(10_000) ?: throw AssertionError("$title opened nothing: " + AppDriver.screen(main))
        AppDriver.settle(1_500)
        return next
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Taps the shown text [text] under [root] as a finger does, once it shows; false when it does not show. The finger
     * comes after the screen's scrolls have ended (a tab row scrolls its tab into the middle, and takes touches while it
     * scrolls): the clock moves on and the scrolls take their frames (the host draws none) first.
     */
    private fun clickText(root: View, text: String): Boolean {
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        views(root.rootView).filter { it.isShown && it is android.widget.HorizontalScrollView }.forEach { it.computeScroll() }
        AppDriver.settle(100)
        return AppDriver.tapText(root, text)
    }

    /** Taps the shown text that contains [part] under [root] as a finger does, once it shows; false when none shows. */
    private fun clickTextWith(root: View, part: String): Boolean {
        var view: TextView? = null
        AppDriver.waitFor(5_000) { view = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && part in it.text.toString() }; view != null }
        return view?.let { AppDriver.tap(it) } ?: false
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

    /** Swipes [list] up as a finger does (down, moves, up) by half its height: the rows under it come into sight. */
    /** Moves the clock on, past the app's guard against double taps. */
    private fun pause() {
        val now = SystemClock.elapsedRealtime()
        val next = maxOf(now, pausedUntil) + 2_000
        ShadowSystemClock.advanceBy(Duration.ofMillis(next - now))
        pausedUntil = next
    }

    // ----- 15 account reports

    /** Job 15.10: the account changes' date opens the calendar; the day picked there (yesterday) becomes the query's day. */
    @Test
    fun job_15_10_pickDate() {
        val hub = mineRow(loggedIn(), "个人报表")
        assertTrue(AppDriver.screen(hub), AppDriver.click(hub.window.decorView, R.id.ll_account_change_detail))
        val changes = AppDriver.awaitNext()!!
        shows(changes, "39.60")
        // The day shown in the date header opens the calendar.
        assertTrue(AppDriver.screen(changes), AppDriver.tapText(changes.window.decorView, LocalDate.now().toString()))
        val picker = AppDriver.awaitNext()!!
        AppDriver.settle(1_000)
        val yesterday = LocalDate.now().minusDays(1)
        // The day's cell of its own month (a month's grid also shows the days around it).
        val day = Date.from(yesterday.atStartOfDay(ZoneId.systemDefault()).toInstant())
        fun date(cell: View) = cell.tag?.let { it.javaClass.getDeclaredMethod("getDate").apply { isAccessible = true }.invoke(it) }
        val cell = { views(picker.window.decorView).filterIsInstance<CalendarCellView>().firstOrNull { it.isShown && it.isCurrentMonth && date(it) == day } }
        val months = views(picker.window.decorView).filterIsInstance<android.widget.ListView>().first()
        repeat(6) { if (cell() == null) AppDriver.swipeUp(months) }
        assertTrue(AppDriver.tap(cell() ?: throw AssertionError("no $yesterday in the calendar: " + AppDriver.screen(picker))))
        assertTrue(AppDriver.screen(picker), AppDriver.click(picker.window.decorView, R.id.h0))
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        shadowOf(changes).receiveResult(picker.intent, result.resultCode, result.resultIntent)
        AppDriver.waitFor { "39.60" !in AppDriver.screen(changes) }
        val screen = shows(changes, yesterday.toString())
        assertTrue(screen, yesterday.toString() in screen)
        assertFalse(screen, "39.60" in screen)
        // The day has no changes: the empty list says so.
        assertShows(changes, "暂无记录")
    }

    /**
     * Job 15.11: the mine tab's recycle button lists my third-party game balances (a row's refresh loads one again) and
     * recycles them into my balance, which the page then shows.
     */
    @Test
    fun job_15_11_recycleGameBalances() {
        val me = user("tester01")
        val balance = me.balance
        val held = AgentRoutes.data(server.state).gameBalances
        held[me.userId] = mutableMapOf("AGDZ" to 15.0, "MGDZ" to 3.4)
        try {
            val main = loggedIn()
            mineTab(main)
            // The recycle button shows its picture (it is an image without words).
            val recycle = { AppDriver.find(main.window.decorView, R.id.iv_call_back) as android.widget.ImageView? }
            assertTrue(AppDriver.screen(main), AppDriver.waitFor { recycle()?.drawable != null && recycle()!!.width > 0 })
            assertTrue(AppDriver.tap(recycle()!!))
            val page = AppDriver.awaitNext()!!
            assertShows(page, "AG电子", "MG电子", "15.00", "3.40")
            held[me.userId]!!["AGDZ"] = 20.0
            val row = { name: String -> views(page.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == name }.parent as View }
            val money = { name: String -> row(name).findViewById<TextView>(R.id.tv_money).text.toString() }
            // The row's refresh shows its picture; a tap on it loads the game's balance again.
            val refresh = row("AG电子").findViewById<android.widget.ImageView>(R.id.iv_refresh)
            assertTrue(AppDriver.screen(page), refresh.drawable != null && refresh.width > 0)
            AppDriver.tap(refresh)
            assertTrue(AppDriver.screen(page), AppDriver.waitFor { money("AG电子") == "20.00" })
            val before = me.balance // (a waiting order of tester01 may pay out during the test)
            assertShows(page, "%.2f".format(before))
            // The wallet balance reads under its word: the nearest words above the figure.
            val figure = AppDriver.find(page.window.decorView, R.id.txt_amount_desc)!!
            val bottom = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height }
            val above = views(page.window.decorView).filter { it.isShown && it is TextView && it.text.isNotBlank() && bottom(it) <= bottom(figure) - figure.height }
            assertEquals(AppDriver.screen(page), "余额", (above.maxByOrNull(bottom) as TextView?)?.text.toString())
            assertTrue(AppDriver.click(page.window.decorView, R.id.btn_confirm))
            assertTrue(AppDriver.waitFor { me.balance != before })
            assertEquals(before + 23.4, me.balance, 0.001)
            assertEquals(0.0, held[me.userId].orEmpty().values.sum(), 0.001)
            assertShows(page, "%.2f".format(me.balance))
            // Every game's row shows its balance gone.
            AppDriver.waitFor { listOf("AG电子", "MG电子").all { money(it) == "0.00" } }
            assertEquals(listOf("0.00", "0.00"), listOf("AG电子", "MG电子").map(money))
            // Two rows refreshed one right after the other each show their own game's balance.
            held[me.userId] = mutableMapOf("AGDZ" to 7.0, "MGDZ" to 2.0)
            synchronized(server.state) { // the stand-in answers once both rows are tapped
                AppDriver.tap(row("AG电子").findViewById(R.id.iv_refresh))
                AppDriver.tap(row("MG电子").findViewById(R.id.iv_refresh))
            }
            AppDriver.waitFor { money("AG电子") == "7.00" && money("MG电子") == "2.00" }
            assertEquals(AppDriver.screen(page), listOf("7.00", "2.00"), listOf("AG电子", "MG电子").map(money))
        } finally {
            held.clear()
            me.balance = balance
        }
    }

    // ----- 16 agent

    /**
     * Job 16.2: the share room's 分享收益 (from the home page's 红包游戏 shortcut) opens the red-envelope agent page: the
     * envelope my member tester02 sent (20.00) earns me 0.10, and claiming it adds it to my balance. Its 分享下线 shows
     * the invitation's QR code (pictures decoded as drawn: native graphics).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_16_2_claimHbCommission() {
        val social = SocialRoutes.data(server.state)
        val me = user("tester01")
        val member = user("tester02")
        val balances = me.balance to member.balance
        val envelope = SocialRoutes.sendHb(server.state, member, 1, 20.0, 5, "7")
        try {
            val main = loggedIn()
            assertTrue(AppDriver.screen(main), clickText(main.window.decorView, "红包游戏"))
            val game = AppDriver.awaitNext()!!
            assertTrue(AppDriver.screen(game), clickTextWith(game.window.decorView, "扫雷分享房"))
            AppDriver.settle(1_500)
            assertTrue(AppDriver.screen(game), clickText(game.window.decorView, "分享收益"))
            val centre = AppDriver.awaitNext()!!
            assertShows(centre, "0.10")
            pause()
            assertTrue(AppDriver.screen(centre), clickText(centre.window.decorView, "领取"))
            AppDriver.settle(1_000)
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            assertTrue(AppDriver.screen(centre), dialog != null && clickText(dialog, "确定"))
            assertTrue(AppDriver.waitFor { me.balance > balances.first })
            assertEquals(balances.first + 0.10, me.balance, 0.001)
            // 分享下线 shows the invitation's QR code and the link, the code and the ids after their words; a finger on
            // 保存二维码 (the page scrolls to it) puts a picture of the code's size in the gallery.
            pause()
            assertTrue(AppDriver.screen(centre), clickText(centre.window.decorView, "分享下线"))
            val share = AppDriver.awaitNext()!!
            val root = share.window.decorView
            val code = { AppDriver.find(root, R.id.img_qr_code) }
            assertTrue("QR code shown: ${AppDriver.screen(share)}", AppDriver.waitFor { code()?.let { it.width > 0 && it.height > 0 } == true })
            val word = { id: Int -> (AppDriver.find(root, id) as TextView).text.toString() }
            assertEquals(listOf(R.string.reports_invite_link, R.string.reports_invite_code, R.string.reports_my_id, R.string.label_copy).map { share.getString(it) },
                listOf(R.id.tv_invite_link, R.id.textView55, R.id.tv_myId_title, R.id.tv_copy).map(word))
            // the platform's isShowParentId (0 in the seed) hides the 上级ID row, its word with its value
            assertEquals(0, server.state.seed.getAsJsonObject("config").getAsJsonObject("share").get("isShowParentId").asInt)
            assertFalse(AppDriver.screen(share), AppDriver.screen(share).contains(share.getString(R.string.reports_parent_id)))
            val saved = AppDriver.gallery(share).size
            pause()
            assertTrue(AppDriver.tapText(root, share.getString(R.string.label_save_qr)))
            val width = { AppDriver.gallery(share).drop(saved).map { ImageIO.read(it.inputStream())?.width ?: 0 } }
            assertTrue("saved: ${width()}", AppDriver.waitFor(5_000) { width().any { it == code()!!.width } })
        } finally {
            social.hbEnvelopes.remove(envelope.id)
            me.balance = balances.first
            member.balance = balances.second
            ReportRoutes.data(server.state).let { it.claimed.clear(); it.claims.clear(); it.changes.clear() }
        }
    }

    // ----- 17 team data

    /** Job 17.6: the team game records' red-envelope row opens the members' red-envelope records: tester02's sent envelope. */
    @Test
    fun job_17_6_memberHbRecords() {
        val member = user("tester02")
        val balance = member.balance
        val envelope = SocialRoutes.sendHb(server.state, member, 1, 20.0, 5, "7")
        try {
            val menu = mineRow(loggedIn(), "团队数据")
            shows(menu, "团队游戏记录")
            assertTrue(clickText(menu.window.decorView, "团队游戏记录"))
            val page = AppDriver.awaitNext()!!
            AppDriver.settle(1_500)
            assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "搜索"))
            shows(page, "红包游戏")
            assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "红包游戏"))
            val records = AppDriver.awaitNext()!!
            AppDriver.settle(1_500)
            assertTrue(AppDriver.screen(records), AppDriver.click(records.window.decorView, R.id.ll_send))
            assertShows(records, "扫雷1号房  雷点 7", "20.00元")
        } finally {
            SocialRoutes.data(server.state).hbEnvelopes.remove(envelope.id)
            member.balance = balance
        }
    }
}
