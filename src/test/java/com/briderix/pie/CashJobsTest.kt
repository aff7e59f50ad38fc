package com.briderix.pie

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import backend.AuthRoutes
import backend.CashRoutes
import backend.SocialRoutes
import com.briderix.pie.ui.cash.C2CInRechargeConfirmFragment
import com.briderix.pie.ui.cash.C2CRechargeConfirmFragment
import com.briderix.pie.ui.cash.C2CRechargeDetailFragment
import com.briderix.pie.ui.cash.C2CRechargeListFragment
import com.briderix.pie.ui.cash.C2CTradingHallFragment
import com.briderix.pie.ui.cash.AddPaymentQRCodeFragment
import com.briderix.pie.ui.cash.BindAlipayNFragment
import com.briderix.pie.ui.cash.BindCardFragment
import com.briderix.pie.ui.cash.BindNoticeFragment
import com.briderix.pie.ui.cash.BindThirdPayFragment
import com.briderix.pie.ui.cash.BindUsdtFragment
import com.briderix.pie.ui.cash.VerifyThirdpayFragment
import com.briderix.pie.ui.cash.VerifyUsdtFragment
import com.briderix.pie.ui.cash.CardFragment
import com.briderix.pie.ui.cash.VerifyCardFragment
import com.briderix.pie.ui.cash.VerifyPaymentQRCodeFragment
import com.briderix.pie.ui.cash.CashActivity
import com.briderix.pie.ui.cash.C2CWithdrawDetailFragment
import com.briderix.pie.ui.cash.C2CWithdrawalFragment
import com.briderix.pie.ui.cash.ChargeFragment
import com.briderix.pie.ui.cash.CtcAppealFragment
import com.briderix.pie.ui.cash.CtcWithdrawOnlinelFragment
import com.briderix.pie.ui.cash.NoOrderTransferFragment
import com.briderix.pie.ui.cash.QrCodeInfoFragment
import com.briderix.pie.ui.cash.TsFragment
import com.briderix.pie.ui.cash.WithdrawMFragment
import com.briderix.pie.ui.cash.WithdrawUSDTCPFragment
import com.briderix.pie.ui.cash.WithdrawUsdtActivity
import com.briderix.pie.ui.im.C2cImActivity
import com.briderix.pie.ui.im.ImC2CFragment
import com.briderix.pie.ui.rechargewithdrawal.RechargePageFragment
import com.briderix.pie.ui.rechargewithdrawal.RechargeRecordPageFragment
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.MineFragment
import com.briderix.pie.ui.zygote.main.RechargeWithdrawalFragment
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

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

    /** A withdrawal on the main screen goes out on the app's bus: the screens of earlier tests must not send it too. */
    @After
    fun closeScreens() {
        AppDriver.closeAll()
        // 11.5 switches USDT binding on: the next tests find the seed's platform (a screen's config read then kept it on).
        // Coin withdrawals (10.3, 13.4) switch the coin row on; the other tests find the seed's platform without it.
        server.state.seed.getAsJsonObject("config").getAsJsonObject("pie").apply { listOf("usdtBindSwitch", "isQbEnabled", "isQbDrawEnabled").forEach { remove(it) } }
    }

    // ----- jobs

    /** Job 09.1: the recharge tab lists the payment channels; a channel with several ways offers them in a chooser. Its header names the member's frozen amount. */
    @Test
    fun job_09_1_pickPaymentMethod() {
        server.state.users[TESTER]!!.unsettledAmount = 25.0
        try {
            val main = chargeTab()
            val header = fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView()
            assertTrue(text(header), AppDriver.waitFor { text(header).contains(main.getString(R.string.cash_frozen_amount) + " 25.00") })
            // A channel whose one way jumps (jump type 3) to online pay (type 4) opens one charge page, not two.
            val way = CashRoutes.data(server.state).seed.getAsJsonObject("config").getAsJsonArray("fastPayments")[0].asJsonObject.getAsJsonArray("payments")[0].asJsonObject
            way.addProperty("jumpType", 3); way.addProperty("paymentType", 4)
            try {
                assertTrue(tapPayway(main, "银行卡转账"))
                assertTrue(AppDriver.awaitNext() is CashActivity)
                AppDriver.settle()
                assertEquals(null, AppDriver.follow())
            } finally { way.addProperty("jumpType", 1); way.addProperty("paymentType", 1) }
            val ways = tapPayway(main, "支付宝")
            val chooser = AppDriver.waitFor { dialogText(main).contains("支付宝扫码") }
            assertTrue("the chooser offers the channel's ways: ${AppDriver.screen(main)}", chooser && dialogText(main).contains("支付宝在线"))
            assertNotNull(ways)
        } finally {
            server.state.users[TESTER]!!.unsettledAmount = 0.0
        }
    }

    /**
     * Job 09.2: an online recharge sends an order for the typed amount; it waits for review (its record says so), the balance is unchanged.
     * 扫码支付's saved QR code is read back (pictures decoded as drawn: native graphics).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job_09_2_rechargeOnline() {
        val before = balance()
        val main = chargeTab()
        tapPayway(main, "支付宝")
        AppDriver.waitFor { dialogText(main).contains("支付宝在线") }
        assertTrue("way tapped", AppDriver.tapText(dialogRoots(main).first(), "支付宝在线"))
        val cash = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(cash, ChargeFragment::class.java)
        AppDriver.settle()
        // The amount is one of the way's quick amounts, tapped: it fills the field.
        assertTrue(text(page.requireView()), tapWhenShown(page.requireView(), "200元"))
        assertEquals("200", (AppDriver.find(page.requireView(), R.id.edt_money) as EditText).text.toString())
        pause()
        assertTrue(AppDriver.click(page.requireView(), R.id.hl))
        assertTrue("order sent", AppDriver.waitFor { CashRoutes.rechargeOrders(server.state, TESTER).toList().any { amount(it) == 200.0 } })
        val order = CashRoutes.rechargeOrders(server.state, TESTER).first()
        assertEquals(201, order.get("paymentId").asInt)
        assertEquals(CashRoutes.RECHARGE_PENDING, order.get("status").asInt)
        assertEquals(before, balance(), 0.001)
        // 扫码支付 shows the payment's QR code and 打开支付宝; its controls say what they do; a finger on 复制订单号 copies the order's number.
        val pay = AppDriver.awaitNext()!!
        val root = pay.window.decorView
        assertTrue("QR code shown: ${AppDriver.screen(pay)}", AppDriver.waitFor { AppDriver.find(root, R.id.qr_img)?.let { it.width > 0 && it.height > 0 } == true })
        assertEquals(listOf("打开支付宝") + listOf(R.string.label_save_qr, R.string.label_copy_order_no, R.string.label_copy_amount).map { pay.getString(it) },
            listOf(R.id.openApp, R.id.saveQr, R.id.copyId, R.id.copyMoney).map { (AppDriver.find(root, it) as TextView).text.toString() })
        assertTrue(AppDriver.tap(AppDriver.find(root, R.id.copyId)!!))
        assertEquals(order.get("orderNo").asString, pay.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString())
        // A finger on 保存二维码 saves a picture that holds the whole code: it reads back as the payment's link the stand-in drew.
        val saved = AppDriver.gallery(pay).size
        assertTrue(AppDriver.tap(AppDriver.find(root, R.id.saveQr)!!))
        val read = { AppDriver.gallery(pay).drop(saved).map { bytes -> runCatching { ImageIO.read(bytes.inputStream()).run {
            val source = RGBLuminanceSource(width, height, getRGB(0, 0, width, height, null, 0, width))
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text } }.getOrNull() } }
        val link = "alipays://platformapi/startapp?orderNo=${order.get("orderNo").asString}&amount=200.0"
        assertTrue("saved: ${read()}", AppDriver.waitFor(5_000) { read().contains(link) })
        // Its row names the way it was paid and says it is being handled, not that it failed.
        val row = assertRecordShown(main, "充值记录", "200")
        assertTrue(text(row), text(row).contains("支付宝在线") && text(row).contains("受理中"))
    }

    /** Job 09.3: a bank-transfer recharge sends the amount with the remitter's name and the uploaded transfer receipt. */
    @Test
    fun job_09_3_rechargeByBankTransfer() {
        allowPictures()
        val main = chargeTab()
        tapPayway(main, "银行卡转账")
        val cash = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(cash, NoOrderTransferFragment::class.java)
        AppDriver.settle()
        // The platform's receiving account shows, row by row, for the member to transfer to.
        val account = text(page.requireView())
        assertTrue(account, listOf("收款银行", "中国工商银行", "收款户名", "派公司", "收款账号", "6222020000000000000").all { account.contains(it) })
        // The channel's tip reads as words, not as its HTML markup.
        assertTrue(account, account.contains("请按以下账户信息转账") && !account.contains("<p>"))
        assertTrue(AppDriver.type(page.requireView(), R.id.et_money, "300"))
        assertTrue(AppDriver.type(page.requireView(), R.id.et_name, "张三"))
        pause()
        assertTrue(AppDriver.click(page.requireView(), R.id.hl))
        val receipt = popup()
        assertTrue(AppDriver.click(receipt, R.id.iv_first))
        pickPicture(cash)
        assertTrue("receipt uploaded", AppDriver.waitFor { receipt.findViewById<View>(R.id.save_button).isEnabled })
        assertTrue(AppDriver.click(receipt, R.id.save_button))
        assertTrue("order sent", AppDriver.waitFor {
            CashRoutes.rechargeOrders(server.state, TESTER).toList().any {
                amount(it) == 300.0 && it.get("remark").asString == "张三" && it.get("imageUrls").asString.isNotEmpty()
            }
        })
    }

    /** Job 09.4: a QR-code recharge shows the channel's code for the order; the payment proof uploaded is kept with the order. */
    @Test
    fun job_09_4_payQrOrderWithProof() {
        allowPictures()
        val main = chargeTab()
        tapPayway(main, "支付宝")
        AppDriver.waitFor { dialogText(main).contains("支付宝扫码") }
        assertTrue(AppDriver.tapText(dialogRoots(main).first(), "支付宝扫码"))
        val cash = AppDriver.awaitNext() as CashActivity
        val charge = awaitFragment(cash, ChargeFragment::class.java)
        AppDriver.settle()
        assertTrue(AppDriver.type(charge.requireView(), R.id.edt_money, "100"))
        pause()
        assertTrue(AppDriver.click(charge.requireView(), R.id.hl))
        val qr = awaitFragment(cash, QrCodeInfoFragment::class.java)
        AppDriver.settle()
        assertTrue("order's code: ${text(qr.requireView())}", text(qr.requireView()).contains("请使用支付宝扫码扫一扫"))
        // A finger on 保存二维码 puts the page's picture in the gallery (the media store) and says so.
        val images = { AppDriver.gallery(cash).map { it.size } }
        val before = images().size
        assertTrue(AppDriver.tapText(qr.requireView(), cash.getString(R.string.label_save_qr)))
        val word = cash.getString(R.string.alert_save_screenshot_success)
        val kept = AppDriver.waitFor(5_000) { images().drop(before).any { it > 0 } && ShadowToast.getTextOfLatestToast() == word }
        assertTrue("saved: ${images().drop(before)} (${ShadowToast.getTextOfLatestToast()})", kept)
        // A finger on 去支付 opens the channel's pay link.
        assertTrue(AppDriver.tapText(qr.requireView(), cash.getString(R.string.label_go_pay)))
        assertEquals("alipays://platformapi/startapp", shadowOf(cash).nextStartedActivity?.dataString)
        assertTrue(AppDriver.tapText(qr.requireView(), cash.getString(R.string.label_paid)))
        val proof = popup()
        assertTrue(AppDriver.click(proof, R.id.img_first))
        pickPicture(cash)
        assertTrue("proof uploaded", AppDriver.waitFor { proof.findViewById<View>(R.id.save_button).isEnabled })
        assertTrue(AppDriver.click(proof, R.id.save_button))
        assertTrue("proof kept", AppDriver.waitFor {
            CashRoutes.rechargeOrders(server.state, TESTER).toList().any {
                amount(it) == 100.0 && it.get("paymentId").asInt == 202 && it.get("imageUrls").asString.isNotEmpty()
            }
        })
    }

    /** Job 09.5: a USDT recharge sends an order for the coin amount with the transfer's transaction id. */
    @Test
    fun job_09_5_rechargeUsdt() {
        val main = chargeTab()
        tapPayway(main, "USDT")
        val cash = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(cash, WithdrawUSDTCPFragment::class.java)
        AppDriver.settle(1_000)
        // The transaction id's field has its word over it, every field shown a hint, and 提交 lies on the bar that shows whether the order may go.
        val root = page.requireView()
        assertEquals(page.getString(R.string.cash_txid_last5), wordAbove(root, R.id.edt_cashmoney3))
        assertEquals(emptyList<String>(), views(root).filter { it.isShown && it is EditText && it.hint.isNullOrBlank() }.map { root.resources.getResourceEntryName(it.id) })
        val place = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.toList() + listOf(v.width, v.height) }
        assertEquals(place(AppDriver.find(root, R.id.btn_next)!!), place(AppDriver.find(root, R.id.hl)!!))
        // The receive address stands under its word; a finger on 复制 beside it copies it; the amount's, the QR picture's and the wallet's controls say what they do.
        assertEquals(page.getString(R.string.cash_usdt_address), wordAbove(root, R.id.coin_ads))
        assertTrue(AppDriver.tap(AppDriver.find(root, R.id.btn_ads)!!))
        val clipboard = page.requireContext().getSystemService(ClipboardManager::class.java)
        assertEquals("TQ5bZqk2r8aXw3pYtJ6fN1mC9dE4hG7sLv", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        assertEquals(listOf(R.string.label_copy, R.string.label_save_qr, R.string.cash_open_wallet).map { page.getString(it) },
            listOf(R.id.btn_mony, R.id.btn_ads_coin2, R.id.btn_ads_coin3).map { (AppDriver.find(root, it) as TextView).text.toString() })
        // The address's QR code shows; a finger on 保存二维码 puts it in the gallery (the media store) without an error.
        val code = AppDriver.find(root, R.id.ivQRCordCard) as ImageView
        assertTrue("QR code shown", AppDriver.waitFor { code.drawable != null && code.width > 0 && code.height > 0 })
        // The code is a bounded square: the address and its 复制 under it stand within one page's height of its top.
        val copy = AppDriver.find(root, R.id.btn_ads)!!
        assertTrue("复制 at ${place(copy)}, the code at ${place(code)}, the page ${root.height} high", place(copy)[1] + copy.height - place(code)[1] <= root.height)
        val images = { AppDriver.gallery(page.requireContext()).map { it.size } }
        val saved = images().size
        assertTrue(AppDriver.tap(AppDriver.find(root, R.id.btn_ads_coin2)!!))
        val done = AppDriver.waitFor(5_000) { images().drop(saved).any { it > 0 } && ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue("saved: ${images().drop(saved)} (${ShadowToast.getTextOfLatestToast()})", done)
        assertTrue(AppDriver.type(page.requireView(), R.id.edt_cashmoney2, "100"))
        assertTrue(AppDriver.type(page.requireView(), R.id.edt_cashmoney3, "TX9F3A7"))
        pause()
        assertTrue(AppDriver.click(page.requireView(), R.id.hl))
        assertTrue("order sent", AppDriver.waitFor {
            CashRoutes.rechargeOrders(server.state, TESTER).toList().any { it.get("paymentId").asInt == 301 }
        })
    }

    /** The word shown nearest over the view [id] under [root] (a page that places its views by constraints). */
    private fun wordAbove(root: View, id: Int): String {
        val field = AppDriver.find(root, id)!!
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        return views(root).filter { it.isShown && it is TextView && it !is EditText && it.text.isNotBlank() && top(it) + it.height <= top(field) }
            .maxByOrNull { top(it) + it.height }?.let { (it as TextView).text.toString() }.orEmpty()
    }

    /** Job 10.1: a withdrawal to the bound bank card, confirmed with the fund password, leaves the balance and shows in the records. */
    @Test
    fun job_10_1_withdrawToBankCard() {
        bindCard()
        val before = balance()
        val main = withdrawOnTab("150", PAY_PASSWORD)
        assertTrue("balance lowered", AppDriver.waitFor { Math.abs(balance() - (before - 150)) < 0.001 })
        assertTrue(CashRoutes.withdrawOrders(server.state, TESTER).any { amount(it) == 150.0 })
        assertRecordShown(main, "提现记录", "150")
        // The new withdrawal waits for the platform: its row says it was started, not that it failed.
        val page = fragments(main.supportFragmentManager).first { it is RechargeRecordPageFragment && it.arguments?.getInt("01") == 2 }
        val row = views(page.requireView()).first { it.id == R.id.item_today_order && text(it).contains("150") }
        assertTrue(text(row), text(row).contains("发起提现"))
        // The 金额 column header sorts the records by amount, the smallest first.
        assertTrue(text(page.requireView()), AppDriver.tapText(page.requireView(), "金额"))
        val amounts = { views(page.requireView()).filter { it.id == R.id.item_today_order }.map { it.findViewById<TextView>(R.id.money).text.toString().toDouble() } }
        assertTrue(AppDriver.waitFor { amounts().isNotEmpty() && amounts() == amounts().sorted() })
    }

    /** Job 10.2 (rule): a wrong fund password in the pay dialog is refused: no withdrawal, the balance stays. */
    @Test
    fun job_10_2_wrongPayPasswordRefused() {
        bindCard()
        val before = balance()
        val orders = CashRoutes.withdrawOrders(server.state, TESTER).size
        val main = withdrawOnTab("120", "654321")
        AppDriver.settle(2_000)
        assertEquals(before, balance(), 0.001)
        assertEquals(orders, CashRoutes.withdrawOrders(server.state, TESTER).size)
        assertNotNull(main)
    }

    /** Job 10.2: with the platform's SMS check on, the withdrawal's dialog takes the fund password and the code sent to my phone. */
    @Test
    fun job_10_2_withdrawWithSmsCode() {
        bindCard()
        val pie = server.state.seed.getAsJsonObject("config").getAsJsonObject("pie")
        pie.addProperty("isWithdrawBindMobileSmsVerifyCodeEnabled", 1)
        try {
            val before = balance()
            val main = withdrawOnTab("110", PAY_PASSWORD)
            val dialog = dialogRoots(main).first { AppDriver.find(it, R.id.edit_password_one2) != null }
            val me = server.state.users[TESTER]!!
            val sent = { AuthRoutes.sentCode(server.state, me.str("loginMobile"), me.str("mobileAreaCode")) }
            val earlier = sent()
            pause()
            assertTrue(text(dialog), AppDriver.tapText(dialog, "获取验证码"))
            assertTrue("code sent", AppDriver.waitFor { sent() != null && sent() != earlier })
            assertTrue(AppDriver.type(dialog, R.id.edit_password_one2, sent()!!))
            // The keypad gives way to the phone's keyboard while the code is typed.
            assertFalse(text(dialog), views(dialog).first { it.id == R.id.key_one }.isShown)
            pause()
            assertTrue(AppDriver.tapText(dialog, main.getString(R.string.alert_confirm)))
            assertTrue("balance lowered: " + AppDriver.screen(main), AppDriver.waitFor { Math.abs(balance() - (before - 110)) < 0.001 })
        } finally {
            pie.remove("isWithdrawBindMobileSmsVerifyCodeEnabled")
        }
    }

    /** Job 10.3: a coin withdrawal (提币) to the bound USDT address, confirmed with the fund password, leaves the coins' price at the address's rate. */
    @Test
    fun job_10_3_withdrawUsdt() = withdrawCoins("20", fromMine = true)

    /** Withdraws [coins] USDT with the coin withdrawal (提币) of the recharge/withdraw tab, or of the mine tab [fromMine], to the tester's USDT address (bound here if he has none). */
    private fun withdrawCoins(coins: String, fromMine: Boolean = false) {
        val d = CashRoutes.data(server.state)
        d.realNames.putIfAbsent(TESTER, "张三")
        if (d.usdt[TESTER].isNullOrEmpty()) d.usdt.getOrPut(TESTER) { mutableListOf() }.add(JsonObject().apply {
            addProperty("id", d.id())
            addProperty("withdrawSwitch", 1)
            addProperty("unBindSwitch", 1)
            addProperty("usdtAddress", "TQ5bZqk2r8aXw3pYtJ6fN1mC9dE4hG7sLv")
            addProperty("chainName", "TRC20")
            addProperty("bankName", "USDT钱包")
            addProperty("exchangeRate", 7.2)
        })
        // The platform offers coin withdrawals (its operators' switches).
        val pie = server.state.seed.getAsJsonObject("config").getAsJsonObject("pie")
        pie.addProperty("isQbEnabled", 1)
        pie.addProperty("isQbDrawEnabled", 1)
        val before = balance()
        val tab = if (fromMine) loggedIn().also { tapTab(it, R.string.main_tab_mine) }.let { awaitFragment(it, MineFragment::class.java) }
            else awaitFragment(chargeTab(), RechargeWithdrawalFragment::class.java)
        assertTrue(AppDriver.tapText(tab.requireView(), tab.getString(R.string.cash_usdt_withdraw)))
        val page = AppDriver.awaitNext() as WithdrawUsdtActivity
        val root = page.window.decorView
        assertTrue("address shown: ${AppDriver.screen(page)}", AppDriver.waitFor { text(root).contains("USDT-TRC20") })
        assertTrue(AppDriver.type(root, R.id.withdraw_usdt_edit, coins))
        assertTrue(AppDriver.click(root, R.id.tx_ok))
        enterPayPassword(page, PAY_PASSWORD)
        assertTrue("balance lowered", AppDriver.waitFor { Math.abs(balance() - (before - coins.toInt() * 7.2)) < 0.001 })
    }

    /** Job 12.1: a transfer to another member moves the amount from the tester's balance to the receiver's, taken the way picked (扣款方式). */
    @Test
    fun job_12_1_transferToMember() {
        // The platform offers member transfers (its operators' switch).
        server.state.seed.getAsJsonObject("config").getAsJsonObject("pie").addProperty("isTransferEnabled", 1)
        val main = loggedIn()
        tapTab(main, R.string.main_tab_mine)
        val mine = awaitFragment(main, MineFragment::class.java)
        assertTrue(tapWhenShown(mine.requireView(), "转账"))
        val cash = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(cash, TsFragment::class.java)
        AppDriver.settle()
        // Balances once the page shows (the mine tab pays a VIP raise's bonus), less what draws pay the seed's orders meanwhile.
        val (tester, receiver) = listOf(TESTER, 10002L).map { server.state.users[it]!! }
        val before = AppDriver.betBalance(server, tester)
        val receiverBefore = AppDriver.betBalance(server, receiver)
        val root = page.requireView()
        // The figures read under their words; the fields (receiver, amount, remark) under theirs, above 提交.
        mapOf(R.id.tv_name to "账户余额", R.id.tv_allmoney to "可提额度", R.id.tv_NotWithdraw2 to "不可提额度", R.id.tv_left2 to "今日剩余转账次数")
            .forEach { (id, word) -> assertEquals(AppDriver.screen(cash), word, wordBefore(root, id)) }
        fill(root, R.id.edt_cashmoney2, "收款账号", "tester02")
        fill(root, R.id.edt_cashmoney3, "转账金额", "50")
        // Amounts with cents are allowed (the platform's integerOnly is off): the amount field asks for a number keyboard.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, (AppDriver.find(root, R.id.edt_cashmoney3) as EditText).inputType and android.text.InputType.TYPE_MASK_CLASS)
        fill(root, R.id.edt_cashmoney4, "备注", "房租")
        // The line under 扣款方式 reads the platform's deduction way (the seed's 1: 优先不可提额度), not an empty line;
        // the way is fixed, so no radio offers another (the transfer goes with mode 2).
        val way = AppDriver.find(root, R.id.tv_getall_t) as TextView
        assertTrue(way.isShown)
        assertEquals("优先不可提额度", way.text.toString())
        val radios = listOf(R.id.main_radiobutton_f, R.id.main_radiobutton_s, R.id.main_radiobutton_b).map { AppDriver.find(root, it) }
        assertEquals(AppDriver.screen(cash), listOf(null, null, null), radios)
        assertTrue(AppDriver.click(root, R.id.hl))
        enterPayPassword(cash, PAY_PASSWORD)
        assertTrue("balance lowered", AppDriver.waitFor { Math.abs(AppDriver.betBalance(server, tester) - (before - 50)) < 0.001 })
        assertEquals(receiverBefore + 50, AppDriver.betBalance(server, receiver), 0.001)
        assertEquals("房租", CashRoutes.data(server.state).transfers[TESTER]!![0].get("remark").asString)
        assertEquals(2, CashRoutes.data(server.state).transfers[TESTER]!![0].get("transferMode").asInt)
    }

    /** Job 11.1: the bound accounts list shows the card, and the kind picked from its header's add button; unbinding it with the fund password removes it. */
    @Test
    fun job_11_1_manageAccountsUnbind() {
        bindCard()
        val main = chargeTab()
        assertTrue(AppDriver.click(fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView(), R.id.userLv))
        val cash = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(cash, CardFragment::class.java)
        assertTrue("card listed: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains("7890") })
        assertTrue(AppDriver.click(page.requireView(), R.id.btn_add))
        assertTrue(AppDriver.tapText(popup(), "支付宝"))
        assertTrue("only Alipay accounts: ${text(page.requireView())}", AppDriver.waitFor { !text(page.requireView()).contains("7890") })
        assertTrue(AppDriver.click(page.requireView(), R.id.btn_add))
        assertTrue(AppDriver.tapText(popup(), "银行卡"))
        assertTrue("bank cards: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains("7890") })
        assertTrue(AppDriver.click(page.requireView(), R.id.iv_unbind))
        val verify = AppDriver.awaitNext()!!
        AppDriver.settle()
        val otp = views(verify.findViewById(R.id.eta_pwd)).filterIsInstance<EditText>().first()
        otp.setText(PAY_PASSWORD)
        assertTrue("card unbound", AppDriver.waitFor { CashRoutes.data(server.state).cards[TESTER].isNullOrEmpty() })
    }

    /** Job 11.2: the bind chooser offers the bank card and the ways the platform switches on (Alipay here, not USDT). */
    @Test
    fun job_11_2_chooseWhatToBind() {
        // The platform offers Alipay accounts (its operators' switch); USDT addresses stay off.
        server.state.seed.getAsJsonObject("config").getAsJsonObject("pie").apply {
            addProperty("alipayBindSwitch", 1)
            addProperty("usdtBindSwitch", 0)
        }
        val notice = awaitFragment(bindChooser(), BindNoticeFragment::class.java)
        // The chooser offers every way until the member's accounts and the platform's switches are read: then USDT goes.
        assertTrue(AppDriver.waitFor { AppDriver.find(notice.requireView(), R.id.btn_bind_usdt) == null })
        assertNotNull(AppDriver.find(notice.requireView(), R.id.btn_bind_alipay))
        assertNotNull(AppDriver.find(notice.requireView(), R.id.btn_bind_card))
        // What a user sees: the notice's tip, the ways' words, and the pictures that take a tap with something to see.
        val shown = text(notice.requireView())
        assertTrue(shown, shown.contains(notice.getString(R.string.bind_card_note)) && shown.contains(notice.getString(R.string.cash_bind_alipay)))
        for (id in listOf(R.id.img_bind_alipay, R.id.img_bind_wechat)) {
            val picture = AppDriver.find(notice.requireView(), id) as android.widget.ImageView
            assertTrue("picture $id", picture.drawable != null && picture.width > 0 && picture.height > 0)
        }
    }

    /**
     * Job 11.3: a member with no account and no fund password is led from 取款提现 to the bind chooser; binding a bank card
     * (typed key by key; its bank picked from the bank list the bank row opens) stores it, and 取款提现 then shows the card
     * and, once the fund password is set, the withdraw form.
     */
    @Test
    fun job_11_3_bindBankCard() {
        AuthRoutes.data(server.state).payPasswords.remove(TESTER)
        server.state.users[TESTER]!!.profile.addProperty("isPayPasswordSet", 0)
        val (main, chooser) = bindChooser(fromWithdraw = true)
        val notice = awaitFragment(chooser, BindNoticeFragment::class.java)
        AppDriver.settle()
        val form = openAfterCancel(chooser, BindCardFragment::class.java) { AppDriver.click(notice.requireView(), R.id.btn_bind_card) }
        fill(form.requireView(), R.id.edt_name, "真实姓名", "张三")
        fill(form.requireView(), R.id.edt_bank, "银行卡号", "6222021234567895", keys = true)
        AppDriver.settle()
        assertEquals("6222 0212 3456 7895", (AppDriver.find(form.requireView(), R.id.edt_bank) as EditText).text.toString())
        // The bank row (请选择银行 while the bank found by the prefix has no logo) opens the bank list; the bank picked shows in the row.
        assertTrue(AppDriver.tapText(form.requireView(), chooser.getString(R.string.cash_pick_bank)))
        val banks = AppDriver.awaitNext() as CashActivity
        assertTrue(AppDriver.screen(banks), tapWhenShown(banks.window.decorView, "中国工商银行"))
        assertTrue(AppDriver.screen(chooser), AppDriver.waitFor { (AppDriver.find(form.requireView(), R.id.ba7) as TextView).text == "中国工商银行" })
        assertTrue(AppDriver.screen(chooser), AppDriver.click(form.requireView(), R.id.hl))
        AppDriver.settle()
        assertTrue(AppDriver.tapText(ShadowDialog.getLatestDialog().window!!.decorView, chooser.getString(R.string.alert_confirm)))
        val verify = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(verify, VerifyCardFragment::class.java)
        AppDriver.settle()
        // The bank, the card number and the name to bind stand under their words.
        assertEquals(listOf(R.string.cash_receipt_way, R.string.cash_transfer_receiver, R.string.cash_real_name).map(verify::getString),
            listOf(R.id.tv_bank_name, R.id.tv_card_no, R.id.tv_real_name).map { wordBefore(page.requireView(), it) })
        assertTrue(AppDriver.click(page.requireView(), R.id.btn_next))
        assertTrue("card bound", AppDriver.waitFor {
            CashRoutes.data(server.state).cards[TESTER]?.any { it.get("bankCardNo").asString == "6222021234567895" && it.get("bankName").asString == "中国工商银行" } == true
        })
        // Back on 取款提现 (no tab switch): the card; a moment on, 去设置 and the fund password's page; set, the withdraw form.
        AppDriver.awaitNext()!!.finish()
        val withdraw = awaitFragment(main, WithdrawMFragment::class.java).requireView()
        val shown = { AppDriver.waitFor { text(withdraw).contains("7895") && !text(withdraw).contains("去绑定") } }
        assertTrue("card on 取款提现: ${text(withdraw)}", shown())
        look(withdraw)
        assertTrue(text(withdraw), text(withdraw).contains("去设置"))
        val set = AppDriver.awaitNext()!!
        AppDriver.settle()
        repeat(2) { views(set.findViewById(R.id.eta_pwd)).filterIsInstance<EditText>().first().setText(PAY_PASSWORD); AppDriver.settle(800) }
        assertTrue("fund password set", AppDriver.waitFor { AuthRoutes.hasPayPassword(server.state, server.state.users[TESTER]!!) })
        assertTrue("withdraw form: ${text(withdraw)}", shown() && AppDriver.waitFor { !text(withdraw).contains("去设置") && AppDriver.find(withdraw, R.id.edt_cashmoney2) != null })
    }

    /** Job 11.4: from the bind chooser, an Alipay account confirmed under the holder's name is bound. */
    @Test
    fun job_11_4_bindAlipay() {
        val d = CashRoutes.data(server.state)
        val name = d.realNames[TESTER] ?: "张三"
        // The platform offers Alipay accounts (its operators' switch).
        server.state.seed.getAsJsonObject("config").getAsJsonObject("pie").addProperty("alipayBindSwitch", 1)
        val chooser = bindChooser()
        val notice = awaitFragment(chooser, BindNoticeFragment::class.java)
        val form = openAfterCancel(chooser, BindAlipayNFragment::class.java) { clickWhenShown(notice.requireView(), R.id.btn_bind_alipay) }
        fill(form.requireView(), R.id.edt_name, "真实姓名", name)
        fill(form.requireView(), R.id.edt_bank, "支付宝账号", "zs@example.com")
        assertTrue(AppDriver.click(form.requireView(), R.id.hl))
        AppDriver.settle()
        assertTrue(AppDriver.tapText(ShadowDialog.getLatestDialog().window!!.decorView, chooser.getString(R.string.alert_confirm)))
        val verify = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(verify, VerifyCardFragment::class.java)
        AppDriver.settle()
        assertTrue(AppDriver.click(page.requireView(), R.id.btn_next))
        assertTrue("alipay bound", AppDriver.waitFor { d.alipay[TESTER]?.get("alipayAccount")?.asString == "zs@example.com" })
    }

    /** The word shown right before the view [id] under [root]: the label a user reads over a field or a figure. */
    private fun wordBefore(root: View, id: Int): String {
        val shown = views(root).filter { it.isShown && it is TextView && (it.id == id || it !is EditText && it.text.isNotBlank()) }
        return (shown.getOrNull(shown.indexOfFirst { it.id == id } - 1) as? TextView)?.text?.toString().orEmpty()
    }

    /** Reads the word [word] over the field [id], taps the field (above the form's button) as a finger does and types [value]. */
    private fun fill(root: View, id: Int, word: String, value: String, keys: Boolean = false) {
        assertEquals(text(root), word, wordBefore(root, id))
        val field = AppDriver.find(root, id)!!
        assertTrue(AppDriver.tap(field))
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("$word above the button", top(field) < top(AppDriver.find(root, R.id.hl)!!))
        assertTrue(if (keys) AppDriver.keyIn(root, id, value) else AppDriver.type(root, id, value))
    }

    /** The bind form [type] that [open] opens in [cash]: its first row, 取消, leads back (a finger reaches it below the window's bar), and [open] opens it again. */
    private fun <T : Fragment> openAfterCancel(cash: CashActivity, type: Class<T>, open: () -> Boolean): T {
        assertTrue(open())
        val cancel = awaitFragment(cash, type).requireView().findViewById<View>(R.id.edt_cancel)
        AppDriver.settle()
        assertTrue(AppDriver.tap(cancel))
        assertTrue(AppDriver.screen(cash), AppDriver.waitFor { fragment(cash, type) == null })
        assertTrue(open())
        return awaitFragment(cash, type).also { AppDriver.settle() }
    }

    /** Job 11.5: from the accounts list's add row, a USDT address on the chain picked from the platform's chains is bound after the confirmation page. */
    @Test
    fun job_11_5_bindUsdtAddress() {
        val d = CashRoutes.data(server.state)
        val name = d.realNames[TESTER] ?: "张三"
        // The platform offers USDT addresses (its operators' switch).
        server.state.seed.getAsJsonObject("config").getAsJsonObject("pie").addProperty("usdtBindSwitch", 1)
        val accounts = accountsList()
        val list = awaitFragment(accounts, CardFragment::class.java)
        val form = openAfterCancel(accounts, BindUsdtFragment::class.java) { tapWhenShown(list.requireView(), "添加USDT地址") }
        // The holder's name field has its word beside it.
        assertEquals(form.getString(R.string.cash_real_name), wordBefore(form.requireView(), R.id.edt_name))
        assertTrue(clickWhenShown(form.requireView(), R.id.line_name_view))
        val chains = AppDriver.awaitNext()!!
        assertTrue(tapWhenShown(chains.window.decorView, "TRC20"))
        AppDriver.settle()
        assertTrue(AppDriver.type(form.requireView(), R.id.edt_name, name))
        assertTrue(AppDriver.type(form.requireView(), R.id.edt_usdt, "TXk3Lq9wZ2m8Rb5Nc7Vd1Fg4Hj6Pt2Ya8s"))
        assertTrue(AppDriver.click(form.requireView(), R.id.hl))
        AppDriver.settle()
        assertTrue(AppDriver.screen(accounts), AppDriver.tapText(ShadowDialog.getLatestDialog().window!!.decorView, accounts.getString(R.string.alert_confirm)))
        val verify = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(verify, VerifyUsdtFragment::class.java)
        AppDriver.settle()
        // The address and the chain to bind stand under their words.
        assertEquals(listOf(R.string.cash_usdt_address, R.string.cash_chain_name).map(verify::getString),
            listOf(R.id.edt_usdt, R.id.line_usdt).map { wordBefore(page.requireView(), it) })
        assertTrue(AppDriver.click(page.requireView(), R.id.btn_next))
        assertTrue("address bound", AppDriver.waitFor {
            d.usdt[TESTER]?.any { it.get("usdtAddress").asString == "TXk3Lq9wZ2m8Rb5Nc7Vd1Fg4Hj6Pt2Ya8s" && it.get("chainName").asString == "TRC20" } == true
        })
    }

    /** Job 11.6: from the accounts list's add row, a third-party wallet picked from the wallets not yet bound, with its address, is bound after the confirmation page. */
    @Test
    fun job_11_6_bindThirdPartyWallet() {
        val d = CashRoutes.data(server.state)
        val name = d.realNames[TESTER] ?: "张三"
        val accounts = accountsList()
        val list = awaitFragment(accounts, CardFragment::class.java)
        assertTrue(tapWhenShown(list.requireView(), "添加第三方支付账户"))
        val form = awaitFragment(accounts, BindThirdPayFragment::class.java)
        AppDriver.settle()
        // The holder's name field has its word beside it.
        assertEquals(form.getString(R.string.cash_real_name), wordBefore(form.requireView(), R.id.edt_name))
        assertTrue(AppDriver.tapText(form.requireView(), form.getString(R.string.cash_pick_wallet)))
        val wallets = AppDriver.awaitNext()!!
        assertTrue(tapWhenShown(wallets.window.decorView, "EBPay钱包"))
        AppDriver.settle()
        assertTrue(AppDriver.type(form.requireView(), R.id.edt_name, name))
        assertTrue(AppDriver.type(form.requireView(), R.id.edt_usdt, "EB9F3A7C21"))
        assertTrue(AppDriver.tapText(form.requireView(), form.getString(R.string.label_next)))
        val verify = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(verify, VerifyThirdpayFragment::class.java)
        AppDriver.settle()
        // The name, the address and the wallet to bind stand under their words.
        assertEquals(listOf(R.string.cash_real_name, R.string.cash_wallet_address, R.string.cash_wallet_name).map(verify::getString),
            listOf(R.id.tv_real_name, R.id.tv_receiver_address, R.id.tv_wallet_name).map { wordBefore(page.requireView(), it) })
        assertTrue(AppDriver.click(page.requireView(), R.id.btn_next))
        assertTrue("wallet bound", AppDriver.waitFor {
            d.virtual[TESTER]?.any { it.get("thirdPaymentId").asInt == 31 && it.get("virtualAddress").asString == "EB9F3A7C21" } == true
        })
    }

    /** Job 11.7: a receipt code from the accounts list's add row: the picture picked is uploaded and, after the confirmation page, bound under the holder's name. */
    @Test
    fun job_11_7_addReceiptCode() {
        allowPictures()
        val d = CashRoutes.data(server.state)
        val name = d.realNames[TESTER] ?: "张三"
        val list = awaitFragment(accountsList(), CardFragment::class.java)
        assertTrue(tapWhenShown(list.requireView(), "添加收款码"))
        val adding = AppDriver.awaitNext() as CashActivity
        val form = awaitFragment(adding, AddPaymentQRCodeFragment::class.java)
        AppDriver.settle()
        // The holder's name field has its word beside it, as the name on the confirmation page.
        assertEquals(form.getString(R.string.cash_real_name), wordBefore(form.requireView(), R.id.tv_real_name))
        AppDriver.type(form.requireView(), R.id.tv_real_name, name)
        // The code's category (支付方式) is picked on its own page: a tap on 微信 there leaves the form a WeChat code's.
        assertTrue(AppDriver.tapText(form.requireView(), "支付宝-收款码"))
        val category = AppDriver.awaitNext() as CashActivity
        AppDriver.settle()
        assertTrue(AppDriver.screen(category), AppDriver.tapText(category.window.decorView, category.getString(R.string.auth_contact_wechat)))
        assertTrue(AppDriver.waitFor { text(form.requireView()).contains("微信-收款码") })
        assertTrue(AppDriver.click(form.requireView(), R.id.img_qr_code))
        pickPicture(adding, ByteArrayOutputStream().also { ImageIO.write(BufferedImage(640, 620, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
        AppDriver.settle(1_000)
        assertTrue(AppDriver.tapText(form.requireView(), form.getString(R.string.label_next)))
        val verify = AppDriver.awaitNext() as CashActivity
        val page = awaitFragment(verify, VerifyPaymentQRCodeFragment::class.java)
        AppDriver.settle()
        assertEquals(verify.getString(R.string.cash_real_name), wordBefore(page.requireView(), R.id.tv_real_name))
        // Under the uploaded picture, the code's kind and the holder's name lie whole within the window before 确认绑定 is touched.
        assertTrue(AppDriver.waitFor { page.requireView().findViewById<ImageView>(R.id.img_qr_code).drawable != null })
        val whole = { id: Int -> AppDriver.find(page.requireView(), id)!!.let { v -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } } }
        assertTrue(AppDriver.screen(verify), listOf(R.id.tv_payment_type, R.id.tv_real_name).all(whole))
        assertTrue(AppDriver.click(page.requireView(), R.id.btn_next))
        assertTrue("code bound", AppDriver.waitFor {
            d.receiptCodes[TESTER]?.any { it.get("qrCodeUrl").asString.isNotEmpty() && it.get("receiptCodeType").asInt == 2 } == true && d.realNames[TESTER] == name
        })
    }

    /** Job 13.1: the C2C trading hall opens from the mine tab and lists the member's own C2C orders; it names the counts left today. */
    @Test
    fun job_13_1_openTradingHall() {
        val no = "CCMINE" + System.nanoTime()
        CashRoutes.data(server.state).c2cOrders[no] = CashRoutes.C2cOrder(no, TESTER, 432.0, 1, JsonObject(), 0, 0.0, server.state.now())
        try {
            val (hall, page) = tradingHall()
            val ok = AppDriver.waitFor { text(page.requireView()).contains(no) && text(page.requireView()).contains("432.00") }
            assertTrue(AppDriver.screen(hall), ok)
            // The counts left today read as the 13.2 list and the 13.4 form name them.
            val counts = listOf(R.string.cash_c2c_remaining_recharges, R.string.cash_c2c_remaining_withdrawals).map { hall.getString(it) + " " }
            assertTrue(AppDriver.screen(hall), AppDriver.waitFor { counts.all { text(page.requireView()).contains(Regex(it + "\\d")) } })
            // The list's column titles stand each over its figure in the order's row.
            val row = views(page.requireView()).first { (it as? TextView)?.text == no }.parent as View
            val titles = listOf("类型", "订单号", "金额", "状态").map { t -> views(page.requireView()).firstOrNull { it.isShown && (it as? TextView)?.text == t } }
            val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }
            assertTrue(AppDriver.screen(hall), titles.zip(listOf(R.id.tv_type, R.id.tv_order_no, R.id.tv_amount, R.id.tv_status).map { row.findViewById<View>(it) })
                .all { (t, f) -> t != null && at(f)[0] + f.width / 2 in at(t)[0]..at(t)[0] + t.width && at(f)[1] >= at(t)[1] + t.height })
        } finally {
            CashRoutes.data(server.state).c2cOrders.remove(no)
        }
    }

    /** Job 13.2: a C2C recharge: the member picks another member's order from the hall's list and confirms it, which takes the order;
     *  he waits on the order's countdown until the seller confirms he is there, which leads him to the order's page: it offers 我已转账 and 联系对方. */
    @Test
    fun job_13_2_rechargeThroughC2c() {
        val no = "CCTEST" + System.nanoTime()
        CashRoutes.data(server.state).c2cOrders[no] = CashRoutes.C2cOrder(no, 10002L, 300.0, 1, JsonObject().apply {
            addProperty("bankName", "中国建设银行"); addProperty("bankCardNo", "6217001234567891")
        }, 0, 0.0, server.state.now())
        val (_, hall) = tradingHall()
        assertTrue(AppDriver.click(hall.requireView(), R.id.h8))
        val list = AppDriver.awaitNext() as FragmentActivity
        val page = awaitFragment(list, C2CRechargeListFragment::class.java)
        assertTrue("order listed: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains("300.00") })
        // The member's figures carry their words.
        assertTrue(text(page.requireView()), listOf(R.string.cash_c2c_remaining_recharges, R.string.cash_c2c_credit).all { text(page.requireView()).contains(list.getString(it) + " ") })
        // A pull while the server is out of reach ends, so a pull once it is back shows the credit score changed meanwhile.
        val pull = views(page.requireView()).filterIsInstance<PiePullRefreshLayout>().first()
        val label = views(page.requireView()).first { (it as? TextView)?.text == list.getString(R.string.cash_c2c_remaining_recharges) }
        fun pullDown() { AppDriver.drag(label, -300f); repeat(4) { ShadowSystemClock.advanceBy(Duration.ofMillis(400)); pull.computeScroll(); AppDriver.settle(100) } }
        server.port.let { port -> server.stop(); try { pullDown() } finally { server.start(port) } }
        // A pull the server refuses says why.
        server.route("lottery-c2c-api/api/user/getUserDetail") { throw backend.ApiError(BackendServer.CODE_FAILED, "系统繁忙") }
        try { pullDown(); assertTrue(AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "系统繁忙" }) } finally { CashRoutes.register(server) }
        server.state.users[TESTER]!!.profile.addProperty("c2cCreditScore", 90)
        try { pullDown(); assertTrue("credit after the pull: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains(list.getString(R.string.cash_c2c_credit) + " 90") }) }
        finally { server.state.users[TESTER]!!.profile.remove("c2cCreditScore") }
        // The order's 充值 button follows its amount in its row and opens it.
        val row = views(page.requireView()).first { it.id == R.id.btn_deposit && text(it.parent as View).contains("300.00") }.parent as View
        val top = { id: Int -> IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertTrue(top(R.id.tv_amount) < top(R.id.btn_deposit))
        assertTrue(AppDriver.tap(row.findViewById(R.id.btn_deposit)))
        val confirm = AppDriver.awaitNext() as FragmentActivity
        val form = awaitFragment(confirm, C2CRechargeConfirmFragment::class.java)
        AppDriver.settle()
        assertTrue(AppDriver.click(form.requireView(), R.id.btn_yes))
        val order = CashRoutes.data(server.state).c2cOrders[no]!!
        assertTrue("order taken", AppDriver.waitFor { order.buyerId == TESTER && order.status == 1 })
        val waiting = awaitFragment(AppDriver.awaitNext() as FragmentActivity, C2CInRechargeConfirmFragment::class.java).requireView()
        assertTrue(text(waiting), text(waiting).startsWith(list.getString(R.string.cash_c2c_wait_seller)))
        // The seller answers the online confirmation on his phone.
        onPhoneOf(10002L, "lottery-c2c-api/api/order/withdrawOnlineConfirm", order)
        val detail = AppDriver.awaitNext() as FragmentActivity
        val paid = AppDriver.find(awaitFragment(detail, C2CRechargeDetailFragment::class.java).requireView(), R.id.btn_recharged) as TextView
        assertTrue(AppDriver.screen(detail), AppDriver.waitFor { paid.isShown && paid.text == "我已转账" && text(detail.window.decorView).contains("联系对方") })
        // The order's figures carry their words; the rows of a bank card's order only (no rate, no QR code).
        val shown = { text(detail.window.decorView) }
        assertTrue(shown(), AppDriver.waitFor { listOf("充值金额 300", "收款银行 中国建设银行", "收款账号 6217001234567891", "订单号 $no").all { shown().contains(it) } })
        assertFalse(shown(), shown().contains("汇率"))
    }

    /**
     * Job 13.4: a C2C withdrawal (from the hall's withdraw button) after a coin withdrawal: the form offers the USDT
     * address the coins went to (a card is bound too); the coins' price leaves the balance, is offered in the hall and
     * shows in the withdrawal records, waiting for a buyer.
     */
    @Test
    fun job_13_4_withdrawThroughC2c() {
        bindCard()
        withdrawCoins("20")
        val (_, hall) = tradingHall()
        // Measured once the mine tab has shown: its VIP level read pays a level's bonus the first time the level is reached.
        val before = balance()
        assertTrue(AppDriver.click(hall.requireView(), R.id.btn_withdraw))
        AppDriver.settle()
        assertTrue(AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btn_exit))
        val cash = AppDriver.awaitNext() as CashActivity
        val form = awaitFragment(cash, C2CWithdrawalFragment::class.java)
        assertTrue(AppDriver.screen(cash), AppDriver.waitFor { text(form.requireView()).contains("USDT钱包(TRC20)") })
        // The form's figures carry their words: the amount he may withdraw, the withdrawals left today.
        assertTrue(text(form.requireView()), listOf(R.string.cash_withdrawable, R.string.cash_c2c_remaining_withdrawals).all { text(form.requireView()).contains(cash.getString(it) + " ") })
        assertTrue(AppDriver.type(form.requireView(), R.id.edt_amount, "20"))
        assertTrue(AppDriver.click(form.requireView(), R.id.ctc_next))
        enterPayPassword(cash, PAY_PASSWORD)
        assertTrue("offered in the hall", AppDriver.waitFor {
            CashRoutes.data(server.state).c2cOrders.values.any { it.sellerId == TESTER && it.payType == 4 && Math.abs(it.amount - 144) < 0.001 }
        })
        assertEquals(before - 144, balance(), 0.001)
        // The app leads to the withdrawal's order page, titled so.
        val order = AppDriver.awaitNext()!!
        assertEquals("提现订单", (order.findViewById<TextView>(R.id.txt_toolbar_title)).text.toString())
        // Its withdrawal record is a C2C deal's: the row says so, waits for a buyer and opens the order's page.
        val row = assertRecordShown(chargeTab(), "提现记录", "144")
        assertTrue(text(row), text(row).contains("c2c") && text(row).contains("待接单"))
        tapRecord(row)
        awaitFragment(AppDriver.awaitNext() as FragmentActivity, C2CWithdrawDetailFragment::class.java)
    }

    /** Job 13.5: the seller follows his C2C withdrawal from the hall's order list: when a buyer takes it he is led to confirm he is there,
     *  and once the buyer says he paid, his withdrawal record waits for his confirmation and leads him to the order, where he confirms
     *  the payment with the fund password: the buyer gets the amount and the page shows the deal done. */
    @Test
    fun job_13_5_confirmC2cReceipt() {
        val order = c2cOrder(TESTER, 0L, 0, 260.0)
        val buyerBefore = server.state.users[10002L]!!.balance
        awaitFragment(openMyC2cOrder(order), C2CWithdrawDetailFragment::class.java)
        AppDriver.settle()
        // A buyer takes it on his phone and confirms he is there.
        onPhoneOf(10002L, "lottery-c2c-api/api/order/rechargeOnlineConfirm", order)
        val ask = awaitFragment(AppDriver.awaitNext() as FragmentActivity, CtcWithdrawOnlinelFragment::class.java)
        AppDriver.settle()
        assertTrue(text(ask.requireView()), text(ask.requireView()).startsWith(ask.getString(R.string.cash_c2c_confirm_online)))
        assertTrue(AppDriver.click(ask.requireView(), R.id.ctc_next))
        assertTrue("seller there", AppDriver.waitFor { order.sellerOnline == 1 })
        // The buyer pays and says so on his phone; the seller's order page now asks him to confirm the payment.
        onPhoneOf(10002L, "lottery-c2c-api/api/order/confirmRecharge", order, "payerName" to "李四")
        AppDriver.awaitNext() // the order's page, where the online confirmation leads
        // His withdrawal record now waits for his confirmation, and opens the order's page.
        val row = assertRecordShown(chargeTab(), "提现记录", "260")
        assertTrue(text(row), text(row).contains("到账确认中"))
        tapRecord(row)
        val detail = AppDriver.awaitNext() as FragmentActivity
        val page = awaitFragment(detail, C2CWithdrawDetailFragment::class.java)
        AppDriver.settle()
        // The payer's name the buyer gave carries its word.
        assertTrue(text(page.requireView()), text(page.requireView()).contains(detail.getString(R.string.cash_payer_name) + " 李四"))
        // Its times carry their words: the order's creation only, until the deal is done.
        val times = { ids: List<Int> -> ids.all { text(page.requireView()).contains(Regex(detail.getString(it) + " \\d{4}-\\d{2}-\\d{2} ")) } }
        assertTrue(text(page.requireView()), times(listOf(R.string.cash_create_time)) && !text(page.requireView()).contains(detail.getString(R.string.cash_payment_time)))
        // Taken by a buyer, the order can no longer be cancelled: its page offers no 取消订单.
        assertFalse(AppDriver.screen(detail), text(page.requireView()).contains(detail.getString(R.string.label_cancel_deal)))
        assertTrue(AppDriver.screen(detail), AppDriver.click(page.requireView(), R.id.ctc_next))
        enterPayPassword(detail, PAY_PASSWORD)
        assertTrue(AppDriver.click(dialogRoots(detail).first { AppDriver.find(it, R.id.key_one) != null }, R.id.btnConfirm))
        assertTrue("receipt confirmed", AppDriver.waitFor { order.status == 3 })
        assertEquals(buyerBefore + order.amount, server.state.users[10002L]!!.balance, 0.001)
        // The success message confirmed, the page shows the deal done and offers no second confirmation.
        AppDriver.settle()
        assertTrue(AppDriver.tapText(ShadowDialog.getLatestDialog().window!!.decorView, detail.getString(R.string.alert_confirm)))
        assertTrue(AppDriver.screen(detail), AppDriver.waitFor {
            text(page.requireView()).contains("交易完成") && !text(page.requireView()).contains("到账确认中") && AppDriver.find(page.requireView(), R.id.ctc_next) == null
        })
        assertTrue(text(page.requireView()), times(listOf(R.string.cash_create_time, R.string.cash_payment_time, R.string.cash_confirm_receipt_time)))
    }

    /** Job 13.5: the seller takes his C2C withdrawal that no buyer took yet off the hall with its page's 取消订单: the amount comes back. */
    @Test
    fun job_13_5_cancelWaitingC2cOrder() {
        val order = c2cOrder(TESTER, 0L, 0, 270.0)
        val before = balance()
        try {
            val detail = openMyC2cOrder(order)
            val page = awaitFragment(detail, C2CWithdrawDetailFragment::class.java)
            AppDriver.settle()
            assertTrue(AppDriver.screen(detail), AppDriver.tapText(page.requireView(), detail.getString(R.string.label_cancel_deal)))
            assertTrue("cancelled", AppDriver.waitFor { order.status == 8 })
            assertEquals(before + 270, balance(), 0.001)
        } finally {
            server.state.users[TESTER]!!.balance = before
        }
    }

    /** Job 13.3: the buyer of a taken C2C order says he paid, with the payer's name and the transfer screenshot: the seller has to confirm now. */
    @Test
    fun job_13_3_confirmC2cPaid() {
        allowPictures()
        // The platform asks for the transfer screenshot (its operators' switch).
        server.state.seed.getAsJsonObject("config").getAsJsonObject("pie").addProperty("isTransferScreenShotSwitch", 1)
        // Taken as the hall leaves it: the buyer confirmed he is there, and so did the seller.
        val order = c2cOrder(10002L, TESTER, 1).apply { buyerOnline = 1; sellerOnline = 1 }
        val detail = openMyC2cOrder(order)
        val page = awaitFragment(detail, C2CRechargeDetailFragment::class.java)
        assertTrue(clickWhenShown(page.requireView(), R.id.btn_recharged))
        AppDriver.settle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppDriver.type(dialog, R.id.edt_bank_name, "王五"))
        assertTrue(AppDriver.tapText(dialog, detail.getString(R.string.cash_upload_screenshot)))
        pickPicture(detail)
        AppDriver.settle(1_000)
        assertTrue(AppDriver.tapText(dialog, detail.getString(R.string.alert_confirm)))
        assertTrue("paid", AppDriver.waitFor { order.status == 2 && order.payerName == "王五" && order.transferPicUrl.isNotEmpty() })
        // Paid, the order waits for the seller: its page offers neither 取消订单 nor 我已转账 any more.
        assertTrue(AppDriver.waitFor { text(page.requireView()).contains("等待对方确认到账") })
        assertFalse(AppDriver.screen(detail), listOf(R.id.btn_cancel, R.id.btn_recharged).any { AppDriver.find(page.requireView(), it) != null })
    }

    /** Job 13.6: the seller appeals a C2C order the buyer says he paid (the buyer's transfer screenshot opens from the page and closes by finger), with a description and a picture: the order waits for the platform, and his withdrawal record says so. */
    @Test
    fun job_13_6_appealC2cOrder() {
        allowPictures()
        // The buyer sent his transfer screenshot (the platform asks for one).
        server.state.seed.getAsJsonObject("config").getAsJsonObject("pie").addProperty("isTransferScreenShotSwitch", 1)
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val order = c2cOrder(TESTER, 10002L, 2, 270.0).apply { transferPicUrl = server.file(png.toByteArray(), "image/png", "transfer.png") }
        val detail = openMyC2cOrder(order)
        val page = awaitFragment(detail, C2CWithdrawDetailFragment::class.java)
        AppDriver.settle()
        // Its 查看 shows the picture (no 重新加载 over it); a finger on the close mark closes it.
        assertTrue(AppDriver.screen(detail), AppDriver.click(page.requireView(), R.id.iv_transfer_screenshot_value))
        AppDriver.settle(1_000)
        val picture = ShadowDialog.getLatestDialog()
        assertTrue(text(picture.window!!.decorView), picture.isShowing && AppDriver.find(picture.window!!.decorView, R.id.btn_reload) == null)
        assertTrue(AppDriver.click(picture.window!!.decorView, R.id.iv_close))
        assertFalse(picture.isShowing)
        // No appeal runs yet: the page offers one 申诉 and none of an appeal's controls (撤销申诉/已收到款 sit in the appeal's panels).
        val appeals = views(page.requireView()).filter { it.isShown && it is TextView && it.text.toString() == detail.getString(R.string.label_appeal) }
        assertTrue(AppDriver.screen(detail), appeals.size == 1 && !text(page.requireView()).contains("已收到款"))
        assertTrue(AppDriver.screen(detail), AppDriver.tap(appeals.single()))
        val appeal = AppDriver.awaitNext() as FragmentActivity
        val form = awaitFragment(appeal, CtcAppealFragment::class.java)
        AppDriver.settle()
        views(form.requireView()).filterIsInstance<EditText>().first().setText("买家说已付款，但我的银行卡没有收到这笔钱")
        assertTrue(AppDriver.click(form.requireView(), R.id.img_one))
        pickPicture(appeal)
        AppDriver.settle(1_000)
        // A video the upload line answers with an error page (no JSON): the wait ends and says so.
        val line = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
            .apply { createContext("/") { it.sendResponseHeaders(502, 0); it.responseBody.use { o -> o.write("<html>502</html>".toByteArray()) } }; start() }
        val prefs = MyApp.appComponent.sharedPreferences()
        val kept = prefs.getString("server_cdn_select", null)
        try {
            prefs.edit().putString("server_cdn_select", "http://127.0.0.1:${line.address.port}").commit()
            assertTrue(AppDriver.click(form.requireView(), R.id.img_vdo))
            pickPicture(appeal, byteArrayOf(0, 0, 0, 0x18))
            assertTrue(AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "上传失败，请重新上传！" && !ShadowDialog.getLatestDialog().isShowing })
        } finally { prefs.edit().putString("server_cdn_select", kept).commit(); line.stop(0) }
        assertTrue(AppDriver.click(form.requireView(), R.id.btn_next))
        assertTrue("appealed", AppDriver.waitFor { order.status == 4 && order.appealBy == TESTER && order.appealImages.isNotEmpty() })
        val row = assertRecordShown(chargeTab(), "提现记录", "270")
        assertTrue(text(row), text(row).contains("申诉中"))
    }

    /** Job 13.7: the buyer of a taken C2C order opens the order's chat from its page and writes to the seller: the text shows in the chat and the stand-in keeps it with the order. */
    @Test
    fun job_13_7_chatAboutC2cOrder() {
        val order = c2cOrder(10002L, TESTER, 1)
        val detail = openMyC2cOrder(order)
        awaitFragment(detail, C2CRechargeDetailFragment::class.java)
        AppDriver.settle()
        assertTrue(AppDriver.screen(detail), AppDriver.tapText(detail.window.decorView, "联系对方"))
        val chat = AppDriver.awaitNext() as C2cImActivity
        val page = awaitFragment(chat, ImC2CFragment::class.java)
        AppDriver.settle()
        assertTrue(AppDriver.type(page.requireView(), R.id.pp, "我已转账，请查收"))
        assertTrue(AppDriver.tapText(page.requireView(), chat.getString(R.string.cash_c2c_send)))
        assertTrue("kept with the order", AppDriver.waitFor {
            SocialRoutes.data(server.state).c2cChat[order.dealOrderNo].orEmpty().any { it.get("userId").asLong == TESTER && it.get("message").asString == "我已转账，请查收" }
        })
        assertTrue(AppDriver.screen(chat), AppDriver.waitFor { text(page.requireView()).contains("我已转账，请查收") })
    }

    // ----- steps

    /** The tab's records page [tab] lists a record of [amount]: its row. */
    private fun assertRecordShown(main: MainActivity, tab: String, amount: String): View {
        val tabs = fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView()
        look(tabs)
        assertTrue(AppDriver.tapText(tabs, tab))
        val type = if (tab == "充值记录") 1 else 2
        AppDriver.waitFor { fragments(main.supportFragmentManager).any { it is RechargeRecordPageFragment && it.arguments?.getInt("01") == type && it.view?.isShown == true } }
        val page = fragments(main.supportFragmentManager).first { it is RechargeRecordPageFragment && it.arguments?.getInt("01") == type }
        assertTrue("record of $amount in $tab: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains(amount) })
        look(page.requireView())
        return views(page.requireView()).first { it.id == R.id.item_today_order && text(it).contains(amount) }
    }

    /**
     * Taps a record's row where a finger finds it, on its amount: the row stands taller than the records list shows
     * (its fields stand one under another in item_report_account_part_record.xml), so its middle lies under the tab bar.
     */
    private fun tapRecord(row: View) = assertTrue(AppDriver.tap(row.findViewById(R.id.money)))

    /** Withdraws [amount] on the recharge/withdraw tab's withdraw page to the bound card, confirmed with [password]. */
    private fun withdrawOnTab(amount: String, password: String): MainActivity {
        val main = chargeTab()
        val tab = fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView()
        look(tab)
        assertTrue(AppDriver.tapText(tab, "取款提现"))
        val page = awaitFragment(main, WithdrawMFragment::class.java)
        assertTrue("card shown: ${text(page.requireView())}", AppDriver.waitFor { text(page.requireView()).contains("7890") })
        look(page.requireView())
        // A member is offered no sign-up (the trial user's 去注册).
        assertFalse(text(page.requireView()), text(page.requireView()).contains(main.getString(R.string.label_to_register)))
        assertTrue(AppDriver.type(page.requireView(), R.id.edt_cashmoney2, amount))
        assertTrue(AppDriver.screen(main), AppDriver.click(page.requireView(), R.id.btn_confirm))
        enterPayPassword(main, password)
        return main
    }

    /** The bind chooser: the recharge tab's accounts entry leads a member with no account (as the tester is made here) to it. */
    private fun bindChooser(): CashActivity = bindChooser(false).second

    /** The main screen and the bind chooser, reached from 取款提现 when [fromWithdraw]. */
    private fun bindChooser(fromWithdraw: Boolean): Pair<MainActivity, CashActivity> {
        val d = CashRoutes.data(server.state)
        listOf(d.cards, d.usdt, d.virtual, d.receiptCodes).forEach { it.remove(TESTER) }
        d.alipay.remove(TESTER)
        val main = chargeTab()
        val tab = fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView()
        if (fromWithdraw) look(tab)
        assertTrue(if (fromWithdraw) AppDriver.tapText(tab, "取款提现") else AppDriver.click(tab, R.id.userLv))
        if (!fromWithdraw) AppDriver.awaitNext()
        return main to AppDriver.awaitNext() as CashActivity
    }

    /** The bound accounts list: the recharge tab's accounts entry leads a member with a bank card only (as the tester is made here) to it. */
    private fun accountsList(): CashActivity {
        val d = CashRoutes.data(server.state)
        listOf(d.usdt, d.virtual, d.receiptCodes).forEach { it.remove(TESTER) }
        d.alipay.remove(TESTER)
        bindCard()
        val main = chargeTab()
        assertTrue(AppDriver.click(fragment(main, RechargeWithdrawalFragment::class.java)!!.requireView(), R.id.userLv))
        return AppDriver.awaitNext() as CashActivity
    }

    /** A C2C order of [seller] taken by [buyer], in [status] (0 in the hall, taken by none; 1 taken, 2 the buyer said he paid). */
    private fun c2cOrder(seller: Long, buyer: Long, status: Int, amount: Double = 250.0): CashRoutes.C2cOrder {
        val now = server.state.now()
        val order = CashRoutes.C2cOrder("CC$status" + System.nanoTime(), seller, amount, 1, JsonObject().apply {
            addProperty("bankName", "中国工商银行"); addProperty("bankCardNo", "6222021234567890")
        }, 0, 0.0, now)
        order.status = status
        order.buyerId = buyer
        order.takeTime = now
        order.expiredTime = now + 15 * 60_000
        if (status == 2) {
            order.payerName = "李四"
            order.confirmRechargeTime = now
        }
        CashRoutes.data(server.state).c2cOrders[order.dealOrderNo] = order
        // The tester's withdrawal record of it, as the stand-in keeps a C2C withdrawal's (waiting for a buyer, or for his confirmation once paid).
        if (seller == TESTER) CashRoutes.data(server.state).withdrawOrders.getOrPut(TESTER) { mutableListOf() }.add(0, JsonObject().apply {
            addProperty("originId", CashRoutes.data(server.state).id())
            addProperty("type", 2)
            addProperty("channel", "c2c")
            addProperty("payTypeName", "银行卡")
            addProperty("dealOrderNo", order.dealOrderNo)
            addProperty("amount", amount)
            addProperty("status", if (status == 0) 11 else -1)
            addProperty("remark", "")
            addProperty("createTime", server.state.formatTime(now))
        })
        return order
    }

    /** [userId] does [path] for [order] (with [fields]) on his own phone: the other side of a C2C order. */
    private fun onPhoneOf(userId: Long, path: String, order: CashRoutes.C2cOrder, vararg fields: Pair<String, String>) {
        val token = synchronized(server.state) { server.state.openSession(server.state.users[userId]!!, "127.0.0.1") }
        val request = JsonObject().apply {
            add("header", JsonObject().apply { addProperty("token", token) })
            add("body", JsonObject().apply { addProperty("dealOrderNo", order.dealOrderNo); fields.forEach { (k, v) -> addProperty(k, v) } })
        }
        val http = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write(request.toString().toByteArray()) }
        val answer = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("body")
        assertEquals(answer.toString(), 1, answer.get("code").asInt)
    }

    /** Taps [order] in the hall's list of the tester's C2C orders: the order's page. */
    private fun openMyC2cOrder(order: CashRoutes.C2cOrder): FragmentActivity {
        val (_, hall) = tradingHall()
        assertTrue("order listed", tapWhenShown(hall.requireView(), order.dealOrderNo))
        return AppDriver.awaitNext() as FragmentActivity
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

    /** The pictures may be used (the member allowed it when asked). */
    private fun allowPictures() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The content of the popup shown last. */
    private fun popup(): View {
        AppDriver.settle()
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue("popup shown", window != null && window.isShowing)
        return window!!.contentView
    }

    /** Answers the picture picker [activity] opened with a picture file ([picture]: its bytes, a PNG's first by default), as a person picks one. */
    private fun pickPicture(activity: FragmentActivity, picture: ByteArray = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) {
        assertTrue("picker opened", AppDriver.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val request = shadowOf(activity).nextStartedActivityForResult
        val file = File.createTempFile("picked", ".png").apply { writeBytes(picture) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppDriver.settle()
    }

    /** Waits (as long as the app's answers may take) until [label] shows under [root], then taps it as a finger does. */
    private fun tapWhenShown(root: View, label: String): Boolean {
        AppDriver.waitFor { text(root).contains(label) }
        return AppDriver.tapText(root, label)
    }

    /** Waits (as long as the app's answers may take) until the view [id] shows under [root], then taps it as a finger does. */
    private fun clickWhenShown(root: View, id: Int): Boolean {
        AppDriver.waitFor { AppDriver.find(root, id) != null }
        return AppDriver.click(root, id)
    }

    /** A person's pause before the next tap (the screens ignore taps that follow another within a second). */
    private fun pause() = ShadowSystemClock.advanceBy(Duration.ofSeconds(2))

    /**
     * A person looks at [view]'s screen before tapping: time passes and the phone draws a frame. The tab row and the
     * pager under it glide into place (the row when the page shows, the pager to the tab tapped) and learn that the
     * glide has come to rest only while drawing; Robolectric draws no frames by itself.
     */
    private fun look(view: View) {
        pause()
        val window = view.rootView
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        AppDriver.settle(100)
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
        assertTrue(AppDriver.tap(tab.view))
        AppDriver.settle()
    }

    /** Taps the payment channel [name] on the recharge page once the page lists it. */
    private fun tapPayway(main: MainActivity, name: String): Boolean {
        val page = awaitFragment(main, RechargePageFragment::class.java)
        val shown = AppDriver.waitFor { text(page.requireView()).contains(name) }
        assertTrue("channel $name listed: ${text(page.requireView())}", shown)
        return AppDriver.tapText(page.requireView(), name)
    }

    /** The tester's one bank card (the state a bind leaves), where his last withdrawal went. */
    private fun bindCard() {
        val d = CashRoutes.data(server.state)
        d.lastWay[TESTER] = 1 to 0
        d.realNames[TESTER] = "张三"
        d.cards[TESTER] = mutableListOf(JsonObject().apply {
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
        // The keys are tapped by their digits (they come after the boxes, which show the digits typed so far).
        password.forEach { d ->
            assertTrue("key $d", views(root).lastOrNull { it.isShown && it is TextView && it.text.toString() == "$d" }?.let { AppDriver.tap(it) } == true)
        }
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
}
