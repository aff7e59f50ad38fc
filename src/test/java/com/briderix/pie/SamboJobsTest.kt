package com.briderix.pie

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.GameRoutes
import backend.SamboRoutes
import backend.array
import backend.num
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.ui.auth.VipFragment
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.sambo.goldenbutler.JingjActivity
import com.briderix.pie.ui.sambo.goldenbutler.SalaryVipActivity
import com.briderix.pie.ui.sambo.jiebei.JiebeiActivity
import com.briderix.pie.ui.sambo.yuebao.YuebaoActivity
import com.briderix.pie.ui.task.TaskCenterActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Areas 25 (VIP, tasks & salary) and 26 (Yuebao & Jiebei): each job from the app's start, through the mine tab. */
@RunWith(RobolectricTestRunner::class)
class SamboJobsTest {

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

    private val user get() = server.state.userByName("tester01")!!

    /**
     * The app's start, logged in as tester01 (on the log-in page the home tab leads to, unless the app still holds
     * the log-in of an earlier test), on the mine tab (tapped in the bottom bar).
     */
    private fun mineTab(): MainActivity {
        val start = StartDriver.launchApp()
        val main = if (LoginChecker.isLogin()) start else StartDriver.login(start, "tester01", "test123")
        assertTrue("back on the main screen: $main", main is MainActivity)
        AppDriver.settle()
        AppDriver.tap(main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(MainActivity.TAB_MINE)!!.view)
        assertTrue(AppDriver.waitFor(10_000) { AppDriver.find(main.window.decorView, R.id.txt_vip) != null })
        return main as MainActivity
    }

    /** Taps the mine tab's row titled [title] (scrolling the grid to it) and opens the screen it starts. */
    private fun openFromMine(title: String): Activity {
        val main = mineTab()
        assertTrue("mine row $title", clickText(main.window.decorView, title))
        return AppDriver.awaitNext() ?: main
    }

    private fun shownText(root: View, text: String): TextView? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text?.toString()?.trim() == text } as TextView?

    /** Taps the shown text [text] as a finger does ([AppDriver.tap]), swiping the shown lists up to bring it into sight. */
    private fun clickText(root: View, text: String): Boolean {
        repeat(12) {
            AppDriver.settle(200)
            shownText(root, text)?.let { return AppDriver.tap(it) }
            views(root).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, 300) }
        }
        return false
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The root of the dialog shown last (AlertDialog or a DialogFragment's). */
    private fun dialogRoot(): View = ShadowDialog.getShownDialogs().last { d ->
        d.isShowing && views(d.window!!.decorView).any { it is EditText }
    }.window!!.decorView

    /** Types [amount] into the amount dialog and confirms it. */
    private fun enterAmount(amount: String) {
        assertTrue(AppDriver.waitFor(5_000) { ShadowDialog.getShownDialogs().any { d -> d.isShowing && views(d.window!!.decorView).any { it is EditText } } })
        val root = dialogRoot()
        (views(root).first { it is EditText } as EditText).setText(amount)
        assertTrue(AppDriver.tap(root.findViewById<View>(android.R.id.button1)))
    }

    /** Types [password] on the pay-password keypad the activity shows. */
    private fun typePayPassword(activity: Activity, password: String) {
        val manager = (activity as FragmentActivity).supportFragmentManager
        assertTrue("keypad shown; toast " + ShadowToast.getTextOfLatestToast(), AppDriver.waitFor { (manager.findFragmentByTag("pay") as DialogFragment?)?.dialog?.isShowing == true })
        val keypad = manager.findFragmentByTag("pay") as DialogFragment
        val keys = intArrayOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four,
            R.id.key_five, R.id.key_six, R.id.key_seven, R.id.key_eight, R.id.key_nine)
        password.forEach { digit -> assertTrue(AppDriver.tap(keypad.dialog!!.window!!.decorView.findViewById<View>(keys[digit - '0']))) }
    }

    private fun awaitToast(text: String): Boolean = AppDriver.waitFor(10_000) { ShadowToast.getTextOfLatestToast()?.toString()?.contains(text) == true }

    /** A lottery bet of tester01 placed today (what tasks and salaries count), as the game area keeps it. */
    private fun betToday(amount: Double) {
        val time = server.state.formatTime(server.state.now())
        val line = GameRoutes.Line(JsonObject().apply { addProperty("orderAmount", amount) })
        GameRoutes.orders(server.state).add(GameRoutes.Order("T" + System.nanoTime(), "G", user.userId, 1, "1", listOf(line), time, "k" + System.nanoTime()))
    }

    /** Yuebao and Jiebei need the device lock on (the Mine tab's security gate). */
    private fun deviceLockOn() {
        user.profile.addProperty("deviceLockStatus", 1)
    }

    /** Job 25.1: the mine tab's VIP entry shows my level, my valid bets and what the next level asks. */
    @Test
    fun job_25_1_viewVipProgress() {
        betToday(200.0)
        val bets = GameRoutes.orders(server.state).filter { it.userId == user.userId && it.status != 4 }.sumOf { it.amount }
        val main = mineTab()
        assertTrue(AppDriver.tapText(main.window.decorView, "VIP ${user.int("vipLevel")} >"))
        val vip = AppDriver.awaitNext() as UniversalActivity
        assertTrue(AppDriver.waitFor { vip.supportFragmentManager.fragments.any { it is VipFragment && it.view != null } })
        assertTrue(AppDriver.screen(vip), AppDriver.waitFor { vip.findViewById<TextView>(R.id.tv_warn).text.toString() == AmountFormatter.format(bets) })
        val level = user.int("vipLevel")
        val next = SamboRoutes.data(server.state).seed.array("vipLevels").map { it.asJsonObject }.first { it.num("vipLevel")!!.toInt() == level + 1 }
        assertEquals("VIP$level", vip.findViewById<TextView>(R.id.img_level).text.toString())
        assertEquals("VIP${level + 1}\n" + AmountFormatter.format(next.num("validBetAmount")!!.toDouble()), vip.findViewById<TextView>(R.id.tv_level2).text.toString())
    }

    /**
     * Job 25.2: do tasks and claim task rewards. Lottery bets do not count for the AG game's daily task: it reads 0/50
     * and offers no claim.
     */
    @Test
    fun job_25_2_claimTaskReward() {
        betToday(100.0)
        val tasks = openFromMine("任务中心")
        assertTrue(tasks is TaskCenterActivity)
        assertTrue(AppDriver.waitFor { shownText(tasks.window.decorView, "领取") != null })
        val before = user.balance
        assertTrue(clickText(tasks.window.decorView, "领取"))
        assertTrue(awaitToast("领取"))
        assertEquals(before + 3.0, user.balance, 0.001)
        // the daily tab (its title counts the rewards to claim), once the tab row has ended its scroll; the pager settles
        // on its page in its draw, which Robolectric does not run: run it as frames would
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(400))
        views(tasks.window.decorView).filterIsInstance<android.widget.HorizontalScrollView>().forEach { it.computeScroll() }
        AppDriver.settle(100)
        assertTrue(AppDriver.tap(views(tasks.window.decorView).first { it is TextView && it.isShown && it.text.startsWith("每日任务") }))
        val pager = views(tasks.window.decorView).filterIsInstance<androidx.viewpager.widget.ViewPager>().first()
        assertTrue(AppDriver.waitFor(3_000) { pager.computeScroll(); pager.currentItem == 1 && pager.scrollX == pager.width })
        // its list, swiped up until the AG task shows in it
        val task = { views(tasks.window.decorView).firstOrNull { it is TextView && it.text == "AG电子今日投注50元" && it.getGlobalVisibleRect(android.graphics.Rect()) } }
        val list = views(tasks.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
        repeat(3) { if (!AppDriver.waitFor(3_000) { task() != null }) AppDriver.swipeUp(list) }
        assertTrue(AppDriver.screen(tasks), task() != null)
        val row = task()!!.parent.parent as View
        assertEquals(AppDriver.screen(tasks), "0/50", row.findViewById<TextView>(R.id.tv_progress_text).text.toString())
        assertEquals("去完成", row.findViewById<TextView>(R.id.btn_action).text.toString())
    }

    /**
     * Job 25.3: receive the VIP day salary. 俸禄说明 gives each level's figures their words: the level and its 借呗额度,
     * and under each salary the top-up and bets it asks (VIP1: day 1.00 for bets of 10.00, week 5.00 for 100.00 of each).
     */
    @Test
    fun job_25_3_receiveVipSalary() {
        betToday(10.0)
        val salary = openFromMine("VIP福利")
        assertTrue(salary is SalaryVipActivity)
        assertTrue(clickText(salary.window.decorView, "领取日俸禄"))
        assertTrue(AppDriver.waitFor { SamboRoutes.data(server.state).vipSalaries[user.userId]?.isNotEmpty() == true })
        assertEquals(1, SamboRoutes.data(server.state).vipSalaries[user.userId]?.size)
        assertTrue(AppDriver.waitFor { AppDriver.screen(salary).contains("今日已领取：1.00") })
        assertTrue(clickText(salary.window.decorView, "俸禄说明"))
        val explain = AppDriver.awaitNext()!!
        val level1 = "  VIP等级\n  1\n  借呗额度\n  500.00\n  日俸禄:1.00\n  投注:10.00\n  周俸禄:5.00\n  充值:100.00\n  投注:100.00\n"
        assertTrue(AppDriver.screen(explain), AppDriver.waitFor { level1 in AppDriver.screen(explain) })
    }

    /** Job 25.4: apply for the golden butler; 等级说明 lists each level's figures in its titles' order. */
    @Test
    fun job_25_4_applyGoldenButler() {
        val butler = openFromMine("金管家")
        assertTrue(butler is JingjActivity)
        assertTrue(clickText(butler.window.decorView, "申请开通"))
        assertTrue(AppDriver.waitFor { SamboRoutes.data(server.state).jgjApplies[user.userId]?.isNotEmpty() == true })
        // Approved, the opened butler's row gives each figure its word, and a salary not yet paid its 领取条件.
        val opened = AppDriver.awaitNext()!!
        val labels = listOf("俸禄等级" to "1级", "日俸禄" to "+1.00", "周俸禄" to "+5.00", "借呗额度" to "300.00")
        assertTrue(AppDriver.screen(opened), AppDriver.waitFor { labels.all { (l, v) -> "  $l\n  $v\n" in AppDriver.screen(opened) } })
        assertTrue(labels.all { shownText(opened.window.decorView, it.first)!!.getGlobalVisibleRect(android.graphics.Rect()) })
        assertTrue(AppDriver.screen(opened), clickText(opened.window.decorView, "领取条件"))
        assertTrue(AppDriver.waitFor(5_000) { ShadowDialog.getShownDialogs().any { d -> d.isShowing && views(d.window!!.decorView).any { (it as? TextView)?.text?.contains("有效投注：") == true } } })
        assertTrue(AppDriver.tap(shownText(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "确定")!!))
        // 等级说明: each level under 等级, its figures on its line in the titles' order "日俸禄 / 周俸禄 / 借呗额度"
        assertTrue(AppDriver.screen(opened), clickText(opened.window.decorView, "等级说明"))
        val levels = AppDriver.awaitNext()!!
        assertTrue(AppDriver.screen(levels), AppDriver.waitFor { shownText(levels.window.decorView, "300.00") != null })
        fun at(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
        val row = shownText(levels.window.decorView, "300.00")!!.parent.parent as View
        val figures = listOf(R.id.tv_lv, R.id.tv_rfl, R.id.tv_zfl, R.id.tv_jb_ed).map { row.findViewById<TextView>(it) }
        assertEquals(listOf("1", "1.00", "5.00", "300.00"), figures.map { it.text.toString() })
        val titles = levels.findViewById<View>(R.id.tv_level_detail_s)
        assertTrue(AppDriver.screen(levels), figures.all { at(it)[1] == at(figures[0])[1] } && figures.zipWithNext().all { (a, b) -> at(a)[0] < at(b)[0] } &&
            at(figures[0])[0] < at(titles)[0] && at(figures[1])[0] >= at(titles)[0])
    }

    /** Job 26.1: move money into Yuebao with the pay password; 资金明细 lists the move with its words. */
    @Test
    fun job_26_1_depositIntoYuebao() {
        deviceLockOn()
        val yuebao = openFromMine("余额宝")
        assertTrue(yuebao is YuebaoActivity)
        assertTrue(AppDriver.waitFor { AppDriver.find(yuebao.window.decorView, R.id.tv_cunru) != null })
        val before = user.balance
        assertTrue(AppDriver.tapText(yuebao.window.decorView, "存入"))
        enterAmount("100")
        typePayPassword(yuebao, "123456")
        assertTrue(awaitToast("存入成功"))
        assertEquals(before - 100.0, user.balance, 0.001)
        assertTrue(AppDriver.waitFor { yuebao.findViewById<TextView>(R.id.tv_zje).text.toString().startsWith("600") })
        // 资金明细 lists the deposit: the amount after its kind, the balance after it after its word
        val after = SamboRoutes.data(server.state).yeb[user.userId]!!.transfers.first().get("postBalance").asString
        assertTrue(clickText(yuebao.window.decorView, "资金明细"))
        val records = AppDriver.awaitNext()!!
        assertTrue(AppDriver.screen(records), AppDriver.waitFor { "  转入\n  100.00\n" in AppDriver.screen(records) })
        assertTrue(AppDriver.screen(records), "  余额\n  $after\n" in AppDriver.screen(records))
    }

    /** Job 26.2: borrow from Jiebei with the pay password, repay part of it; the records list the loan and the repayment. */
    @Test
    fun job_26_2_borrowFromJiebei() {
        deviceLockOn()
        val jiebei = openFromMine("借呗")
        assertTrue(jiebei is JiebeiActivity)
        assertTrue(AppDriver.waitFor { views(jiebei.window.decorView).any { it is EditText && it.isShown } })
        val before = user.balance
        val amount = views(jiebei.window.decorView).first { it is EditText } as EditText
        amount.setText("100")
        assertTrue(clickText(jiebei.window.decorView, "借款"))
        typePayPassword(jiebei, "123456")
        assertTrue(awaitToast("借款成功"))
        assertEquals(before + 100.0, user.balance, 0.001)
        assertTrue(AppDriver.waitFor { AppDriver.screen(jiebei).contains("待还金额：100.00") })
        amount.setText("30")
        assertTrue(clickText(jiebei.window.decorView, "还款"))
        typePayPassword(jiebei, "123456")
        assertTrue(awaitToast("还款成功"))
        assertEquals(1, SamboRoutes.data(server.state).repayments[user.userId]?.size)
        assertTrue(clickText(jiebei.window.decorView, "借还记录"))
        val records = AppDriver.awaitNext()!!
        assertTrue(AppDriver.screen(records), AppDriver.waitFor { AppDriver.screen(records).contains("100.0") })
        assertTrue(clickText(records.window.decorView, "还款记录"))
        assertTrue(AppDriver.screen(records), AppDriver.waitFor { AppDriver.screen(records).contains("主动还款") })
    }

    /** Job 26.2 (rule): with the device lock off, the mine tab's 借呗 opens nothing and asks to turn the lock on first. */
    @Test
    fun job_26_2_deviceLockAskedFirst() {
        user.profile.addProperty("deviceLockStatus", 0)
        val main = mineTab()
        assertTrue(clickText(main.window.decorView, "借呗"))
        assertTrue(AppDriver.waitFor(5_000) {
            ShadowDialog.getShownDialogs().any { it.isShowing && shownText(it.window!!.decorView, "未开启设备锁，请先开启设备锁再操作") != null }
        })
        assertTrue(AppDriver.follow() == null)
        assertEquals(0, user.int("deviceLockStatus"))
    }

}
