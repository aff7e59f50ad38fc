package com.briderix.pie

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.DrawHistory
import backend.GameRoutes
import backend.SocialRoutes
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.append.AppendActivity
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.core.RecentAwardActivity
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.ui.game.core.play.PlanDetailActivity
import com.briderix.pie.ui.game.instant.ResultParser
import com.briderix.pie.ui.game.instantb.NumberRules
import com.briderix.pie.ui.report.item.HistoryOrderItem2
import com.briderix.pie.ui.universal.UniversalActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The lottery game page (area 05) and placing bets (area 07), each job from the app's start: the
 * launcher, log-in as tester01, the home screen's game "五分赛车" (racing, classic board, 5-minute
 * issues; the long-dragon helper for 05.3), then what the game page offers.
 */
@RunWith(RobolectricTestRunner::class)
class GameJobsTest {

    companion object {
        private lateinit var server: BackendServer

        /** Tests started so far in this JVM. */
        private var testsStarted = 0L

        /** The game the tests open (seed.json game 3). */
        private const val GAME = "五分赛车"
        private const val GAME_ID = 3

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
     * Frames are paused (see AppDriver.pauseFrames), and the clock starts past every earlier test's: the cart's
     * order key is the user and the time, and a key an earlier test used gives back that test's order.
     */
    @Before
    fun pauseFrames() {
        AppDriver.pauseFrames()
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(5L * ++testsStarted))
    }

    /**
     * 05.1: the game page shows the issue on sale (from the server's clock), the latest draw's cars side by side in the
     * draw row, and the user's balance, which its refresh picture fetches again. On the keno page (快乐8(官方), table C)
     * the toolbar's sync picture fetches the balance too, and its left picture leaves the game. On 一分时时彩 (board A)
     * the draw list under the head lists every draw after its header, the head's newest first; left open across a draw,
     * the head shows the drawn balls again once the opening strip has revealed them. On 三分快三 (board A, from the lobby)
     * the head's three dice are the last draw's. On the keno page and 一分时时彩 the strip's tabs stand whole on one line;
     * the keno page's issue tabs read whole inside their tabs.
     * On 七星彩 and 十分十一选五 (from the lobby) every number the head binds is seen whole inside the head.
     * The number cells of 五分赛车, the keno page and 十分十一选五, and the results rows' issues of 五分赛车 and the keno page, read on one line.
     * On 十分十一选五 a picked number's odds read on its cell's ground, and the play chooser lies on the board with a ground of its own.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_05_1_openGamePage() {
        val game = openGame()
        assertOneLine(game)
        val issue = server.state.currentIssue(GAME_ID).first
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { textOf(game, R.id.txt_bet_issue).endsWith(issue.drop(8)) })
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { shows(game, "%.2f".format(user().balance)) })
        val draws = AppDriver.find(game.window.decorView, R.id.recycler_lottery)!!
        val cars = listOf(R.id.img_number1, R.id.img_number2, R.id.img_number3, R.id.img_number4, R.id.img_number5,
            R.id.img_number6, R.id.img_number7, R.id.img_number8, R.id.img_number9, R.id.img_number10).map { AppDriver.find(draws, it)!! }
        val tops = cars.map { IntArray(2).also { at -> it.getLocationInWindow(at) } }
        val rowTop = IntArray(2).also { draws.getLocationInWindow(it) }[1]
        assertTrue(tops.joinToString { "${it[0]},${it[1]}" }, tops.zipWithNext().all { (a, b) -> b[0] > a[0] && b[1] == a[1] } &&
            cars.all { it.height > 0 } && tops[0][1] >= rowTop && tops[0][1] + cars[0].height <= rowTop + draws.height)
        val balance = user().balance
        try {
            user().balance = balance + 7
            assertTrue(AppDriver.click(game.window.decorView, R.id.img_sync))
            assertTrue(AppDriver.screen(game), AppDriver.waitFor { textOf(game, R.id.txt_toolbar_action_right).contains("%.2f".format(balance + 7)) })
            val keno = openGame("快乐8(官方)", 7)
            assertTabsWhole(keno)
            // The issue tabs over the keno board read whole inside their tabs: each line within the title's room.
            val issues = AppDriver.find(keno.window.decorView, R.id.tab_keno_b) as com.google.android.material.tabs.TabLayout
            val titles = (0 until issues.tabCount).map { issues.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.txt_issue) }
            assertTrue(AppDriver.screen(keno), AppDriver.waitFor { titles.all { it.text.contains("NO:") } })
            titles.forEach { t -> assertTrue("${t.text}: ${t.lineCount} lines, ${t.layout.getLineWidth(0)} of ${t.width} px, ${box(t)} in tab ${box(t.parent.parent as View)}",
                (0 until t.lineCount).all { t.layout.getLineWidth(it) <= t.width - t.compoundPaddingLeft - t.compoundPaddingRight && t.layout.getEllipsisCount(it) == 0 } &&
                    t.layout.height <= t.height - t.compoundPaddingTop - t.compoundPaddingBottom && box(t.parent.parent as View).contains(box(t))) }
            assertOneLine(keno)
            user().balance = balance + 9
            assertTrue(AppDriver.click(keno.window.decorView, R.id.img_toolbar_right))
            assertTrue(AppDriver.screen(keno), AppDriver.waitFor { textOf(keno, R.id.txt_toolbar_action_right).contains("%.2f".format(balance + 9)) })
            assertTrue(AppDriver.click(keno.window.decorView, R.id.toolbar_left))
            assertTrue(AppDriver.waitFor(5_000) { keno.isFinishing })
        } finally {
            user().balance = balance
        }
        AppDriver.closeAll()
        val ssc = openGame("一分时时彩", 1, lobby = false)
        AppDriver.settle(1_500)
        val newest = IssueFormatter.format(DrawHistory.draws(server.state, 1, 1).first().issue)
        val list = AppDriver.find(ssc.window.decorView, R.id.recycler_result)!!
        assertEquals(AppDriver.screen(ssc), newest, views(list).firstOrNull { it.id == R.id.txt_issue && it.isShown }?.let { (it as TextView).text.toString() })
        assertTabsWhole(ssc)
        // Left open across a draw, the head shows the drawn balls again once the opening strip has revealed them.
        val drawn = server.state.currentIssue(1).first
        assertTrue(AppDriver.waitFor(90_000) { server.state.currentIssue(1).first != drawn })
        val balls = DrawHistory.numberOf(server.state, 1, drawn).split(",").map { NumberRules.numberDrawable(it.toInt()) }
        val digits = listOf(R.id.img_number1, R.id.img_number2, R.id.img_number3, R.id.img_number4, R.id.img_number5)
        fun head() = views(ssc.findViewById(R.id.recycler_lottery)).filter { it.isShown && it.id in digits }.map { shadowOf((it as ImageView).drawable).createdFromResId }
        val shown = AppDriver.waitFor(30_000) { ssc.findViewById<View>(R.id.layout_game).isShown &&
            !ssc.findViewById<View>(R.id.layout_lottery_opening_animation).isShown && head() == balls }
        assertTrue(AppDriver.screen(ssc) + head(), shown)
        // 三分快三 (board A, from the lobby): the head's three dice are the last draw's.
        AppDriver.closeAll()
        val rapid3 = openGame("三分快三", 2)
        val dice = listOf(R.id.img_number1, R.id.img_number2, R.id.img_number3)
        fun headDice() = rapid3.findViewById<RecyclerView>(R.id.recycler_lottery).findViewHolderForAdapterPosition(0)?.itemView?.let { views(it) }.orEmpty()
            .filter { it.isShown && it.id in dice }.map { shadowOf((it as ImageView).drawable).createdFromResId }
        fun lastDraw() = DrawHistory.draws(server.state, 2, 1).first().openNumber.split(",").map { ResultParser.fastDrawable(it.toInt()) }
        assertTrue(AppDriver.screen(rapid3) + headDice() + lastDraw(), AppDriver.waitFor { headDice() == lastDraw() })
        // 七星彩 and 十分十一选五 (board A, from the lobby): every number the head binds is seen whole inside the head.
        listOf("七星彩" to 9, "十分十一选五" to 4).forEach { (name, id) ->
            AppDriver.closeAll()
            val game = openGame(name, id)
            val head = AppDriver.find(game.window.decorView, R.id.recycler_lottery)!!
            val numbers = if (id == 9) listOf(R.id.sResultImageView1_1, R.id.sResultImageView1_2, R.id.sResultImageView1_3, R.id.sResultImageView1_4)
                else listOf(R.id.bxq, R.id.bxs, R.id.txt_number3, R.id.txt_number4, R.id.txt_number5)
            fun boxes() = numbers.map { AppDriver.find(head, it)?.let(::box) ?: android.graphics.Rect() }
            assertTrue("$name: head ${box(head)}, numbers ${boxes()}", AppDriver.waitFor { boxes().all { !it.isEmpty && box(head).contains(it) } })
            if (id != 4) return@forEach
            assertOneLine(game, issues = false)
            // A number picked by finger: its odds (white) read on the cell's ground, as drawn.
            val cell = views(game.tableFragment.betFragment.requireView()).first { it.id == R.id.box_number && it.isShown }
            reveal(cell)
            assertTrue(AppDriver.tap(cell))
            AppDriver.settle()
            val odds = AppDriver.find(cell.parent as View, R.id.txt) as TextView
            val decor = game.window.decorView
            val page = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
            decor.draw(android.graphics.Canvas(page))
            val ground = box(odds).let { page.getPixel(it.left + 1, it.top + 1) }
            assertTrue("odds ${odds.text} %x on %x".format(odds.currentTextColor, ground), (cell as android.widget.CheckBox).isChecked &&
                ground ushr 24 == 0xff && androidx.core.graphics.ColorUtils.calculateContrast(odds.currentTextColor, ground) >= 3)
            // The play chooser opened by finger on the play's name: its grid has a ground of its own over the board's words.
            assertTrue(AppDriver.click(decor, R.id.txt_play))
            val grid = game.tableFragment.playFragment!!.requireView().findViewById<View>(R.id.av7)
            fun under() = views(game.tableFragment.betFragment.requireView())
                .filter { it.isShown && (it as? TextView)?.text?.isNotEmpty() == true && android.graphics.Rect.intersects(box(it), box(grid)) }
            assertTrue(AppDriver.screen(game), AppDriver.waitFor { grid.isShown && under().isNotEmpty() })
            assertTrue("grid ${box(grid)}, ground ${grid.background} over " + under().map { (it as TextView).text },
                grid.background?.opacity == android.graphics.PixelFormat.OPAQUE)
        }
    }

    /**
     * 05.1: PC28's page (board B, a draw every 210 seconds): the strip's tabs stand whole on one line, and the head's last
     * draw and each results row hold their balls side by side. Left open across a draw, it shows the new draw: the head
     * reads the drawn issue and, once the reveal is over, the drawn balls; the results' first row that issue and its numbers.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_05_1_drawOnOpenPage() {
        // no earlier test's game page polls PC28's draws with its own board's rows
        AppDriver.closeAll()
        val pc28 = openGame("PC28", 13)
        assertTabsWhole(pc28)
        // the head's last draw and the results list's first draw row each hold the three digit balls and the sum ball side by
        // side, each square and inside its row; the row's state shows in the list's sight
        val list = AppDriver.find(pc28.window.decorView, R.id.recycler_result) as RecyclerView
        fun balls(row: View) = listOf(R.id.txt_number1, R.id.txt_number2, R.id.txt_number3, R.id.txt_number4).map { box(AppDriver.find(row, it)!!) }
        fun inOneRow(balls: List<android.graphics.Rect>, row: View) = balls.zipWithNext().all { (a, b) -> b.top == a.top && b.left >= a.right } &&
            balls.all { it.height() > 0 && kotlin.math.abs(it.width() - it.height()) <= it.height() / 4 && box(row).contains(it) }
        fun drawRow() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (AppDriver.find(it, R.id.txt_number1) as? TextView)?.text?.isNotEmpty() == true }
        assertTrue(AppDriver.screen(pc28), AppDriver.waitFor { drawRow() != null })
        val row = drawRow()!!
        val state = AppDriver.find(row, R.id.txt_state)!!
        assertTrue("balls ${balls(row)}, state ${box(state)}, row ${box(row)}, list ${box(list)}", inOneRow(balls(row), row) && state.isShown && box(list).contains(box(state)))
        val head = AppDriver.find(pc28.window.decorView, R.id.recycler_lottery)!!
        assertTrue("head's balls ${balls(head)}, head ${box(head)}", inOneRow(balls(head), head))
        val issue = server.state.currentIssue(13).first
        assertTrue(AppDriver.waitFor(240_000) { server.state.currentIssue(13).first != issue })
        val digits = DrawHistory.numberOf(server.state, 13, issue).split(",")
        val results = AppDriver.find(pc28.window.decorView, R.id.recycler_result) as RecyclerView
        fun firstRow() = results.findViewHolderForAdapterPosition(1)?.itemView?.let { views(it) }.orEmpty()
            .filter { it.id in listOf(R.id.txt_issue, R.id.txt_number1, R.id.txt_number2, R.id.txt_number3) }.map { (it as TextView).text.toString() }
        assertTrue(AppDriver.screen(pc28) + firstRow(), AppDriver.waitFor(60_000) {
            textOf(pc28, R.id.txt_lottery_issue) == IssueFormatter.format(issue) && firstRow() == listOf(IssueFormatter.format(issue)) + digits
        })
        // The head's ball row comes back with the drawn digits once the draw's reveal is over: no opening strip is left.
        val decor = pc28.window.decorView
        fun headBalls() = AppDriver.find(decor, R.id.recycler_lottery)?.let { head ->
            listOf(R.id.txt_number1, R.id.txt_number2, R.id.txt_number3).map { (AppDriver.find(head, it) as? TextView)?.text?.toString() } }
        assertTrue(AppDriver.screen(pc28) + headBalls(), AppDriver.waitFor(30_000) {
            AppDriver.find(decor, R.id.layout_game) != null && AppDriver.find(decor, R.id.layout_lottery_opening_animation) == null && headBalls() == digits
        })
    }

    /**
     * 05.2: the shake button of 三分快三's 和值 (a board with no play to choose) picks numbers at random; the cart bar counts
     * the bets. On 三分快三's board (board A), the credit board (极速赛车, board B) and the keno board (快乐8(官方), board C)
     * the phone's shake picks at random on the board shown; on the keno board, the cart open after that pick, finger drags
     * on its numbers bring its last free number and then its first into sight (the board's rest drags the page), and taps
     * pick them; drags on the cart bar bring its amount field and 下注 into sight, and 下注 tapped with no amount asks for
     * one; so again on the board opened afresh, its cart shut till those picks. A pick made as soon
     * as 一分时时彩's board shows stays marked when the page draws its board afresh (once the issue's orders are in): the
     * board shows what the bet holds. On 七星彩 (七星直选) a row's 大 picks its numbers 5-9 and its 清 clears them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_05_2_pickNumbers() {
        val sensors = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE) as android.hardware.SensorManager
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER))
        val game = openGame("三分快三", 2)
        val placed = GameRoutes.orders(server.state).size
        assertEquals(0, betCount(game))
        // The cart bar's 机选 picks as the shake button does.
        assertTrue(AppDriver.tapText(game.tableFragment.cartFragment().requireView(), "机选"))
        AppDriver.settle()
        assertTrue(AppDriver.screen(game), betCount(game) > 0)
        assertTrue(AppDriver.tapText(game.window.decorView, "摇一摇"))
        AppDriver.settle()
        assertTrue(AppDriver.screen(game), betCount(game) > 0)
        assertTrue(AppDriver.screen(game), textOf(game, R.id.tv_disp_data).startsWith("${betCount(game)}注"))
        listOf("三分快三" to 2, "极速赛车" to 6, "快乐8(官方)" to 7).forEach { (name, id) ->
            // The user leaves the earlier pages: a page left open would hear the shake too.
            AppDriver.closeAll()
            val board = openGame(name, id)
            // The page settles first: board A draws its cells afresh once the issue's own orders have loaded.
            AppDriver.settle(1_500)
            assertTrue(AppDriver.screen(board), board.model.selectedNumbers.isEmpty())
            // A shake of the phone: the accelerometer reads three times gravity.
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER))
                .setValues(floatArrayOf(0f, 30f, 0f)).setTimestamp(android.os.SystemClock.elapsedRealtimeNanos()).build())
            AppDriver.settle()
            // The board marks the pick and the cart counts it.
            assertTrue(AppDriver.screen(board), board.model.selectedNumbers.isNotEmpty() && boards(board).any { b -> b.items.any { it is GNumberItem && it.selected } })
            // (a credit cell is a bet; a keno play counts its bets from the numbers picked; board A's bar reads "n注")
            assertTrue(AppDriver.screen(board), if (id == 2) textOf(board, R.id.tv_disp_data).startsWith("${betCount(board)}注")
                else shows(board, "共${if (id == 6) board.model.selectedNumbers.size else betCount(board)}注"))
            // (then on the board opened afresh, the cart shut till its numbers are picked)
            if (id == 7) listOf(board, null).forEach { reachKenoEnds(it ?: AppDriver.closeAll().let { openGame(name, id) }.also { AppDriver.settle(1_500) }) }
        }
        // A pick is no order yet.
        assertEquals(placed, GameRoutes.orders(server.state).size)
        AppDriver.closeAll()
        val ssc = openGame("一分时时彩", 1, lobby = false)
        val panel = ssc.tableFragment.betFragment.requireView()
        var cell: View? = null
        assertTrue(AppDriver.waitFor { cell = views(panel).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == "2" }; cell != null })
        assertTrue(AppDriver.tap(cell!!))
        AppDriver.settle(1_500)
        val marked = boards(ssc).flatMap { it.items }.filterIsInstance<GNumberItem>().filter { it.selected }.map { it.data }
        assertTrue(AppDriver.screen(ssc), ssc.model.selectedNumbers.size == 1 && marked.toSet() == ssc.model.selectedNumbers.toSet())
        AppDriver.closeAll()
        val star7 = openGame("七星彩", 9)
        AppDriver.settle(1_500)
        val big = views(star7.tableFragment.betFragment.requireView()).first { it.isShown && it.id == R.id.rb2 }
        val unit = big.parent.parent as ViewGroup
        val choices = listOf(R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6).map { unit.findViewById<View>(it) }
        // The row's title, then 全 大 小 单 双 清 on one line, then its numbers.
        assertEquals(listOf("全", "大", "小", "单", "双", "清"), choices.map { (it as TextView).text.toString() })
        val bar = big.parent as View
        assertTrue(AppDriver.screen(star7), choices.map { it.top }.distinct().size == 1 &&
            unit.findViewById<View>(R.id.txt_unit_title).bottom <= bar.top && bar.bottom <= unit.findViewById<View>(R.id.recycler).top)
        // 大 picks the row's numbers 5 to 9 (the cells show them checked), 清 clears them.
        val checked = { views(unit.findViewById(R.id.recycler)).filter { it is android.widget.CompoundButton && it.isChecked }.map { (it as TextView).text.toString() } }
        reveal(big)
        assertTrue(AppDriver.tap(big))
        AppDriver.settle()
        assertEquals(listOf("5", "6", "7", "8", "9"), checked())
        assertEquals(listOf(5, 6, 7, 8, 9), star7.model.selectedNumbers.map { it.value }.sorted())
        assertTrue(AppDriver.tap(choices[5]))
        AppDriver.settle()
        assertTrue(AppDriver.screen(star7), checked().isEmpty() && star7.model.selectedNumbers.isEmpty())
    }

    /**
     * 05.3: the home page's long-dragon helper lists the streaks of the latest draws (lottery, play, length); the top
     * streak's second choice (小 or 双) bet at 3 yuan and confirmed in the order dialog is placed on the streak's lottery.
     */
    @Test
    fun job_05_3_longDragon() {
        val main = StartDriver.login(StartDriver.launchApp(), "tester01", "test123")
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { tapLast(main.window.decorView, "长龙助手") })
        val next = AppDriver.awaitNext()
        assertTrue("opened ${next?.javaClass?.name}", next is GameActivity)
        val game = next as GameActivity
        assertBetTabChecked(game)
        // The longest streak the server counts over the latest draws shows as a row: lottery, play, length.
        val top = GameRoutes.streaks(server.state, 6).first()
        val name = top.get("lotteryName").asString
        val play = top.get("playName").asString
        val count = top.get("count").asInt.toString()
        val row = {
            views(game.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { row -> listOf(name, play, count).all { text -> views(row).any { (it as? TextView)?.text?.toString()?.trim()?.trimEnd('-', ' ') == text } } }
        }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { row() != null })
        AppDriver.awaitSale(server, top.get("lotteryId").asInt)
        // The row's mask (the issue sealed) goes once the row counts the issue on sale.
        assertTrue(AppDriver.screen(game), AppDriver.waitFor(60_000) { row()?.let { AppDriver.find(it, R.id.rc_masking) == null } == true })
        val before = AppDriver.betBalance(server, user())
        val placed = GameRoutes.orders(server.state).size
        assertTrue(AppDriver.click(row()!!, R.id.layout_number2))
        AppDriver.settle()
        assertTrue(AppDriver.screen(game), AppDriver.type(game.window.decorView, R.id.edit_amount, "3"))
        assertTrue(AppDriver.tapText(game.window.decorView, "下注"))
        AppDriver.settle()
        val dialog = dialogs(game).lastOrNull()
        assertTrue("order dialog", dialog?.dialog?.isShowing == true)
        // The dialog shows the line (play, choice, count, amount) and the total.
        assertTrue(AppDriver.screen(game), dialogShows(game, "@[${top.get("awardItem2").asString}]") && dialogShows(game, "共1注，合计3元"))
        assertTrue(AppDriver.tapText(dialog!!.dialog!!.window!!.decorView, "确定"))
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { GameRoutes.orders(server.state).size > placed })
        val order = GameRoutes.orders(server.state).last()
        assertEquals(top.get("lotteryId").asInt, order.lotteryId)
        assertEquals(top.get("awardItem2").asString, order.lines.single().awardItems)
        assertEquals(3.0, order.amount, 0.001)
        assertEquals(before - 3.0, AppDriver.betBalance(server, user()), 0.001)
        // The order clears the pick: the row's choice is no longer marked, and the cart folds, its 下注 gone.
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { row()?.let { !AppDriver.find(it, R.id.layout_number2)!!.isSelected } == true })
        assertTrue(AppDriver.screen(game), AppDriver.waitFor(5_000) { AppDriver.find(game.window.decorView, R.id.txt_commit) == null })
        assertTrue(AppDriver.screen(game), dialogs(game).none { it.dialog?.isShowing == true })
        assertEquals(placed + 1, GameRoutes.orders(server.state).size)
    }

    /**
     * 05.4: 极速赛车's 跟单计划 tab lists the experts' plans for the issue on sale; the header's pickers choose the plan
     * type and the play, and a plan opens its recent issues. A plan's row shows the expert's figures each beside its word.
     */
    @Test
    fun job_05_4_copyPlan() {
        val game = openGame("极速赛车", 6)
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { tapLast(game.window.decorView, "跟单计划") })
        // The plan type 6码计划, then the play 亚军, from the header's drop-downs.
        listOf("5码计划" to "6码计划", "冠军" to "亚军").forEach { (shown, chosen) ->
            assertTrue(AppDriver.screen(game), AppDriver.waitFor { AppDriver.tapText(game.window.decorView, shown) })
            val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(AppDriver.screen(game), popup?.isShowing == true && AppDriver.tapText(popup.contentView, chosen))
            AppDriver.settle()
        }
        val plan = GameRoutes.expertPlans(server.state, user(), 3527, 6).first()
        val rows = { views(game.window.decorView).filter { it.isShown && it.id == R.id.ll_predict_num } }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor {
            shows(game, plan.get("expertName").asString) && shows(game, "${plan.get("expertTotalWinRate").asString}%") && rows().isNotEmpty()
        })
        // The expert's streak, profit and win rate, each after its word.
        val planRow = views(game.window.decorView).first { it.isShown && it.id == R.id.tv_expert_name && (it as TextView).text == plan.get("expertName").asString }.parent as View
        assertEquals("长龙 ${plan.get("totalLongDragonCount").asInt}期", row(AppDriver.find(planRow, R.id.tv_predict_sort_order)!!))
        assertEquals("盈亏 ￥${plan.get("expertTotalProfitAmount").asDouble}", row(AppDriver.find(planRow, R.id.tv_total_profit_amount)!!))
        assertEquals("胜率 ${plan.get("expertTotalWinRate").asString}%", row(AppDriver.find(planRow, R.id.tv_win_rate)!!))
        // The plan rows hide the plays list under them: the list shows through no more.
        val (plans, plays) = listOf(R.id.container_copy_plan, R.id.av7).map { AppDriver.find(game.window.decorView, it)!! }
        assertTrue(AppDriver.screen(game), !plays.isShown || plans.background?.opacity == android.graphics.PixelFormat.OPAQUE)
        // A later expert's plan opens that expert's recent issues: each issue's profit and win rate. The expert is one whose
        // issues differ from the first's (at some hours the draws give two experts the same figures).
        val history = { expert: Int -> GameRoutes.planHistory(server.state, user(), 3527, 6, expert).take(3).map { r ->
            val drawn = r.get("planStatus").asInt != 1
            listOf(r.get("issueNo").asString.drop(8) + "期", if (drawn) "￥${r.get("totalProfitAmount").asDouble}" else "--",
                if (drawn) "%.2f%%".format(r.get("winRate").asDouble) else "--")
        } }
        val names = GameRoutes.expertPlans(server.state, user(), 3527, 6).map { it.get("expertName").asString }
        val other = names.indices.drop(1).first { history(it) != history(0) }
        // A drag on the plans moves the page, not their list: the list is scrolled to the expert's row, which a finger taps.
        (AppDriver.find(plans, R.id.av7) as RecyclerView).scrollToPosition(other)
        AppDriver.settle(300)
        val otherRow = views(game.window.decorView).first { it.isShown && it.id == R.id.tv_expert_name && (it as TextView).text == names[other] }.parent as View
        AppDriver.tap(AppDriver.find(otherRow, R.id.ll_predict_num)!!)
        val detail = AppDriver.awaitNext(5_000)
        assertTrue("opened $detail", detail is PlanDetailActivity)
        val lines = { views(detail!!.window.decorView).filter { it.isShown && it.id == R.id.tv_issue_no }.take(3).map { issue ->
            listOf(R.id.tv_issue_no, R.id.tv_total_profit_amount, R.id.tv_win_rate).map { (AppDriver.find(issue.parent as View, it) as TextView).text.toString() }
        } }
        assertTrue(AppDriver.screen(detail!!), AppDriver.waitFor { shows(detail, "${names[other]} 亚军") && lines().isNotEmpty() })
        assertEquals(history(other), lines())
        // An issue's figures stand on one line, each under its column title.
        val shown = views(detail.window.decorView).filter { it.isShown }
        val titles = listOf("期号", "状态", "盈亏", "胜率").map { t -> shown.firstOrNull { (it as? TextView)?.text == t } }
        val line = shown.first { it.id == R.id.tv_issue_no }.parent as View
        val figures = listOf(R.id.tv_issue_no, R.id.tv_plan_status, R.id.tv_total_profit_amount, R.id.tv_win_rate).map { AppDriver.find(line, it)!! }
        val at = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) } }
        titles.zip(figures).forEach { (title, figure) ->
            val middle = at(figure)[0] + figure.width / 2
            assertTrue(AppDriver.screen(detail), title != null && middle in at(title).let { it[0]..it[0] + title.width } &&
                at(figure)[1] > at(title)[1] && at(figure)[1] + figure.height / 2 == at(figures[0])[1] + figures[0].height / 2)
        }
    }

    /**
     * 05.4: on 极速赛车 (its board has the plans' play 冠军) a plan's 跟单 picks the plan's numbers, which the cart
     * shows; the plan's page gets them in its cart, and its order (the lottery's chase page, one issue) places them.
     */
    @Test
    fun job_05_4_followPlan() {
        val game = openGame("极速赛车", 6)
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { tapLast(game.window.decorView, "跟单计划") })
        val plan = GameRoutes.expertPlans(server.state, user(), 3525, 5).first()
        val numbers = plan.get("predictOpenNumber").asString.split(",").map { it.toInt() }
        val row = {
            views(game.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { row -> views(row).any { (it as? TextView)?.text?.toString() == plan.get("expertName").asString } }
        }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { row() != null })
        AppDriver.settle(1_000)
        assertTrue(AppDriver.tapText(row()!!, "跟单"))
        AppDriver.settle()
        assertTrue(AppDriver.screen(game), shows(game, "共${numbers.size}注"))
        AppDriver.tap(AppDriver.find(row()!!, R.id.ll_predict_num)!!)
        val detail = AppDriver.awaitNext(5_000)
        assertTrue("opened $detail", detail is PlanDetailActivity)
        assertTrue(AppDriver.screen(detail!!), AppDriver.waitFor { shows(detail, "共${numbers.size}注") })
        val before = AppDriver.betBalance(server, user())
        val placed = GameRoutes.orders(server.state).size
        assertTrue(AppDriver.typeLast(detail.window.decorView, R.id.edit_amount, "2"))
        AppDriver.settle()
        assertTrue(AppDriver.tapText(detail.window.decorView, "追号"))
        val page = AppDriver.awaitNext()
        assertTrue("opened $page", page is AppendActivity)
        AppDriver.settle(1_000)
        // The chase page's button says 追号.
        assertTrue(AppDriver.tapText(page!!.window.decorView, "确认追号"))
        AppDriver.settle()
        val dialog = (page as AppendActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue(AppDriver.tapText(dialog.dialog!!.window!!.decorView, "确定"))
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { GameRoutes.orders(server.state).size > placed })
        val order = GameRoutes.orders(server.state).last()
        assertEquals(6, order.lotteryId)
        assertEquals(numbers.sorted(), order.lines.map { it.awardItems.toInt() }.sorted())
        assertEquals(2.0 * numbers.size, order.amount, 0.001)
        assertEquals(before - order.amount, AppDriver.betBalance(server, user()), 0.001)
    }

    /**
     * 05.4: 极速快三's board has none of the plays plans are made for (a ball's or a rank's number), so its 跟单计划 tab
     * offers no plan (a plan's 跟单 there picked nothing and said nothing).
     */
    @Test
    fun job_05_4_noPlanOnRapid3() {
        val game = openGame("极速快三", 5)
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { tapLast(game.window.decorView, "跟单计划") })
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { shows(game, "5码计划") })
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(game), views(game.window.decorView).none { it.isShown && it.id == R.id.tv_follow_up })
    }

    /** 05.5: the bet panel's play description shows the rule the server gives for the play. */
    @Test
    fun job_05_5_playRules() {
        val game = openGame()
        val description = game.model.findPlay(GameStateHolder.playId())?.description.orEmpty()
        assertTrue("play ${GameStateHolder.playId()} has a rule", description.isNotEmpty())
        assertTrue(AppDriver.click(game.window.decorView, R.id.playInfo))
        assertTrue(AppDriver.screen(game), AppDriver.waitFor(5_000) { dialogShows(game, description) })
    }

    /** 05.6: the toolbar's helper menu leads to the play rules page of the lottery; opened again, it lists each play type once. */
    @Test
    fun job_05_6_helperMenu() {
        val game = openGame()
        val description = game.model.findPlay(GameStateHolder.playId())?.description.orEmpty()
        fun heads(rules: Activity) = views(rules.window.decorView).filter { (it as? TextView)?.text?.startsWith("▶") == true }
        fun openRules(): Activity {
            assertTrue(AppDriver.click(game.window.decorView, R.id.helpBtn))
            AppDriver.settle()
            assertTrue(tapLast(game.helperPopup.findViewById(R.id.pop_helper), "玩法说明"))
            val rules = AppDriver.awaitNext(5_000)
            assertTrue("opened $rules", rules != null)
            assertTrue(AppDriver.screen(rules!!), AppDriver.waitFor { heads(rules).isNotEmpty() })
            return rules
        }
        val rules = openRules()
        // The rules come folded per play type: the user opens the types.
        heads(rules).forEach { AppDriver.tap(it); AppDriver.settle(200) }
        assertTrue(AppDriver.screen(rules), AppDriver.waitFor { shows(rules, description) })
        pressBack(rules.window.decorView)
        AppDriver.closeFinished()
        val again = openRules()
        AppDriver.settle(1_000)
        val names = heads(again).map { (it as TextView).text.toString() }
        assertEquals(AppDriver.screen(again), names.distinct(), names)
    }

    /** 05.7: the helper menu's results entry lists the recent draws of the lottery. */
    @Test
    fun job_05_7_recentDraws() {
        val game = openGame()
        assertTrue(AppDriver.click(game.window.decorView, R.id.helpBtn))
        AppDriver.settle()
        assertTrue(tapLast(game.helperPopup.findViewById(R.id.pop_helper), "开奖结果"))
        val results = AppDriver.awaitNext(5_000)
        assertTrue("opened $results", results is RecentAwardActivity)
        val last = DrawHistory.draws(server.state, GAME_ID, 1).first()
        assertTrue(AppDriver.screen(results!!), AppDriver.waitFor { shows(results, last.issue.takeLast(4)) })
        // The page's 走势 leads to the lottery's charts.
        assertTrue(AppDriver.screen(results), AppDriver.tapText(results.window.decorView, "走势"))
        val charts = AppDriver.awaitNext(5_000)
        assertTrue("opened $charts", charts is TrendPictureActivity)
    }

    /**
     * 07.1: on 一分时时彩 (board A) with the cart on, the multiple typed in the cart bar multiplies the amount of the picks;
     * the cart bar's 投注 puts them into the cart as one line (two numbers in its first place, the places apart) and opens
     * the cart (the order page in cart mode), whose 确定 places the cart's line, which then leaves the cart.
     */
    @Test
    fun job_07_1_cartMultiple() {
        val game = openGame("一分时时彩", 1, lobby = false)
        setCart(game, true, 1)
        // 五星直选复式: one number in each of the five rows (and 1 in the first), each row dragged into sight by finger.
        assertTrue(AppDriver.screen(game), shows(game, "五星直选复式"))
        val board = AppDriver.find(game.window.decorView, R.id.scroll_view)!!
        val grids = views(board).filterIsInstance<RecyclerView>().filter { (it.adapter as? ItemAdapter)?.items?.any { i -> i is GNumberItem } == true }
        // The page around the board brings the board and the cart bar's 投注 into the window, dragged by its tabs.
        val commit = views(game.tableFragment.cartFragment().requireView()).first { it.isShown && (it as? TextView)?.text == "投注" }
        val tabs = AppDriver.find(game.window.decorView, R.id.rg_tab)!!
        for (i in 0 until 3) if (!inSight(game.window.decorView, commit)) AppDriver.drag(tabs, IntArray(2).also { tabs.getLocationInWindow(it) }[1].toFloat())
        assertTrue(AppDriver.screen(game), inSight(game.window.decorView, commit))
        val cells = grids.map { g -> g.findViewHolderForAdapterPosition((g.adapter as ItemAdapter).items.indexOfFirst { it is GNumberItem })!!.itemView }
        assertEquals(5, cells.size)
        val from = mutableSetOf<Int>()
        var drags = 0
        (cells.take(1) + views(grids[0]).filter { (it as? TextView)?.text == "1" } + cells.drop(1)).forEach { cell ->
            for (i in 0 until 30) if (!inSight(board, cell)) from += dragBoard(board, grids, drags++)
            assertTrue(AppDriver.screen(game), inSight(board, cell) && AppDriver.tap(views(cell).firstOrNull { it.hasOnClickListeners() } ?: cell))
            AppDriver.settle(200)
        }
        assertEquals(setOf(R.id.txt_unit_title, 0), from)
        val single = amountShown(game)
        assertTrue(AppDriver.screen(game), single > 0)
        assertTrue(AppDriver.type(game.window.decorView, R.id.editText, "5"))
        AppDriver.settle()
        assertEquals(single * 5, amountShown(game), 0.001)
        val before = AppDriver.betBalance(server, user())
        val placed = GameRoutes.orders(server.state).size
        assertTrue(AppDriver.tapText(game.tableFragment.cartFragment().requireView(), "投注"))
        AppDriver.settle()
        assertEquals(1, game.model.cartList().size)
        assertEquals(single * 5, game.model.cartList()[0].amount, 0.001)
        // The cart opens with its line and total; its 确定 places the line.
        val total = "合计${com.briderix.arch.common.AmountFormatter.prettyDouble(single * 5, 2)}元"
        assertTrue(AppDriver.screen(game), AppDriver.waitFor(5_000) { dialogShows(game, total) })
        assertTrue(AppDriver.screen(game), dialogShows(game, "@[0,1|0|0|0|0]"))
        val cart = dialogs(game).last { it.dialog?.isShowing == true }
        assertTrue(AppDriver.tapText(cart.dialog!!.window!!.decorView, "确定"))
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { GameRoutes.orders(server.state).size > placed })
        val order = GameRoutes.orders(server.state).last()
        assertEquals(1, order.lotteryId)
        assertEquals(single * 5, order.amount, 0.001)
        assertEquals("0,1|0|0|0|0", order.lines.single().awardItems)
        assertEquals(before - single * 5, AppDriver.betBalance(server, user()), 0.001)
        // The placed line leaves the cart: its 投注 offers it no more, and no second order goes.
        assertTrue(AppDriver.screen(game), AppDriver.waitFor(5_000) { game.model.cartList().isEmpty() })
        AppDriver.tapText(game.tableFragment.cartFragment().requireView(), "投注")
        AppDriver.settle()
        assertTrue(AppDriver.screen(game), !dialogShows(game, total))
        assertEquals(placed + 1, GameRoutes.orders(server.state).size)
    }

    /**
     * 07.2: with the cart off, 三分快三's 和值 picks 08 and 09 at multiple 2 go to the order dialog, which shows their line,
     * count and amount; confirming places the order for the issue on sale and the balance falls by its amount. On a
     * credit board (极速快三) an order's lines leave the cart bar, and the next issue's bet on the same page is placed.
     */
    @Test
    fun job_07_2_placeOrder() {
        val game = openGame("三分快三", 2)
        // The helper menu's cart switch, off.
        assertTrue(AppDriver.click(game.window.decorView, R.id.helpBtn))
        AppDriver.settle()
        game.helperPopup.findViewById<android.widget.CompoundButton>(R.id.txt_cart).let { if (it.isChecked) AppDriver.tap(it) }
        pressBack(game.helperPopup.findViewById(R.id.pop_helper))
        assertEquals(false, com.briderix.pie.data.MMKVManager.getCartSwitchA(2))
        val before = AppDriver.betBalance(server, user())
        val placed = GameRoutes.orders(server.state).size
        listOf("08", "09").forEach { assertTrue(tapCell(game.tableFragment.betFragment.requireView(), it)); AppDriver.settle(200) }
        assertTrue(AppDriver.type(game.window.decorView, R.id.editText, "2"))
        AppDriver.settle()
        val amount = amountShown(game)
        assertTrue(AppDriver.screen(game), textOf(game, R.id.tv_disp_data).startsWith("2注") && amount > 0)
        assertTrue(AppDriver.tapText(game.tableFragment.cartFragment().requireView(), "投注"))
        AppDriver.settle()
        val dialog = dialogs(game).lastOrNull()
        assertTrue("order dialog", dialog?.dialog?.isShowing == true)
        val shown = views(dialog!!.dialog!!.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.joinToString("\n")
        assertTrue(AppDriver.tapText(dialog.dialog!!.window!!.decorView, "确定"))
        assertTrue(AppDriver.waitFor { GameRoutes.orders(server.state).size > placed })
        val order = GameRoutes.orders(server.state).last()
        assertEquals(2, order.lotteryId)
        assertEquals(server.state.currentIssue(2).first, order.issueNo)
        assertEquals(amount, order.amount, 0.001)
        assertEquals(before - amount, AppDriver.betBalance(server, user()), 0.001)
        // The dialog showed that line, its count and amount, and the same total.
        val line = order.lines.single()
        assertTrue(shown, shown.contains("@[${line.awardItems}]") && shown.contains("2注 ${"%.2f".format(amount)}元"))
        assertTrue(shown, shown.contains("共2注，合计${com.briderix.arch.common.AmountFormatter.prettyDouble(amount, 2)}元"))
        // On 极速快三's credit board (board B), 和值's 3 and, once that issue has been drawn, its 4 on the same page: each
        // order's line leaves the cart bar, and the next issue's pick is placed (not refused).
        AppDriver.closeAll()
        val rapid = openGame("极速快三", 5)
        var drawn = ""
        listOf("3", "4").forEach { pick ->
            assertTrue(AppDriver.waitFor(90_000) { server.state.currentIssue(5).first != drawn })
            val issue = server.state.currentIssue(5).first
            assertTrue(AppDriver.screen(rapid), AppDriver.waitFor(90_000) { textOf(rapid, R.id.txt_bet_issue).endsWith(issue.drop(8)) })
            assertTrue(AppDriver.screen(rapid), tapCell(rapid.tableFragment.betFragment.requireView(), pick))
            assertTrue(AppDriver.screen(rapid), AppDriver.waitFor { AppDriver.typeLast(rapid.window.decorView, R.id.edit_amount, "6") })
            AppDriver.settle(1_000)
            assertTrue(AppDriver.screen(rapid), shows(rapid, "总金额：6.00"))
            val count = GameRoutes.orders(server.state).size
            assertTrue(AppDriver.tapText(rapid.window.decorView, "下注"))
            AppDriver.settle()
            assertTrue(AppDriver.tapText(dialogs(rapid).last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView, "确定"))
            assertTrue(AppDriver.screen(rapid), AppDriver.waitFor { GameRoutes.orders(server.state).size > count })
            val order = GameRoutes.orders(server.state).last()
            assertEquals(issue to pick, order.issueNo to order.lines.single().awardItems)
            AppDriver.settle()
            assertTrue(AppDriver.screen(rapid), !shows(rapid, "总金额：6.00"))
            drawn = issue
        }
    }

    /** 07.4: with the settings' share tip on, the order placed in a game is shared to the chat room. */
    @Test
    fun job_07_4_shareOrder() {
        // The settings' game rows (the share tip's among them) show where the platform offers the games.
        val pie = server.state.seed.getAsJsonObject("config").getAsJsonObject("pie")
        val tester = server.state.userByName("tester01")!!.profile
        val offered = pie.get("isThirdSubGameEnabled")
        pie.addProperty("isThirdSubGameEnabled", 1)
        tester.addProperty("isUserGameRecordShow", 1)
        try {
            val main = loggedIn()
            AppDriver.settle(1_000)
            AppDriver.tap(views(main.window.decorView).filterIsInstance<com.google.android.material.tabs.TabLayout>().first().getTabAt(4)!!.view)
            AppDriver.settle(1_000)
            assertTrue(AppDriver.click(main.window.decorView, R.id.img_setting))
            val setting = AppDriver.awaitNext(5_000)!!
            AppDriver.settle()
            val share = views(setting.window.decorView).first { it is android.widget.ToggleButton && it.isShown && it.text.startsWith("订单分享提示") }
            assertTrue(AppDriver.tap(share))
            setting.finish()
        } finally {
            pie.add("isThirdSubGameEnabled", offered)
            tester.remove("isUserGameRecordShow")
        }
        val game = openGame()
        cartOff(game)
        pickNumbers(game)
        val order = confirmOrder(game)
        AppDriver.settle()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(AppDriver.screen(game), popup?.isShowing == true)
        assertTrue(AppDriver.click(popup!!.contentView, R.id.left_button))
        assertTrue(AppDriver.waitFor {
            SocialRoutes.data(server.state).chatMessages.any { it.get("type").asInt == 1005 && it.get("content").asString.contains(order.orderId) }
        })
        // The shared lines of the board's order name its lottery (a follower's page titles itself with it).
        val shared = SocialRoutes.data(server.state).chatMessages.last { it.get("type").asInt == 1005 }.get("content").asString
        val lines = com.google.gson.JsonParser.parseString(shared).asJsonObject.getAsJsonArray("items")
        assertTrue(shared, lines.size() > 0 && lines.all { it.asJsonObject.get("lotteryName")?.asString == GAME })
    }

    /**
     * 07.5: the game page's orders tab, looked at before the bet, lists on its 全部 tab the order placed in the game
     * (一分时时彩, two numbers in its first place): its line as placed, its issue on a line of its own, and its amount and
     * profit each after its word; each row's lottery (十分十一选五 the longest) whole on one line.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_07_5_todaysOrders() {
        val game = openGame("一分时时彩", 1, lobby = false)
        assertTrue(AppDriver.click(game.window.decorView, R.id.rb_order))
        AppDriver.settle(1_000)
        assertTrue(AppDriver.click(game.window.decorView, R.id.rb_bet))
        setCart(game, false, 1)
        pickNumbers(game)
        assertTrue(tapCell(game.tableFragment.betFragment.requireView(), "1"))
        AppDriver.settle()
        val order = confirmOrder(game)
        AppDriver.follow()
        assertTrue(AppDriver.click(game.window.decorView, R.id.rb_order))
        // The rows of the tab shown (全部) carry the order's whole issue number (the page's head shows it shortened).
        val orders = game.tableFragment.todayBuyLogFragment
        assertEquals(0, orders.adapter.currentPosition)
        val list = { orders.adapter.getCurrentFragment<androidx.fragment.app.Fragment>()?.view }
        // The order's row: its issue, its numbers as the stand-in got them, its amount after its word (the list may
        // first show earlier orders of the same issue).
        assertEquals("0,1|0|0|0|0", order.lines.single().awardItems)
        val shown = "投注金额 ${"%.2f".format(order.amount)} 盈亏 --"
        val issue = { list()?.let { views(it).firstOrNull { v -> v.isShown && (v as? TextView)?.text?.toString() == order.issueNo && rowOf(v).let { r ->
            (AppDriver.find(r, R.id.txt_content) as TextView).text.toString() == order.lines.single().awardItems && row(AppDriver.find(r, R.id.txt_row2_extra)!!) == shown } } } }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { issue() != null })
        val amount = AppDriver.find(rowOf(issue()!!), R.id.txt_row2_extra)!!
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(AppDriver.screen(game), at(amount) >= at(issue()!!) + issue()!!.height)
        // A drawn order's row (the seed's orders of the day are drawn) reads its profit after 盈亏.
        val drawn = GameRoutes.orders(server.state).filter { it.status == 1 || it.status == 2 }.associateBy { it.orderId.toLong() }
        val rows = views(list()!!).filterIsInstance<RecyclerView>().first()
        val ids = (rows.adapter as ItemAdapter).items.map { (it as? HistoryOrderItem2)?.record?.id ?: 0L }
        val pos = ids.indexOfFirst { it in drawn }
        rows.scrollToPosition(pos)
        AppDriver.settle(300)
        val record = drawn.getValue(ids[pos])
        assertEquals("投注金额 ${"%.2f".format(record.amount)} 盈亏 ${AmountFormatter.format(record.winAmount - record.amount)}",
            row(AppDriver.find(rows.findViewHolderForAdapterPosition(pos)!!.itemView, R.id.txt_row2_extra)!!))
        // The rows' lotteries (the seed's order of 十分十一选五 among them) each read whole on one line.
        rows.scrollToPosition((rows.adapter as ItemAdapter).items.indexOfFirst { (it as? HistoryOrderItem2)?.record?.lotteryName == "十分十一选五" })
        AppDriver.settle(300)
        val names = views(rows).filter { it.id == R.id.txt_game_name && it.isShown }.map { it as TextView }
        assertTrue(say(names), names.any { it.text.toString() == "十分十一选五" } && names.all(::whole))
    }

    private fun rowOf(view: View): View = if (view.id == R.id.item_today_order) view else rowOf(view.parent as View)

    /** Rule of 07.2: an order beyond the balance is refused and leaves the balance as it was. */
    @Test
    fun orderBeyondBalanceIsRefused() {
        val game = openGame()
        val balance = user().balance
        user().balance = 0.0
        try {
            val placed = GameRoutes.orders(server.state).size
            cartOff(game)
            pickNumbers(game)
            assertTrue(AppDriver.tapText(game.tableFragment.cartFragment().requireView(), "投注"))
            AppDriver.settle()
            val dialog = dialogs(game).lastOrNull()
            assertTrue("order dialog", dialog?.dialog?.isShowing == true)
            assertTrue(AppDriver.tapText(dialog!!.dialog!!.window!!.decorView, "确定"))
            AppDriver.settle(2_000)
            assertEquals(placed, GameRoutes.orders(server.state).size)
            assertEquals(0.0, user().balance, 0.001)
        } finally {
            user().balance = balance
        }
    }

    /** 27.2: the game page's info button opens the lottery's info page (the server's address) in the in-app web page. */
    @Test
    fun job_27_2_gameInfoWebPage() {
        val game = openGame()
        AppDriver.click(game.window.decorView, R.id.game_lottery_info)
        val page = AppDriver.awaitNext(5_000)
        assertTrue("web page: $page", page is UniversalActivity)
        val url = server.state.games.getValue(GAME_ID).get("numberDetailUrl").asString
        assertTrue(AppDriver.screen(page!!), AppDriver.waitFor(10_000) {
            views(page.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == url }
        })
    }

    // ---- steps ------------------------------------------------------------------------------------------

    private fun user() = server.state.userByName("tester01")!!

    /** Starts the app, logs tester01 in and opens the game [name] (stand-in id [gameId]) from the home screen's game list (or the lobby). */
    private fun openGame(name: String = GAME, gameId: Int = GAME_ID, lobby: Boolean = name != GAME): GameActivity {
        AppDriver.awaitSale(server, gameId)
        val main = loggedIn()
        AppDriver.settle(1_000)
        // Games the home page does not list are in the lobby (its 更多游戏 entry).
        if (lobby) assertTrue(AppDriver.screen(main), AppDriver.waitFor { tapLast(main.window.decorView, "更多游戏") })
        // A game further down the list is reached by swiping its list up, as a user does.
        assertTrue(AppDriver.screen(main), AppDriver.waitFor {
            tapLast(main.window.decorView, name) ||
                views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.any { it.scrollBy(0, 200); false }
        })
        val next = AppDriver.awaitNext()
        assertTrue("opened ${next?.javaClass?.name}", next is GameActivity)
        val game = next as GameActivity
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { boards(game).any { board -> board.items.any { it is GNumberItem } } })
        assertBetTabChecked(game)
        return game
    }

    /** Starts the app and logs tester01 in (the main screen is laid out first: frames are paused). */
    private fun loggedIn(): Activity = StartDriver.login(StartDriver.launchApp().also { AppDriver.settle() }, "tester01", "test123")

    /** Opens the order dialog from the cart bar and confirms it; returns the order the server took. */
    private fun confirmOrder(game: GameActivity): GameRoutes.Order {
        val placed = GameRoutes.orders(server.state).size
        assertTrue(AppDriver.tapText(game.tableFragment.cartFragment().requireView(), "投注"))
        AppDriver.settle()
        val dialog = dialogs(game).lastOrNull()
        assertTrue("order dialog", dialog?.dialog?.isShowing == true)
        assertTrue(AppDriver.tapText(dialog!!.dialog!!.window!!.decorView, "确定"))
        assertTrue(AppDriver.waitFor { GameRoutes.orders(server.state).size > placed })
        return GameRoutes.orders(server.state).last()
    }

    /** Turns the cart off in the helper menu, so the cart bar's order button opens the order dialog. */
    private fun cartOff(game: GameActivity) = setCart(game, false)

    /** Turns the cart on or off with the helper menu's cart switch (on lottery [gameId]). */
    private fun setCart(game: GameActivity, on: Boolean, gameId: Int = GAME_ID) {
        assertTrue(AppDriver.click(game.window.decorView, R.id.helpBtn))
        AppDriver.settle()
        val cart = game.helperPopup.findViewById<android.widget.CompoundButton>(R.id.txt_cart)
        if (cart.isChecked != on) AppDriver.tap(cart)
        assertEquals(on, com.briderix.pie.data.MMKVManager.getCartSwitchA(gameId))
        pressBack(cart)
        AppDriver.settle()
    }

    /** The number boards the bet panel shows (its rows' grids too). */
    private fun boards(game: GameActivity): List<ItemAdapter> {
        val panel = game.tableFragment.betFragment.view ?: return emptyList()
        return views(panel).filterIsInstance<RecyclerView>().filter { it.isShown }.mapNotNull { it.adapter as? ItemAdapter }
    }

    /** Taps the first number cell of every row of the board, as a user picks one number per position. */
    private fun pickNumbers(game: GameActivity) {
        val panel = game.tableFragment.betFragment.requireView()
        views(panel).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { grid ->
            val adapter = grid.adapter as? ItemAdapter ?: return@forEach
            val position = adapter.items.indexOfFirst { it is GNumberItem }
            if (position < 0) return@forEach
            val cell = grid.findViewHolderForAdapterPosition(position)?.itemView ?: return@forEach
            val target = views(cell).firstOrNull { it.hasOnClickListeners() } ?: cell
            reveal(target)
            AppDriver.tap(target)
            AppDriver.settle(200)
        }
        AppDriver.settle()
    }

    private fun betCount(game: GameActivity): Int = game.tableFragment.betFragment.getBetCount()

    /** The amount the cart bar shows ("n注,共x元"). */
    private fun amountShown(game: GameActivity): Double =
        Regex("共([0-9.]+)元").find(textOf(game, R.id.tv_disp_data))?.groupValues?.get(1)?.toDouble() ?: 0.0

    /**
     * The strip's 投注 / 注单 / 聊天室(N) (the room's count, sent as another player enters the room) each stand whole on
     * one line inside the strip, as drawn (native graphics).
     */
    private fun assertTabsWhole(game: GameActivity) {
        SocialRoutes.publish(SocialRoutes.BROADCAST_TOPIC, SocialRoutes.mqttJson(server.state, 1000,
            com.google.gson.JsonObject().apply { addProperty("userCount", server.state.onlineCount()); addProperty("content", "欢迎 tester02 进入聊天室") }))
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { textOf(game, R.id.rb_im).startsWith("聊天室(") })
        AppDriver.settle()
        val strip = AppDriver.find(game.window.decorView, R.id.rb_im)!!.parent as View
        listOf(R.id.rb_bet, R.id.rb_order, R.id.rb_im).map { AppDriver.find(strip, it) as TextView }.forEach { tab ->
            val room = tab.width - tab.compoundPaddingLeft - tab.compoundPaddingRight
            assertTrue("${tab.text}: ${tab.lineCount} lines, ${tab.layout.getLineWidth(0)} of $room px, text to ${tab.top + tab.compoundPaddingTop + tab.layout.height} of ${strip.height}",
                tab.lineCount == 1 && tab.layout.getLineWidth(0) <= room && tab.layout.getEllipsisCount(0) == 0 &&
                    tab.bottom <= strip.height && tab.top + tab.compoundPaddingTop + tab.layout.height <= strip.height)
        }
    }

    /** The strip's 投注 tab is checked as the page opens on 投注. */
    private fun assertBetTabChecked(game: GameActivity) = assertTrue("投注 unchecked: " + AppDriver.screen(game),
        AppDriver.waitFor { (AppDriver.find(game.window.decorView, R.id.rb_bet) as? android.widget.RadioButton)?.isChecked == true })

    /** The board's shown number cells and (with [issues]) the results rows' issues each read whole on one line, as drawn (native graphics). */
    private fun assertOneLine(game: GameActivity, issues: Boolean = true) {
        fun shown(root: View?, id: Int) = root?.let { views(it) }.orEmpty().filter { it.id == id && it.isShown && (it as TextView).text.isNotEmpty() }.map { it as TextView }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { shown(game.tableFragment.betFragment.view, R.id.box_number).any { it.text.length == 2 } &&
            (!issues || shown(AppDriver.find(game.window.decorView, R.id.recycler_result), R.id.txt_issue).isNotEmpty()) })
        AppDriver.settle()
        val cells = shown(game.tableFragment.betFragment.view, R.id.box_number)
        assertTrue("cells " + say(cells), cells.all(::whole))
        val rows = if (issues) shown(AppDriver.find(game.window.decorView, R.id.recycler_result), R.id.txt_issue) else emptyList()
        assertTrue("issues " + say(rows), rows.all(::whole))
    }

    /** Whether [t] reads whole on one line, as drawn (native graphics). */
    private fun whole(t: TextView) = t.width > 0 && t.lineCount == 1 && t.layout.getLineWidth(0) <= t.width - t.compoundPaddingLeft - t.compoundPaddingRight

    private fun say(all: List<TextView>) = all.joinToString { "${it.text}: ${it.lineCount} lines, ${it.width} px" }

    /** [v]'s place in its window. */
    private fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun textOf(activity: Activity, id: Int): String =
        (AppDriver.find(activity.window.decorView, id) as? TextView)?.text?.toString().orEmpty()

    /**
     * Taps as a finger does ([AppDriver.tap]) the last shown view whose text is [text] (the home page's game list
     * comes after its recent games); false if none shows.
     */
    private fun tapLast(root: View, text: String): Boolean {
        val view = views(root).lastOrNull { it.isShown && (it as? TextView)?.text?.toString()?.trim() == text } ?: return false
        return AppDriver.tap(view)
    }

    /** Taps the board's cell that reads [text], swiping the board to it first ([reveal]). */
    private fun tapCell(root: View, text: String): Boolean {
        val cell = views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString()?.trim() == text } ?: return false
        reveal(cell)
        return AppDriver.tap(cell)
    }

    /**
     * Swipes each scrolling page around [view] until the view shows in it, as a user does (the board's scroll does
     * not follow a tap request, FixFocusErrorNestedScrollView).
     */
    private fun reveal(view: View) {
        var parent: View? = view.parent as? View
        while (parent != null) {
            val scroll = parent as? androidx.core.widget.NestedScrollView
            if (scroll != null) {
                val box = android.graphics.Rect(0, 0, view.width, view.height)
                scroll.offsetDescendantRectToMyCoords(view, box)
                if (box.top < scroll.scrollY || box.bottom > scroll.scrollY + scroll.height) scroll.scrollTo(0, maxOf(0, box.centerY() - scroll.height / 2))
            }
            parent = parent.parent as? View
        }
        AppDriver.settle(200)
    }

    /**
     * With the cart open after a pick, finger drags that start on the keno board's numbers bring its last free number
     * (below the board's window) and then its first (above it) into sight, and a tap picks each.
     */
    private fun reachKenoEnds(game: GameActivity) {
        val decor = game.window.decorView
        val board = AppDriver.find(decor, R.id.av7)!!
        val shown = { android.graphics.Rect().also { board.getGlobalVisibleRect(it) } }
        fun seen(v: View) = inSight(board, v) && box(v).centerY() < decor.height
        fun cells() = views(board).filter { it.id == R.id.box_number && it.isShown }.map { it as android.widget.CompoundButton }
        // The page brings the board's first numbers into the window, dragged by its issue tabs; drags on the numbers bring the rest.
        AppDriver.find(decor, R.id.tab_keno_b)!!.let { AppDriver.drag(it, box(it).top - 10f) }
        assertTrue("board ${shown()}", cells().any { seen(it) })
        val free = cells().filter { !it.isChecked }.map { it.text.toString() }
        listOf(free.last() to 1f, free.first() to -1f).forEach { (number, way) ->
            fun cell() = cells().first { it.text.toString() == number }
            assertTrue(AppDriver.screen(game), !seen(cell()))
            for (i in 0 until 30) {
                if (seen(cell())) break
                // from the farthest number in sight toward the drag, else from the row's title or shortcuts in sight
                val from = cells().filter { seen(it) }.ifEmpty { views(board).filter { it !is ViewGroup && seen(it) } }
                AppDriver.drag((if (way > 0) from.lastOrNull() else from.firstOrNull()) ?: break, way * 200f)
            }
            assertTrue("$number at ${box(cell())}, board ${shown()}\n" + AppDriver.screen(game),
                seen(cell()) && AppDriver.tap(cell()))
            AppDriver.settle(300)
            assertTrue(AppDriver.screen(game), cell().isChecked && game.model.selectedNumbers.any { it.name == number })
        }
        // Drags on the cart bring its amount field and 下注 into the window; 下注 tapped with no amount asks for one.
        val cart = listOf(R.id.txt_count, R.id.edit_amount, R.id.txt_commit).map { AppDriver.find(decor, it)!! }
        for (i in 0 until 6) if (cart.any { box(it).bottom > decor.height }) AppDriver.drag(cart[0], 150f)
        assertTrue("cart ${cart.map { box(it) }}", cart.all { box(it).bottom <= decor.height } && AppDriver.tap(cart[2]))
        AppDriver.settle()
        assertEquals(AppDriver.screen(game), "请输入投注金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** Whether the middle of [view] lies in the shown part of [page] (in the window). */
    private fun inSight(page: View, view: View): Boolean {
        val shown = android.graphics.Rect().also { page.getGlobalVisibleRect(it) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && shown.contains(at[0] + view.width / 2, at[1] + view.height / 2)
    }

    /**
     * Drags [board] up by finger, by a third of its part in sight, from the lowest of its rows' titles in sight (on an
     * even [turn] if one is) else of its number cells; fails if it did not move. Returns the title's id, or 0 (a cell).
     */
    private fun dragBoard(board: View, grids: List<RecyclerView>, turn: Int): Int {
        val titles = views(board).filter { it.id == R.id.txt_unit_title && inSight(board, it) }
        val cells = grids.flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.filter { inSight(board, it) }
        val title = cells.isEmpty() || turn % 2 == 0 && titles.isNotEmpty()
        val start = (if (title) titles else cells)
            .maxByOrNull { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }!!
        val before = board.scrollY
        AppDriver.drag(start, android.graphics.Rect().also { board.getGlobalVisibleRect(it) }.height() / 3f)
        assertTrue("board at $before", board.scrollY > before)
        return if (title) R.id.txt_unit_title else 0
    }

    /** Presses the back key on the window that shows [view] (a popup menu closes). */
    private fun pressBack(view: View) {
        listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach {
            view.rootView.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK))
        }
        AppDriver.settle()
    }

    private fun shows(activity: Activity, text: String): Boolean = AppDriver.screen(activity).contains(text)

    /** The shown texts of the row holding [view], in order, joined by " " (a figure and the word beside it). */
    private fun row(view: View): String =
        (view.parent as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) }.filter { it.isShown && it is TextView }.joinToString(" ") { (it as TextView).text } }

    private fun dialogShows(game: GameActivity, text: String): Boolean =
        dialogs(game)
            .any { it.dialog?.isShowing == true && views(it.dialog!!.window!!.decorView).any { v -> (v as? TextView)?.text?.contains(text) == true } }

    /** The dialogs of the game page, shown by the page or by its fragments (children's managers too). */
    private fun dialogs(game: GameActivity): List<DialogFragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
        return all(game.supportFragmentManager).filterIsInstance<DialogFragment>()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
