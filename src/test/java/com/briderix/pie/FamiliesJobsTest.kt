package com.briderix.pie

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import com.briderix.pie.data.MMKVManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.DrawHistory
import backend.GameRoutes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briderix.pie.ui.game.append.AppendActivity
import com.briderix.pie.ui.game.core.GGroupItem
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.arch.widget.ItemAdapter
import com.google.android.material.tabs.TabLayout
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.universal.OpenRecordActivity
import com.briderix.pie.ui.game.chart.road.view.RoadChartView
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
 * Area 06 (game families: a bet placed from the board of 11-pick-5, Pailie, 七星彩 and 快乐8, and from the credit
 * boards of 极速赛车, 极速快三, PC28 and 六合彩; the keno multi-issue table) and area 08 (trend, road and figure charts, draw results of all lotteries), each from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class FamiliesJobsTest {

    companion object {
        private lateinit var server: BackendServer

        /** The lottery whose charts the chart tests open (十分十一选五: ten-minute issues). */
        private const val CHART_GAME = 4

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

    /** 08.4 Draw results of all lotteries: the home shortcut lists each lottery's last draw; a row opens its game. */
    @Test
    fun job_08_4_drawResultsOfAllLotteries() {
        val main = StartDriver.login(StartDriver.launchApp(), "tester01", "test123")
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { tapHomeAction(main, "开奖结果") })
        val records = AppDriver.awaitNext()
        assertTrue("opened $records", records is OpenRecordActivity)
        val list = views(records!!.window.decorView).filterIsInstance<RecyclerView>().first()
        val ids = server.state.games.keys.sorted()
        assertTrue(AppDriver.screen(records), AppDriver.waitFor { list.adapter!!.itemCount == ids.size })
        for (at in listOf(0, ids.size - 1)) {
            list.scrollToPosition(at)
            AppDriver.settle(300)
            val draw = DrawHistory.draws(server.state, ids[at], 1).first()
            val row = AppDriver.screen(records)
            assertTrue("${ids[at]}: ${draw.issue} ${draw.openNumber}\n$row", row.contains("第${draw.issue}期") && row.contains(draw.openNumber))
        }
        list.scrollToPosition(0)
        AppDriver.settle(300)
        assertTrue(AppDriver.tap(list.findViewHolderForAdapterPosition(0)!!.itemView))
        val game = AppDriver.awaitNext()
        assertTrue("opened $game", game is GameActivity)
        assertEquals(ids.first(), GameStateHolder.lotteryId())
    }

    /**
     * 06.1 Mark Six: on the board of 六合彩 two special numbers (特码A) and a zodiac (特肖) are tapped and placed as
     * one order; the row of the last draw names the zodiac of each of its seven balls; the 特码快选 row picks a zodiac's
     * numbers, placed as another order.
     */
    @Test
    fun job_06_1_markSix() = placesCreditBet(11, { cells ->
        cells.filter { it.value.data.playId == 10063 }.take(2) + cells.first { it.value.data.playId == 10103 }
    }) { game ->
        val numbers = DrawHistory.draws(server.state, 11, 1).first().openNumber.split(",")
        val row = (numbers + numbers.map { ZodiacStats.getAnimalName(it.toInt()) }).joinToString("\n") { "  $it" }
        assertTrue(AppDriver.screen(game) + "\nhas no\n" + row, AppDriver.waitFor { AppDriver.screen(game).contains(row) })
        // The 特码快选 row's 鼠 picks the 特码A numbers of 鼠 (on 特码A only), which are placed as an order.
        val shortcut = AppDriver.find(game.window.decorView, R.id.rv_shortcut)
        assertTrue(AppDriver.screen(game), shortcut != null && AppDriver.tapText(shortcut, "鼠"))
        AppDriver.settle()
        val mouse = ZodiacStats.monthNumberMap[1]!!.map { "%02d".format(it) }
        val order = placesCartOrder(game, 11, mouse.map { 10063 to it })
        assertEquals(order.lines.joinToString { "${it.playId}:${it.awardItems}" }, setOf(10063), order.lines.map { it.playId }.toSet())
    }

    /**
     * 06.4 Keno credit board (极速快乐8(信用)): the play bar opens on 跟单计划; 快乐8 tapped in the bar shows its board,
     * whose options 总和小 and 总和双 are placed as an order; its confirm dialog names them as their cells do. Each option
     * cell shows, within the cell, the option's name and its odds.
     */
    @Test
    fun job_06_4_kenoCredit() = placesCreditBet(8, { cells -> cells.filter { it.value.data.name in setOf("总和小", "总和双") } },
        "快乐8", listOf("@[总和小]", "@[总和双]")) { game ->
        val panel = game.tableFragment.betFragment
        val board = views(panel.requireView()).filterIsInstance<RecyclerView>().first { it.adapter === panel.adapter }
        val cells = (0 until board.childCount).map { board.getChildAt(it) }.filter { it.id == R.id.item_keno_b_number_digit }
        val box = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val shown = { cell: View, v: View -> v is TextView && v.isShown && v.height > 0 && box(cell).contains(box(v)) }
        assertTrue(AppDriver.screen(game), cells.isNotEmpty() && cells.all { cell ->
            val option = (panel.adapter.items[board.getChildAdapterPosition(cell)] as GNumberItem).data
            views(cell).any { shown(cell, it) && (it as TextView).text.toString() == option.name } &&
                AppDriver.find(cell, R.id.txt_odds)!!.let { shown(cell, it) && (it as TextView).text.isNotBlank() }
        })
    }

    /** 06.3 Eleven-pick-five: a bet of 十分十一选五 is placed as an order of its play. */
    @Test
    fun job_06_3_pick5() = placesFamilyBet(4)

    /**
     * 06.4 Keno (multi-issue table): on the board of 快乐8(官方) numbers are picked until they make a bet, and placed
     * from the cart bar as an order of the play; the page shows the issue on sale and the settled issues, each with
     * its twenty numbers and their sum, size and parity as the stand-in drew them. 任选二 tapped in the play bar, two
     * numbers picked are one bet, placed as one line of that play holding both; with 任选四 five numbers picked, the
     * cart bar counts the line's five bets.
     */
    @Test
    fun job_06_4_keno() {
        val game = openGame(7)
        val picked = pick(game).map { GameStateHolder.playId() to it }
        val root = game.window.decorView
        // With no amount typed the cart asks for one; 5 typed is the stake of each of its bets.
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { AppDriver.typeLast(root, R.id.edit_amount, "") })
        assertTrue(AppDriver.tapText(root, "下注"))
        AppDriver.settle()
        assertEquals(AppDriver.screen(game), "请输入投注金额", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.typeLast(root, R.id.edit_amount, "5"))
        AppDriver.settle()
        val bets = Regex("共([0-9]+)注").find((AppDriver.find(root, R.id.txt_count) as TextView).text)!!.groupValues[1].toInt()
        val total = Regex("总金额：([0-9.]+)").find((AppDriver.find(root, R.id.txt_total_amount) as TextView).text)!!.groupValues[1].toDouble()
        assertEquals(AppDriver.screen(game), 5.0 * bets, total, 0.001)
        placesCartOrder(game, 7, picked)
        val onSale = server.state.currentIssue(7).first
        val last = DrawHistory.draws(server.state, 7, 1).first()
        val numbers = last.openNumber.split(",")
        val sum = numbers.sumOf { it.toInt() }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor {
            val screen = AppDriver.screen(game)
            screen.contains("正在投注NO:${onSale.takeLast(4)}") && screen.contains("已结算NO:${last.issue.takeLast(4)}") &&
                screen.contains(numbers.take(10).joinToString(" ")) && screen.contains("$sum ${if (sum > 810) "大" else "小"} ${if (sum % 2 == 1) "单" else "双"}")
        })
        assertTrue(AppDriver.screen(game), AppDriver.tapText(game.tableFragment.playFragment!!.requireView(), "任选二"))
        AppDriver.settle()
        val two = pick(game)
        val order = placesCartOrder(game, 7, two.map { 4025 to it })
        assertEquals(listOf(4025 to two.joinToString("")), order.lines.map { it.playId to it.awardItems })
        assertTrue(AppDriver.screen(game), AppDriver.tapText(game.tableFragment.playFragment!!.requireView(), "任选四"))
        AppDriver.settle()
        pick(game, 5)
        assertEquals("共5注", (AppDriver.find(root, R.id.txt_count) as TextView).text.toString())
    }

    /**
     * 06.5 Rapid 3 (dice): on the credit board of 极速快三 two 和值 numbers are tapped and placed as one order; the row
     * over the board shows the stand-in's last draw.
     */
    @Test
    fun job_06_5_rapid3() = placesCreditBet(5, { cells -> cells.filter { it.value.data.playId == 12067 }.take(2) }) { game ->
        val latest = views(game.window.decorView).first { it.id == R.id.recycler_lottery } as RecyclerView
        assertTrue(AppDriver.screen(game), AppDriver.waitFor {
            val row = (latest.adapter as ItemAdapter).items.firstOrNull() as? GResultItem
            latest.childCount > 0 && row?.data?.openNumber == DrawHistory.draws(server.state, 5, 1).first().openNumber
        })
    }

    /** 06.7 Pailie (line35): a bet of 排列三 is placed as an order of its play. */
    @Test
    fun job_06_7_line35() = placesFamilyBet(10)

    /** 06.2 PK10 / racing: on the credit board of 极速赛车 a pick opens the cart bar, whose order the stand-in takes. */
    @Test
    fun job_06_2_racing() = placesCreditBet(6)

    /** 06.6 PK28: on the credit board of PC28 a pick opens the cart bar, whose order the stand-in takes. */
    @Test
    fun job_06_6_pk28() = placesCreditBet(13)

    /** 06.8 Seven-star: a bet of 七星彩 is placed as an order of its play (a board of seven digit rows). */
    @Test
    fun job_06_8_star7() = placesFamilyBet(9)

    /**
     * 08.1 Trend chart: the chart button of 三分快三 (dice), tab 走势: a draw's row shows beside its issue, on one line,
     * the stand-in's numbers run together, then their sum; the settings (设置), 50期 confirmed, list 20 older draws.
     * 五分赛车's 走势 has eleven pages, whose tabs scroll, each as wide as its title.
     */
    @Test
    fun job_08_1_trendChart() {
        val chart = openCharts(TrendPictureActivity.CHART_TREND, 2)
        val draws = DrawHistory.draws(server.state, 2, 120)
        val root = chart.window.decorView
        val issues = { views(root).filter { it.isShown && it.id == R.id.txt_issue }.map { it as TextView } }
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor { drawRow(root, draws) != null })
        val (draw, cells) = drawRow(root, draws)!!
        val numbers = draw.openNumber.split(",").map { it.toInt() }
        assertEquals(listOf(numbers.joinToString(""), numbers.sum().toString()), cells.take(2))

        val oldest = draws.indexOfFirst { it.issue.drop(8) == issues().first().text.toString() }
        assertTrue(AppDriver.click(root, R.id.img_setting))
        val shown = { chart.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().firstOrNull { it.view != null } }
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor { shown() != null })
        val dialog = shown()!!.requireView()
        assertTrue(AppDriver.tapText(dialog, "50期") && AppDriver.click(dialog, R.id.btnConfirm))
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor { issues().firstOrNull()?.text?.toString() == draws[oldest + 20].issue.drop(8) })

        val trend = openCharts(TrendPictureActivity.CHART_TREND, 3)
        val tabs = { views(trend.window.decorView).filterIsInstance<TabLayout>().firstOrNull { it.isShown && it.tabCount == 11 } }
        assertTrue(AppDriver.screen(trend), AppDriver.waitFor { tabs() != null })
        assertTrue(AppDriver.screen(trend), tabs()!!.canScrollHorizontally(1) && (0 until 11).all { i ->
            views(tabs()!!.getTabAt(i)!!.view).filterIsInstance<TextView>().all { it.paint.measureText(it.text.toString()) <= it.width }
        })
    }

    /**
     * 08.1 Trend chart of 一分时时彩 (five digits), tab 走势 (the play picker stays folded): the page 开奖号码, under its
     * titles, lists a draw's issue with its numbers run together; the page 第一球 shows the draw's first digit in its column.
     */
    @Test
    fun job_08_1_trendChartDigits() {
        val chart = openCharts(TrendPictureActivity.CHART_TREND, 1)
        val draws = DrawHistory.draws(server.state, 1, 120)
        val root = chart.window.decorView
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor { drawRow(root, draws) != null })
        val (draw, cells) = drawRow(root, draws)!!
        assertEquals(listOf(draw.issue.drop(8), draw.openNumber.replace(",", "")), cells.take(2))
        assertTrue(AppDriver.screen(chart), views(root).any { it.isShown && (it as? TextView)?.text?.toString() == "十位" })
        // The draws' rows on screen (a row's first cell reads its issue).
        val rows = { views(root).count { it.isShown && it.id == R.id.txt_column1 && draws.any { d -> d.issue.drop(8) == (it as TextView).text.toString() } && IntArray(2).also { a -> it.getLocationOnScreen(a) }[0] in 0 until root.width } }
        val shown = rows()

        assertTrue(AppDriver.tapText(root, "第一球"))
        AppDriver.settle()
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor { drawRow(root, draws)?.second?.size == 10 })
        val (first, digits) = drawRow(root, draws)!!
        val digit = first.openNumber.split(",").first().toInt()
        assertEquals(digit.toString(), digits[digit])

        // Another play from the folded picker: its first page fills the same room with rows.
        assertTrue(AppDriver.tapText(root, "五星直选复式"))
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(chart), AppDriver.tapText(root, "前三和值"))
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor { rows() == shown })
    }

    /** The first issue on screen that is one of [draws], with the texts on screen at its height to its right, left to right. */
    private fun drawRow(root: View, draws: List<DrawHistory.Draw>): Pair<DrawHistory.Draw, List<String>>? {
        val at = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) } }
        val onScreen = views(root).filter { it is TextView && it.isShown && at(it)[0] in 0 until root.width }.map { it as TextView }
        return onScreen.filter { it.id == R.id.txt_issue }.firstNotNullOfOrNull { issue ->
            draws.firstOrNull { it.issue.drop(8) == issue.text.toString() }?.let { draw ->
                draw to onScreen.filter { at(it)[1] == at(issue)[1] && at(it)[0] > at(issue)[0] }.sortedBy { at(it)[0] }.map { it.text.toString() }
            }
        }
    }

    /** 08.2 Road chart: tab 路珠 draws the bead road of the first ball from the stand-in's draws, oldest first. */
    @Test
    fun job_08_2_roadChart() {
        val chart = openCharts(TrendPictureActivity.CHART_ROAD)
        val road = { (AppDriver.find(chart.window.decorView, R.id.chart_lottery) as? RoadChartView)?.getRoad() }
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor { road()?.cells()?.isNotEmpty() == true })
        val oldest = DrawHistory.draws(server.state, CHART_GAME, 120).last()
        val first = road()!!.results().first()
        assertEquals(oldest.issue, first.third)
        assertEquals(oldest.openNumber.split(",").first(), first.second)
    }

    /**
     * 08.3 Figure chart: the chart button opens 图形, whose result rows list the stand-in's draws, newest first: issue, then
     * numbers; the list shows once, under the figure, which gets the more room.
     */
    @Test
    fun job_08_3_figureChart() {
        val chart = openCharts(TrendPictureActivity.CHART_FIGURE)
        val latest = DrawHistory.draws(server.state, CHART_GAME, 1).first()
        val shownTexts = { row: View -> views(row).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() } }
        assertTrue(AppDriver.screen(chart), AppDriver.waitFor {
            views(chart.window.decorView).any { it.id == R.id.txt_issue && it.isShown && shownTexts(it.parent as View) == listOf(latest.issue.drop(8)) + latest.openNumber.split(",") }
        })
        // The draw list shows once, and the figure above it gets more room than the list.
        val root = chart.window.decorView
        assertEquals(1, views(root).count { it.id == R.id.txt_issue && it.isShown && (it as TextView).text.toString() == latest.issue.drop(8) })
        val list = AppDriver.find(root, R.id.recycler_result)!!
        assertTrue(AppDriver.find(list.parent as View, R.id.container)!!.height > list.height)
    }
    /** The charts of [gameId] from its game page's chart button (it opens 图形), on the tab [tab]. */
    private fun openCharts(tab: Int, gameId: Int = CHART_GAME): TrendPictureActivity {
        val game = openGame(gameId)
        assertTrue(AppDriver.click(game.window.decorView, R.id.img_game_trend))
        val chart = AppDriver.awaitNext(5_000)
        assertTrue("opened $chart", chart is TrendPictureActivity)
        if (tab != TrendPictureActivity.CHART_FIGURE) {
            val tabs = views(chart!!.window.decorView).filterIsInstance<TabLayout>().first()
            assertTrue(AppDriver.waitFor { tabs.tabCount > tab })
            assertTrue(AppDriver.tap(tabs.getTabAt(tab)!!.view))
        }
        AppDriver.settle(1_000)
        return chart as TrendPictureActivity
    }

    /**
     * Opens lottery [gameId] from the app's start, picks numbers on its family's board until they make
     * a bet, places the order and checks the stand-in holds it: the lottery, the issue on sale, the play picked,
     * the picked numbers, the amount shown, and the balance lowered by it.
     */
    private fun placesFamilyBet(gameId: Int) {
        val game = openGame(gameId)
        val user = server.state.userByName("tester01")!!
        val before = AppDriver.betBalance(server, user)
        val placed = GameRoutes.orders(server.state).size
        cartOff(game, gameId)
        val picked = pick(game)
        val playId = GameStateHolder.playId()
        val amount = amountShown(game)
        assertTrue(AppDriver.screen(game), amount > 0)
        confirmOrder(game)
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { GameRoutes.orders(server.state).size > placed })
        val order = GameRoutes.orders(server.state).last()
        assertEquals(gameId, order.lotteryId)
        assertEquals(server.state.currentIssue(gameId).first, order.issueNo)
        assertEquals(playId, order.lines.first().playId)
        val items = order.lines.joinToString("|") { it.awardItems }
        assertTrue("$items has $picked", picked.all { items.contains(it) })
        assertEquals(amount, order.amount, 0.001)
        assertEquals(before - amount, AppDriver.betBalance(server, user), 0.001)
    }

    /**
     * Opens lottery [gameId] (a credit board) from the app's start, taps the board's numbers that [picks] chooses from
     * its number cells (the first one by default) and places them as an order ([placesCartOrder]); then [andThen]
     * checks the game page.
     */
    private fun placesCreditBet(
        gameId: Int,
        picks: (List<IndexedValue<GNumberItem>>) -> List<IndexedValue<GNumberItem>> = { listOf(it.first()) },
        play: String? = null,
        named: List<String>? = null,
        andThen: (GameActivity) -> Unit = {}
    ) {
        // 极速赛车 draws every minute: start early in its issue (openGame waits for only 30 s left).
        assertTrue(AppDriver.waitFor(120_000) { server.state.currentIssue(gameId).second > 45 })
        val game = openGame(gameId)
        // The play [play] tapped in the play bar.
        if (play != null) assertTrue(AppDriver.screen(game), AppDriver.tapText(game.tableFragment.playFragment!!.requireView(), play))
        val panel = game.tableFragment.betFragment
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { panel.adapter.items.any { it is GNumberItem } })
        val board = views(panel.requireView()).filterIsInstance<RecyclerView>().first { it.adapter === panel.adapter }
        val cells = picks(panel.adapter.items.withIndex().mapNotNull { (i, e) -> (e as? GNumberItem)?.let { IndexedValue(i, it) } })
        cells.forEach { tap(board, it.index) }
        placesCartOrder(game, gameId, cells.map { it.value.data.playId to it.value.data.number }, named)
        andThen(game)
    }

    /**
     * Types the amount of each bet in the cart bar that the picks [picked] (play id, number) opened on [game], places
     * the order and checks the stand-in holds it: the lottery, the numbers picked, the total the bar shows, and the
     * balance lowered by it. [named]: the picks as the confirm dialog's lines name them.
     */
    private fun placesCartOrder(game: GameActivity, gameId: Int, picked: List<Pair<Int, String>>, named: List<String>? = null): GameRoutes.Order {
        val user = server.state.userByName("tester01")!!
        val before = AppDriver.betBalance(server, user)
        val placed = GameRoutes.orders(server.state).size
        val root = game.window.decorView
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { AppDriver.typeLast(root, R.id.edit_amount, "2") })
        // The cart bar the picks opened comes to rest before its button is tapped.
        AppDriver.settle(1_000)
        val total = views(root).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
            .firstNotNullOfOrNull { Regex("总金额：([0-9.]+)").find(it)?.groupValues?.get(1)?.toDouble() } ?: 0.0
        assertTrue(AppDriver.screen(game), total > 0)
        assertTrue(AppDriver.screen(game), AppDriver.tapText(root, if (GameStateHolder.isAppendMode()) "追号" else "下注"))
        // A lottery the seed lets be chased (isChaseEnabled) sends the cart's lines to the chase page, whose confirm
        // places them at the issue on sale.
        val page = if (GameStateHolder.isAppendMode()) AppDriver.awaitNext() as AppendActivity else game
        if (page is AppendActivity) assertTrue(AppDriver.click(page.window.decorView, R.id.btn_confirm))
        AppDriver.settle()
        val confirm = shownDialog(page).dialog!!.window!!.decorView
        if (named != null) assertEquals(named.sorted(), views(confirm).filter { it.id == R.id.txt_content && it.isShown }.map { (it as TextView).text.toString() }.sorted())
        assertTrue(AppDriver.tapText(confirm, "确定"))
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { GameRoutes.orders(server.state).size > placed })
        val order = GameRoutes.orders(server.state).last()
        assertEquals(gameId, order.lotteryId)
        picked.forEach { (playId, number) ->
            assertTrue("${order.lines}", order.lines.any { it.playId == playId && it.awardItems.contains(number) })
        }
        assertEquals(total, order.amount, 0.001)
        assertEquals(before - total, AppDriver.betBalance(server, user), 0.001)
        return order
    }

    /** Turns the cart off in the helper menu, so the cart bar's order button opens the order dialog. */
    private fun cartOff(game: GameActivity, gameId: Int) {
        assertTrue(AppDriver.click(game.window.decorView, R.id.helpBtn))
        AppDriver.settle()
        val cart = game.helperPopup.findViewById<CompoundButton>(R.id.txt_cart)
        if (cart.isChecked) assertTrue(AppDriver.tap(cart))
        assertTrue(!MMKVManager.getCartSwitchA(gameId))
        game.helperPopup.dismiss()
        AppDriver.settle()
    }

    /** Taps cells of every row of the board (the first, then the next...) until they make [bets] bets; the numbers tapped. */
    private fun pick(game: GameActivity, bets: Int = 1): List<String> {
        val panel = game.tableFragment.betFragment
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { panel.adapter.items.any { it is GGroupItem } })
        val board = views(panel.requireView()).filterIsInstance<RecyclerView>().first { it.adapter === panel.adapter }
        val picked = ArrayList<String>()
        for (k in 0 until 8) {
            val rows = panel.adapter.items.mapIndexedNotNull { i, e -> (e as? GGroupItem)?.let { i to it } }
            rows.forEach { (at, row) ->
                tap(board, at) { views(it).filterIsInstance<RecyclerView>().firstOrNull()?.findViewHolderForAdapterPosition(k)?.itemView }
                picked.add(row.items[k].data.number)
            }
            AppDriver.settle(300)
            if (panel.getBetCount() >= bets) return picked
        }
        throw AssertionError("no bet from $picked\n" + AppDriver.screen(game))
    }

    /**
     * Taps the cell of the row at [position] of [list] ([cell] finds it in the row: the row itself by default) as a
     * finger does, the list and the page around it scrolled to it. The board rebinds its rows while its orders and
     * draws come in, so the cell is looked up anew once the page has come to rest.
     */
    private fun tap(list: RecyclerView, position: Int, cell: (View) -> View? = { it }) {
        var view: View? = null
        for (attempt in 0 until 10) {
            list.scrollToPosition(position)
            AppDriver.settle(200)
            view = list.findViewHolderForAdapterPosition(position)?.itemView?.let(cell)?.takeIf { it.isShown } ?: continue
            if (scrollIntoSight(view) && view.isShown) break
        }
        assertTrue("no row $position of $list", view != null)
        assertTrue(AppDriver.tap(views(view!!).firstOrNull { it.isShown && it.hasOnClickListeners() } ?: view))
        AppDriver.settle(100)
    }

    /** Waits until [view] keeps its place and size on the screen for a while (what moved it has ended). */
    private fun awaitRest(view: View) {
        val place = { IntArray(2).also { view.getLocationInWindow(it) }.toList() + view.height }
        var last = place()
        var still = 0
        AppDriver.waitFor(5_000) { AppDriver.settle(60); val now = place(); still = if (now == last) still + 1 else 0; last = now; still >= 5 }
    }

    /**
     * Whether the middle of [view] shows in the lists and scrolling pages around it once they have come to rest (a
     * scroll the last tap started has ended); if not, swipes them toward it, the nearest first, as a user does (the
     * board of a game page scrolls in a page that does not follow a touched view, so a tap's own scroll leaves it
     * where it is, and a list shows a cell cut by its edge as shown). When none of them can move it, the tap tells why.
     */
    private fun scrollIntoSight(view: View): Boolean {
        awaitRest(view)
        val middle = { IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2 }
        val room = { page: View -> IntArray(2).also { page.getLocationInWindow(it) }[1].let { maxOf(it, 0) until minOf(it + page.height, view.rootView.height) } }
        val pages = generateSequence(view.parent as? View) { it.parent as? View }.filter { it is NestedScrollView || it is ScrollView || it is RecyclerView }.toList()
        var moved = false
        for (page in pages) {
            val y = middle()
            val seen = room(page)
            if (y in seen || seen.isEmpty() || !page.canScrollVertically(if (y < seen.first) -1 else 1)) continue
            page.scrollBy(0, y - (seen.first + seen.last) / 2)
            AppDriver.settle(100)
            moved = moved || middle() != y
        }
        return !moved
    }

    /** The amount of the picks the cart bar shows ("n注,共x元"). */
    private fun amountShown(game: GameActivity): Double {
        val text = views(game.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
        return text.firstNotNullOfOrNull { Regex("共([0-9.]+)元").find(it)?.groupValues?.get(1)?.toDouble() } ?: 0.0
    }

    /** Confirms the picks: the cart bar's bet button, then the order dialog's confirm. */
    private fun confirmOrder(game: GameActivity) {
        // The cart bar sits under the board, in the page the user scrolls down to it.
        val bet = views(game.tableFragment.cartFragment().requireView()).first { it.isShown && (it as? TextView)?.text?.toString() == "投注" }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { scrollIntoSight(bet) })
        assertTrue(AppDriver.screen(game), AppDriver.tap(bet))
        AppDriver.settle()
        assertTrue(AppDriver.tapText(shownDialog(game).dialog!!.window!!.decorView, "确定"))
    }

    /** The dialog the game page shows (the order dialog). */
    private fun shownDialog(game: FragmentActivity): DialogFragment {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val dialog = all(game.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
        assertTrue(AppDriver.screen(game), dialog != null)
        return dialog!!
    }

    /**
     * From the app's start, logged in, the lottery [gameId] opened from the home page's draw results (开奖结果):
     * its row of the list.
     */
    private fun openGame(gameId: Int): GameActivity {
        AppDriver.awaitSale(server, gameId)
        val main = StartDriver.login(StartDriver.launchApp(), "tester01", "test123")
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { tapHomeAction(main, "开奖结果") })
        val records = AppDriver.awaitNext()!!
        val list = views(records.window.decorView).filterIsInstance<RecyclerView>().first()
        val at = server.state.games.keys.sorted().indexOf(gameId)
        assertTrue(AppDriver.screen(records), AppDriver.waitFor { list.adapter!!.itemCount > at })
        list.scrollToPosition(at)
        AppDriver.settle(300)
        assertTrue(AppDriver.tap(list.findViewHolderForAdapterPosition(at)!!.itemView))
        val game = AppDriver.awaitNext()
        assertTrue("opened $game", game is GameActivity)
        AppDriver.settle(1_000)
        return game as GameActivity
    }

    /** Taps the home page's shortcut that shows [name]; false while it is not shown. */
    private fun tapHomeAction(main: Activity, name: String): Boolean {
        val action = views(main.window.decorView).firstOrNull { v ->
            v.id == R.id.item_home_action && v.isShown && views(v).any { (it as? TextView)?.text?.toString() == name }
        } ?: return false
        return AppDriver.tap(action)
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
