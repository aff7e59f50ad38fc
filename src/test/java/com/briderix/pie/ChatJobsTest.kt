package com.briderix.pie

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import backend.BackendState
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.briderix.pie.mchat.ui.activity.EditGroupNameActivity
import com.briderix.pie.mchat.ui.activity.GroupChartActivity
import com.briderix.pie.mchat.ui.activity.GroupListActivity
import com.briderix.pie.mchat.ui.activity.MyInfoSmpActivity
import com.briderix.pie.mchat.ui.activity.NewFriendActivity
import com.briderix.pie.mchat.ui.activity.SelectContactPersonActivity
import com.briderix.pie.mchat.ui.fragment.GroupChatFragment
import backend.BackendServer
import backend.ChatRoutes
import com.briderix.pie.mchat.ui.activity.AddFriendUserInfoActivity
import com.briderix.pie.mchat.ui.activity.MChatActivity
import com.briderix.pie.mchat.ui.activity.SearchFriendActivity
import com.briderix.pie.mchat.ui.activity.SendMsgdActivity
import com.briderix.pie.mchat.ui.activity.SessionActivity
import com.briderix.pie.mchat.ui.fragment.ContactsFragment
import com.briderix.pie.mchat.ui.fragment.MeFragment
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.MessageTextUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Area 21 (private chat): each job from the app's start. The chat's home (MChatActivity) is opened by no screen of
 * the app: it is the chat's own launcher entry, so after the log-in on the main screen the tests start it as the
 * launcher does.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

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

    private fun userId(name: String) = server.state.userByName(name)!!.userId

    /**
     * The app's start, logged in as tester01 on the main screen (through the log-in page the home tab leads to,
     * unless the app still holds the log-in of an earlier test), then the chat's home the way its launcher entry
     * (the chat's own icon) opens it.
     */
    private fun chatHome(): MChatActivity {
        val start = StartDriver.launchApp()
        val main = if (LoginChecker.isLogin()) start else StartDriver.login(start, "tester01", "test123")
        assertTrue("back on the main screen: $main", main is MainActivity)
        AppDriver.settle()
        val app = RuntimeEnvironment.getApplication()
        val entry = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MChatActivity::class.java)
        val chat = Robolectric.buildActivity(MChatActivity::class.java, entry).setup().get()
        AppDriver.settle(1_000)
        return chat
    }

    /** Taps the chat home's bottom tab [label] and waits for its page. */
    private fun tab(chat: MChatActivity, label: String, page: Class<*>): View {
        assertTrue(clickText(chat.window.decorView, label))
        assertTrue(AppDriver.waitFor { chat.supportFragmentManager.fragments.any { page.isInstance(it) && it.view != null } })
        AppDriver.settle()
        return chat.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun shownText(root: View, text: String): TextView? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text?.toString()?.trim() == text } as TextView?

    /** Taps the shown text [text] as a finger does (the list row or control holding it takes the touch). */
    private fun clickText(root: View, text: String): Boolean = AppDriver.tapText(root, text)

    /** Taps the entry [title] of the popup the app showed last (a menu or a picker). */
    private fun tapPopup(title: String) {
        AppDriver.settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue("popup with '$title'", popup != null && AppDriver.tapText(popup.contentView, title))
        AppDriver.settle()
    }

    private fun awaitToast(text: String): Boolean =
        AppDriver.waitFor(10_000) { ShadowToast.getTextOfLatestToast()?.toString()?.contains(text) == true }

    /** Job 21.2: search a user by chat id and ask him to be a friend. */
    @Test
    fun job_21_2_searchAndAddFriend() {
        val chat = chatHome()
        assertTrue(clickText(chat.window.decorView, "+"))
        tapPopup(chat.getString(R.string.add_friend))
        val search = AppDriver.awaitNext() as SearchFriendActivity
        AppDriver.settle()
        search.findViewById<EditText>(R.id.metContent).setText("wl10002")
        assertTrue(AppDriver.tapText(search.window.decorView, "搜索"))
        assertTrue(AppDriver.waitFor { search.findViewById<TextView>(R.id.tvName).text.toString() == "测试二号" })
        assertTrue(AppDriver.tapText(search.window.decorView, "测试二号"))
        val card = AppDriver.awaitNext() as AddFriendUserInfoActivity
        assertTrue(clickText(card.window.decorView, "添加到通讯录"))
        val greeting = AppDriver.awaitNext() as SendMsgdActivity
        AppDriver.settle()
        assertTrue(clickText(greeting.window.decorView, "发送"))
        assertTrue(awaitToast("已发送好友申请"))
        val request = ChatRoutes.data(server.state).requests.last()
        assertEquals(userId("tester01"), request.fromUserId)
        assertEquals(userId("tester02"), request.toUserId)
    }

    /** Job 21.7: my chat profile and online status. */
    @Test
    fun job_21_7_setOnlineStatus() {
        val chat = chatHome()
        val me = tab(chat, "我", MeFragment::class.java)
        assertTrue(AppDriver.waitFor { shownText(me, "微聊号：wl10001") != null })
        assertTrue(AppDriver.tapText(me, "在线"))
        tapPopup("离开")
        val profile = ChatRoutes.profile(server.state, server.state.userByName("tester01")!!)
        assertTrue(AppDriver.waitFor { profile.onlineStatus == 2 })
        assertEquals("离开", me.findViewById<TextView>(R.id.tv_online_status).text.toString())
    }

    /** Job 21.1: the contacts tab lists my friends (as the server keeps them) and the new-friend and group entries. */
    @Test
    fun job_21_1_seeContacts() {
        val chat = chatHome()
        val contacts = tab(chat, "通讯录", ContactsFragment::class.java)
        val friendName = server.state.users[ChatRoutes.data(server.state).friendships[userId("tester01")]!!.keys.first()]!!.str("nickName")
        assertTrue(AppDriver.screen(chat), AppDriver.waitFor { shownText(contacts, friendName) != null })
        assertTrue(AppDriver.waitFor { shownText(contacts, "${ChatRoutes.data(server.state).friendships[userId("tester01")]!!.size}位联系人") != null })
        assertTrue(contacts.findViewById<View>(R.id.groupFriend).isShown)
        // tester02's request, accepted on the new-friends page: the toast tells it was accepted
        val d = ChatRoutes.data(server.state)
        val request = ChatRoutes.FriendRequest(d.nextId(), userId("tester02"), userId("tester01"), "加个好友 21.1", server.state.now())
        d.requests.add(request)
        try {
            assertTrue(AppDriver.tap(contacts.findViewById<View>(R.id.llNewFriend)))
            val page = AppDriver.awaitNext() as NewFriendActivity
            assertTrue(AppDriver.screen(page), clickText(page.window.decorView, "接受"))
            assertTrue(AppDriver.waitFor { request.status == 1 })
            assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), awaitToast("已添加好友"))
        } finally {
            d.requests.remove(request)
            befriendTester02()() // (undone: other jobs count tester01's friends)
        }
    }

    /** Job 21.3: from the contacts, open the conversation with a friend and send him a text. */
    @Test
    fun job_21_3_chatWithFriend() {
        val (session, friend) = sessionWithFriend()
        session.findViewById<EditText>(R.id.edit_message).setText("晚上好")
        assertTrue(AppDriver.tapText(session.window.decorView, "发送"))
        assertTrue(AppDriver.waitFor {
            ChatRoutes.data(server.state).messages.any { it.fromUserId == userId("tester01") && it.toUserId == friend.userId && MessageTextUtils.decodeMessage(it.content) == "晚上好" }
        })
        assertTrue(AppDriver.waitFor { shownText(session.window.decorView, "晚上好") != null })
    }

    /** Opens the conversation with tester01's first friend from the contacts tab; returns it and the friend. */
    private fun sessionWithFriend(): Pair<SessionActivity, BackendState.User> {
        val chat = chatHome()
        val contacts = tab(chat, "通讯录", ContactsFragment::class.java)
        val friend = server.state.users[ChatRoutes.data(server.state).friendships[userId("tester01")]!!.keys.first()]!!
        assertTrue(AppDriver.screen(chat), clickText(contacts, friend.str("nickName")))
        val session = AppDriver.awaitNext() as SessionActivity
        AppDriver.settle()
        return session to friend
    }

    /** Makes tester01 and tester02 friends on the server (group jobs need two friends); returns the undo. */
    private fun befriendTester02(): () -> Unit {
        val d = ChatRoutes.data(server.state)
        val a = userId("tester01")
        val b = userId("tester02")
        d.friendships.getOrPut(a) { LinkedHashMap() }[b] = ChatRoutes.Friendship(since = 0)
        d.friendships.getOrPut(b) { LinkedHashMap() }[a] = ChatRoutes.Friendship(since = 0)
        return { d.friendships[a]?.remove(b); d.friendships[b]?.remove(a) }
    }

    /** Job 21.6: the friend's info page, opened from the conversation, pins the conversation to the top. */
    @Test
    fun job_21_6_friendInfoPinSession() {
        val (session, friend) = sessionWithFriend()
        assertTrue(AppDriver.click(session.window.decorView, R.id.ibToolbarMore))
        val info = AppDriver.awaitNext() as MyInfoSmpActivity
        assertTrue(AppDriver.waitFor { info.findViewById<TextView>(R.id.tvName).text.toString() == friend.str("nickName") })
        val pin = views(info.window.decorView).first { it is ToggleButton && it.isShown && it.text.startsWith("置顶聊天") }
        val pinned = ChatRoutes.data(server.state).pinned
        try {
            assertTrue(AppDriver.tap(pin))
            assertTrue(AppDriver.waitFor { pinned[userId("tester01")]?.contains(friend.userId) == true })
            assertTrue(awaitToast(info.getString(R.string.put_top_success)))
        } finally {
            pinned[userId("tester01")]?.remove(friend.userId)
        }
    }

    /** Job 21.5: start a group chat with two friends from the chat home's "+" menu. */
    @Test
    fun job_21_5_createGroup() {
        val undo = befriendTester02()
        try {
            val chat = chatHome()
            assertTrue(clickText(chat.window.decorView, "+"))
            tapPopup("发起群聊")
            val picker = AppDriver.awaitNext() as SelectContactPersonActivity
            val friends = ChatRoutes.data(server.state).friendships[userId("tester01")]!!.keys.map { server.state.users[it]!!.str("nickName") }
            friends.forEach { assertTrue(AppDriver.screen(picker), clickText(picker.window.decorView, it)) }
            assertTrue(AppDriver.screen(picker), AppDriver.tapText(picker.window.decorView, "完成(${friends.size})"))
            val naming = AppDriver.awaitNext() as EditGroupNameActivity
            (views(naming.window.decorView).first { it is EditText } as EditText).setText("周末约球")
            assertTrue(clickText(naming.window.decorView, "完成"))
            assertTrue(AppDriver.waitFor { ChatRoutes.data(server.state).groups.values.any { it.name == "周末约球" } })
            val group = ChatRoutes.data(server.state).groups.values.first { it.name == "周末约球" }
            assertEquals(userId("tester01"), group.ownerId)
            assertEquals(friends.size + 1, group.activeMembers().size)
            val room = AppDriver.awaitNext() as GroupChartActivity
            // the group's notice shows once (its history page is asked twice as the page opens)
            assertTrue(AppDriver.screen(room), AppDriver.waitFor { AppDriver.screen(room).contains("创建了群聊") })
            AppDriver.settle(1_000)
            assertEquals(AppDriver.screen(room), 1, AppDriver.screen(room).lines().count { it.contains("创建了群聊") })
        } finally {
            ChatRoutes.data(server.state).groups.values.removeIf { it.name == "周末约球" }
            undo()
        }
    }

    /** Job 21.4: open a group from the contacts' group list and write in its chat. */
    @Test
    fun job_21_4_chatInGroup() {
        val d = ChatRoutes.data(server.state)
        val me = userId("tester01")
        val group = ChatRoutes.Group(d.nextId(), "家庭群", me, server.state.now())
        group.members[me] = ChatRoutes.Member(me, ChatRoutes.ROLE_OWNER, group.createTime)
        d.friendships[me]!!.keys.forEach { group.members[it] = ChatRoutes.Member(it, ChatRoutes.ROLE_MEMBER, group.createTime) }
        val friend = server.state.users[d.friendships[me]!!.keys.first()]!!
        val older = ChatRoutes.GroupMessage(d.nextId(), group.groupId, friend.userId, 0, 0, "在吗", group.createTime - 1, "") // before tester01 joined
        val early = ChatRoutes.GroupMessage(d.nextId(), group.groupId, friend.userId, 0, 0, "早上好", group.createTime, "")
        group.messages.addAll(listOf(older, early))
        d.groups[group.groupId] = group
        val other = ChatRoutes.Group(d.nextId(), "球友群", friend.userId, server.state.now()) // the friend's, tester01 in it
        listOf(friend.userId to ChatRoutes.ROLE_OWNER, me to ChatRoutes.ROLE_MEMBER).forEach { (id, role) -> other.members[id] = ChatRoutes.Member(id, role, other.createTime) }
        d.groups[other.groupId] = other
        try {
            val chat = chatHome()
            val contacts = tab(chat, "通讯录", ContactsFragment::class.java)
            assertTrue(AppDriver.tapText(contacts, "群聊"))
            val list = AppDriver.awaitNext() as GroupListActivity
            assertTrue(AppDriver.screen(list), clickText(list.window.decorView, "家庭群   (${group.activeMembers().size})"))
            val room = AppDriver.awaitNext() as GroupChartActivity
            assertTrue(AppDriver.waitFor { room.supportFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } })
            val page = room.supportFragmentManager.fragments.first { it is GroupChatFragment }.requireView()
            AppDriver.settle()
            // typing '@' opens the member picker once; the picked name it puts in and the letters typed next open none
            val edit = views(page).first { it is EditText } as EditText
            assertTrue(AppDriver.tap(edit) && AppDriver.keyIn(page, edit.id, "@"))
            val picker = AppDriver.awaitNext() as SelectContactPersonActivity
            assertTrue(AppDriver.screen(picker), clickText(picker.window.decorView, friend.str("nickName")) && clickText(picker.window.decorView, "完成"))
            assertTrue(edit.text.toString(), AppDriver.waitFor { edit.text.toString() == "@${friend.str("nickName")} " })
            assertTrue(AppDriver.keyIn(page, edit.id, "你好"))
            AppDriver.settle()
            assertEquals(null, AppDriver.follow()?.javaClass)
            edit.setText("今晚聚餐")
            assertTrue(AppDriver.tapText(page, "发送"))
            assertTrue(AppDriver.waitFor { group.messages.any { it.fromUserId == me && it.content.contains("今晚聚餐") } })
            assertTrue(AppDriver.waitFor { shownText(page, "今晚聚餐") != null && shownText(page, "早上好") != null })
            // the friend takes two earlier lines back on his phone: the one shown leaves the room, which still shows what he says next
            withdrawOnPhoneOf(friend, group.groupId, older.id, early.id)
            assertTrue(AppDriver.waitFor { shownText(page, "早上好") == null })
            // the friend takes tester01 out of his other group: this room shows none of it and goes on showing its lines
            onPhoneOf(friend, "lottery-api/wlGroup/batchOperateWlGroupUser", JsonObject().apply {
                addProperty("groupId", other.groupId); addProperty("operateType", ChatRoutes.OPERATE_REMOVE); add("userIds", JsonArray().apply { add(me) }) })
            val say = JsonObject().apply { addProperty("groupId", group.groupId); addProperty("message", "收到") }
            synchronized(server.state) { ChatRoutes.onAppMessage(server.state, friend, 3004, "", say) }
            assertTrue(AppDriver.screen(room), AppDriver.waitFor { shownText(page, "收到") != null })
            assertTrue(AppDriver.screen(room), !AppDriver.screen(room).contains("被移出了群聊"))
        } finally {
            d.groups.remove(group.groupId)
            d.groups.remove(other.groupId)
        }
    }

    /** [user] withdraws his group messages [ids] on his own phone. */
    private fun withdrawOnPhoneOf(user: BackendState.User, groupId: Long, vararg ids: Long) =
        onPhoneOf(user, "lottery-api/wlGroupMessage/batchDeleteWlGroupMessage",
            JsonObject().apply { addProperty("groupId", groupId); add("msgIds", JsonArray().apply { ids.forEach { add(it) } }) })

    /** [user] calls [path] with [body] on his own phone, which the server takes. */
    private fun onPhoneOf(user: BackendState.User, path: String, body: JsonObject) {
        val token = synchronized(server.state) { server.state.openSession(user, "127.0.0.1") }
        val request = JsonObject().apply {
            add("header", JsonObject().apply { addProperty("token", token) })
            add("body", body)
        }
        val http = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write(request.toString().toByteArray()) }
        assertTrue(http.inputStream.bufferedReader().readText().contains("\"code\":1,"))
    }
}
