package com.briderix.pie

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import backend.CashRoutes
import com.briderix.pie.ui.cash.C2CRechargeConfirmFragment
import com.briderix.pie.ui.cash.C2CRechargeListFragment
import com.briderix.pie.ui.cash.C2CTradingHallFragment
import com.briderix.pie.ui.cash.BindCardFragment
import com.briderix.pie.ui.cash.BindNoticeFragment
import com.briderix.pie.ui.cash.CardFragment
import com.briderix.pie.ui.cash.VerifyCardFragment
import com.briderix.pie.ui.cash.CashActivity
import com.briderix.pie.ui.cash.C2CWithdrawalFragment
import com.briderix.pie.ui.cash.ChargeFragment
import com.briderix.pie.ui.cash.NoOrderTransferFragment
import com.briderix.pie.ui.cash.TsFragment
import com.briderix.pie.ui.cash.WithdrawMFragment
import com.briderix.pie.ui.cash.WithdrawUSDTCPFragment
import com.briderix.pie.ui.rechargewithdrawal.RechargePageFragment
import com.briderix.pie.ui.rechargewithdrawal.RechargeRecordPageFragment
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.MineFragment
import com.briderix.pie.ui.zygote.main.RechargeWithdrawalFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The wallet's jobs (areas 09-13): recharge, withdraw, payment accounts, member transfer and C2C trading. */
@RunWith(RobolectricTestRunner::class)
class CashJobsTest {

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

        private const val TESTER = 10001L
        private const val PAY_PASSWORD = "123456"
    }

    // ----- jobs

    /** Job 09.1: the recharge tab lists the payment channels; a channel with several ways offers them in a chooser. */
    @Test
    fun job_09_1_pickPaymentMethod() {
        val main = chargeTab()
        val ways = tapPayway(main, "支付宝")
        val chooser = AppDriver.waitFor { dialogText(main).contains("支付宝扫码") }
        assertTrue("the chooser offers the channel's ways: ${AppDriver.screen(main)}", chooser && dialogText(main).contains("支付宝在线"))
        assertNotNull(ways)
    }

    /** Job 11.1: the bound accounts list shows the card; unbinding it with the fund password removes it. */
    @Test
    fun job_11_1_manageAccountsUnbind() {
        bindCard()
        val main = chargeTab()
        assertTrue(AppDriver.click(fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView(), R.id.userLv))
        val cash = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(cash, CardFragment::class.java)
        assertTrue("card listed: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains("7890") })
        assertTrue(AppDriver.click(page.requireView(), R.id.iv_unbind))
        val verify = AppDriver.awaitNext()!!
        AppDriver.settle()
        val otp = views(verify.findViewById(R.id.eta_pwd)).filterIsInstance<EditText>().first()
        otp.setText(PAY_PASSWORD)
        assertTrue("card unbound", AppDriver.waitFor { CashRoutes.data(server.state).cards[TESTER].isNullOrEmpty() })
    }

    // ----- steps

    /** The tab's records page [tab] lists a record of [amount]. */
    private fun assertRecordShown(main: MainActivity, tab: String, amount: String) {
        assertTrue(tapText(fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView(), tab))
        val type = if (tab == "充值记录") 1 else 2
        AppDriver.waitFor { fragments(main.supportFragmentManager).any { it is RechargeRecordPageFragment && it.arguments?.getInt("01") == type && it.view?.isShown == true } }
        val page = fragments(main.supportFragmentManager).first { it is RechargeRecordPageFragment && it.arguments?.getInt("01") == type }
        assertTrue("record of $amount in $tab: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains(amount) })
    }

    /** Withdraws [amount] on the recharge/withdraw tab's withdraw page to the bound card, confirmed with [password]. */
    private fun withdrawOnTab(amount: String, password: String): MainActivity {
        val main = chargeTab()
        assertTrue(tapText(fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView(), "取款提现"))
        val page = awaitFragment(main, WithdrawMFragment::class.java)
        assertTrue("card shown: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains("7890") })
        assertTrue(AppDriver.type(page.requireView(), R.id.edt_cashmoney2, amount))
        assertTrue(AppDriver.screen(main), AppDriver.click(page.requireView(), R.id.btn_confirm))
        enterPayPassword(main, password)
        return main
    }

    /** The C2C trading hall, opened from the mine tab's C2C entry. */
    private fun tradingHall(): Pair<FragmentActivity, C2CTradingHallFragment> {
        val main = loggedIn()
        tapTab(main, R.string.main_tab_mine)
        val mine = awaitFragment(main, MineFragment::class.java)
        assertTrue(AppDriver.click(mine.requireView(), R.id.txt_ts))
        val hall = AppDriver.awaitNext() as FragmentActivity
        val page = awaitFragment(hall, C2CTradingHallFragment::class.java)
        AppDriver.settle()
        return hall to page
    }

    private fun balance() = server.state.users[TESTER]!!.balance

    private fun amount(order: JsonObject) = order.get("amount").asDouble

    /** Starts the app and logs the tester in: the main screen. */
    private fun loggedIn(): MainActivity {
        val start = StartDriver.launchApp()
        val after = StartDriver.login(start, "tester01", "test123")
        val main = (after as? MainActivity) ?: (start as MainActivity)
        AppDriver.settle()
        return main
    }

    /** The main screen on its recharge/withdraw tab (tapped in the bottom bar). */
    private fun chargeTab(): MainActivity {
        val main = loggedIn()
        tapTab(main, R.string.main_tab_charge)
        awaitFragment(main, RechargeWithdrawalFragment::class.java)
        return main
    }

    /** Taps the bottom bar's tab titled [title] (the tab's own view takes the tap). */
    private fun tapTab(main: MainActivity, title: Int) {
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(title) }
        assertTrue("tab ${tab.text} shown", tab.view.isShown)
        assertTrue(tab.view.performClick())
        AppDriver.settle()
    }

    /** Taps the payment channel [name] on the recharge page once the page lists it. */
    private fun tapPayway(main: MainActivity, name: String): Boolean {
        val page = awaitFragment(main, RechargePageFragment::class.java)
        val shown = AppDriver.waitFor { text(page.requireView()).contains(name) }
        assertTrue("channel $name listed: ${text(page.requireView())}", shown)
        return tapText(page.requireView(), name)
    }

    /** A bank card bound to the tester (the state a bind leaves). */
    private fun bindCard() {
        val d = CashRoutes.data(server.state)
        if (d.cards[TESTER]?.isNotEmpty() == true) return
        d.realNames[TESTER] = "张三"
        d.cards.getOrPut(TESTER) { mutableListOf() }.add(JsonObject().apply {
            addProperty("id", d.id())
            addProperty("withdrawSwitch", 1)
            addProperty("unBindSwitch", 1)
            addProperty("bankName", "中国工商银行")
            addProperty("bankLogo", "")
            addProperty("bankCardNo", "6222021234567890")
            addProperty("bankCardType", "储蓄卡")
        })
        server.state.users[TESTER]!!.profile.addProperty("isBoundBankCard", 1)
    }

    /** Types [password] on the pay dialog's keypad once the dialog shows. */
    private fun enterPayPassword(activity: FragmentActivity, password: String) {
        assertTrue("pay dialog", AppDriver.waitFor { dialogRoots(activity).any { AppDriver.find(it, R.id.key_one) != null } })
        val root = dialogRoots(activity).first { AppDriver.find(it, R.id.key_one) != null }
        val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four,
            R.id.key_five, R.id.key_six, R.id.key_seven, R.id.key_eight, R.id.key_nine)
        password.forEach { assertTrue(AppDriver.click(root, keys[it - '0'])) }
        AppDriver.settle()
    }

    private fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T? =
        fragments(activity.supportFragmentManager).filterIsInstance(type).firstOrNull { it.isAdded && it.view != null }

    private fun <T : Fragment> awaitFragment(activity: FragmentActivity, type: Class<T>): T {
        AppDriver.waitFor { fragment(activity, type) != null }
        return fragment(activity, type) ?: throw AssertionError("no ${type.simpleName} on ${AppDriver.screen(activity)}")
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** The windows of the dialogs [activity] shows. */
    private fun dialogRoots(activity: FragmentActivity): List<View> =
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    private fun dialogText(activity: FragmentActivity) = dialogRoots(activity).joinToString(" ") { text(it) }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts shown under [root]. */
    private fun text(root: View): String =
        views(root).filter { it.isShown && it is TextView && it !is EditText }.joinToString(" ") { (it as TextView).text.toString() }

    /** Taps the shown text [text] under [root]: the nearest view that takes the click. */
    private fun tapText(root: View, text: String): Boolean {
        val label = views(root).firstOrNull { it.isShown && it is TextView && it.text.toString().trim() == text } ?: return false
        var v: View? = label
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return (v ?: label).performClick().also { AppDriver.settle(300) }
    }
}
