package com.briderix.pie

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.zygote.boot.SplashActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start command (README): starts the backend stand-in, launches the launcher, goes where
 * the code leads (the first-start guide's start button, the main screen) and prints what the
 * screen shows. Input: -Dpie.account=... -Dpie.password=... log in through the log-in page first;
 * -Dpie.entry=mchat.ui.activity.MChatActivity then opens the app's other launcher entry (the private chat's icon);
 * -Dpie.tap=我的,设置 taps those shown texts in turn (following the screens they open).
 *
 *     mvn -B test -Dtest=StartDriver [-Dpie.account=tester01 -Dpie.password=test123] [-Dpie.entry=...] [-Dpie.tap=...]
 */
@RunWith(RobolectricTestRunner::class)
class StartDriver {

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

        /** From the launcher to the main screen: through the guide when it shows. */
        fun launchApp(): Activity {
            val splash = AppDriver.launch(SplashActivity::class.java)
            AppDriver.settle()
            val guide = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            if (guide?.dialog != null) {
                AppDriver.waitFor { guide.isAdded && lastPageShown(guide.dialog!!.window!!.decorView) }
                pressStart(guide.dialog!!.window!!.decorView)
            }
            return AppDriver.awaitNext() ?: splash
        }

        /** Swipes the guide's pager a page on, as a finger does, until its last page shows; true once there. */
        private fun lastPageShown(root: View): Boolean {
            val pager = views(root).filterIsInstance<ViewPager>().firstOrNull() ?: return false
            val last = (pager.adapter?.count ?: 0) - 1
            if (last < 0 || pager.width == 0) return false
            if (pager.currentItem != last) {
                swipeLeft(pager)
                // the pager settles on its page in its draw, which Robolectric does not run: run it as frames would
                AppDriver.waitFor(3_000) { pager.computeScroll(); pager.scrollX == pager.currentItem * pager.width }
            }
            return pager.currentItem == last && pager.scrollX == last * pager.width
        }

        /** Drags a finger from the right of [view] to its left through its window (down, moves, up). */
        private fun swipeLeft(view: View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val window = view.rootView
            val y = at[1] + view.height / 2f
            val from = at[0] + view.width * 0.9f
            val to = at[0] + view.width * 0.1f
            val down = SystemClock.uptimeMillis()
            fun send(action: Int, step: Int, x: Float) =
                window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, x, y, 0))
            send(MotionEvent.ACTION_DOWN, 0, from)
            for (step in 1..10) send(MotionEvent.ACTION_MOVE, step, from + (to - from) * step / 10)
            send(MotionEvent.ACTION_UP, 11, to)
            AppDriver.settle()
        }

        /** Taps the start button the guide shows on its last page. */
        private fun pressStart(root: View) {
            val onLastPage = views(root).firstOrNull { button ->
                button.id == R.id.btn_start && button.isShown && button.findViewById<View>(R.id.button_text)?.visibility == View.VISIBLE
            }
            AppDriver.tap(checkNotNull(onLastPage) { "the guide's start button does not show" })
        }

        private fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

        /**
         * Logs in through the page the home tab's log-in entry opens; returns the screen after it. The app's statics
         * outlive a test in this JVM: an [account] still logged in stays so (the entry would open its account page).
         */
        fun login(main: Activity, account: String, password: String): Activity {
            if (LoginChecker.isLogin() && AppGlobals.globe.user.userName == account) return main
            AppDriver.click(main.window.decorView, R.id.layout_auth)
            val auth = AppDriver.awaitNext(5_000) ?: return main
            AppDriver.settle()
            AppDriver.type(auth.window.decorView, R.id.edit_zh, account)
            AppDriver.type(auth.window.decorView, R.id.edit_mima, password)
            AppDriver.click(auth.window.decorView, R.id.btn_submit)
            AppDriver.waitFor(10_000) { auth.isFinishing }
            if (!auth.isFinishing) return auth
            return AppDriver.follow() ?: main
        }
    }

    @Test
    fun printScreen() {
        AppDriver.pauseFrames() // a game page may be opened
        var screen = launchApp()
        val account = System.getProperty("pie.account")
        if (!account.isNullOrEmpty()) screen = login(screen, account, System.getProperty("pie.password") ?: "")
        System.getProperty("pie.entry").orEmpty().takeIf { it.isNotEmpty() }?.let {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName("com.briderix.pie.$it") as Class<Activity>
            val entry = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), type)
            screen = Robolectric.buildActivity(type, entry).setup().get()
        }
        System.getProperty("pie.tap").orEmpty().split(',').filter { it.isNotBlank() }.forEach {
            AppDriver.settle(2_000)
            if (!AppDriver.tapText(screen.window.decorView, it.trim())) println("(no shown text '$it')")
            screen = AppDriver.awaitNext(3_000) ?: screen
        }
        AppDriver.settle(3_000)
        println(AppDriver.screen(screen))
    }
}
