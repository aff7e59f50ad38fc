/*
 * Shows a chat contact's profile and chat settings, opened with a friendUserId extra and a type
 * extra that picks which controls appear. init reads the extras and loads the friend list to
 * decide whether the create-group icon shows. It also listens on the "key_wlAddFriend" bus key to
 * send an add-friend request. initData queries the user, fills the shared friend field, and sets
 * the sticky toggle, the add and delete buttons, the name and the avatar. initView reads type,
 * which only init assigns, and wires the click handlers; the add-friend and sticky handlers rely
 * on friend values that initData wrote.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSessionTop
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.dao.FriendDao
import com.briderix.pie.mchat.model.ChatMessageViewModel
import com.briderix.pie.mchat.state.ContactsViewModel
import com.briderix.pie.mchat.ui.contact.ContactPresenter
import com.briderix.pie.mchat.view.OptionItemView
import com.briderix.pie.utils.load

import io.reactivex.Observable

import org.litepal.LitePal

class MyInfoSmpActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    private val cacheViewModel by PresentationUtils.viewModel(ChatMessageViewModel::class.java)
    private val contactsViewModel by PresentationUtils.viewModel(ContactsViewModel::class.java)
    /**
     * Copied from the user query's userType; the SessionActivity add button refuses to proceed
     * while it is -9.
     */
    var mFriendUserType: Int = 0
    /**
     * Key for the friend-list match, the delete and clear requests, and the sticky fallback; it
     * stays 0 when the extra is missing.
     */
    private var friendUserId: Long = 0
    private val friendDao by lazy {
        FriendDao()
    }
    /**
     * Stays empty when the extra is absent, which matches no initView branch, so only the back
     * button gets a handler.
     */
    private var type: String = ""
    /**
     * Holds only Friend() defaults until the user query in initData succeeds; the add-friend
     * observer reads its wlId and the sticky handler reads its userId.
     */
    val friend = Friend()

    override fun createPresenter() = newPresenter()

    override fun getLayoutId() = R.layout.mc_fragment_msg_info

    override fun initListener() {
    }

    override fun init() {
        super.init()
        val intent = intent
        friendUserId = intent.getLongExtra("friendUserId", 0)
        val stringExtra: String? = intent.getStringExtra("type")
        if (stringExtra != null) {
            type = stringExtra
        }

        // The loading indicator is dismissed in both the success and the error callback, so it
        // cannot stay up after the request ends.
        showLoading()
        contactsViewModel.friendsRequest()
            .subscribe(fun(response: List<WlFriend>?) {
                dismissLoading()
                if (response.isNullOrEmpty()) {
                    return
                }
                response.forEach {
                    it.friendList.forEach {
                        // A relation counts if either side equals friendUserId; for example, with
                        // friendUserId 42 an entry whose userId is 42 shows the icon. The icon is
                        // never hidden here, so with no match it keeps its layout visibility.
                        if (it.friendUserId == friendUserId || it.userId == friendUserId) {
                            findViewById<ImageView>(R.id.iv_create_group).visibility = View.VISIBLE
                        }
                    }
                }

            }, fun(e: Throwable) {
                dismissLoading()
                e.message
            })


        // Every outcome below posts an empty string on this same key. The emptiness check makes
        // the observer ignore that post, so the reset does not start another request.
        LiveEventBus.get("key_wlAddFriend", String::class.java).observe(this, Observer {
            if (it.isEmpty()) {
                return@Observer
            }

            // The bus payload is sent together with friend.wlId, which is only filled once
            // initData's query has returned.
            contactsViewModel.addFriend(WlAddFriend.Req(it, friend.wlId))
                .subscribe(fun(response: ApiResponse<Any>) {
                    if (response.status()) {
                        ToastUtils2.show(getString(R.string.add_chat_friend_success))
                        LiveEventBus.get<Any>("key_wlAddFriend").post("")
                        // Re-running initData queries the user again, so the add and delete
                        // buttons switch to the new friend state.
                        initData()
                    } else {
                        ToastUtils2.show("添加失败")
                        LiveEventBus.get<Any>("key_wlAddFriend").post("")
                    }
                }, {
                    ToastUtils2.show("添加失败")
                    LiveEventBus.get<Any>("key_wlAddFriend").post("")
                })
        })
    }

    override fun initData() {
        (this@MyInfoSmpActivity.presenter!! as ContactPresenter).loadContacts()


        // The wlId to query comes from the shared view model, not from this activity's intent
        // extras.
        val wlId = mSharedViewModel.chatfriendWlId.value.toString()

        cacheViewModel.queryWlUser(QueryWlUser.Req(wlId))
            .subscribe(fun(response: QueryWlUser) {
                mFriendUserType = response.userType
                friend.apply {
                    this.wlId = response.wlId
                    headUrl = response.headUrl
                    wlNickName = response.wlNickName
                    userId = response.userId
                    gender = response.gender
                    wlFriend = response.isWlFriend
                }

                val toggleBtn = findViewById<ToggleButton>(R.id.setting_sticky_chat)
                // Setting isChecked here also calls onCheckedChanged, but the toggle is not
                // pressed, so that handler returns without sending a request.
                toggleBtn.isChecked = response.isTop != 0

                // Friends and customers get the delete button only when deletion is enabled.
                // Others get the add button only when adding is enabled. For example, isWlFriend
                // 0, isCustomer 0 and isAddFriendEnabled 1 show add and hide delete. When neither
                // flag allows it, both views keep their current visibility.
                if (response.isWlFriend == 1 || response.isCustomer == 1) {
                    if (response.isDeleteFriendEnabled == 1) {
                        findViewById<TextView>(R.id.tv_delete_friend).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_add_friend).visibility = View.GONE
                    }

                } else if (response.isAddFriendEnabled == 1){
                    findViewById<TextView>(R.id.tv_add_friend).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_add_friend).text = getString(R.string.add_chat_friend)
                    findViewById<TextView>(R.id.tv_delete_friend).visibility = View.GONE
                }

                val textView = findViewById<TextView>(R.id.tvName)
                textView.text = response.wlNickName
                // An empty headUrl falls back to the bundled default avatar instead of loading a
                // URL.
                if (response.headUrl.isEmpty()) {
                    val imageView = findViewById<ImageView>(R.id.ivHeader)
                    imageView.load(R.drawable.profile_header_default)
                } else {
                    val imageView = findViewById<ImageView>(R.id.ivHeader)
                    imageView.load(response.headUrl)
                }
            }, { ToastUtils2.show("加载失败") })
    }

    protected fun newPresenter(): ContactPresenter = ContactPresenter(this)

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener {
            onBackPressed()
        }
        // Only the two type values below change the screen; any other value leaves the layout as
        // inflated.
        when (type) {
            "USERINFOACTIVITY" -> {
                findViewById<TextView>(R.id.tvToolbarTitle).text = "资料设置"
                findViewById<LinearLayout>(R.id.llalias_and_tag).visibility = View.GONE
                findViewById<Button>(R.id.btnCheatCanl).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llalias_and_tag).setOnClickListener {
                    startActivity(Intent(this, EDTNameActivity::class.java).apply {
                        putExtra("type", myInfoSmp)
                    })
                    // The activity closes after starting EDTNameActivity, whose type extra is set
                    // to this class's myInfoSmp constant.
                    finish()
                }
                findViewById<Button>(R.id.btnCheatCanl).setOnClickListener {
                    deleteFriend()
                }
            }
            "SessionActivity" -> {
                findViewById<TextView>(R.id.tvToolbarTitle).text = "聊天信息"
                findViewById<LinearLayout>(R.id.llMyInfo).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_top).visibility = View.VISIBLE
                findViewById<OptionItemView>(R.id.oivDelete).visibility = View.GONE

                // deleteFriend starts the server delete, while clearChatMessages only attaches a
                // click handler to oivDelete.
                findViewById<TextView>(R.id.tv_delete_friend).setOnClickListener {
                    deleteFriend()
                    clearChatMessages()
                }

                findViewById<TextView>(R.id.tv_add_friend).setOnClickListener {
                    if (mFriendUserType == -9) {
                        ToastUtils2.show("游客不允许被加为好友")
                    } else {
                        jumpToActivity(SendMsgdActivity::class.java)
                    }
                }

                // The activity itself handles the toggle, and onCheckedChanged filters by view id.
                findViewById<ToggleButton>(R.id.setting_sticky_chat).setOnCheckedChangeListener(this)

                findViewById<ImageView>(R.id.iv_create_group).setOnClickListener {
                    val intent =
                        Intent(this, SelectContactPersonActivity::class.java).apply {
                            putExtra("01", SelectContactPersonActivity.TYPE_SELECT_CONTACT)
                            putExtra("02", SelectContactPersonActivity.FUNCTION_CREATE_GROUP)
                            putExtra("07", getString(R.string.slecte_contact_person))
                            // The friend's id goes under key "11", next to the selection type, the
                            // function and the title passed to the picker.
                            putExtra("11", friendUserId)
                        }
                    jumpToActivity(intent)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 清空聊天记录
     */
    private fun clearChatMessages() {
        // Nothing is deleted when this method runs; the batch delete starts only when oivDelete is
        // clicked.
        findViewById<OptionItemView>(R.id.oivDelete).setOnClickListener {
            // 先请求接口删除 然后删除本地数据库的数据
            cacheViewModel.batchDeleteChatMessages(
                WlAddFriend.BatchDeleteWlChatMessageReq().apply {
                    // The batch carries exactly one entry, for this screen's friendUserId.
                    list.add(
                        WlAddFriend.DeleteStatusReq(friendUserId)
                    )
                }
            ).subscribe(fun(response: Any?) {

                // 删除本地
                LitePal.deleteAll(
                    Friend::class.java, "friendUserId = ?", friendUserId.toString()
                )
                // Local Friend rows are removed only after the server call succeeds, then the
                // screen closes; on error, nothing is shown and nothing changes.
                finish()
            }, { })
        }
    }

    /**
     * 删除好友
     */
    private fun deleteFriend() {
        // The request pairs an empty string with friendUserId.
        cacheViewModel.deleteFriend(WlFriend.Req("", friendUserId))
            .subscribe(fun(response: Any?) {
                // The DAO update is wrapped in an Observable so applySchedulers sets where the
                // database write runs. onNext(1) is what triggers the success handler.
                Observable.create<Int> { emitter ->
                    friendDao.update(Friend(friendUserId = friendUserId, userId = AppGlobals.globe.wlUserId))
                    emitter.onNext(1)
                }.applySchedulers().subscribe({
                    // These posts tell listeners on the two keys to refresh before this screen
                    // finishes.
                    LiveEventBus.get<Any>("key_deletewlfriend").post("")
                    LiveEventBus.get<Any>("key_refresh_contacts").post("")
                    ToastUtils2.show("删除成功")
                    finish()
                }, { ToastUtils2.show("删除失败") })
            }, { ToastUtils2.show("删除失败") })
    }

    /**
     * 聊天窗口更新置顶 取消置顶
     */
    private fun updateSessionTop(
        topParam: Int,
        friendUserId: Long
    ) {
        // topParam is 1 to pin the session and 0 to unpin it, as passed by onCheckedChanged.
        cacheViewModel.setSessionTop(
            WlSessionTop.Req(topParam, friendUserId)
        ).subscribe(fun(response: Any?) {
            // The toast is chosen from the toggle's current state, not from topParam. Both
            // branches post the same refresh event.
            val isChecked = findViewById<ToggleButton>(R.id.setting_sticky_chat).isChecked
            if (isChecked) {
                LiveEventBus.get<Any>("key_refresh_recentmessage").post("")
                ToastUtils2.show(getString(R.string.put_top_success))
            } else {
                LiveEventBus.get<Any>("key_refresh_recentmessage").post("")
                ToastUtils2.show(getString(R.string.cancle_top))
            }
        }, { })
    }

    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        when (view!!.id) {
            R.id.setting_sticky_chat -> {
                // Only a change made by the user's touch passes; the programmatic setChecked in
                // initData is ignored here.
                if (!view.isPressed) {
                    return
                }
                // This re-reads the same toggle, so it matches the isChecked argument.
                val isOpen = findViewById<ToggleButton>(R.id.setting_sticky_chat).isChecked
                if (isOpen) {
                    // The session is keyed by friend.userId, falling back to the friendUserId extra
                    // only while userId is still 0 because initData has not yet filled it in.
                    updateSessionTop(1,if (friend.userId == 0L) friendUserId else friend.userId)
                } else {
                    updateSessionTop(0,if (friend.userId == 0L) friendUserId else friend.userId)
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the type extra to EDTNameActivity when the alias row is clicked.
         */
        const val myInfoSmp = "MyInfoSmpActivity"
    }

}
