package com.briderix.pie

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.GameRoutes
import backend.SocialRoutes
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.envelope.DailyEnvelopeActivity
import com.briderix.pie.ui.envelope.EnvelopeActivity
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.ui.im.PictureViewerDialogFragment
import com.briderix.pie.ui.msg.MsgActivity
import com.briderix.pie.ui.redEnvelopeGame.EnvelopeInfoActivity
import com.briderix.pie.utils.tools.DisplayUtils
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** The jobs of the chat room's envelopes and tips (18), the HB game rooms (19), the lottery chat room (20) and the messages (22). */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {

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

    private val state get() = server.state
    private fun user(name: String) = state.userByName(name)!!

    /** Frames as the driver lets time pass: a rain's falls left running by one test would else fill the next one's idles. */
    @Before
    fun pauseFrames() = AppDriver.pauseFrames()

    /** The phone's clock starts again with each test, the app's times of the last taps stay: a later one would have the taps ignored as too fast. */
    @Before
    fun forgetTaps() = ReflectionHelpers.getStaticField<android.util.SparseLongArray>(com.briderix.pie.ui.game.GameSettings::class.java, "lastClicks").clear()

    /** 20.1: the chat tab's text goes to the room and comes back on the screen; so do a picture, the user's and another player's, and a finger on it opens the viewer. */
    @Test
    fun job_20_1_chatInLotteryRoom() {
        val main = loggedIn()
        val chat = chatTab(main)
        AppDriver.type(chat, R.id.edit_message, "大家好 20.1")
        assertTrue(AppDriver.tapText(chat, "发送"))
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { AppDriver.screen(main).contains("大家好 20.1") })
        assertTrue(SocialRoutes.data(state).chatMessages.any { it.get("content").asString == "大家好 20.1" })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        assertTrue(AppDriver.tapText(chat, "图片"))
        assertTrue("picker opened", AppDriver.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        val picture = File.createTempFile("picked", ".png")
        picture.outputStream().use { Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val sent = { SocialRoutes.data(state).chatMessages.lastOrNull { it.get("type").asInt == 1003 } }
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { sent() != null })
        val drawn = { id: Int -> AppDriver.find(chat, id)?.let { it.width > 0 && it.height > 0 } == true }
        fun assertDrawn(id: Int, shown: Boolean) = assertTrue(chat.resources.getResourceEntryName(id) + " " + AppDriver.find(chat, id)?.let { "${it.width}x${it.height}" }, shown)
        assertDrawn(R.id.img_mine_picture, AppDriver.waitFor { drawn(R.id.img_mine_picture) })
        AppDriver.settle(2_000) // a person waits for the list to stop gliding to the new row before tapping it
        assertTrue(AppDriver.tap(AppDriver.find(chat, R.id.img_mine_picture)!!))
        val viewer = { dialogs(main.supportFragmentManager.fragments).any { it is PictureViewerDialogFragment && it.dialog?.isShowing == true } }
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { viewer() })
        assertTrue(AppDriver.tap(views(shownDialog(main)!!).first { it is android.widget.ImageView }))
        assertTrue(AppDriver.waitFor { !viewer() })
        // another player's picture shows too (the list is dragged down to it when it stays under the new-message tip)
        SocialRoutes.chatSay(state, 1003, user("tester02"), sent()!!.get("content").asString)
        assertDrawn(R.id.img_friend_picture, AppDriver.waitFor { drawn(R.id.img_friend_picture) || false.also { AppDriver.swipeUp(AppDriver.find(chat, R.id.rv_list)!!) } })
        // shared results with no lines show their cards too, the user's own and another player's
        for ((who, issue) in listOf("tester01" to "20240501008", "tester02" to "20240501009")) {
            SocialRoutes.chatSay(state, 1011, user(who), """{"shareType":1,"msgType":202,"totalOrderAmount":3.0,"orderId":"","lotteryId":1,"issueNo":"$issue","items":[]}""")
            assertTrue(AppDriver.screen(main), AppDriver.waitFor { AppDriver.screen(main).contains(issue) || false.also { AppDriver.swipeUp(AppDriver.find(chat, R.id.rv_list)!!) } })
        }
    }

    /** 18.1: an envelope sent from the chat room (amount, count, fund password) leaves the balance. */
    @Test
    fun job_18_1_sendChatEnvelope() {
        val main = loggedIn()
        assertTrue(AppDriver.tapText(chatTab(main), "红包"))
        val page = AppDriver.awaitNext() as EnvelopeActivity
        AppDriver.settle()
        val root = page.window.decorView
        AppDriver.type(root, R.id.edit_amount, "10")
        AppDriver.type(root, R.id.edit_counter, "2")
        AppDriver.click(root, R.id.h0)
        AppDriver.settle()
        val before = user("tester01").balance
        payWith(page, "123456")
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { user("tester01").balance == state.money(before - 10) })
        val sent = SocialRoutes.data(state).envelopes.values.last()
        assertEquals(10.0, sent.amount, 0.001)
        assertEquals(2, sent.shares.size)
    }

    /** 18.2: another user's envelope in the chat room is opened and its share lands in the balance. */
    @Test
    fun job_18_2_grabChatEnvelope() {
        val envelope = envelopeFrom("tester02", 6.0, 3, "恭喜发财 18.2")
        val main = loggedIn()
        val dialog = openEnvelopeCard(main, chatTab(main), "恭喜发财 18.2")
        val before = user("tester01").balance // (the app's start-up calls may pay the balance too: read when the envelope shows)
        AppDriver.click(dialog, R.id.img_hit)
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { envelope.grabs.any { it.user.userId == 10001L } })
        assertEquals(before + envelope.grabs.first().amount, user("tester01").balance, 0.001)
    }

    /** 18.5: the home page's daily envelope is claimed once a day and shows in the log; back home, the recharge tab shows the balance it left. */
    @Test
    fun job_18_5_claimDailyEnvelope() {
        val main = loggedIn()
        comeBack(main)
        val before = user("tester01").balance
        assertTrue(AppDriver.screen(main), AppDriver.click(main.window.decorView, R.id.img_envelope))
        val page = AppDriver.awaitNext() as DailyEnvelopeActivity
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.screen(page).contains("领取红包") })
        clickText(page.window.decorView, "领取红包")
        // the claim dialog's figures carry their words, its close cross shows, and its red button reads 确定 and closes it
        val dialog = AppDriver.waitFor { shownDialog(page) != null }.let { shownDialog(page)!! }
        assertTrue(AppDriver.screen(page), byText(dialog, "领取金额") != null && byText(dialog, "累计领取") != null)
        assertTrue(AppDriver.find(dialog, R.id.yr)!!.let { it.width > 0 && it.height > 0 })
        val button = AppDriver.find(dialog, R.id.img_confirm)!!
        val word = byText(dialog, "确定")
        fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertTrue(AppDriver.screen(page), word != null && rect(button).contains(rect(word)))
        assertTrue(AppDriver.tap(button))
        assertTrue(AppDriver.waitFor { shownDialog(page) == null })
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.screen(page).contains("今日已领取") })
        assertTrue(user("tester01").balance > before)
        page.finish()
        comeBack(main)
        selectTab(main, 2)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<com.briderix.pie.ui.zygote.main.RechargeWithdrawalFragment>().first()
        val shown = tab.requireView().findViewById<android.widget.TextView>(R.id.bq8) // the tab's balance
        assertTrue("balance shown: ${shown.text}", AppDriver.waitFor { shown.text.toString() == "%.2f".format(user("tester01").balance) })
    }

    /**
     * 22.2: the mine tab, marked for the unread letters, opens the message centre, which tells the server the letters
     * were shown; a letter is ticked and deleted. Beside the tick boxes each letter's title reads whole on one line.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun job_22_2_messageCentreDeletesLetter() {
        user("tester01").letters.add(0, com.google.gson.JsonParser.parseString(
            """{"id": 503, "title": "云雀来信 三号", "content": "云雀来信。", "createTime": "2024-05-03 08:00:00", "isReaded": 0}""").asJsonObject)
        val main = loggedIn()
        selectTab(main, 4)
        assertTrue("mine tab marked", AppDriver.waitFor { (main as com.briderix.pie.ui.zygote.main.MainActivity).isMineBadgeVisible })
        clickRow(main.window.decorView, main.getString(R.string.mine_action_msg), exact = true)
        val page = AppDriver.awaitNext() as MsgActivity
        val ids = user("tester01").letters.map { it.get("id").asLong }
        assertTrue("letters shown", AppDriver.waitFor { state.bag("messagesShown") { HashMap<Long, Set<Long>>() }[10001L]?.containsAll(ids) == true })
        val notice = SocialRoutes.data(state).seed.getAsJsonArray("announcements")[0].asJsonObject.get("title").asString
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.screen(page).contains(notice) })
        clickText(page.window.decorView, "站内信")
        val titles = user("tester01").letters.map { it.get("title").asString }
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { titles.all { t -> AppDriver.screen(page).contains(t) } })
        tapMenu(page, "编辑")
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.find(page.window.decorView, R.id.ck_delete)?.isShown == true })
        AppDriver.settle()
        val shown = views(page.window.decorView).filter { it.id == R.id.b64 && it.isShown && (it as android.widget.TextView).text.toString() in titles }.map { it as android.widget.TextView }
        assertTrue(shown.joinToString { "${it.text}: ${it.lineCount} lines, ${it.width} px" }, shown.size == titles.size &&
            shown.all { it.lineCount == 1 && it.layout.getLineWidth(0) <= it.width - it.compoundPaddingLeft - it.compoundPaddingRight })
        assertTrue(AppDriver.screen(page), AppDriver.click(page.window.decorView, R.id.ck_delete))
        tapMenu(page, "删除")
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { user("tester01").letters.size == titles.size - 1 })
        val kept = user("tester01").letters.map { it.get("title").asString }
        val gone = titles - kept
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.screen(page).lines().map { it.trim() }.let { shown -> kept.all { it in shown } && gone.none { it in shown } } })
    }

    /**
     * 22.1: pushed popup announcements open the notice dialog with the unread letters; "read" closes the notices and
     * shows the letter, marked read, and the letter tab counts the letters left unread.
     */
    @Test
    fun job_22_1_popupNoticeDialog() {
        val main = loggedIn()
        val popup = state.seed.getAsJsonArray("popups")[0].asJsonObject.get("title").asString
        val letter = user("tester01").letters.first { it.get("isReaded").asInt == 0 }
        val unread = user("tester01").letters.count { it.get("isReaded").asInt == 0 }
        for (attempt in 1..5) {
            SocialRoutes.announcePopups(state)
            if (AppDriver.waitFor(3_000) { shownDialog(main) != null }) break
        }
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { AppDriver.screen(main).let { it.contains("NewNoticeDialogFragment") && it.contains(popup) } })
        assertTrue(AppDriver.tapText(shownDialog(main)!!, "已读不再提醒"))
        assertTrue(AppDriver.waitFor { state.bag("popupClosed") { HashSet<Long>() }.contains(10001L) })
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { letter.get("isReaded").asInt == 1 && AppDriver.screen(main).contains(letter.get("content").asString) })
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { AppDriver.screen(main).contains("站内信 ( ${unread - 1} )") })
    }

    /** 22.3: the home marquee's notice opens its detail page. */
    @Test
    fun job_22_3_openNoticeDetail() {
        val main = loggedIn()
        val notices = state.seed.getAsJsonObject("home").getAsJsonArray("notices").map { it.asJsonObject.get("content").asString }
        val rolling = state.seed.getAsJsonObject("home").getAsJsonArray("notices").map { it.asJsonObject.get("rollContent").asString }
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { rolling.any { AppDriver.tapText(main.window.decorView, it) } })
        val page = AppDriver.awaitNext()!!
        AppDriver.settle()
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { notices.any { AppDriver.screen(page).contains(it) } })
    }

    /**
     * The chat tab, resumed, shows the advert the platform set for the chat room, and a tap opens the advert's page;
     * a tap while the advert is still on its way opens nothing.
     */
    @Test
    fun chatTabOpensItsAdvert() {
        val adverts = state.seed.getAsJsonObject("config").getAsJsonArray("adverts")
        adverts.add(com.google.gson.JsonParser.parseString("""{"pageType": 9, "imageUrl": "advert.png", "advertisingType": 2, "redirectUrl": "https://example.com/advert"}"""))
        try {
            val main = loggedIn()
            val chat = synchronized(state) { chatTab(main).also { assertTrue(AppDriver.click(it, R.id.img_envelope_enter)) } } // (the server answers nothing meanwhile)
            AppDriver.settle(1_000)
            assertTrue(AppDriver.waitFor { AppDriver.find(chat, R.id.img_envelope_enter) != null })
            AppDriver.click(chat, R.id.img_envelope_enter)
            val page = AppDriver.awaitNext(5_000)
            assertTrue("advert page: $page", page is com.briderix.pie.ui.user.AdvertisingWebViewActivity)
            assertEquals("https://example.com/advert", com.briderix.pie.base.AppGlobals.globe.advertisingUrl)
        } finally {
            adverts.remove(adverts.size() - 1)
        }
    }


    /**
     * 19.1: the HB game's room list, a room joined, and a chat line said in it; an envelope sent as the room opens,
     * before its page of history comes, shows once, and so after pulls for older records; in the 接龙 room too.
     * Each room's history (more than a page) reads oldest to newest from the top, as entered, re-entered and pulled.
     */
    @Test
    fun job_19_1_enterHbRoomAndChat() {
        val older = (1..22).map { 1.0 + it / 100.0 }
        older.forEach { SocialRoutes.sendHb(state, user("tester02"), 1, it, 1, "4") }
        older.forEach { SocialRoutes.sendHb(state, user("tester02"), 2, it, 1, "4") }
        val room = hbRoom { SocialRoutes.sendHb(state, user("tester02"), 1, 19.1, 5, "4") }
        assertTrue(SocialRoutes.data(state).members[1]!!.contains(10001L))
        val rows = roomRows(room)
        assertEquals(rows.joinToString("\n"), 1, rows.count { it.contains("19.10元  雷点 4") })
        val mine = older.map { "%.2f元  雷点 4".format(it) } + "19.10元  雷点 4"
        assertInOrder(rows, mine.drop(3))
        val view = room.window.decorView
        // the emoji button opens the emoji panel; back closes it, in the room
        val emoji = room.findViewById<View>(R.id.emotionContainerFrameLayout)
        assertTrue(AppDriver.click(view, R.id.emotionImageView))
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { emoji.isShown })
        assertTrue(AppDriver.tap(backArrow(room)))
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { !emoji.isShown })
        for (line in listOf("房间好 19.1", "再见 19.1")) {
            AppDriver.type(view, R.id.edit_message, line)
            assertTrue(AppDriver.tapText(view, "发送"))
            assertTrue(AppDriver.screen(room), AppDriver.waitFor { AppDriver.screen(room).contains(line) })
        }
        assertTrue(SocialRoutes.data(state).roomChat[1]!!.any { it.toString().contains("房间好 19.1") })
        repeat(3) { pull(room) }
        assertEquals(1, roomRows(room).count { it.contains("19.10元  雷点 4") })
        assertInOrder(roomRows(room), mine + "房间好 19.1" + "再见 19.1")
        // left and entered again: the newest line shows at the bottom, the page above it in order, and the older page
        assertTrue(AppDriver.tap(backArrow(room)))
        clickRow(room.window.decorView, "扫雷1号房")
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { byTextPart(room.window.decorView, "再见 19.1") != null })
        assertInOrder(roomRows(room), mine.drop(6) + "房间好 19.1" + "再见 19.1")
        pull(room)
        assertInOrder(roomRows(room), mine + "房间好 19.1" + "再见 19.1")
        assertTrue(AppDriver.tap(backArrow(room)))
        clickRow(room.window.decorView, "接龙1号房")
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { room.supportFragmentManager.findFragmentById(R.id.container)?.view != null })
        AppDriver.settle(1_500)
        SocialRoutes.sendHb(state, user("tester02"), 2, 19.1, 7, "4") // before the room's first page
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { byTextPart(room.window.decorView, "接龙 19.10元") != null })
        val dragonOwn = older.map { "接龙 %.2f元".format(it) } + "接龙 19.10元"
        pull(room) // the room's first page
        assertInOrder(roomRows(room), dragonOwn.drop(3))
        repeat(2) { pull(room) }
        val dragon = roomRows(room)
        assertEquals(dragon.joinToString("\n"), 1, dragon.count { it.contains("接龙 19.10元") })
        assertInOrder(dragon, dragonOwn)
        // the phone turned in the room: leaving the room still tells the server
        RuntimeEnvironment.setQualifiers("+land")
        val turned = ReflectionHelpers.getField<ActivityController<FragmentActivity>>(shadowOf(room), "controller").configurationChange().visible().get()
        AppDriver.settle()
        assertTrue(AppDriver.tap(backArrow(turned)))
        assertTrue(AppDriver.screen(turned), AppDriver.waitFor { SocialRoutes.data(state).members[2]?.contains(10001L) == false })
    }

    /** [rows] hold each of [labels], in that order from the top. */
    private fun assertInOrder(rows: List<String>, labels: List<String>) {
        val at = labels.map { label -> rows.indexOfFirst { it.contains(label) } }
        assertTrue(labels.zip(at).toString() + "\n" + rows.joinToString("\n"), at.all { it >= 0 } && at.zipWithNext().all { (a, b) -> a < b })
    }

    /**
     * 19.2: another player's envelope in the room is opened (snatched): the share is paid and the thunder rule applied;
     * the envelope opens once for the grab, though its push and its detail answer both come for it, and its page shows the share.
     */
    @Test
    fun job_19_2_snatchHbEnvelope() {
        val room = hbRoom()
        // no raw error on the way (the chat room's history asked twice: its second page adds nothing)
        assertFalse("toast: " + ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("Invalid target position"))
        val envelope = SocialRoutes.sendHb(state, user("tester02"), 1, 20.0, 5, "7")
        val before = user("tester01").balance
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { byTextPart(room.window.decorView, "雷点 7") != null })
        clickRow(room.window.decorView, "雷点 7")
        // the dialog's close control shows its picture, and a tap on it closes the dialog
        val close = AppDriver.waitFor { shownDialog(room) != null }.let { AppDriver.find(shownDialog(room)!!, R.id.img_close) as android.widget.ImageView }
        assertTrue("close picture", close.isShown && close.drawable != null)
        assertTrue(AppDriver.tap(close))
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { shownDialog(room) == null })
        AppDriver.settle(1_000) // a second tap within a second is ignored
        clickRow(room.window.decorView, "雷点 7")
        val dialog = AppDriver.waitFor { shownDialog(room) != null }.let { shownDialog(room)!! }
        val toasts = ShadowToast.shownToastCount()
        val lower = AppDriver.find(dialog, R.id.imv_open_envelope_down)!!
        val height = DisplayUtils.getScreenHeight(room).toFloat()
        AppDriver.click(dialog, R.id.open_envelope)
        // A slow server: once the grab is made (its push and answer on their way), the grab's detail, asked 50 ms after
        // the answer, is answered only when the open animation the push started has ended, before the envelope's page opens.
        val grabbed = System.currentTimeMillis() + 15_000
        while (envelope.grabs.none { it.user.userId == 10001L } && System.currentTimeMillis() < grabbed) Thread.sleep(20)
        synchronized(state) {
            assertTrue(AppDriver.screen(room), AppDriver.waitFor { lower.translationY == height })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the end is told; the page opens 50 ms after it
        }
        Thread.sleep(1_000) // the detail's answer waits on the main thread
        AppDriver.settle(1_000)
        val grab = envelope.grabs.first { it.user.userId == 10001L }
        assertEquals(before + grab.amount - grab.compensation, user("tester01").balance, 0.001)
        val info = AppDriver.awaitNext() as EnvelopeInfoActivity // opened as the envelope's open animation ends
        assertTrue(AppDriver.screen(info), AppDriver.waitFor { AppDriver.screen(info).contains("您抢到 %.2f元".format(grab.amount)) })
        AppDriver.settle(1_000)
        assertEquals("toasts: " + ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount())
        // the row, rebound by the grab's notice, opens its envelope again: its page
        clickRow(room.window.decorView, "雷点 7")
        assertTrue(AppDriver.screen(room), AppDriver.awaitNext(5_000) is EnvelopeInfoActivity)
        // in the 接龙 room too: the grabbed envelope's row, rebound by the grab's notice, opens its page
        assertTrue(AppDriver.tap(backArrow(room)))
        clickRow(room.window.decorView, "接龙1号房")
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { room.supportFragmentManager.findFragmentById(R.id.container)?.view != null })
        AppDriver.settle(1_500)
        val dragon = SocialRoutes.sendHb(state, user("tester02"), 2, 19.2, 5, "7")
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { byTextPart(room.window.decorView, "接龙 19.20元") != null })
        clickRow(room.window.decorView, "接龙 19.20元")
        AppDriver.waitFor { shownDialog(room) != null }
        AppDriver.click(shownDialog(room)!!, R.id.open_envelope)
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { dragon.grabs.any { it.user.userId == 10001L } })
        assertTrue(AppDriver.screen(room), AppDriver.awaitNext() is EnvelopeInfoActivity)
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { listOf("已领取", "已中雷").any { byTextPart(room.window.decorView, it) != null } })
        AppDriver.settle(1_000)
        clickRow(room.window.decorView, "接龙 19.20元")
        assertTrue(AppDriver.screen(room), AppDriver.awaitNext(5_000) is EnvelopeInfoActivity)
    }

    /** 19.3: an envelope sent in the room (amount, thunder digit) leaves the balance and shows in the room. */
    @Test
    fun job_19_3_sendHbEnvelope() {
        val room = hbRoom()
        val before = user("tester01").balance
        assertTrue(AppDriver.tapText(room.window.decorView, "发红包"))
        val send = AppDriver.awaitNext()!!
        AppDriver.settle()
        typeByHint(send.window.decorView, "红包金额", "30")
        typeByHint(send.window.decorView, "雷点（0-9）", "3")
        clickText(send.window.decorView, "塞钱进红包")
        assertTrue(AppDriver.screen(send), AppDriver.waitFor { send.isFinishing })
        assertEquals(before - 30, user("tester01").balance, 0.001)
        val sent = SocialRoutes.data(state).hbEnvelopes.values.last()
        assertEquals("3", sent.thunder)
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { byTextPart(room.window.decorView, "雷点 3") != null })
        // the phone turned with another player's envelope open in its dialog: the room comes back, without the dialog
        SocialRoutes.sendHb(state, user("tester02"), 1, 19.3, 5, "8")
        clickRow(room.window.decorView, "雷点 8")
        assertTrue(AppDriver.screen(room), AppDriver.waitFor { shownDialog(room) != null })
        RuntimeEnvironment.setQualifiers("+land")
        val turned = ReflectionHelpers.getField<ActivityController<FragmentActivity>>(shadowOf(room), "controller").configurationChange().visible().get()
        assertTrue(AppDriver.screen(turned), AppDriver.waitFor { byTextPart(turned.window.decorView, "雷点 8") != null } && shownDialog(turned) == null)
    }

    /** 19.4: a rain starts in the room; an envelope of it caught pays into the balance. */
    @Test
    fun job_19_4_catchHbRain() {
        val room = hbRoom()
        val before = user("tester01").balance
        try {
            SocialRoutes.startRain(state, 1, 30)
            // the envelopes fall as the driver lets time pass: one is tapped while it is on the screen
            val caught = AppDriver.waitFor {
                rain(room)?.view?.let { field -> fallingEnvelope(field)?.let { AppDriver.tap(it) } }
                user("tester01").balance > before
            }
            assertTrue(AppDriver.screen(room), caught && rain(room) != null)
            // the phone turned while the rain falls: the room comes back, without the rain
            RuntimeEnvironment.setQualifiers("+land")
            val turned = ReflectionHelpers.getField<ActivityController<FragmentActivity>>(shadowOf(room), "controller").configurationChange().visible().get()
            assertTrue(AppDriver.screen(turned), AppDriver.waitFor { turned.supportFragmentManager.findFragmentById(R.id.container)?.view?.isShown == true && rain(turned) == null })
        } finally {
            synchronized(state) { SocialRoutes.data(state).rains.remove(1) } // the rain ends with the test, not in a later one's room
        }
    }

    /** 19.5: the mine tab's HB records list the envelopes sent and snatched. */
    @Test
    fun job_19_5_hbRecords() {
        val sender = user("tester01")
        SocialRoutes.sendHb(state, sender, 2, 12.0, 7, "5")
        val main = loggedIn()
        selectTab(main, 4)
        clickRow(main.window.decorView, main.getString(R.string.mine_action_red_envelope_record), exact = true)
        val page = AppDriver.awaitNext()!!
        assertTrue(AppDriver.screen(page), AppDriver.waitFor { AppDriver.screen(page).contains("接龙1号房") })
    }


    /**
     * 18.3: a grabbed envelope's detail page lists who got what; the send page's menu shows the log of the envelopes
     * sent, whose filter shows the received ones instead and the sent ones again, each once.
     */
    @Test
    fun job_18_3_envelopeDetailAndLog() {
        SocialRoutes.sendEnvelope(state, user("tester01"), 8.3, 2, "红包 18.3")
        envelopeFrom("tester02", 4.0, 2, "恭喜发财 18.3")
        val main = loggedIn()
        val chat = chatTab(main)
        AppDriver.click(openEnvelopeCard(main, chat, "恭喜发财 18.3"), R.id.img_hit)
        val detail = AppDriver.awaitNext() as EnvelopeActivity
        assertTrue(AppDriver.screen(detail), AppDriver.waitFor { AppDriver.screen(detail).let { it.contains("测试二号") && it.contains("测试一号") } })
        assertTrue(AppDriver.tapText(chatTab(main), "红包"))
        val send = AppDriver.awaitNext() as EnvelopeActivity
        AppDriver.settle()
        tapMenu(send, "红包记录")
        assertTrue(AppDriver.screen(send), AppDriver.waitFor { AppDriver.screen(send).contains("8.30") })
        // the filter: the received envelopes replace the sent ones, and the sent ones come back once
        assertTrue(AppDriver.tapText(send.window.decorView, "筛选"))
        pickFromList(send, "收到的红包")
        assertTrue(AppDriver.screen(send), AppDriver.waitFor { AppDriver.screen(send).contains("共收到") })
        AppDriver.settle()
        assertFalse(AppDriver.screen(send), AppDriver.screen(send).contains("8.30"))
        assertTrue(AppDriver.tapText(send.window.decorView, "筛选"))
        pickFromList(send, "发出的红包")
        assertTrue(AppDriver.screen(send), AppDriver.waitFor { AppDriver.screen(send).contains("共发出") })
        AppDriver.settle()
        val rows = SocialRoutes.data(state).envelopes.values.count { it.sender.userId == 10001L }
        assertEquals(AppDriver.screen(send), rows + 1, views(send.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first().adapter!!.itemCount)
        // the one toolbar's back arrow leaves the log for the send page
        assertTrue(AppDriver.tap(backArrow(send)))
        assertTrue(AppDriver.screen(send), AppDriver.waitFor { AppDriver.find(send.window.decorView, R.id.edit_amount) != null })
    }

    /**
     * 18.4: a chat user's shared profit card shows its figures under their words and offers 打赏; the tip (amount, fund
     * password) is paid and shows in the tip log under its total, whose 筛选 shows the tips received instead.
     */
    @Test
    fun job_18_4_tipChatUser() {
        SocialRoutes.chatSay(state, 1006, user("tester02"), """{"shareType":1,"totalProfit":88.0,"totalBetAmount":100.0,"totalWinAmount":188.0}""")
        synchronized(state) { SocialRoutes.data(state).tips.add(SocialRoutes.Tip(SocialRoutes.data(state).id(), user("tester02"), user("tester01"), 7.77, state.now())) }
        val main = loggedIn()
        val before = user("tester02").balance
        val chat = chatTab(main)
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { AppDriver.find(chat, R.id.txt_share_earn_contribute) != null })
        // each figure beside its word, and the tip control says 打赏
        fun figure(id: Int) = (AppDriver.find(chat, id)!!.parent as ViewGroup).let { row -> (0 until row.childCount).joinToString(" ") { (row.getChildAt(it) as android.widget.TextView).text } }
        assertEquals("盈利 ¥ 88", figure(R.id.txt_share_earn_earn))
        assertEquals("投注金额 ¥ 100", figure(R.id.txt_share_earn_amount))
        assertEquals("中奖金额 ¥ 188", figure(R.id.txt_share_earn_true))
        assertTrue(AppDriver.tapText(AppDriver.find(chat, R.id.txt_share_earn_contribute)!!.parent as View, "打赏"))
        val dialog = AppDriver.waitFor { shownDialog(main) != null }.let { shownDialog(main)!! }
        AppDriver.settle()
        AppDriver.click(dialog, R.id.rb_1)
        AppDriver.click(dialog, R.id.btn_ok)
        AppDriver.settle()
        // the pay dialog's close control closes it, back to the tip dialog
        val pay = shownDialog(main)!!
        assertTrue(AppDriver.click(pay, R.id.img_close))
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { shownDialog(main) == dialog })
        AppDriver.click(dialog, R.id.btn_ok)
        AppDriver.settle()
        payWith(main, "123456")
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { SocialRoutes.data(state).tips.any { it.receiver.userId == 10002L } })
        val tip = SocialRoutes.data(state).tips.last()
        assertEquals(before + tip.amount, user("tester02").balance, 0.001)
        val tipLog = AppDriver.find(chatTab(main), R.id.txt_contribute) as android.widget.TextView // (the order cards above also offer 打赏)
        assertEquals("打赏", tipLog.text.toString())
        assertTrue(AppDriver.tap(tipLog))
        val log = AppDriver.awaitNext() as EnvelopeActivity
        val given = SocialRoutes.data(state).tips.filter { it.giver.userId == 10001L }
        assertTrue(AppDriver.screen(log), AppDriver.waitFor { AppDriver.screen(log).let { it.contains("测试二号") && it.contains("打赏 ${given.size} 次") } })
        assertTrue(AppDriver.tapText(log.window.decorView, "筛选"))
        pickFromList(log, "被打赏记录")
        val got = SocialRoutes.data(state).tips.filter { it.receiver.userId == 10001L }
        assertTrue(AppDriver.screen(log), AppDriver.waitFor { AppDriver.screen(log).let { it.contains("被打赏 ${got.size} 次") && it.contains("7.77元") } })
        val list = views(log.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.isShown }
        assertEquals(AppDriver.screen(log), got.size + 1, list.adapter!!.itemCount)
        assertTrue(AppDriver.tap(backArrow(log)))
        assertTrue("log closed", AppDriver.waitFor { log.isFinishing })
    }

    /** 20.2: another user's order card in the chat room is followed: the follow-bet page opens with that order. */
    @Test
    fun job_20_2_followSharedOrder() {
        SocialRoutes.chatSay(state, 1005, user("tester02"), """{"shareType":1,"msgType":201,"totalOrderAmount":3.0,"orderId":"","lotteryId":1,""" +
            """"issueNo":"20240501001","items":[{"fullName":"定位胆","awardItems":"1,2,3","lotteryId":1,"issueNo":"20240501001","unit":1.0,"betCount":3,"betTimes":1,""" +
            """"oneLevelPlayId":52,"twoLevelPlayId":54,"threeLevelPlayId":72,"orderAmount":3.0,"lotteryName":"一分时时彩"}]}""")
        AppDriver.awaitSale(server, 1) // the order is placed on the issue on sale, not one closing meanwhile
        val main = loggedIn()
        val chat = chatTab(main)
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { AppDriver.tapText(chat, "跟单") })
        val append = AppDriver.awaitNext()
        assertTrue("opened $append", append is com.briderix.pie.ui.game.append.AppendActivity)
        // 一分时时彩 is not chased (isChaseEnabled 0 in the seed): the page offers no issue count, and its confirm places the order.
        AppDriver.settle(1_000)
        assertTrue(AppDriver.screen(append!!), byText(append.window.decorView, "追号期数") == null)
        // The title names the followed order's lottery (the chat room loaded no game page's lotteries).
        assertTrue(AppDriver.screen(append), append.findViewById<android.widget.TextView>(R.id.txt_title).text.startsWith("追号 一分时时彩 第"))
        val placed = GameRoutes.orders(state).size
        assertTrue(AppDriver.click(append.window.decorView, R.id.btn_confirm))
        AppDriver.settle()
        assertTrue(AppDriver.tapText(shownDialog(append as FragmentActivity)!!, "确定"))
        assertTrue(AppDriver.screen(append), AppDriver.waitFor { GameRoutes.orders(state).size > placed })
        val order = GameRoutes.orders(state).last()
        assertEquals(listOf(1L, user("tester01").userId), listOf(order.lotteryId.toLong(), order.userId))
        assertEquals("1,2,3", order.lines.single().awardItems)
    }


    // ---- steps

    /** The app started and logged in as tester01: the main screen. */
    private fun loggedIn(): FragmentActivity {
        val start = StartDriver.launchApp()
        val main = if (LoginChecker.isLogin()) start else StartDriver.login(start, "tester01", "test123")
        AppDriver.settle(1_000)
        assertTrue("broker connected", AppDriver.waitFor(30_000) { com.briderix.pie.base.AppGlobals.globe.isMqttConnected })
        return main as FragmentActivity
    }

    /** Taps the bottom bar's tab [index]. */
    private fun selectTab(main: Activity, index: Int) {
        assertTrue(AppDriver.tap(main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.view))
        AppDriver.settle()
    }

    /** Taps [activity]'s action bar entry [title]: on the bar, or in the list its overflow button opens. */
    private fun tapMenu(activity: Activity, title: String) {
        val decor = activity.window.decorView
        if (byText(decor, title) == null) {
            val more = views(decor).first { it.isShown && it.javaClass.simpleName == "OverflowMenuButton" }
            assertTrue(AppDriver.tap(more))
            AppDriver.settle()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue("menu '$title'", popup != null && AppDriver.tapText(popup.contentView, title))
        } else assertTrue(AppDriver.tapText(decor, title))
        AppDriver.settle()
    }

    /** The chat room tab, shown: its view. */
    private fun chatTab(main: FragmentActivity): View {
        selectTab(main, 3)
        val chat = main.supportFragmentManager.fragments.filterIsInstance<ImFragment>().first()
        AppDriver.settle(1_000)
        return chat.requireView()
    }

    /** Presses the pay dialog's keys for [password]. */
    private fun payWith(activity: FragmentActivity, password: String) {
        val dialog = shownDialog(activity)!!
        val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four, R.id.key_five,
            R.id.key_six, R.id.key_seven, R.id.key_eight, R.id.key_nine)
        password.forEach { AppDriver.click(dialog, keys[it - '0']) }
    }

    /** The decor view of the dialog fragment shown last on [activity] (nested ones too). */
    private fun shownDialog(activity: FragmentActivity): View? =
        dialogs(activity.supportFragmentManager.fragments).lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView

    private fun dialogs(fragments: List<Fragment>): List<DialogFragment> =
        fragments.flatMap { (if (it is DialogFragment) listOf(it) else emptyList()) + dialogs(it.childFragmentManager.fragments) }

    /** Taps the entry [text] of the list dialog shown over [activity]. */
    private fun pickFromList(activity: FragmentActivity, text: String) {
        assertTrue(AppDriver.screen(activity), AppDriver.waitFor { shownDialog(activity)?.let { byText(it, text) } != null })
        assertTrue(AppDriver.tapText(shownDialog(activity)!!, text))
        AppDriver.settle()
    }

    /** The back arrow of the page's toolbar, which shows alone. */
    private fun backArrow(activity: Activity): View {
        val bars = views(activity.window.decorView).filter { it.isShown && it is androidx.appcompat.widget.Toolbar }
        assertEquals(AppDriver.screen(activity), 1, bars.size)
        return views(bars.single()).first { it.isShown && it is android.widget.ImageButton }
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Taps the shown view whose text is [text]. */
    private fun clickText(root: View, text: String) {
        assertTrue("no '$text' shown", AppDriver.tapText(root, text))
        AppDriver.settle()
    }

    private fun byText(view: View, text: String): View? {
        if (!view.isShown) return null
        if ((view as? android.widget.TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) byText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The HB game opened (from a chat envelope's game entry) and the first thunder room entered; [asItOpens] (the
     * server's side) runs once the room's page shows, while the server holds back the room's history page.
     */
    private fun hbRoom(asItOpens: (() -> Unit)? = null): FragmentActivity {
        val remark = "红包游戏 " + System.nanoTime()
        envelopeFrom("tester02", 1.0, 1, remark)
        val main = loggedIn()
        AppDriver.click(openEnvelopeCard(main, chatTab(main), remark), R.id.s4)
        val game = AppDriver.awaitNext() as FragmentActivity
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { byTextPart(game.window.decorView, "扫雷1号房") != null })
        assertTrue(AppDriver.tap(byTextPart(game.window.decorView, "扫雷1号房")!!))
        fun opened() = game.supportFragmentManager.findFragmentById(R.id.container)?.view != null
        val end = System.currentTimeMillis() + 15_000
        while (asItOpens != null && !opened() && System.currentTimeMillis() < end) {
            synchronized(state) { // the server answers between the steps only: the page asks its history as it opens
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (opened()) {
                    Thread.sleep(500) // the page's listening on the room reaches the broker
                    asItOpens()
                    AppDriver.settle(1_000) // what the room is told comes before the history page
                }
            }
            Thread.sleep(20)
        }
        assertTrue(AppDriver.screen(game), AppDriver.waitFor { opened() })
        AppDriver.settle(1_500)
        return game
    }

    /** The texts of each row of the room's list, read as a user scrolls through it. */
    private fun roomRows(room: FragmentActivity): List<String> {
        val list = room.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            AppDriver.settle(60)
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { row ->
                views(row).filterIsInstance<android.widget.TextView>().filter { it.isShown }.joinToString(" ") { it.text }
            }.orEmpty()
        }
    }

    /**
     * Pulls the room's list down from its top as a finger does, and waits until the page of older records it asks has
     * come. The pull layout moves by its scroller, which runs as the screen is drawn: the screen is drawn as time passes.
     */
    private fun pull(room: FragmentActivity) {
        val list = room.findViewById<View>(R.id.rv) as androidx.recyclerview.widget.RecyclerView
        val layout = room.findViewById<com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout>(R.id.refresh_layout)
        val decor = room.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888))
        fun drawnUntil(millis: Long = 15_000, done: () -> Boolean) = AppDriver.waitFor(millis) { decor.draw(canvas); done() }
        list.scrollToPosition(0)
        drawnUntil(500) { false }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val from = at[1] + 10f
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, y: Float) = decor.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + t, action, x, y, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0, from)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, i * 30L, from + 30f * i)
        send(android.view.MotionEvent.ACTION_UP, 330, from + 300f)
        assertTrue("pulled", drawnUntil(3_000) { layout.isRefreshing })
        assertTrue(AppDriver.screen(room), drawnUntil { !layout.isRefreshing })
        drawnUntil(500) { false }
    }

    /** The rain page shown in the room, if any. */
    private fun rain(room: FragmentActivity): Fragment? = room.supportFragmentManager.findFragmentById(R.id.container)
        ?.childFragmentManager?.fragments?.firstOrNull { it is com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeRainFragment && it.view != null }

    /** A falling envelope whose middle shows in the upper half of the rain [field] (it falls on a while), if one does. */
    private fun fallingEnvelope(field: View): View? = views(field).firstOrNull { v ->
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val top = IntArray(2).also { field.getLocationInWindow(it) }[1]
        v !== field && v.isShown && v.isEnabled && v.hasOnClickListeners() && (v as? android.widget.TextView)?.text?.toString() == "红包" &&
            at[1] + v.height / 2 in top until top + field.height / 2
    }

    private fun byTextPart(view: View, part: String): View? {
        if (!view.isShown) return null
        if ((view as? android.widget.TextView)?.text?.toString()?.contains(part) == true) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) byTextPart(view.getChildAt(i), part)?.let { return it }
        return null
    }

    /**
     * Taps the text that shows [part] ([exact]ly) once its list has come to rest (a touch on a list still gliding to its
     * newest row only stops the glide): the row that holds it takes the touch.
     */
    private fun clickRow(root: View, part: String, exact: Boolean = false) {
        fun shown() = if (exact) byText(root, part) else byTextPart(root, part)
        AppDriver.waitFor { shown()?.let { v -> generateSequence(v.parent) { it.parent }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().all { it.scrollState == 0 } } == true }
        val view: View? = shown()
        assertTrue("no row '$part'", view != null && AppDriver.tap(view))
        AppDriver.settle()
    }

    /** Types [text] into the shown field whose hint is [hint]. */
    private fun typeByHint(view: View, hint: String, text: String): Boolean {
        if (view is android.widget.EditText && view.isShown && view.hint?.toString() == hint) {
            view.setText(text)
            return true
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (typeByHint(view.getChildAt(i), hint, text)) return true
        return false
    }

    /** An envelope of [amount] in [count] shares sent to the chat room by [sender] (as the backend keeps it). */
    private fun envelopeFrom(sender: String, amount: Double, count: Int, remark: String): SocialRoutes.ChatEnvelope =
        SocialRoutes.sendEnvelope(state, user(sender), amount, count, remark)

    /** Taps the chat room's envelope card that shows [remark]; the envelope dialog it opens. */
    private fun openEnvelopeCard(main: FragmentActivity, chat: View, remark: String): View {
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { envelopeCard(chat, remark) != null })
        assertTrue(AppDriver.tap(envelopeCard(chat, remark)!!))
        assertTrue(AppDriver.screen(main), AppDriver.waitFor { shownDialog(main) != null })
        AppDriver.settle()
        return shownDialog(main)!!
    }

    private fun envelopeCard(view: View, remark: String): View? {
        if (!view.isShown) return null
        if (view !is ViewGroup) return null
        val card = (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { it.id == R.id.layout_friend_envelope }
        if (card != null && card.isShown && byText(view, remark) != null) return card
        for (i in 0 until view.childCount) envelopeCard(view.getChildAt(i), remark)?.let { return it }
        return null
    }

    /** Back on [main] from a page it opened (as the log-in page): paused and resumed as the system does. */
    private fun comeBack(main: Activity) {
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performResume",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ReflectionHelpers.ClassParameter.from(String::class.java, "back"))
        AppDriver.settle()
    }
}
