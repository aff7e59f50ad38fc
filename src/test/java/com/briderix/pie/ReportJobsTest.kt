package com.briderix.pie

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import `in`.aabhasjindal.otptextview.OtpTextView
import backend.AgentRoutes
import backend.BackendServer
import backend.CashRoutes
import backend.GameRoutes
import backend.ReportRoutes
import backend.SamboRoutes
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.report.BuyLogListFragment
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.MySmartTabLayout
import com.squareup.timessquare.CalendarCellView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The jobs of the bet records, the account reports, the agent centre and the team data (areas 14-17), each from
 * the app's start on the backend stand-in. The records come from the stand-in's seeded orders (ReportRoutes'
 * seed): tester01 has a lost 一分时时彩 order (30), a won 三分快三 order (20, won 39.6) and a waiting
 * 十分十一选五 order (12) and crown days; its member tester02 has a lost 一分时时彩 order (50) and a won 五分赛车 order
 * (10).
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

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
        // the main screen's tab row (a page on it may hold a tab row of its own)
        val tabs = views(main.window.decorView).filterIsInstance<TabLayout>().first { it.id == R.id.tab_layout && it.tabCount > MainActivity.TAB_MINE }
        AppDriver.tap(tabs.getTabAt(index)!!.view)
        AppDriver.settle(1_000)
    }

    /** Taps the mine tab's row [title]; the screen it opens. */
    private fun mineRow(main: Activity, title: String): Activity {
        tab(main, MainActivity.TAB_MINE)
        assertTrue("mine row $title", AppDriver.tapText(main.window.decorView, title))
        val next = AppDriver.awaitNext(10_000) ?: throw AssertionError("$title opened nothing: " + AppDriver.screen(main))
        AppDriver.settle(1_500)
        return next
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown text view reading [text] under [root]. */
    private fun textView(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString()?.trim() == text }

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

    /** Whether [screen] (AppDriver.screen) shows the figure [value] right after its label [label]. */
    private fun labelled(screen: String, label: String, value: String) = "  $label\n  $value\n" in screen

    /** The shown view of [activity] with [id] that lies on the screen (a pager's other pages lie beside it). */
    private fun onScreen(activity: Activity, id: Int): View? =
        views(activity.window.decorView).firstOrNull { it.id == id && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }

    private fun assertShows(activity: Activity, vararg expected: String) {
        val screen = shows(activity, *expected)
        expected.forEach { assertTrue("'$it' not in\n$screen", it in screen) }
    }

    /** Whether the [figures] of a row lie side by side on the screen, each under its column's title of [titles]. */
    private fun inColumns(titles: List<View?>, figures: List<View>): Boolean {
        fun at(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
        val top = at(figures[0])[1]
        return titles.all { it != null } && figures.all { at(it)[1] + it.height / 2 in top..top + figures[0].height } &&
            titles.zip(figures).all { (t, f) -> at(f)[0] + f.width / 2 in at(t!!)[0]..at(t)[0] + t.width && at(f)[1] >= at(t)[1] + t.height }
    }

    /** [page]'s 暂无记录 reads whole on one line, its middle near the middle of the list's place [area] (as drawn). */
    private fun assertEmptyCentred(page: Activity, area: Int) {
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { (onScreen(page, R.id.txt_empty) as? TextView)?.text?.toString() == "暂无记录" })
        AppDriver.settle()
        val empty = onScreen(page, R.id.txt_empty) as TextView
        val list = onScreen(page, area)!!
        fun at(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
        val x = at(empty)[0] + empty.compoundPaddingLeft + (empty.layout.getLineLeft(0) + empty.layout.getLineRight(0)) / 2
        val y = at(empty)[1] + android.graphics.Rect().also { empty.getLineBounds(0, it) }.centerY()
        val (left, top) = at(list)
        assertTrue("暂无记录: ${empty.lineCount} lines, its middle at ($x, $y), the list's place at ($left, $top) ${list.width}x${list.height}",
            empty.lineCount == 1 && kotlin.math.abs(x - left - list.width / 2f) < list.width / 10f && kotlin.math.abs(y - top - list.height / 2f) < list.height / 4f)
    }

    // ----- 14 bet records

    /**
     * Job 14.1: my bet records list my orders (not my members'), with their states; a lost 极速赛车 credit order's play
     * and picks read whole in their two lines, as drawn (native graphics); an older range picked then shows its order's
     * row with its own time only.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_14_1_betRecords() {
        val records = mineRow(loggedIn(), "购彩记录")
        val screen = shows(records, "一分时时彩", "三分快三", "十分十一选五")
        assertTrue(screen, "一分时时彩" in screen && "三分快三" in screen && "十分十一选五" in screen)
        assertTrue(screen, "未中奖" in screen && "已中奖" in screen && "未开奖" in screen)
        assertFalse("a member's order shows: $screen", "五分赛车" in screen)
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val page = { all((records as FragmentActivity).supportFragmentManager).filterIsInstance<BuyLogListFragment>().first { it.userVisibleHint } }

        // A won order's row: its bet amount and day under the header's 投注金额 and 投注时间, its profit right after its word 盈亏.
        val row = views(page().requireView()).first { it.id == R.id.gameName && (it as TextView).text == "三分快三" }.parent.parent as View
        val header = listOf("投注金额", "投注时间").map { textView(page().requireView(), it) }
        assertTrue(screen, inColumns(header, listOf(R.id.money, R.id.tv_date).map { row.findViewById<View>(it) }))
        val word = textView(row, "盈亏") ?: throw AssertionError("no 盈亏 in the row: $screen")
        fun at(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
        val profit = row.findViewById<View>(R.id.result)
        assertTrue(screen, at(profit)[1] == at(word)[1] && at(profit)[0] - at(word)[0] - word.width in 0..8)

        // The tab 未开奖 lists each waiting order once, however often it loads.
        val tabs = views(records.window.decorView).filterIsInstance<MySmartTabLayout>().first()
        assertTrue(clickText(tabs, "未开奖"))
        val names = server.state.games.mapValues { it.value.get("name").asString }
        val waiting = orders("tester01").filter { it.status == 0 }.map { names[it.lotteryId] }
        val rows = { views(page().requireView()).filter { it.isShown && (it as? TextView)?.text?.toString() in names.values } }
        AppDriver.waitFor { rows().isNotEmpty() }
        AppDriver.settle(1_500)
        assertEquals(AppDriver.screen(records), waiting, rows().map { (it as TextView).text.toString() })

        // The tab 未中奖: a lost 极速赛车 credit order's play "冠亚和两面@冠亚单|6|14" ends within its two lines.
        val line = GameRoutes.Line(JsonObject().apply { addProperty("fullName", "冠亚和两面"); addProperty("awardItems", "冠亚单|6|14"); addProperty("orderAmount", 6.0) })
        val credit = GameRoutes.Order("T" + System.nanoTime(), "G", user("tester01").userId, 6, server.state.currentIssue(6).first, listOf(line),
            server.state.formatTime(server.state.now()), "k" + System.nanoTime()).apply { status = 2 }
        val old = GameRoutes.Order("T" + System.nanoTime(), "G", user("tester01").userId, 1, "1", listOf(line),
            server.state.formatTime(server.state.now() - Duration.ofDays(2).toMillis()), "k" + System.nanoTime()).apply { status = 2 }
        GameRoutes.orders(server.state).addAll(listOf(credit, old))
        val gone = listOf(3, 4).map { GameRoutes.Order("T" + System.nanoTime(), "G", user("tester01").userId, it, "1", listOf(line), old.createTime, "k" + System.nanoTime()).apply { status = 4 } }
        try {
            assertTrue(clickText(tabs, "未中奖"))
            val play = { views(page().requireView()).firstOrNull { it.id == R.id.playType && it.isShown && (it as TextView).text == "冠亚和两面@冠亚单|6|14" } }
            assertTrue(AppDriver.screen(records), AppDriver.waitFor { play() != null })
            val layout = (play() as TextView).layout
            assertEquals(AppDriver.screen(records), 14, layout.getLineEnd(minOf(layout.lineCount, 2) - 1))
            // Then an older range picked in the date bar's calendar (once the tab's page has slid in): its lost order's
            // row shows its own day and no near time
            assertTrue(AppDriver.paged(records.window.decorView))
            assertTrue(AppDriver.click(page().requireView(), R.id.layoutTodayDate))
            pickDays(records, AppDriver.awaitNext()!!.also { AppDriver.settle(1_000) }, LocalDate.now().minusDays(3), LocalDate.now().minusDays(2))
            val day = old.createTime.take(10).replace("-", ".")
            assertTrue(AppDriver.screen(records), AppDriver.waitFor { views(page().requireView()).any { it.id == R.id.tv_date && it.isShown && (it as TextView).text == day } })
            assertFalse(AppDriver.screen(records), views(page().requireView()).any { it.id == R.id.time_near && it.isShown })
            // 撤单记录 of those days: a pull while the server is out of reach ends, so a pull once it is back lists an order cancelled meanwhile.
            GameRoutes.orders(server.state).add(gone[0])
            assertTrue(clickText(records.window.decorView, "撤单记录"))
            val cancels = { all((records as FragmentActivity).supportFragmentManager).filterIsInstance<BuyLogListFragment>().first { it.userVisibleHint && it.requireView().getGlobalVisibleRect(android.graphics.Rect()) } }
            val listed = { o: GameRoutes.Order -> AppDriver.waitFor { views(cancels().requireView()).any { it.id == R.id.gameName && it.isShown && (it as TextView).text == names[o.lotteryId] } } }
            assertTrue(AppDriver.screen(records), listed(gone[0]))
            repeat(2) { AppDriver.swipeUp(cancels().requireView()) }
            val list = AppDriver.find(cancels().requireView(), R.id.recycler_view)!!
            fun pullDown() { AppDriver.drag(list, -300f); repeat(4) { ShadowSystemClock.advanceBy(Duration.ofMillis(400)); (list.parent as View).computeScroll(); AppDriver.settle(100) } }
            server.port.let { port -> server.stop(); try { pullDown() } finally { server.start(port) } }
            GameRoutes.orders(server.state).add(gone[1])
            pullDown()
            assertTrue(AppDriver.screen(records), listed(gone[1]))
        } finally {
            GameRoutes.orders(server.state).removeAll(listOf(credit, old) + gone)
        }
    }

    /**
     * Job 14.2: a waiting bet's details page cancels it: the order is cancelled and its amount refunded; the page
     * closes with its result, and my bet records, handed it, show the order cancelled. Its odds rows (of the play
     * 两面-第1球) lie under their column titles. A drawn order's 分享结果 puts a card reading its state and, with no game
     * page opened since the start, naming its lottery in the room.
     */
    @Test
    fun job_14_2_cancelBet() {
        val main = loggedIn()
        val records = mineRow(main, "购彩记录")
        shows(records, "十分十一选五")
        val order = orders("tester01").first { it.lotteryId == 4 }
        val balance = user("tester01").balance
        try {
            order.lines.first().item.addProperty("threeLevelPlayId", 401)
            assertTrue(AppDriver.screen(records), clickText(records.window.decorView, "十分十一选五"))
            val detail = AppDriver.awaitNext()!!
            AppDriver.settle(1_500)
            val odds = AppDriver.find(detail.window.decorView, R.id.recycler_view) as androidx.recyclerview.widget.RecyclerView
            assertTrue(AppDriver.screen(detail), AppDriver.waitFor { odds.childCount > 0 })
            val header = views(detail.window.decorView).first { it.id == R.id.tvAwardOdd }.parent as View
            assertTrue(AppDriver.screen(detail), inColumns(listOf("玩法", "奖项", "返点", "赔率").map { textView(header, it) },
                listOf(R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4).map { odds.getChildAt(0).findViewById<View>(it) }))
            // 分享订单 → 是: the room gets the order as its message's content.
            assertTrue(AppDriver.waitFor(30_000) { AppGlobals.globe.isMqttConnected })
            assertTrue(AppDriver.screen(detail), AppDriver.click(detail.window.decorView, R.id.share))
            confirmDialog(detail)
            assertTrue(AppDriver.waitFor { backend.SocialRoutes.data(server.state).chatMessages.any { it.get("type").asInt == 1005 && it.get("content").asString.contains(order.orderId) } })
            assertTrue(AppDriver.screen(detail), AppDriver.click(detail.window.decorView, R.id.cancel))
            AppDriver.settle(1_000)
            confirmDialog(detail)
            AppDriver.waitFor { order.status == 4 }
            assertEquals(4, order.status)
            assertEquals(balance + 12.0, user("tester01").balance, 0.001)
            assertTrue(AppDriver.waitFor { detail.isFinishing })
            val started = shadowOf(records).nextStartedActivityForResult
            shadowOf(records).receiveResult(started.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
            assertShows(records, "主动撤单")
            // The room shows the shared order's card.
            records.finish()
            tab(main, 3)
            assertTrue(AppDriver.screen(main), AppDriver.waitFor { views(main.window.decorView).any { it.id == R.id.txt_share_order_issue && it.isShown && (it as TextView).text.toString() == order.issueNo } })
            // 分享结果 of the won 三分快三 order → 是: the room's card reads its state.
            val again = mineRow(main, "购彩记录")
            shows(again, "三分快三")
            assertTrue(AppDriver.screen(again), clickText(again.window.decorView, "三分快三"))
            val won = AppDriver.awaitNext()!!
            AppDriver.settle(1_500)
            assertTrue(AppDriver.screen(won), AppDriver.click(won.window.decorView, R.id.shareResult))
            confirmDialog(won)
            won.finish(); again.finish()
            tab(main, 3)
            assertTrue(AppDriver.screen(main), AppDriver.waitFor { views(main.window.decorView).any { it.id == R.id.txt_order_status && it.isShown && (it as TextView).text.toString() == "已中奖" } })
            // No game page was opened since the start: the card still names its lottery (not "---").
            val names = views(main.window.decorView).filter { it.id == R.id.txt_share_order_game && it.isShown }.map { (it as TextView).text.toString() }
            assertTrue(names.toString(), "三分快三" in names)
        } finally {
            order.lines.first().item.addProperty("threeLevelPlayId", 0)
            order.status = 0
            user("tester01").balance = balance
            ReportRoutes.data(server.state).cancelTimes.remove(order.orderId)
        }
    }

    // ----- 15 account reports and records

    /** Job 15.1: the report hub opens from the mine tab, shows its rows and leads to the account changes, which list my balance changes. */
    @Test
    fun job_15_1_reportHub() {
        val hub = mineRow(loggedIn(), "个人报表")
        assertShows(hub, "账变明细", "礼金记录", "转账记录")
        assertTrue(AppDriver.screen(hub), clickText(hub.window.decorView, "账变明细"))
        val changes = AppDriver.awaitNext()!!
        assertShows(changes, "投注", "派奖", "39.60")
    }

    /**
     * Job 15.2: the account changes filtered to one business type (派奖) list only those changes. With my totals on, each
     * total shows under its label (my bets 30 + 20 + 12, my prize 39.60). With more changes than the list's room (six
     * deposits at the day's start), finger drags on the list bring the oldest (7.01) into sight, and a pull at its top
     * refreshes it with a new change (8.88).
     */
    @Test
    fun job_15_2_accountChangesFiltered() {
        val me = user("tester01")
        me.profile.addProperty("isUserWalletLogShow", 1)
        val day = server.state.formatTime(server.state.now()).take(10)
        val added = (1..6).map { ReportRoutes.Change(me.userId, "$day 00:00:0$it", ReportRoutes.RECHARGE, 7.0 + it / 100.0, 990_100L + it) }.toMutableList()
        ReportRoutes.data(server.state).changes.addAll(added)
        try {
            accountChangesFiltered(added)
        } finally {
            me.profile.remove("isUserWalletLogShow")
            ReportRoutes.data(server.state).changes.removeAll(added)
        }
    }

    private fun accountChangesFiltered(added: MutableList<ReportRoutes.Change>) {
        val hub = mineRow(loggedIn(), "个人报表")
        assertTrue(AppDriver.screen(hub), clickText(hub.window.decorView, "账变明细"))
        val changes = AppDriver.awaitNext()!!
        shows(changes, "39.60", "30.00")
        val totals = shows(changes, "投注总额", "中奖总额")
        assertTrue(totals, labelled(totals, "投注总额", "62.00") && labelled(totals, "中奖总额", "39.60"))
        // Finger drags from the lowest text in sight whole (the totals', then the list's rows') bring the oldest into sight;
        // drags down from the list's highest row, once at its top, pull it to refresh.
        val list = changes.findViewById<ViewGroup>(R.id.av7)
        fun whole(v: View?) = v != null && v.isShown && android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height }
        fun drag(root: View, by: Float) = views(root).filter { it is TextView && whole(it) }.sortedBy { IntArray(2).also { a -> it.getLocationInWindow(a) }[1] }
            .let { if (by > 0) it.lastOrNull() else it.firstOrNull() }?.let { AppDriver.drag(it, by) }
        repeat(15) { if (!whole(textView(list, "7.01"))) drag(changes.window.decorView, 200f) }
        assertTrue("7.01 out of sight: " + AppDriver.screen(changes), whole(textView(list, "7.01")))
        added.add(ReportRoutes.Change(added[0].userId, server.state.formatTime(server.state.now()), ReportRoutes.RECHARGE, 8.88, 990_107L))
        ReportRoutes.data(server.state).changes.add(added.last())
        // (the refresh layout moves to its spot and refreshes in its computeScroll, run by frames the host draws none of)
        repeat(6) { if (!whole(textView(list, "8.88"))) drag(list, -300f)
            repeat(4) { ShadowSystemClock.advanceBy(Duration.ofMillis(400)); (list.parent as View).computeScroll(); AppDriver.settle(100) } }
        assertTrue("no 8.88 after a pull: " + AppDriver.screen(changes), whole(textView(list, "8.88")))
        assertTrue(AppDriver.screen(changes), AppDriver.tapText(changes.window.decorView, "全部类型"))
        AppDriver.settle(1_000)
        assertTrue("no 派奖 in the filter", AppDriver.waitFor(5_000) { roots().any { textView(it, "派奖") != null } })
        assertTrue(clickText(roots().first { textView(it, "派奖") != null }, "派奖"))
        AppDriver.waitFor { "30.00" !in AppDriver.screen(changes) }
        val screen = shows(changes, "39.60")
        assertTrue(screen, "39.60" in screen)
        assertFalse(screen, "30.00" in screen)
    }

    /** Opens the report hub's row [id]; the page it opens. */
    private fun hubPage(id: Int): Activity {
        val hub = mineRow(loggedIn(), "个人报表")
        assertTrue(AppDriver.screen(hub), AppDriver.click(hub.window.decorView, id))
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

    /**
     * Job 15.4: a deposit and a withdrawal of mine show in the deposit and withdrawal records, whose columns and totals
     * have their words, a row's figures under its columns' titles; a row opens the order's detail, each figure after
     * its word (amount, time, way, the card paid out to, order number).
     */
    @Test
    fun job_15_4_depositRecords() {
        val state = server.state
        val deposits = CashRoutes.data(state).rechargeOrders.getOrPut(user("tester01").userId) { mutableListOf() }
        val withdrawals = CashRoutes.data(state).withdrawOrders.getOrPut(user("tester01").userId) { mutableListOf() }
        val deposit = JsonObject().apply {
            addProperty("originId", 990001); addProperty("type", 1); addProperty("channel", 1)
            addProperty("payTypeName", "银行卡转账"); addProperty("dealOrderNo", ""); addProperty("isSplit", 0)
            addProperty("amount", 88.5); addProperty("status", 1); addProperty("remark", "")
            addProperty("createTime", state.formatTime(state.now()))
        }
        val withdrawal = deposit.deepCopy().apply {
            addProperty("originId", 990002); addProperty("type", 2); addProperty("channel", "银行卡"); addProperty("payTypeName", "银行卡")
            addProperty("amount", 66.5); addProperty("status", CashRoutes.WITHDRAW_STARTED); addProperty("withdrawWay", 1)
            add("account", JsonObject().apply { addProperty("bankCardNo", "6222001234567890") })
        }
        deposits.add(0, deposit)
        withdrawals.add(0, withdrawal)
        try {
            val records = mineRow(loggedIn(), "存取款记录")
            assertShows(records, "88.5", "66.5")
            // 前一天 shows the day before, without today's records; 后一天 brings them back
            assertTrue(AppDriver.screen(records), AppDriver.tapText(records.window.decorView, "前一天") && AppDriver.waitFor { "88.5" !in AppDriver.screen(records) })
            assertTrue(AppDriver.screen(records), AppDriver.tapText(records.window.decorView, "后一天") && AppDriver.waitFor { "88.5" in AppDriver.screen(records) })
            // Leaving the app (the system trims its memory as its screens hide) reloads the lists: no 正在加载… row stays in them.
            records.application.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            AppDriver.settle(1_000)
            AppDriver.waitFor { "正在加载…" !in AppDriver.screen(records) }
            assertShows(records, "88.5", "66.5")
            assertFalse(AppDriver.screen(records), "正在加载…" in AppDriver.screen(records))
            val screen = shows(records, "充值总额")
            assertTrue(screen, labelled(screen, "充值总额", "88.50") && labelled(screen, "充值成功", "88.50") && "  渠道\n  状态\n  时间\n" in screen)
            val row = textView(records.window.decorView, "88.5")!!.parent.parent as View
            val time = listOf(R.id.time, R.id.time_far).map { row.findViewById<View>(it) }.first { it.isShown }
            assertTrue(screen, inColumns(listOf(R.id.check_box4, R.id.check_box1, R.id.check_box2, R.id.check_box3).map { onScreen(records, it) },
                listOf(time) + listOf(R.id.tpye, R.id.channel, R.id.remaining).map { row.findViewById<View>(it) }))
            // The amount under the type has a title too.
            assertEquals("类型\n金额", (onScreen(records, R.id.check_box1) as TextView).text.toString())
            assertTrue(AppDriver.screen(records), clickText(records.window.decorView, "88.5"))
            val detail = AppDriver.awaitNext()!!
            val shown = shows(detail, "支付成功", "88.50元", "CZ990001")
            assertTrue(shown, labelled(shown, "订单金额", "88.50元") && labelled(shown, "创建时间", deposit.get("createTime").asString) &&
                labelled(shown, "支付方式", "银行卡转账") && labelled(shown, "订单号", "CZ990001"))
            detail.window.decorView.let { d -> listOf(0, 1).forEach { d.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) } }
            AppDriver.settle(1_000)
            assertTrue(AppDriver.screen(records), clickText(records.window.decorView, "66.5"))
            val paidOut = AppDriver.awaitNext()!!
            val out = shows(paidOut, "66.50元", "TX990002")
            assertTrue(out, labelled(out, "订单金额", "66.50元") && labelled(out, "提现方式", "银行卡") && labelled(out, "提现账号", "**** **** ****7890") &&
                labelled(out, "订单号", "TX990002"))
            paidOut.window.decorView.let { d -> listOf(0, 1).forEach { d.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) } }
            AppDriver.settle(1_000)
            // 充值 and 提现: a row's channel, amount, status and time stand side by side under 渠道/金额/状态/时间.
            // A tab's page slides in as the screen is drawn (the host draws none): the pager's scroll moves on meanwhile.
            fun slide(tab: String) = clickText(records.window.decorView, tab) && AppDriver.paged(records.window.decorView)
            for ((tab, amount) in listOf("充值" to "88.5", "提现" to "66.5")) {
                assertTrue(AppDriver.screen(records), slide(tab) && AppDriver.waitFor { (onScreen(records, R.id.money) as? TextView)?.text.toString() == amount })
                val titles = listOf(R.id.check_box4, R.id.check_box1, R.id.check_box2, R.id.check_box3).map { onScreen(records, it) as TextView }
                assertEquals(listOf("时间", "渠道", "金额", "状态"), titles.map { it.text.toString() })
                val part = generateSequence(onScreen(records, R.id.money)) { it.parent as? View }.first { it.id == R.id.item_today_order }
                val figures = listOf(R.id.time, R.id.time_far, R.id.tpye, R.id.money, R.id.remaining).map { part.findViewById<View>(it) }.filter { it.isShown }
                assertTrue(AppDriver.screen(records), inColumns(titles, figures))
            }
        } finally {
            deposits.remove(deposit)
            withdrawals.remove(withdrawal)
        }
    }

    /** Runs [job] with the game records offered (third-party games on, my game records shown). */
    private fun withGameRecords(job: () -> Unit) {
        val config = server.state.seed.getAsJsonObject("config").getAsJsonObject("pie")
        config.addProperty("isThirdSubGameEnabled", 1)
        user("tester01").profile.addProperty("isUserGameRecordShow", 1)
        try { job() } finally {
            config.addProperty("isThirdSubGameEnabled", 0)
            user("tester01").profile.remove("isUserGameRecordShow")
        }
    }

    /** Job 15.5: the game records' 盈亏 tab shows my lottery bets and prizes of today (30 lost, 20 won 39.60, 12 waiting). */
    @Test
    fun job_15_5_profitAndLoss() = withGameRecords {
        val records = mineRow(loggedIn(), "游戏记录")
        assertTrue(AppDriver.screen(records), clickText(records.window.decorView, "盈亏"))
        assertShows(records, "彩票盈亏", "62.00 投注", "39.60 中奖")
    }

    /**
     * Job 15.6: the game records (mine tab) list my lottery results of today; the columns and the day's totals have
     * their words (bets 62.00, prizes 39.60), a row's figures lie under its columns' titles, and a tap on the totals
     * shows the rest of them.
     */
    @Test
    fun job_15_6_gameRecords() = withGameRecords {
        val records = mineRow(loggedIn(), "游戏记录")
        assertShows(records, "彩票", "39.60")
        val screen = shows(records, "投注金额", "中奖金额")
        assertTrue(screen, labelled(screen, "投注金额", "62.00") && labelled(screen, "中奖金额", "39.60"))
        assertTrue(screen, "彩种" in screen && "盈亏" in screen)
        val row = onScreen(records, R.id.lotkind)!!.parent as View
        assertTrue(screen, inColumns(listOf(R.id.ff, R.id.fg, R.id.fh).map { onScreen(records, it) },
            listOf(R.id.c7, R.id.winmoney, R.id.arr).map { row.findViewById<View>(it) }))
        assertTrue(AppDriver.tap(onScreen(records, R.id.layout_summary1)!!))
        val more = shows(records, "有效投注", "撤单金额")
        // (the waiting order may be drawn meanwhile: these two figures move with it)
        assertTrue(more, listOf("有效投注", "未开奖").all { Regex("  $it\n  \\d+\\.\\d\\d\n").containsMatchIn(more) })
    }

    /**
     * Job 15.7: the gift records open from the report hub; a task reward I claim in 任务中心 (累计投注100元, after a bet of
     * 100) shows there, its row (its figures under the column titles), the day's 礼金 sum and the type's sum under its name;
     * the date bar's sums (of the day before and its days beside) each read in one line, as drawn (native graphics), and
     * so does a range picked in the calendar, whose older gift's row shows its own time only.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_15_7_giftRecords() {
        val me = user("tester01")
        val balance = me.balance
        val bet = GameRoutes.Order("T" + System.nanoTime(), "G", me.userId, 1, "1", listOf(GameRoutes.Line(JsonObject().apply { addProperty("orderAmount", 100.0) })),
            server.state.formatTime(server.state.now()), "k" + System.nanoTime()).apply { status = 2 }
        GameRoutes.orders(server.state).add(bet)
        val gifts = SamboRoutes.data(server.state).gifts
        try {
            val tasks = mineRow(loggedIn(), "任务中心")
            assertTrue(AppDriver.screen(tasks), clickText(tasks.window.decorView, "领取"))
            assertTrue(AppDriver.waitFor { gifts.any { it.get("userId").asLong == me.userId } })
            val old = server.state.formatTime(server.state.now() - Duration.ofDays(2).toMillis())
            gifts.add(JsonObject().apply { addProperty("userId", me.userId); addProperty("cashgiftType", 1); addProperty("cashgiftName", "任务奖励"); addProperty("cashgift", 5.0); addProperty("createTime", old) })
            val gift = "%.2f".format(gifts.first().get("cashgift").asDouble)
            val page = hubPage(R.id.ll_gift_record)
            val screen = shows(page, "礼金记录", "任务奖励")
            val row = views(page.window.decorView).firstOrNull { it.id == R.id.tpye && (it as TextView).text == "任务奖励" }?.parent as View?
            assertEquals(screen, gift, row?.findViewById<TextView>(R.id.remaining)?.text?.toString())
            assertEquals(screen, gift, (onScreen(page, R.id.txt_profit_amount) as TextView).text.toString())
            // the row's figures under the column titles, and the type's sum in the grid under its name
            val titles = listOf("时间", "全部类型", "礼金", "有效投注").map { textView(page.window.decorView, it) }
            assertTrue(screen, inColumns(titles, listOf(row!!.findViewById<View>(R.id.time).parent as View) + listOf(R.id.tpye, R.id.remaining, R.id.money).map { row.findViewById<View>(it) }))
            val sum = views(page.window.decorView).first { it.id == R.id.tvName && (it as TextView).text == "任务奖励" }.parent as View
            assertEquals(gift, sum.findViewById<TextView>(R.id.money).text.toString())
            assertTrue(screen, "合计" in screen && inColumns(listOf(sum.findViewById(R.id.tvName)), listOf(sum.findViewById(R.id.money))))
            // the day before (a tap on 前一天) shows the sums of its day and of the days beside it, each in one line
            assertTrue(AppDriver.tapText(page.window.decorView, "前一天") && AppDriver.waitFor { textView(page.window.decorView, "后一天") != null })
            AppDriver.settle(1_000)
            listOf(R.id.txt_pre_amount, R.id.txt_profit_amount, R.id.txt_next_amount).forEach {
                assertEquals(AppDriver.screen(page), 1, (onScreen(page, it) as TextView).layout.lineCount)
            }
            // a range picked in the calendar (a tap on the date) reads in one line
            assertTrue(AppDriver.click(page.window.decorView, R.id.txt_date))
            val picker = AppDriver.awaitNext()!!.also { AppDriver.settle(1_000) }
            // each day's sum in the calendar lies whole in its day cell, its text not cut
            val sums = views(picker.window.decorView).filter { it.id == R.id.txt_profit && it.isShown && (it as TextView).text.isNotEmpty() }
            assertTrue(AppDriver.screen(picker), sums.isNotEmpty() && sums.all { wholeIn(it as TextView, generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v is CalendarCellView }) })
            pickDays(page, picker, LocalDate.now().minusDays(3), LocalDate.now().minusDays(2))
            AppDriver.settle(1_000)
            val range = onScreen(page, R.id.txt_date) as TextView
            assertEquals(AppDriver.screen(page), listOf("${LocalDate.now().minusDays(3)}-${LocalDate.now().minusDays(2)}", 1), listOf(range.text.toString(), range.layout.lineCount))
            // and the range's older gift shows only its own time, none of the row shown before in its place
            val time = { views(page.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == old }?.parent as View? }
            assertTrue(AppDriver.screen(page), AppDriver.waitFor { time() != null })
            assertEquals(AppDriver.screen(page), listOf(old), views(time()!!).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() })
        } finally {
            GameRoutes.orders(server.state).remove(bet)
            gifts.clear()
            me.balance = balance
        }
    }

    /**
     * Job 15.8: the member-transfer records open from the report hub and list my transfer to tester02 (15.00) under the
     * period's totals, each with its label; the transfer's row opens its detail, each figure after its word. The
     * conversion records list my game balances recycled on the mine tab, in columns under their titles, and count them
     * in their totals, each after its word.
     */
    @Test
    fun job_15_8_transferRecords() {
        val state = server.state
        val mine = CashRoutes.data(state).transfers.getOrPut(user("tester01").userId) { mutableListOf() }
        val transfer = JsonObject().apply {
            addProperty("id", 990101); addProperty("orderNo", "ZZ990101"); addProperty("direction", 1); addProperty("amount", 15.0)
            addProperty("transferUserName", "tester01"); addProperty("receiveUserName", "tester02"); addProperty("otherUserName", "tester02")
            addProperty("transferMode", 1); addProperty("remark", ""); addProperty("status", 1)
            addProperty("createTime", state.formatTime(state.now()))
        }
        mine.add(0, transfer)
        try {
            val page = hubPage(R.id.ll_gift_ts)
            val screen = shows(page, "转账记录", "转出总额", "tester02")
            assertTrue(screen, labelled(screen, "转出总额", "15.00") && labelled(screen, "转入总额", "0.00"))
            // the shown page's list (the pager's other pages lie beside it), and the transfer's row in it
            val names = { v: View -> views(v).any { (it as? TextView)?.text?.toString() == "tester02" } }
            val list = views(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .first { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) && names(it) }
            AppDriver.tap((0 until list.childCount).map { list.getChildAt(it) }.first(names))
            val detail = AppDriver.awaitNext(5_000) ?: throw AssertionError("the row opened nothing: " + AppDriver.screen(page))
            val shown = shows(detail, "ZZ990101", "转帐成功")
            assertTrue(shown, labelled(shown, "订单号", "ZZ990101") && labelled(shown, "转账金额", "15.00") && labelled(shown, "状态", "转帐成功"))
        } finally {
            mine.remove(transfer)
        }
        // More transfers than a page holds (20; the last, 2.25, on the second): finger drags on the list bring it into sight,
        // and the list then holds the 25 rows alone (no 正在加载… row left among them).
        val many = (1..25).map { transfer.deepCopy().apply { addProperty("id", 990200 + it); addProperty("amount", 2.0 + it / 100.0) } }
        mine.addAll(many)
        try {
            val page = hubPage(R.id.ll_gift_ts)
            shows(page, "2.01")
            val list = views(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { textView(it, "2.01") != null }
            fun whole(v: View?) = v != null && v.isShown && android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height }
            repeat(20) { if (!whole(textView(list, "2.25"))) views(page.window.decorView).filter { it is TextView && whole(it) }
                .maxByOrNull { IntArray(2).also { a -> it.getLocationInWindow(a) }[1] }?.let { AppDriver.drag(it, 200f) } }
            assertTrue("2.25 out of sight: " + AppDriver.screen(page), whole(textView(list, "2.25")))
            assertEquals(AppDriver.screen(page), 25, list.adapter!!.itemCount)
        } finally {
            mine.removeAll(many)
        }
        // the third-party conversion records (转换记录): my game balances recycled on the mine tab (AG电子 15.00, MG电子
        // 3.40) show as rows in columns under their titles, and in the period's 转出总额
        val me = user("tester01")
        val balance = me.balance
        val held = AgentRoutes.data(state).gameBalances
        held[me.userId] = mutableMapOf("AGDZ" to 15.0, "MGDZ" to 3.4)
        try {
            val main = loggedIn()
            tab(main, MainActivity.TAB_MINE)
            assertTrue(AppDriver.click(main.window.decorView, R.id.iv_call_back))
            val recycle = AppDriver.awaitNext()!!
            assertShows(recycle, "AG电子", "15.00")
            assertTrue(AppDriver.click(recycle.window.decorView, R.id.btn_confirm))
            assertTrue(AppDriver.waitFor { held[me.userId] == null })
            val conversions = hubPage(R.id.ll_transfer_record)
            ShadowSystemClock.advanceBy(Duration.ofMillis(400)) // the page loads on its refresh, started 300 ms after it opens
            val screen = shows(conversions, "AG电子", "MG电子", "18.40")
            assertTrue(screen, labelled(screen, "转出总额", "18.40") && labelled(screen, "转入总额", "0.00"))
            // the first row (MG电子, moved last) and its figures under the titles
            val name = views(conversions.window.decorView).first { it.id == R.id.tv_name2 && (it as TextView).text == "MG电子" }
            var row = name
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
            assertEquals("3.40", row.findViewById<TextView>(R.id.tv_team_money).text.toString())
            val titles = listOf("游戏", "金额", "时间", "状态").map { textView(conversions.window.decorView, it) }
            assertTrue(screen, inColumns(titles, listOf(name.parent.parent as View) + listOf(R.id.tv_team_money, R.id.tvTime, R.id.iv_status).map { row.findViewById<View>(it) }))
        } finally {
            held.clear()
            AgentRoutes.data(state).conversions.clear()
            me.balance = balance
        }
    }

    /**
     * Job 15.9: the wash-code page shows what my third-party bets earn (500 x 0.8% + 200 x 0.5%), the rows' figures under
     * their column titles; 洗码记录 is empty; I claim the AG row, see it in 洗码记录 (its date bar's range in one line, as
     * drawn), then claim the rest (洗码查询's empty list then says 暂无记录): 洗码记录 lists both claims, its totals
     * band sums them by game kind, and my balance took them; 洗码比例, by a kind's tab and a platform's tab, shows that
     * platform's rate under its column titles. Each empty list's 暂无记录 stands whole in the middle of the list's place.
     * The AG claim's 洗码 row in 账变明细 opens its detail: the claim's platform, bets, amount and time, each after its word.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_15_9_claimWashCode() {
        val config = server.state.seed.getAsJsonObject("config").getAsJsonObject("pie")
        config.addProperty("isThirdWashBetShow", 1)
        val me = user("tester01")
        val balance = me.balance
        val d = ReportRoutes.data(server.state)
        val unwashed = d.unwashed[me.userId]!!.toMutableMap()
        try {
            val main = loggedIn()
            val page = mineRow(main, "实时洗码")
            assertShows(page, "可领取洗码金总额  5.00", "AG电子")
            assertTrue(clickText(page.window.decorView, "洗码记录") && AppDriver.paged(page.window.decorView))
            assertEmptyCentred(page, R.id.pull_refresh_layout)
            assertTrue(clickText(page.window.decorView, "洗码查询") && AppDriver.paged(page.window.decorView))
            // the AG row's figures (500.00, 0.8%, 4.00) under the column titles
            val row = textView(page.window.decorView, "AG电子")!!.parent as View
            val header = (row.parent.parent as View).findViewById<View>(R.id.layout_report_summary)
            val titles = listOf("游戏", "有效投注", "洗码比例", "洗码金").map { textView(header, it) }
            assertEquals("0.8%", row.findViewById<TextView>(R.id.aw0).text.toString())
            assertTrue(AppDriver.screen(page), inColumns(titles, listOf(R.id.b7t, R.id.alt, R.id.aw0, R.id.b65).map { row.findViewById<View>(it) }))
            assertTrue(AppDriver.click(textView(page.window.decorView, "AG电子")!!.parent as View, R.id.time))
            assertShows(page, "可领取洗码金总额  1.00")
            assertTrue(clickText(page.window.decorView, "洗码记录"))
            assertShows(page, "(已领4.00)")
            // the record's figures each after its word
            val record = AppDriver.screen(page)
            assertTrue(record, labelled(record, "洗码比例", "0.80%") && labelled(record, "有效投注", "500.00") && labelled(record, "洗码金", "0.00"))
            // the date bar's range (yesterday-today) reads in one line
            val range = views(page.window.decorView).first { it.id == R.id.txt_date && it.isShown } as TextView
            assertEquals(AppDriver.screen(page), listOf(21, 1), listOf(range.text.length, range.layout.lineCount))
            assertTrue(clickText(page.window.decorView, "洗码查询"))
            assertTrue(clickText(page.window.decorView, "一键领取"))
            assertShows(page, "可领取洗码金总额  0.00")
            // nothing left to claim: the list's empty view says so
            assertEmptyCentred(page, R.id.refresh_layout)
            assertTrue(clickText(page.window.decorView, "洗码记录"))
            assertShows(page, "(已领4.00)", "(已领1.00)")
            // the totals band: 合计, then each of the platform's six kinds before the sum of my claims of that kind
            assertTrue(AppDriver.paged(page.window.decorView))
            val band = onScreen(page, R.id.layout_summary)
            assertEquals(AppDriver.screen(page), listOf("合计", "电子", "4.00", "棋牌", "1.00", "真人", "0.00", "体育", "0.00", "捕鱼", "0.00", "彩票", "0.00"),
                band?.let { views(it).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() } })
            assertEquals(listOf(1.0, 4.0), d.washes.map { it.get("userReceivedWashBetAmount").asDouble })
            // 洗码比例: a kind, then one of its platforms, shows the platform's rate from 0 (乐游棋牌: 0.5%)
            assertTrue(clickText(page.window.decorView, "洗码比例") && AppDriver.paged(page.window.decorView))
            assertTrue(AppDriver.screen(page), AppDriver.waitFor { onScreen(page, R.id.table_header)?.let { textView(it, "棋牌") } != null })
            assertTrue(clickText(onScreen(page, R.id.table_header)!!, "棋牌"))
            assertTrue(AppDriver.screen(page), AppDriver.waitFor { onScreen(page, R.id.table_header2)?.let { textView(it, "乐游棋牌") } != null })
            assertTrue(clickText(onScreen(page, R.id.table_header2)!!, "乐游棋牌"))
            assertTrue(AppDriver.screen(page), AppDriver.waitFor { onScreen(page, R.id.recycler)?.let { textView(it, "0.5%") } != null })
            val rate = textView(onScreen(page, R.id.recycler)!!, "0.5%")!!.parent as View
            assertEquals(AppDriver.screen(page), listOf("0.0以上", "0.5%"), views(rate).filterIsInstance<TextView>().map { it.text.toString() })
            val rateTitles = onScreen(page, R.id.item_today_order)?.let { head -> listOf("有效投注", "洗码比例").map { textView(head, it) } }
            assertTrue(AppDriver.screen(page), rateTitles != null && inColumns(rateTitles, listOf(R.id.b7t, R.id.alt).map { rate.findViewById<View>(it) }))
            assertTrue(me.balance >= balance + 5.0 - 0.001) // (a waiting order of tester01 may pay out during the test)
            // 个人报表 › 账变明细: the AG claim's 洗码 row opens its detail, the claim's platform and figures
            page.finish()
            val hub = mineRow(main, "个人报表")
            assertTrue(AppDriver.screen(hub), AppDriver.click(hub.window.decorView, R.id.ll_account_change_detail))
            val changes = AppDriver.awaitNext()!!
            shows(changes, "洗码", "AG电子")
            assertTrue(AppDriver.screen(changes), clickText(changes.window.decorView, "AG电子"))
            val detail = AppDriver.awaitNext()!!
            // its rows, each value with its word beside it: 实时洗码金, the platform, the valid bets, the wash amount, the
            // amount received (in rl_tv6, the row the rebate detail hides), the claim's time
            val time = d.washes.last().get("receiveTime").asString
            val shown = shows(detail, time)
            fun at(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
            val rows = listOf(R.id.tv2, R.id.tv1, R.id.tv3, R.id.tv4, R.id.tv6, R.id.tv5).map { id ->
                val value = detail.findViewById<TextView>(id)
                val word = views(value.parent as View).filterIsInstance<TextView>()
                    .firstOrNull { it !== value && it.isShown && at(it)[0] < at(value)[0] && at(value)[1] + value.height / 2 in at(it)[1]..at(it)[1] + it.height }
                "${word?.text} ${value.text}"
            }
            assertEquals(shown, listOf("类型： 实时洗码金", "游戏： AG电子", "有效投注： 500.00", "金额： 4.00", "已领取： 4.00", "时间： $time"), rows)
            assertTrue(shown, views(detail.findViewById(R.id.rl_tv6)).any { it.id == R.id.tv6 })
        } finally {
            config.addProperty("isThirdWashBetShow", 0)
            me.balance = balance
            d.unwashed[me.userId] = unwashed
            d.washes.clear()
            d.changes.removeIf { it.type == ReportRoutes.WASH_CODE }
        }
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

    /** Job 16.1: the agent centre shows the commission my member's bets earned, and claiming it adds it to my balance. */
    @Test
    fun job_16_1_claimCommission() {
        val centre = mineRow(loggedIn(), "代理中心")
        assertShows(centre, "0.30")
        val balance = user("tester01").balance
        val d = ReportRoutes.data(server.state)
        try {
            pause()
            assertTrue(AppDriver.screen(centre), clickText(centre.window.decorView, "领取"))
            AppDriver.settle(1_000)
            confirmDialog(centre)
            assertTrue(AppDriver.waitFor { user("tester01").balance > balance })
            assertEquals(balance + 0.30, user("tester01").balance, 0.001)
        } finally {
            user("tester01").balance = balance
            d.claimed.clear(); d.claims.clear(); d.changes.clear()
        }
    }

    /**
     * Job 16.4: the share page's open-account tab opens an account under me; the page then shows the account and its
     * password, and the member logs in with them (after I log out).
     */
    @Test
    fun job_16_4_openAccount() {
        val main = loggedIn()
        val share = mineRow(main, "分享好友")
        assertTrue(AppDriver.screen(share), clickText(share.window.decorView, "开户"))
        AppDriver.settle(1_000)
        val root = share.window.decorView
        // A password the same as the new account's name is refused, and no account is opened.
        for (field in listOf(R.id.qt, R.id.qy, R.id.qz)) assertTrue(AppDriver.type(root, field, "Member0302"))
        assertTrue(AppDriver.screen(share), clickText(root, "立即开户"))
        AppDriver.settle(1_000)
        assertEquals(share.getString(R.string.password_same_username_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(null, server.state.userByName("Member0302"))
        assertTrue(AppDriver.type(root, R.id.qt, "member0301"))
        assertTrue(AppDriver.type(root, R.id.qy, "Pq7wk2Zx9"))
        assertTrue(AppDriver.type(root, R.id.qz, "Pq7wk2Zx9"))
        AppDriver.settle(500)
        // Each password shows hidden, as its unticked eye says, and in clear once its eye is tapped.
        for ((field, eye) in listOf(R.id.qy to R.id.img_pasw_eye, R.id.qz to R.id.img_pasw_confirm_eye)) {
            val shown = { root.findViewById<TextView>(field).layout.text.toString() }
            assertFalse("shown before its eye's tap: " + shown(), "Pq7wk2Zx9" in shown())
            assertTrue(AppDriver.tap(root.findViewById(eye)))
            AppDriver.settle(300)
            assertEquals("Pq7wk2Zx9", shown())
        }
        assertTrue(AppDriver.screen(share), clickText(root, "立即开户"))
        assertTrue(AppDriver.waitFor { server.state.userByName("member0301") != null })
        try {
            assertEquals(user("tester01").userId, user("member0301").profile.get("parentId").asLong)
            val opened = AppDriver.awaitNext() ?: throw AssertionError("no page after 开户: " + AppDriver.screen(share))
            assertShows(opened, "注册账户:member0301", "登录密码:Pq7wk2Zx9")
            logOut(main)
            tab(main, MainActivity.TAB_HOME)
            StartDriver.login(main, "member0301", "Pq7wk2Zx9")
            assertTrue(AppDriver.screen(main), AppDriver.waitFor(5_000) { AppGlobals.globe.user.userName == "member0301" })
            assertTrue(synchronized(server.state) { server.state.sessions.values.any { it.userId == user("member0301").userId } })
        } finally {
            server.state.users.remove(user("member0301").userId)
        }
    }

    /** Logs out from the mine tab's 设置 (退出登录, confirmed). */
    private fun logOut(main: Activity) {
        tab(main, MainActivity.TAB_MINE)
        assertTrue(clickText(main.window.decorView, "设置"))
        val setting = AppDriver.awaitNext()!!
        AppDriver.settle()
        assertTrue(AppDriver.screen(setting), clickText(setting.window.decorView, "退出登录"))
        AppDriver.settle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(AppDriver.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)))
        assertTrue("logged out", AppDriver.waitFor(5_000) { setting.isFinishing })
    }

    /** Job 16.3: the share page shows my invitation link, made with my user code. */
    @Test
    fun job_16_3_shareLink() {
        val share = mineRow(loggedIn(), "分享好友")
        assertShows(share, "code=A10001")
        // The link and the ids read under their words, each in the window once scrolled to (the QR picture took their room).
        for ((word, id) in listOf("邀请链接" to R.id.tv_invite, "我的ID" to R.id.tv_my_id, "上级ID" to R.id.tv_parent_id, "邀请码" to R.id.tv_tipinvite)) {
            val figure = share.findViewById<TextView>(id)
            figure.requestRectangleOnScreen(android.graphics.Rect(0, 0, figure.width, figure.height), true)
            AppDriver.settle(100)
            assertTrue("$word: " + AppDriver.screen(share), onScreen(share, id) != null && labelled(AppDriver.screen(share), word, figure.text.toString()))
        }
        // A logged-in member is not asked to log in.
        assertFalse(AppDriver.screen(share), AppDriver.screen(share).contains(share.getString(R.string.label_to_login)))
    }

    /**
     * Job 16.5: the share-line manager's 生成排线码 opens the form on a screen of its own; its count takes whole numbers
     * only ("三" types nothing, "2.5" types 25, which the server refuses) of at most 9 digits, and the form closes once
     * the line is made with 1. The manager stays and lists the line, the line's rename page saves a new name, an account
     * registered through its copied link joins it (and the agent centre's 本月新增), and its 查看下线 shows its two
     * members' counts and rows, each figure after its word, and the search field's hint.
     */
    @Test
    fun job_16_5_createShareLine() {
        val centre = mineRow(loggedIn(), "代理中心")
        pause()
        assertTrue(AppDriver.screen(centre), clickText(centre.window.decorView, "排线管理"))
        val manager = AppDriver.awaitNext()!!
        AppDriver.settle(1_000)
        val lines = ReportRoutes.data(server.state).shareLines
        try {
            assertTrue(AppDriver.screen(manager), clickText(manager.window.decorView, "生成排线码"))
            val form = AppDriver.awaitNext() ?: throw AssertionError("no form screen over " + AppDriver.screen(manager))
            AppDriver.settle(1_000)
            assertTrue(AppDriver.screen(form), typeByHint(form.window.decorView, "排线码名称", "春季线"))
            val count = AppDriver.find(form.window.decorView, R.id.count_edit) as EditText
            keys(count, "三")
            assertEquals("", count.text.toString())
            keys(count, "2.5")
            assertEquals("25", count.text.toString())
            assertTrue(clickText(form.window.decorView, "生成"))
            AppDriver.settle(1_000)
            assertEquals("生成数量为1-10个", ShadowToast.getTextOfLatestToast())
            // A count takes at most 9 digits, so 30000000000 stops at 300000000, which the server refuses too.
            count.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(2, 0)
            keys(count, "30000000000")
            assertEquals("300000000", count.text.toString())
            ShadowToast.reset()
            assertTrue(clickText(form.window.decorView, "生成"))
            AppDriver.settle(1_000)
            assertEquals("生成数量为1-10个", ShadowToast.getTextOfLatestToast())
            count.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(9, 0)
            keys(count, "1")
            assertTrue(clickText(form.window.decorView, "生成"))
            assertTrue(AppDriver.waitFor { lines[user("tester01").userId].orEmpty().any { it.get("shareLineName").asString == "春季线" } })
            assertTrue(AppDriver.waitFor { form.isFinishing })
            assertFalse("the manager closed with the form", manager.isFinishing)
            comeBack(manager)
            assertShows(manager, "春季线")
            assertLabelled(manager, "排线人数" to "0/100", "团队人数" to "0", "今日投注" to "0.00", "今日排线人数" to "0", "最新排线用户ID" to "0")
            val row = views(manager.window.decorView).first { it.id == R.id.tv_aline_name && (it as TextView).text == "春季线" }.parent as View
            pause()
            assertTrue(AppDriver.click(row, R.id.iv_edit_aline_name))
            val rename = AppDriver.awaitNext(3_000) ?: manager
            AppDriver.settle(1_000)
            assertTrue(AppDriver.type(rename.window.decorView, R.id.nameEdit, "夏季线"))
            assertTrue(AppDriver.screen(rename), clickText(rename.window.decorView, "保存"))
            assertTrue(AppDriver.waitFor { lines[user("tester01").userId].orEmpty().any { it.get("shareLineName").asString == "夏季线" } })
            // The rename page's 返回 goes back to the manager, which lists the new name.
            assertTrue(AppDriver.click(rename.window.decorView, R.id.back))
            assertFalse("返回 closed the manager", manager.isFinishing)
            assertTrue(rename.isFinishing)
            comeBack(manager)
            assertShows(manager, "夏季线")
            // The line's members: tester02, and an account registered today through the line's 复制链接 (the register call
            // its page sends, with the link's code and shareLineId), which the manager counts once back on it.
            lines[user("tester01").userId]!!.first { it.get("shareLineName").asString == "夏季线" }.getAsJsonArray("members").add(user("tester02").userId)
            pause()
            assertTrue(AppDriver.click(views(manager.window.decorView).first { it.id == R.id.tv_aline_name && (it as TextView).text == "夏季线" }.parent as View, R.id.tv_share))
            val clipboard = manager.getSystemService(android.content.ClipboardManager::class.java)
            assertTrue(AppDriver.waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.contains("shareLineId=") == true })
            val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
            val answer = java.net.URL(server.baseUrl + "lottery-login-api/user/register?userName=linejoin01&password=Join2024pw&confirmPassword=Join2024pw&" +
                link.substringAfter('?').replace("code=", "userCode=")).readText()
            val joiner = server.state.userByName("linejoin01")?.userId ?: throw AssertionError(answer)
            comeBack(manager)
            assertLabelled(manager, "排线人数" to "2/100", "今日排线人数" to "1", "最新排线用户ID" to "$joiner")
            assertTrue(AppDriver.screen(manager), clickText(manager.window.decorView, "查看下线"))
            val screen = shows(manager, "\n  排线人数\n  2\n", "\n  今日排线人数\n  1\n", "tester02")
            assertTrue(screen, "\n  排线人数\n  2\n  今日排线人数\n  1\n" in screen)
            assertTrue(screen, "\n  序号\n  1\n  用户名\n  tester02 (10002)\n  团队人数\n  0\n  今日投注\n  60.00\n  加入时间\n" in screen)
            assertTrue(screen, views(manager.window.decorView).any { it is EditText && it.isShown && it.hint?.toString() == "用户ID" })
            val search = views(manager.window.decorView).first { it is EditText && it.isShown && it.hint?.toString() == "用户ID" } as EditText
            // Letters searched for (no user id) are refused with a word, and the rows stay.
            keys(search, "abc")
            search.onCreateInputConnection(EditorInfo())!!.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
            AppDriver.settle(500)
            assertEquals("请输入正确的用户ID", ShadowToast.getTextOfLatestToast())
            assertShows(manager, "tester02 (10002)")
            AppDriver.swipeUp(AppDriver.find(manager.window.decorView, R.id.rv_list)!!)
            val today = server.state.formatTime(server.state.now()).take(10)
            assertShows(manager, "\n  序号\n  2\n  用户名\n  linejoin01 ($joiner)\n  团队人数\n  0\n  今日投注\n  0.00\n  加入时间\n  $today ")
            // The agent centre counts the member among this month's new ones.
            assertShows(mineRow(loggedIn(), "代理中心"), "本月新增:1")
        } finally {
            lines.clear()
            server.state.userByName("linejoin01")?.let { server.state.users.remove(it.userId) }
        }
    }

    /** Types [text] into the shown field whose hint is [hint]; false when none shows. */
    private fun typeByHint(root: View, hint: String, text: String): Boolean {
        val field = views(root).filterIsInstance<android.widget.EditText>().firstOrNull { it.isShown && it.hint?.toString() == hint } ?: return false
        field.setText(text)
        return true
    }

    /** Types [text] into [field] as the keyboard does: a finger on the field, then the text through its input connection. */
    private fun keys(field: EditText, text: String) {
        AppDriver.tap(field)
        field.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
    }

    /** Back on [activity] from a screen it opened: paused and resumed as the system does. */
    private fun comeBack(activity: Activity) {
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ReflectionHelpers.ClassParameter.from(String::class.java, "back"))
        AppDriver.settle()
    }

    /**
     * Job 16.6: the agent's achievement of today sums my member's settled bets (50 + 10); the direct item lists the
     * member, and that page's title goes back to the day's items. The agent centre's crown note counts my crown days
     * (2 yesterday, 1 three days before) and opens my crown records of yesterday: the day's 2 crowns, not given out yet;
     * its date picks three to two days ago: that crown, given out, each figure under its column's title. Its 返回 leaves it.
     */
    @Test
    fun job_16_6_agentKpiAndCrowns() {
        val centre = mineRow(loggedIn(), "代理中心")
        pause()
        assertTrue(AppDriver.screen(centre), clickText(centre.window.decorView, "查询业绩"))
        val kpi = AppDriver.awaitNext()!!
        shows(kpi, "后一天")
        assertTrue(AppDriver.screen(kpi), clickText(kpi.window.decorView, "后一天"))
        assertShows(kpi, "团队业绩", "60.00")
        assertTrue(AppDriver.screen(kpi), clickText(kpi.window.decorView, "直属业绩"))
        AppDriver.settle(1_000)
        val detail = AppDriver.follow() ?: kpi
        assertShows(detail, "tester02")
        assertLabelled(detail, "用户名" to "tester02", "用户ID" to "10002", "排名" to "1", "投注金额" to "60.00")
        assertTrue(AppDriver.screen(detail), textView(detail.window.decorView, "下级投注排名")?.getGlobalVisibleRect(android.graphics.Rect()) == true)
        AppDriver.tap(views(detail.window.decorView).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == "直属业绩" }) // the page's title
        assertFalse("the day's items closed", kpi.isFinishing)
        assertTrue(detail.isFinishing)
        pause()
        assertTrue(AppDriver.screen(centre), clickTextWith(centre.window.decorView, "当前皇冠数: 3"))
        val records = AppDriver.awaitNext() ?: throw AssertionError("the crown note opened nothing: " + AppDriver.screen(centre))
        val yesterday = LocalDate.now().minusDays(1).toString()
        assertShows(records, "我的皇冠记录", "  1\n  2\n  $yesterday 00:00:00\n  未赠送\n")
        assertFalse(AppDriver.screen(records), "已赠送" in AppDriver.screen(records))
        // The picked days (yesterday) open the calendar; three to two days ago holds the other crown day, given out.
        assertTrue(AppDriver.screen(records), AppDriver.tapText(records.window.decorView, yesterday))
        val picker = AppDriver.awaitNext()!!
        AppDriver.settle(1_000)
        val (from, to) = LocalDate.now().minusDays(3) to LocalDate.now().minusDays(2)
        pickDays(records, picker, from, to)
        assertShows(records, "$from-$to", "  序号\n  皇冠数\n  时间\n  状态\n", "  1\n  1\n  $from 00:00:00\n  已赠送\n")
        // Each figure stands under its column's title.
        fun mid(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[0] + v.width / 2
        val titles = listOf("序号", "皇冠数", "时间", "状态").map { t -> views(records.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == t } }
        assertEquals(titles.map(::mid), listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4).map { mid(AppDriver.find(records.window.decorView, it)!!) })
        // The page's own 返回 leaves it, back to the agent centre.
        pause()
        assertTrue(AppDriver.screen(records), AppDriver.tapText(records.window.decorView, "返回"))
        assertTrue(records.isFinishing)
        assertFalse(centre.isFinishing)
    }

    /** The text's lines fit its height and it lies inside [cell], top to bottom. */
    private fun wholeIn(text: TextView, cell: View): Boolean {
        val (at, of) = IntArray(2).also { text.getLocationInWindow(it) } to IntArray(2).also { cell.getLocationInWindow(it) }
        return text.height >= text.layout.height + text.totalPaddingTop + text.totalPaddingBottom && at[1] >= of[1] && at[1] + text.height <= of[1] + cell.height
    }

    /** Taps the days [from] and [to] in the calendar [picker] (opened from [page]), then its confirm; [page] gets the range. */
    private fun pickDays(page: Activity, picker: Activity, from: LocalDate, to: LocalDate) {
        fun cell(day: LocalDate) = views(picker.window.decorView).filterIsInstance<CalendarCellView>().firstOrNull { it.isShown && it.isCurrentMonth &&
            it.tag?.let { t -> t.javaClass.getDeclaredMethod("getDate").apply { isAccessible = true }.invoke(t) } == Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()) }
        repeat(6) { if (cell(from) == null || cell(to) == null) AppDriver.swipeUp(views(picker.window.decorView).filterIsInstance<android.widget.ListView>().first()) }
        listOf(from, to).forEach { pause(); assertTrue(AppDriver.screen(picker), AppDriver.tap(cell(it) ?: throw AssertionError("no $it in " + AppDriver.screen(picker)))) }
        assertTrue(AppDriver.screen(picker), AppDriver.click(picker.window.decorView, R.id.h0))
        shadowOf(picker).let { shadowOf(page).receiveResult(picker.intent, it.resultCode, it.resultIntent) }
    }

    /**
     * Job 16.7: the agent tops up a member from the team list with the fund password: the amount moves from me to the
     * member, and the 代充记录 tab lists the top-up.
     */
    @Test
    fun job_16_7_agentRecharge() {
        val agent = user("tester01")
        val member = user("tester02")
        val (agentBalance, memberBalance) = agent.balance to member.balance
        val recharges = ReportRoutes.data(server.state).agentRecharges
        try {
            // 24 earlier top-ups: with this one, a second page of records.
            repeat(24) { i -> recharges.add(JsonObject().apply { addProperty("agentId", agent.userId); addProperty("childUserName", member.userName)
                addProperty("rechargeAmount", 1); addProperty("createTime", "2020-01-01 10:00:%02d".format(59 - i)) }) }
            val centre = mineRow(loggedIn(), "代理中心")
            pause()
            assertTrue(AppDriver.screen(centre), clickText(centre.window.decorView, "我的下线"))
            val team = AppDriver.awaitNext()!!
            assertLabelled(team, "用户名" to "tester02", "用户ID" to "10002", "投注金额" to "60.00", "团队人数" to "0")
            assertTrue(AppDriver.screen(team), clickText(team.window.decorView, "代充"))
            AppDriver.settle(1_500)
            val root = team.window.decorView
            assertTrue(AppDriver.screen(team), AppDriver.type(root, R.id.count_edit, "25"))
            assertTrue(clickText(root, "确定"))
            AppDriver.settle(1_000)
            val otp = roots().flatMap { views(it) }.filterIsInstance<OtpTextView>().firstOrNull()
            assertTrue("no fund password asked over " + AppDriver.screen(team), otp != null)
            val (agentBefore, memberBefore) = agent.balance to member.balance
            otp!!.setOTP("123456")
            assertTrue(AppDriver.waitFor { member.balance > memberBefore })
            assertEquals(memberBefore + 25, member.balance, 0.001)
            assertEquals(agentBefore - 25, agent.balance, 0.001)
            assertTrue(AppDriver.screen(team), clickText(root, "代充记录"))
            assertShows(team, recharges.first().get("createTime").asString)
            // The list's end loads the second page under the first: all 25 stay listed.
            val list = views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.isShown && it.adapter?.itemCount == 20 }
            repeat(40) { if ("2020-01-01 10:00:36" !in AppDriver.screen(team)) AppDriver.swipeUp(list) }
            assertShows(team, "2020-01-01 10:00:36")
            assertEquals(AppDriver.screen(team), 25, list.adapter!!.itemCount)
        } finally {
            agent.balance = agentBalance
            member.balance = memberBalance
            recharges.clear()
            ReportRoutes.data(server.state).changes.clear()
        }
    }

    /** [activity] shows each label right before its figure (AppDriver.screen's order), the label inside the window. */
    private fun assertLabelled(activity: Activity, vararg labels: Pair<String, String>) {
        val screen = shows(activity, *labels.flatMap { it.toList() }.toTypedArray())
        labels.forEach { (label, value) ->
            assertTrue("'$label' '$value' in\n$screen", labelled(screen, label, value) &&
                textView(activity.window.decorView, label)?.getGlobalVisibleRect(android.graphics.Rect()) == true)
        }
    }

    // ----- 17 team data

    /** Job 17.1: the team-data menu opens from the mine tab (tester01 has a member) and shows its sections; its ← closes it. */
    @Test
    fun job_17_1_teamMenu() {
        val main = loggedIn()
        val menu = mineRow(main, "团队数据")
        assertShows(menu, "团队报表", "下级列表", "团队游戏记录", "团队投注记录")
        // The toolbar's ← closes the page, back to the mine tab.
        assertTrue(AppDriver.click(menu.window.decorView, R.id.back))
        assertTrue(menu.isFinishing)
        assertFalse(main.isFinishing)
    }

    /** Job 17.3: the subordinates list shows my member with its bets, under the columns' titles; 返回上级 goes one level up. */
    @Test
    fun job_17_3_subordinates() {
        val list = teamPage("下级列表")
        assertShows(list, "10002")
        val row = textView(list.window.decorView, "10002")!!.parent as View
        assertTrue(AppDriver.screen(list), inColumns(listOf("用户ID", "投注金额", "中奖金额", "盈亏").map { textView(list.window.decorView, it) },
            listOf(R.id.cell_text1, R.id.cell_text2, R.id.cell_text3, R.id.cell_text4).map { row.findViewById<View>(it) }))
        // the phone turned with a row's menu open: the list comes back, without the menu
        assertTrue(AppDriver.tapText(list.window.decorView, "10002"))
        assertTrue(AppDriver.screen(list), AppDriver.waitFor(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val turned = ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<Activity>>(shadowOf(list), "controller").recreate().get()
        assertShows(turned, "10002")
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // two levels down (searched 10002, then its member 10003), 返回上级 on a member's row shows the first level, not the top
        listOf(10003L to 10002L, 10004L to 10003L).forEach { (id, parent) -> server.state.add(backend.BackendState.User(user("tester02").profile.deepCopy()
            .apply { addProperty("userId", id); addProperty("userName", "member$id"); addProperty("parentId", parent) })) }
        try {
            for ((id, member) in listOf("10002" to "10003", "10003" to "10004")) {
                assertTrue(typeByHint(turned.window.decorView, "请输入用户名", id))
                assertTrue(clickText(turned.window.decorView, "搜索"))
                assertShows(turned, member)
            }
            assertTrue(AppDriver.tapText(turned.window.decorView, "10004"))
            assertTrue(AppDriver.screen(turned), AppDriver.waitFor(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "返回上级"))
            val screen = shows(turned, "10002")
            assertFalse(screen, "10001" in screen || "10004" in screen)
        } finally { listOf(10003L, 10004L).forEach { server.state.users.remove(it) } }
    }

    /** Job 17.4: the team account changes list my member's balance changes too (its 19.50 prize); 派奖 picked lists prizes only. */
    @Test
    fun job_17_4_teamAccountChanges() {
        val page = teamPage("团队投注记录")
        assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "搜索"))
        assertShows(page, "19.50", "50.00")
        assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "全部类型"))
        assertTrue("no 派奖 in the filter", AppDriver.waitFor(5_000) { roots().any { textView(it, "派奖") != null } })
        assertTrue(clickText(roots().first { textView(it, "派奖") != null }, "派奖"))
        AppDriver.waitFor { "50.00" !in AppDriver.screen(page) }
        assertShows(page, "19.50", "39.60")
        assertFalse(AppDriver.screen(page), "50.00" in AppDriver.screen(page))
    }

    /** Job 17.5: the team game records show the team's lottery row; it opens the members' orders (tester02's 五分赛车). */
    @Test
    fun job_17_5_teamGameRecords() {
        val page = teamPage("团队游戏记录")
        assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "搜索"))
        shows(page, "彩票盈亏")
        assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "彩票盈亏"))
        val orders = AppDriver.awaitNext()!!
        assertShows(orders, "五分赛车")
    }

    /**
     * Job 17.2: the team report sums my team's (tester01 + tester02) bets of today: wins 39.60 + 19.50; its 彩票 查看
     * opens the lottery section with the same sums. A search for my member shows the member's sums in one grid (a
     * header row and three rows of cells), and 更多 the member's games' profit and loss (五分赛车: 19.50 won on 10), each
     * game's name before its figures and each figure under its word. When I joined today with my team, 新增人数 reads
     * my team's count, as 团队人数 does.
     */
    @Test
    fun job_17_2_teamReport() {
        // I and my team joined today: 新增人数 counts my members as 团队人数 does
        val joined = ReportRoutes.data(server.state).registerTimes
        val kept = HashMap(joined)
        val team = ReportRoutes.team(server.state, user("tester01").userId)
        (team + user("tester01")).forEach { joined[it.userId] = server.state.formatTime(server.state.now()) }
        val page = try { teamPage("团队报表").also { p ->
            val screen = shows(p, "新增人数")
            assertTrue(screen, labelled(screen, "团队人数", "${team.size}") && labelled(screen, "新增人数", "${team.size}"))
        } } finally { joined.clear(); joined.putAll(kept) }
        assertShows(page, "团队人数", "中奖金额", "59.10")
        assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "查看"))
        val section = AppDriver.awaitNext() ?: throw AssertionError("查看 opened nothing: " + AppDriver.screen(page))
        assertShows(section, "彩票汇总", "59.10")
        assertTrue(typeByHint(page.window.decorView, "请输入用户名", "tester02"))
        assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "搜索"))
        assertShows(page, "19.50")
        AppDriver.settle(1_000)
        val grid = views(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .first { it.layoutManager is androidx.recyclerview.widget.GridLayoutManager }
        assertEquals(AppDriver.screen(page), 16, grid.adapter!!.itemCount)
        assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "更多"))
        val profit = AppDriver.awaitNext() ?: throw AssertionError("更多 opened nothing: " + AppDriver.screen(page))
        assertShows(profit, "游戏盈亏", "五分赛车", "9.50")
        val games = AppDriver.screen(profit)
        assertTrue(games, "  五分赛车\n  投注金额\n  10.00\n  中奖金额\n  19.50\n  盈亏\n  9.50\n" in games)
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

    /** Moves the clock on, past the app's guard against double taps. */
    private fun pause() {
        val now = SystemClock.elapsedRealtime()
        val next = maxOf(now, pausedUntil) + 2_000
        ShadowSystemClock.advanceBy(Duration.ofMillis(next - now))
        pausedUntil = next
    }

    /** Presses the confirm button of the dialog shown over [activity]. */
    private fun confirmDialog(activity: Activity) {
        AppDriver.waitFor(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog?.takeIf { it.isShowing }?.window?.decorView
        val word = root?.let { r -> listOf("确定", "确认", "是").firstOrNull { textView(r, it) != null } }
        val pressed = root != null && word != null && clickText(root, word)
        assertTrue("no dialog to confirm over " + AppDriver.screen(activity), pressed)
        AppDriver.settle(1_000)
    }
}
