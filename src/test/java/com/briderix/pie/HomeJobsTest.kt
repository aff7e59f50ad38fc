package com.briderix.pie

import android.app.Activity
import android.app.Dialog
import android.content.ComponentCallbacks2
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.BackendServer
import backend.GameRoutes
import backend.StartRoutes
import backend.array
import backend.obj
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.di.AppModule
import com.briderix.pie.ui.cash.CashActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.maintain.MaintainActivity
import com.briderix.pie.ui.maintaindialog.MaintainDialogActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The jobs of the program start (01), the home page and lobby (03), the mine tab (04) and promotions (27). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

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

    /** A game page a test opened keeps asking for frames (its draw pulse): the screens of earlier tests go first. */
    @After
    fun closeScreens() {
        AppDriver.closeAll()
    }

    /** The main screen, reached from the launcher. */
    private fun main(): Activity {
        val main = StartDriver.launchApp()
        assertTrue("reached ${main.javaClass.name}", main is MainActivity)
        AppDriver.settle(1_000)
        return main
    }

    /** The main screen with tester01 logged in. */
    private fun loggedIn(): Activity {
        val main = StartDriver.login(main(), "tester01", "test123")
        assertTrue("back on the main screen: $main", main is MainActivity)
        assertTrue("logged in", AppDriver.waitFor(10_000) { LoginChecker.isLogin() })
        return main
    }

    /** Waits until the screen shows [text]; true once it does (and the rows just filled in are laid out). */
    private fun shows(activity: Activity, text: String, millis: Long = 10_000) =
        AppDriver.waitFor(millis) { AppDriver.screen(activity).contains(text) }.also { AppDriver.settle() }

    /** Taps the bottom tab at [index] as a person does. */
    private fun tapTab(main: Activity, index: Int) {
        AppDriver.tap(main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.view)
        AppDriver.settle()
    }

    /** The dialog shown last of those still showing (alert dialogs the screens open). */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The texts the dialogs still showing show. */
    private fun dialogText(): String = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.window?.decorView }.joinToString("\n") { texts(it).joinToString("\n") }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return listOfNotNull(own) + children
    }

    /** Taps the dialog's confirm button. */
    private fun confirmDialog() {
        AppDriver.tap(dialog()!!.findViewById(android.R.id.button1))
        AppDriver.settle()
    }

    private val tester01 get() = server.state.userByName("tester01")!!

    /** 01.1: the app starts (object graph, lifecycle manager, broker), and coming back to the app sends a heartbeat. */
    @Test
    fun job_01_1_startSendsHeartbeat() {
        val main = loggedIn()
        assertTrue("broker connected", AppDriver.waitFor(10_000) { AppGlobals.globe.isMqttConnected })
        val heartbeats = server.state.bag("heartbeats") { HashMap<Long, Int>() }
        val before = heartbeats[tester01.userId] ?: 0
        // The app's screen goes out of sight (the system trims its memory), then the user opens a page again.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        AppDriver.click(main.window.decorView, R.id.gift)
        assertTrue(AppDriver.awaitNext(5_000) is UniversalActivity)
        assertTrue("heartbeat sent", AppDriver.waitFor(10_000) { (heartbeats[tester01.userId] ?: 0) > before })
    }

    /** 01.2: the splash and the first-run guide lead to the main screen with the home tab on. */
    @Test
    fun job_01_2_splashGuideOpensMain() {
        val main = main()
        assertTrue(AppDriver.screen(main), AppDriver.screen(main).contains("HomeFragment"))
    }

    /**
     * 01.3: an order the user placed wins at its draw while the user waits on the lobby: the stand-in settles it and
     * pushes the win, whose notice shows the lottery and the amount won (no day's total: no message carries one); a
     * forced log-out pushed by the server shows its message and ends the session in the app.
     */
    @Test
    fun job_01_3_forcedLogoutEvent() {
        AppDriver.pauseFrames() // a game page is opened
        // 极速赛车 draws every minute: its 冠亚大 and 冠亚小 (one of them wins every draw), bet early in its issue
        assertTrue(AppDriver.waitFor(120_000) { server.state.currentIssue(6).second > 45 })
        val main = loggedIn()
        assertTrue("broker connected", AppDriver.waitFor(10_000) { AppGlobals.globe.isMqttConnected })
        server.state.games[6]!!.addProperty("isChaseEnabled", 0) // its cart places a bet, not a chase
        assertTrue(AppDriver.screen(main), AppDriver.tapText(main.window.decorView, "大厅"))
        val lobby = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.briderix.pie.ui.zygote.main.LobbyFragment>().first().requireView()
        assertTrue(AppDriver.screen(main), shows(main, "时时彩"))
        assertTrue(AppDriver.tap(swipeTo(views(lobby).first { it is androidx.recyclerview.widget.RecyclerView && it.isShown }, "极速赛车").single()))
        val game = AppDriver.awaitNext(5_000)!!
        val root = game.window.decorView
        // the board's first play (冠亚和两面) under the draws: the page swiped up to it
        val page = generateSequence(AppDriver.find(root, R.id.av7)) { it.parent as? View }.first { it is androidx.core.widget.NestedScrollView }
        swipeTo(page, "冠亚大", "冠亚小").forEach { assertTrue(AppDriver.tap(it)); AppDriver.settle() }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { AppDriver.typeLast(root, R.id.edit_amount, "2") })
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(game), AppDriver.tapText(root, "下注"))
        AppDriver.settle()
        assertTrue(dialogText(), AppDriver.tapText(dialog()!!.window!!.decorView, "确定"))
        val mine = { GameRoutes.orders(server.state).lastOrNull { it.userId == tester01.userId && it.lotteryId == 6 } }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { mine() != null })
        server.state.games[6]!!.addProperty("isChaseEnabled", 1)
        // back to the lobby (the back key), where the user waits for the draw: the stand-in settles it by its own clock
        repeat(3) { if (!game.isFinishing) listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)
            .forEach { root.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) }; AppDriver.settle() }
        assertTrue(AppDriver.screen(game), game.isFinishing && mine()!!.status == 0)
        AppDriver.closeFinished()
        assertTrue("${mine()!!.status}", AppDriver.waitFor(120_000) { mine()!!.status == 1 })
        val win = "恭喜您在极速赛车中奖 ${"%.2f".format(mine()!!.winAmount)}元"
        assertTrue(dialogText(), AppDriver.waitFor(30_000) { dialogText().contains(win) })
        val shown = dialog()!!
        assertEquals(win, shown.findViewById<TextView>(R.id.tv_titile).text.toString())
        AppDriver.tap(shown.findViewById(R.id.btn_close))
        assertTrue(dialogText(), AppDriver.waitFor(3_000) { !shown.isShowing })
        val message = "您的账号已在其他设备登录"
        var heard = false
        for (attempt in 1..5) {
            StartRoutes.forceOffline(server.state, tester01, message)
            heard = AppDriver.waitFor(3_000) { !LoginChecker.isLoggedIn() }
            if (heard) break
        }
        assertTrue("logged out by the server's push", heard)
        assertTrue(dialogText(), AppDriver.waitFor(5_000) { dialogText().contains(message) })
        val dialog = dialog()!!
        AppDriver.tap(dialog.findViewById(R.id.btn_ok))
        assertTrue("the dialog closes", !dialog.isShowing)
    }

    /** The views reading [texts] in [page] once they show whole in it, [page] swiped up to them as a finger does. */
    private fun swipeTo(page: View, vararg texts: String): List<View> {
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val shown = { texts.mapNotNull { text -> views(page).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text &&
            top(it) >= top(page) && top(it) + it.height <= top(page) + page.height } } }
        repeat(6) { if (shown().size < texts.size) AppDriver.swipeUp(page) }
        return shown().also { assertEquals(AppDriver.screen(page.context as Activity), texts.size, it.size) }
    }

    /** 01.4: a maintenance notice opens the maintenance dialog, and its button the maintenance page. */
    @Test
    fun job_01_4_maintenancePage() {
        main()
        assertTrue("broker connected", AppDriver.waitFor(10_000) { AppGlobals.globe.isMqttConnected })
        AppDriver.settle(1_000)
        val page = server.baseUrl + "maintenance.html"
        System.setProperty("pie.statusUrl", StartRoutes.maintenanceStatus(server, page))
        try {
            var dialog: Activity? = null
            for (attempt in 1..5) {
                StartRoutes.announceMaintenance(server.state, false)
                dialog = AppDriver.awaitNext(3_000)
                if (dialog != null) break
            }
            assertTrue("maintenance dialog: $dialog", dialog is MaintainDialogActivity)
            val root = dialog!!.window.decorView
            val title = AppDriver.find(root, R.id.dialog_title) as TextView
            val text = AppDriver.find(root, R.id.dialog_message) as TextView
            assertEquals("系统维护", title.text.toString())
            assertEquals("平台正在维护中，请稍后再试。", text.text.toString())
            assertApart(title, text, AppDriver.find(root, R.id.btn_yes)!!)
            assertTrue(AppDriver.click(root, R.id.btn_yes))
            val maintain = AppDriver.awaitNext(5_000)
            assertTrue("maintenance page: $maintain", maintain is MaintainActivity)
            assertEquals(page, webViews(maintain!!.window.decorView).firstOrNull()?.let { shadowOf(it).lastLoadedUrl })
        } finally {
            System.clearProperty("pie.statusUrl")
        }
    }

    /**
     * 01.5: the mine tab hands the device's push token to the server, which keeps it with the user (the push
     * service itself is a stand-in no notification comes from).
     */
    @Test
    fun job_01_5_pushTokenSaved() {
        val tokens = server.state.bag("deviceTokens") { HashMap<Long, String>() }
        synchronized(server.state) { tokens.remove(tester01.userId) }
        val main = loggedIn()
        tapTab(main, MainActivity.TAB_MINE)
        assertTrue("token kept: $tokens", AppDriver.waitFor(10_000) { tokens.containsKey(tester01.userId) })
    }

    /**
     * 03.1: the home page shows the platform, the notices, the shortcuts and the online count from the server, and
     * the games the user played last; a recent game opens its game page.
     */
    @Test
    fun job_03_1_browseHomePage() {
        val main = loggedIn()
        assertTrue(AppDriver.screen(main), shows(main, "当前在线"))
        val screen = AppDriver.screen(main)
        assertTrue(screen, screen.contains("充值") && screen.contains("提现"))
        assertTrue(screen, screen.contains(server.state.platform.get("platformName").asString))
        val recent = server.state.gameJson(tester01.recent.first())!!
        val row = main.findViewById<View>(R.id.recent_game_rv)
        assertTrue(AppDriver.screen(main), shows(main, recent.get("name").asString))
        assertTrue(AppDriver.tapText(row, recent.get("name").asString))
        val game = AppDriver.awaitNext(5_000)
        assertTrue("game page: $game", game is GameActivity)
        assertEquals(recent.get("id").asInt, game!!.intent.getIntExtra(GameActivity.EXTRA_LOTTERY_ID, 0))
    }

    /** 03.2: the recharge shortcut on the home page opens the recharge page with the server's payment channels. */
    @Test
    fun job_03_2_openHomeShortcut() {
        val main = loggedIn()
        assertTrue(AppDriver.screen(main), shows(main, "充值"))
        assertTrue(AppDriver.tapText(main.window.decorView, "充值"))
        val page = AppDriver.awaitNext(5_000)
        assertTrue("recharge page: $page", page is CashActivity)
        assertTrue(AppDriver.screen(page!!), shows(page, "支付宝"))
    }

    /** 03.3: the order line shows its ping; the line chosen in the line dialog is kept for the next start. */
    @Test
    fun job_03_3_switchOrderLine() {
        // time passes as the driver runs (a list row's click comes after its pressed state shows)
        AppDriver.pauseFrames()
        val main = main()
        assertTrue(AppDriver.screen(main), shows(main, "ms(切换)"))
        val line = AppDriver.screen(main).lines().map { it.trim() }.first { it.endsWith("ms(切换)") }
        assertTrue(AppDriver.tapText(main.window.decorView, line))
        assertTrue(dialogText(), AppDriver.waitFor(5_000) { dialogText().contains("线路2") })
        val second = "http://localhost:${server.port}/"
        val list = (dialog() as androidx.appcompat.app.AlertDialog).listView
        AppDriver.tap(list.getChildAt(1))
        AppDriver.settle()
        val prefs = com.briderix.pie.MyApp.appComponent.sharedPreferences()
        assertEquals(second, prefs.getString(AppModule.SELECTED_LINE_KEY, null))
        assertTrue(AppDriver.screen(main), AppDriver.waitFor(10_000) {
            Regex("\\d+ms\\(切换\\)").containsMatchIn(AppDriver.screen(main))
        })
    }

    /** 03.4: a logged-in user coming back to the home page sees the popup announcements, then the station letters. */
    @Test
    fun job_03_4_popupNotices() {
        val main = loggedIn()
        tapTab(main, MainActivity.TAB_ORDER)
        tapTab(main, MainActivity.TAB_HOME)
        val popup = server.state.seed.array("popups")[0].asJsonObject.get("content").asString
        assertTrue(dialogText(), AppDriver.waitFor(10_000) { dialogText().contains(popup) })
        confirmDialog()
        val letter = tester01.letters[0].get("content").asString
        assertTrue(dialogText(), AppDriver.waitFor(10_000) { dialogText().contains(letter) })
    }

    /**
     * 03.5: the centre button opens the lottery lobby with the server's lottery groups; a lottery tapped there opens;
     * its third-party tab's 棋牌 platform opens its game list, titled by the kind of its games.
     */
    @Test
    fun job_03_5_browseLobby() {
        AppDriver.pauseFrames() // a game page is opened
        val main = main()
        assertTrue(AppDriver.screen(main), AppDriver.tapText(main.window.decorView, "大厅"))
        assertTrue(AppDriver.screen(main), shows(main, "时时彩"))
        val lobby = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.briderix.pie.ui.zygote.main.LobbyFragment>().first().requireView()
        val game = server.state.gameJson(1)!!
        assertTrue(AppDriver.screen(main), AppDriver.tapText(lobby, game.get("name").asString))
        val page = AppDriver.awaitNext(5_000)
        assertTrue("game page: $page", page is GameActivity)
        assertEquals(1, page!!.intent.getIntExtra(GameActivity.EXTRA_LOTTERY_ID, 0))
        page.finish()
        AppDriver.closeFinished()
        assertTrue(AppDriver.screen(main), AppDriver.tapText(lobby, "真人游艺"))
        assertTrue(AppDriver.paged(lobby))
        assertTrue(AppDriver.screen(main), AppDriver.tapText(lobby, "乐游棋牌"))
        val list = AppDriver.awaitNext(5_000)
        assertTrue("game list: $list", list is UniversalActivity)
        assertEquals("棋牌游戏", list!!.findViewById<TextView>(R.id.txt_toolbar_title).text.toString())
    }

    /** The third-party game list the home page's first third-party entry (AG electronic games) opens. */
    private fun agGames(main: Activity = loggedIn()): Activity {
        val ag = server.state.seed.array("thirdGames").flatMap { it.asJsonObject.array("games") }
            .map { it.asJsonObject }.first { it.get("code").asString == "AGDZ" }.get("name").asString
        assertTrue(AppDriver.screen(main), shows(main, ag))
        assertTrue(AppDriver.tapText(main.window.decorView, ag))
        val page = AppDriver.awaitNext(5_000)
        assertTrue("game list: $page", page is UniversalActivity)
        return page!!
    }

    /** Fails unless each of [views] shows with a size and none of them lies over another (each can be read and tapped). */
    private fun assertApart(vararg views: View) {
        val places = views.map { view ->
            assertTrue("$view: ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        for (i in places.indices) for (j in i + 1 until places.size)
            assertTrue("${views[i]} at ${places[i]} lies over ${views[j]} at ${places[j]}", !android.graphics.Rect.intersects(places[i], places[j]))
    }

    /** The web pages (views) under [root]. */
    private fun webViews(root: View): List<WebView> = when (root) {
        is WebView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { webViews(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * 03.6: a game of a third-party platform's list is entered: the platform logs the user in and its page opens; a
     * platform on the home page's 棋牌 tab opens its game list, the one page its tap opens.
     */
    @Test
    fun job_03_6_enterThirdPartyGame() {
        val main = loggedIn()
        val list = agGames(main)
        assertTrue(AppDriver.screen(list), shows(list, "金龙珠宝"))
        assertTrue(AppDriver.tapText(list.window.decorView, "金龙珠宝"))
        val entries = server.state.bag("thirdGameEntries") { LinkedHashMap<String, String>() }
        assertTrue("entered on the server", AppDriver.waitFor(10_000) { entries.values.contains("${tester01.userId}/AGDZ/6102") })
        val entry = entries.entries.last { it.value == "${tester01.userId}/AGDZ/6102" }.key
        val page = AppDriver.awaitNext(5_000)
        assertTrue("game page: $page", page is UniversalActivity)
        assertTrue(AppDriver.screen(page!!), AppDriver.waitFor(10_000) {
            webViews(page.window.decorView).any { shadowOf(it).lastLoadedUrl?.contains("entry=$entry") == true }
        })
        page.finish()
        list.finish()
        AppDriver.closeFinished()
        assertTrue(AppDriver.screen(main), AppDriver.click(main.window.decorView, R.id.chess))
        assertTrue(AppDriver.screen(main), AppDriver.tapText(main.window.decorView, "乐游棋牌"))
        val chess = AppDriver.awaitNext(5_000)
        assertTrue("game list: $chess", chess is UniversalActivity)
        assertEquals("棋牌游戏", chess!!.findViewById<TextView>(R.id.txt_toolbar_title).text.toString())
        assertEquals("one page opens", null, AppDriver.awaitNext(1_000))
    }

    /** The hot tab's page of a third-party game list. */
    private fun hotPage(list: Activity): View = (list as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<com.briderix.pie.data.bean.ag.AgElectronPageFragment>().first { it.currentTag == 0 }.requireView()

    /** The views under [root]. */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Taps [view] at ([x], [y]) of its own area as a finger does: a touch (down, up) sent there through its window,
     * which [view] must take (no other view lies over that spot).
     */
    private fun tapAt(view: View, x: Float, y: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, time: Long) =
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time, action, at[0] + x, at[1] + y, 0))
        assertTrue("the touch reaches the field", send(android.view.MotionEvent.ACTION_DOWN, down))
        send(android.view.MotionEvent.ACTION_UP, down + 60)
        AppDriver.settle()
    }

    /**
     * 03.7: a third-party platform's hot games are listed; the two starred are kept by the server and counted on the
     * favourites tab, and the search field's button filters the list by the name typed.
     */
    @Test
    fun job_03_7_thirdPartyGameListFavourite() {
        val list = agGames()
        assertTrue(AppDriver.screen(list), shows(list, "水果拉霸"))
        val favorites = StartRoutes.favorites(server.state, tester01)
        try {
            views(hotPage(list)).filter { it.id == R.id.img_status }.forEach { AppDriver.tap(it); AppDriver.settle() }
            assertTrue("favourites kept: $favorites", AppDriver.waitFor(10_000) { favorites == setOf(6101L, 6102L) })
            assertTrue(AppDriver.screen(list), shows(list, "收藏(2)"))
            val search = AppDriver.find(list.window.decorView, R.id.edt_search) as TextView
            search.text = "金龙"
            // the search button is the field's picture at its right end: a finger taps there
            val icon = search.compoundDrawables[2]!!
            tapAt(search, search.width - search.paddingRight - icon.intrinsicWidth / 2f, search.height / 2f)
            assertTrue(AppDriver.waitFor(10_000) { texts(hotPage(list)).let { "金龙珠宝" in it && "水果拉霸" !in it } })
        } finally {
            synchronized(server.state) { favorites.clear() }
        }
    }

    /** 04.1: after logging in, the mine tab shows the user's balance as the server keeps it. */
    @Test
    fun job_04_1_mineTabShowsBalance() {
        val main = StartDriver.login(main(), "tester01", "test123")
        assertTrue("back on the main screen: $main", main is MainActivity)
        tapTab(main, MainActivity.TAB_MINE)
        val balance = server.state.userByName("tester01")!!.balance
        assertTrue(AppDriver.screen(main), AppDriver.waitFor(10_000) {
            AppDriver.screen(main).replace(",", "").contains(String.format("%.2f", balance))
        })
    }

    /** 04.2: with first-deposit gifts on, the mine tab shows the gift still to be paid out and, tapped, its terms. */
    @Test
    fun job_04_2_firstDepositGift() {
        val pie = server.state.seed.obj("config").obj("pie")
        synchronized(server.state) {
            pie.addProperty("firstRecharge", "1")
            tester01.profile.addProperty("unreceivedFirstRechargeCashgift", 88.0)
        }
        try {
            val main = loggedIn()
            tapTab(main, MainActivity.TAB_MINE)
            assertTrue(AppDriver.screen(main), shows(main, "首充礼金 88.00 待领取"))
            AppDriver.click(main.window.decorView, R.id.txt_first_deposit_amount)
            // 10% of each day's valid bets is paid: 880.00 of valid bets pay out the 88.00; the terms show as text, not as their tags.
            assertTrue(dialogText(), AppDriver.waitFor(10_000) { dialogText().contains("您剩余的88.00元的首充礼金未派送。需有效投注880.00") })
            assertTrue(dialogText(), !dialogText().contains("<"))
        } finally {
            synchronized(server.state) {
                pie.addProperty("firstRecharge", "0")
                tester01.profile.remove("unreceivedFirstRechargeCashgift")
            }
        }
    }

    /** 27.1: a promotion row of the home page opens that promotion's page. */
    @Test
    fun job_27_1_openPromotions() {
        val main = main()
        val promote = server.state.seed.obj("home").array("promotes")[0].asJsonObject.get("name").asString
        assertTrue(AppDriver.screen(main), shows(main, promote))
        assertTrue(AppDriver.tapText(main.window.decorView, promote))
        val page = AppDriver.awaitNext(5_000)
        assertTrue("promotion opened: $page", page is UniversalActivity)
        assertTrue(AppDriver.screen(page!!), shows(page, promote))
    }

}
