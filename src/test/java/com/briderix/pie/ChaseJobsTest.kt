package com.briderix.pie

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.GameRoutes
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.ui.game.append.AppendActivity
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Chasing numbers over several issues (07.3) and a chase plan's details with its remaining issues
 * cancelled (14.3), from the app's start as tester01: the lottery 极速赛车 (seed.json game 6), which the seed
 * lets be chased (isChaseEnabled), so its credit cart sends the picks to the chase page.
 */
@RunWith(RobolectricTestRunner::class)
class ChaseJobsTest {

    companion object {
        private lateinit var server: BackendServer

        /** The lottery the seed enables chasing on (seed.json game 6, credit racing, one-minute issues). */
        private const val GAME_ID = 6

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

    @Before
    fun pauseFrames() = AppDriver.pauseFrames()

    /** Destroys the screens the test left: an old game page bound to the shared game state would draw the next game's rows. */
    @After
    fun closeScreens() = AppDriver.closeAll()

    /** 07.3: the cart's picks go to the chase page; chased over 3 issues, the stand-in holds one order per issue. */
    @Test
    fun job_07_3_chaseOverIssues() {
        val pending = GameRoutes.orders(server.state).filter { it.status == 0 }
        val before = user().balance
        val chase = placeChase(3)
        val issue = server.state.currentIssue(GAME_ID).first
        assertEquals(3, chase.orders.size)
        assertEquals(issue, chase.orders.first().issueNo)
        assertEquals(3, chase.orders.map { it.issueNo }.distinct().size)
        assertTrue(chase.orders.all { it.amount == chase.orders.first().amount && it.status == 0 })
        // An earlier test's order drawn meanwhile pays its prize in.
        assertEquals(before - chase.orders.sumOf { it.amount } + pending.sumOf { it.winAmount }, user().balance, 0.001)
    }

    /**
     * 14.3: the chase plan opens from the bet records' chase tab, its figures each beside its word; its last issue is
     * cancelled and refunded; a finger on an issue row opens that issue's 追号详情 (in the mode 追号; a drawn issue's
     * 开奖号码 shows the draw's balls): a waiting issue's
     * 撤单 cancels it, and 再次下注 places the first issue again.
     */
    @Test
    fun job_14_3_cancelChaseIssues() {
        val chase = placeChase(3)
        val records = openChaseRecords()
        val start = "起始${chase.orders.first().issueNo.drop(8)}期"
        // The chase's row counts its issues (1 / 3) without the bet rows' word 盈亏.
        val chaseRow = { views(records.window.decorView).firstOrNull { row -> row.id == R.id.item_today_order && views(row).any { (it as? TextView)?.text == start } } }
        assertTrue(AppDriver.screen(records), AppDriver.waitFor { chaseRow() != null })
        assertTrue(AppDriver.screen(records), views(chaseRow()!!).none { it.isShown && (it as? TextView)?.text == "盈亏" })
        assertTrue(AppDriver.screen(records), AppDriver.tapText(records.window.decorView, start))
        val detail = AppDriver.awaitNext()!!
        assertTrue(AppDriver.screen(detail), AppDriver.waitFor { AppDriver.screen(detail).contains("/3") })
        val shown = AppDriver.screen(detail)
        assertTrue(shown, "  投注总额\n  ${AmountFormatter.format(chase.orders.sumOf { it.amount })}\n" in shown && Regex("  追号期数\n  \\d/3\n") in shown)
        val list = views(detail.window.decorView).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) == 3 }
        list.scrollToPosition(2)
        AppDriver.settle(200)
        assertTrue(AppDriver.tap(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.checkbox)))
        val later = chase.orders.drop(2)
        val pending = GameRoutes.orders(server.state).filter { it.status == 0 && it !in later }
        val balance = user().balance
        assertTrue(AppDriver.click(detail.window.decorView, R.id.ij))
        assertTrue(AppDriver.screen(detail), AppDriver.waitFor { later.all { it.status == 4 } })
        assertTrue(chase.orders.first().status != 4)
        assertEquals(balance + later.sumOf { it.amount } + pending.sumOf { it.winAmount }, user().balance, 0.001)
        assertTrue(AppDriver.screen(detail), AppDriver.waitFor { AppDriver.screen(detail).contains("主动撤单") })
        // The second issue, not drawn yet, opens as a chased order whose 撤单 takes a finger and cancels it.
        val next = chase.orders[1]
        assertTrue(AppDriver.tapText(list.findViewHolderForAdapterPosition(1)!!.itemView, "${next.issueNo}期"))
        val waiting = AppDriver.awaitNext()!!
        assertTrue(AppDriver.screen(waiting), AppDriver.waitFor { "  ${next.issueNo}期\n" in AppDriver.screen(waiting) })
        assertTrue(AppDriver.screen(waiting), Regex("  投注模式\n  追号，") in AppDriver.screen(waiting))
        assertTrue(AppDriver.screen(waiting), AppDriver.tapText(waiting.window.decorView, "撤单"))
        assertTrue(AppDriver.screen(waiting), AppDriver.waitFor { next.status == 4 && waiting.isFinishing })
        // An issue row's figures lie under the list's column titles; a finger on the row opens that issue's 追号详情,
        // whose figures read after their words.
        val order = chase.orders.first()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val titles = AppDriver.find(detail.window.decorView, R.id.linearLayout)!!
        val columns = listOf("期号", "投注金额", "盈亏", "状态").map { t -> views(titles).first { (it as? TextView)?.text == t } }
        assertTrue(AppDriver.screen(detail), inColumns(columns, listOf(R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4).map { row.findViewById(it) }))
        // (the issue drawn first: its 开奖号码 show the draw's balls)
        assertTrue(AppDriver.waitFor(70_000) { server.state.currentIssue(GAME_ID).first > order.issueNo })
        assertTrue(AppDriver.tapText(row, "${order.issueNo}期"))
        val issue = AppDriver.awaitNext()!!
        assertTrue(AppDriver.screen(issue), AppDriver.waitFor { "  ${order.issueNo}期\n" in AppDriver.screen(issue) })
        val words = AppDriver.screen(issue)
        assertTrue(words, Regex("  注数倍数\n  \\d+注，\\d+倍\n") in words && "  投注金额\n  ${AmountFormatter.format(order.amount)}\n" in words)
        assertTrue(words, listOf("中奖金额", "盈亏", "中奖后停止追号", "跳开后停止追号").all { Regex("  $it\n  [^\n]+\n") in words })
        // The issue is the chase's first of 3.
        assertTrue(words, "  追号期数\n  1/3\n" in words)
        val balls = { views(AppDriver.find(issue.window.decorView, R.id.recycler_lottery_numbers)!!).filter { it.isShown && (it as? TextView)?.text?.isNotEmpty() == true }.map { (it as TextView).text.toString() } }
        AppDriver.waitFor { balls() == order.openNumber.split(",") }
        assertEquals(words, order.openNumber.split(","), balls())
        // 再次下注, under the page's figures, takes a finger: the issue's lines are placed again on the issue on sale,
        // and the page closes.
        assertTrue(AppDriver.waitFor(60_000) { server.state.currentIssue(GAME_ID).second > 10 })
        val placed = GameRoutes.orders(server.state).size
        assertTrue(AppDriver.tapText(issue.window.decorView, "再次下注"))
        assertTrue(AppDriver.screen(issue), AppDriver.waitFor { issue.isFinishing })
        val again = GameRoutes.orders(server.state).drop(placed).single()
        assertEquals(listOf(order.userId, order.lotteryId, order.amount, order.lines.map { it.awardItems }),
            listOf(again.userId, again.lotteryId, again.amount, again.lines.map { it.awardItems }))
        assertEquals("再次下注成功", ShadowToast.getTextOfLatestToast())
    }

    // ---- steps

    private fun user() = server.state.userByName("tester01")!!

    /** From the app's start: the game's picks, the cart's commit, the chase page over [issues] issues, confirmed; the chase placed. */
    private fun placeChase(issues: Int): GameRoutes.Chase {
        // Time enough to reach the chase page's confirm before the issue on sale closes.
        assertTrue(AppDriver.waitFor(60_000) { server.state.currentIssue(GAME_ID).second > 35 })
        val game = openGame()
        val placed = GameRoutes.chases(server.state).size
        pick(game)
        assertTrue(AppDriver.screen(game), AppDriver.tapText(game.window.decorView, "追号"))
        val page = AppDriver.awaitNext()
        assertTrue("opened $page", page is AppendActivity)
        page as AppendActivity
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.type(page.window.decorView, R.id.edit_counter, issues.toString()) })
        val bets = page.data.items.sumOf { it.betCount } * issues
        val total = page.data.items.sumOf { it.orderAmount } * issues
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.screen(page).contains("共${AmountFormatter.format(total)}元") })
        assertTrue(AppDriver.click(page.window.decorView, R.id.btn_confirm))
        val shown = { all(page.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true } }
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { shown() != null })
        // The confirm dialog counts the bets and the amount of every issue chased.
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.screen(page).contains("共${bets}注，合计${AmountFormatter.prettyDouble(total, 2)}元") })
        assertTrue(AppDriver.tapText(shown()!!.dialog!!.window!!.decorView, "确定"))
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { GameRoutes.chases(server.state).size > placed })
        return GameRoutes.chases(server.state).last()
    }

    /** Starts the app, logs tester01 in and opens the game from the home page's draw results (开奖结果). */
    private fun openGame(): GameActivity {
        val main = StartDriver.login(StartDriver.launchApp(), "tester01", "test123")
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { tapHomeAction(main, "开奖结果") })
        val records = AppDriver.awaitNext()!!
        val list = views(records.window.decorView).filterIsInstance<RecyclerView>().first()
        val at = server.state.games.keys.sorted().indexOf(GAME_ID)
        assertTrue(AppDriver.screen(records), AppDriver.waitFor { list.adapter!!.itemCount > at })
        list.scrollToPosition(at)
        AppDriver.settle(300)
        assertTrue(AppDriver.tap(list.findViewHolderForAdapterPosition(at)!!.itemView))
        val game = AppDriver.awaitNext()
        assertTrue("opened $game", game is GameActivity)
        AppDriver.settle(1_000)
        return game as GameActivity
    }

    /** Taps the board's first number and types the amount of a bet into the cart bar. */
    private fun pick(game: GameActivity) {
        val panel = game.tableFragment.betFragment
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { panel.adapter.items.any { it is GNumberItem } })
        val board = views(panel.requireView()).filterIsInstance<RecyclerView>().first { it.adapter === panel.adapter }
        val at = panel.adapter.items.indexOfFirst { it is GNumberItem }
        board.scrollToPosition(at)
        AppDriver.settle(300)
        val cell = board.findViewHolderForAdapterPosition(at)!!.itemView
        assertTrue(AppDriver.tap(views(cell).firstOrNull { it.isShown && it.hasOnClickListeners() } ?: cell))
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { AppDriver.typeLast(game.window.decorView, R.id.edit_amount, "10") })
        // The cart bar the pick opens comes to rest before its button is tapped.
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(game), game.model.cartItems.isNotEmpty())
    }

    /** The main screen's mine tab, its bet records row (购彩记录), then the records' chase tab (追号记录). */
    private fun openChaseRecords(): Activity {
        val main = StartDriver.login(StartDriver.launchApp(), "tester01", "test123")
        AppDriver.settle(1_000)
        val tabs = views(main.window.decorView).filterIsInstance<TabLayout>().first { it.tabCount > MainActivity.TAB_MINE }
        assertTrue(AppDriver.tap(tabs.getTabAt(MainActivity.TAB_MINE)!!.view))
        // The page runs on under the tab bar: it is swiped up until the row shows above the bar.
        val row = { views(main.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == "购彩记录" } }
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { row() != null })
        val bar = IntArray(2).also { tabs.getLocationInWindow(it) }[1]
        val below = IntArray(2).also { row()!!.getLocationInWindow(it) }[1] + row()!!.height - bar
        if (below > 0) generateSequence(row()!!.parent as? View) { it.parent as? View }.first { it.canScrollVertically(1) }.scrollBy(0, below)
        AppDriver.settle()
        assertTrue(AppDriver.screen(main), AppDriver.tapText(main.window.decorView, "购彩记录"))
        val records = AppDriver.awaitNext()!!
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(records), AppDriver.tapText(records.window.decorView, "追号记录"))
        AppDriver.settle(1_000)
        return records
    }

    /** Taps the home page's shortcut that shows [name]; false while it is not shown. */
    private fun tapHomeAction(main: Activity, name: String): Boolean {
        val action = views(main.window.decorView).firstOrNull { v ->
            v.id == R.id.item_home_action && v.isShown && views(v).any { (it as? TextView)?.text?.toString() == name }
        } ?: return false
        return AppDriver.tap(action)
    }

    /** Whether each of a row's [figures] lies in the window under its column's title of [titles]. */
    private fun inColumns(titles: List<View>, figures: List<View>): Boolean = titles.zip(figures).all { (t, f) ->
        val (at, fat) = listOf(t, f).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        fat[0] + f.width / 2 in at[0]..at[0] + t.width && fat[1] >= at[1] + t.height && fat[1] + f.height <= f.rootView.height
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
