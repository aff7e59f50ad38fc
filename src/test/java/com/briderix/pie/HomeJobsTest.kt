package com.briderix.pie

import android.app.Activity
import backend.BackendServer
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    /** The main screen, reached from the launcher. */
    private fun main(): Activity {
        val main = StartDriver.launchApp()
        assertTrue("reached ${main.javaClass.name}", main is MainActivity)
        AppDriver.settle(1_000)
        return main
    }

    /** Waits until the screen shows [text]; true once it does. */
    private fun shows(activity: Activity, text: String, millis: Long = 10_000) =
        AppDriver.waitFor(millis) { AppDriver.screen(activity).contains(text) }

    /** Taps the bottom tab at [index] as a person does. */
    private fun tapTab(main: Activity, index: Int) {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        AppDriver.settle()
    }

    /** 01.2: the splash and the first-run guide lead to the main screen with the home tab on. */
    @Test
    fun job_01_2_splashGuideOpensMain() {
        val main = main()
        assertTrue(AppDriver.screen(main), AppDriver.screen(main).contains("HomeFragment"))
    }

    /** 03.1: the home page shows the platform, the notices, the shortcuts and the online count from the server. */
    @Test
    fun job_03_1_browseHomePage() {
        val main = main()
        assertTrue(AppDriver.screen(main), shows(main, "当前在线"))
        val screen = AppDriver.screen(main)
        assertTrue(screen, screen.contains("充值") && screen.contains("提现"))
        assertTrue(screen, screen.contains(server.state.platform.get("platformName").asString))
    }

    /** 03.5: the centre button opens the lottery lobby with the server's lottery groups. */
    @Test
    fun job_03_5_browseLobby() {
        val main = main()
        AppDriver.click(main.window.decorView, R.id.fl_center_icon)
        assertTrue(AppDriver.screen(main), shows(main, "时时彩"))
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

    /** 27.1: the home page's promotions entry opens the promotions page. */
    @Test
    fun job_27_1_openPromotions() {
        val main = main()
        AppDriver.click(main.window.decorView, R.id.gift)
        val page = AppDriver.awaitNext(5_000)
        assertTrue("promotions opened: $page", page is UniversalActivity)
    }
}
