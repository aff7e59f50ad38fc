/*
 * Runs a one-to-one chat screen: it shows stored messages for one friend a page of 20 at a time,
 * asks the server for newer or older history, and merges the replies into the presenter's adapter.
 * Text, images and videos share one sending flow. A local WlMsg is inserted first, keyed by a
 * request id built from the send time and the own user id. The send then runs, and a failure marks
 * that message failed so repeatSend can retry it under the same id. Server replies arrive as
 * LiveEventBus topics and RxBus codes, and the flags mIsNeedNewMsg, mIsRequestBefore and
 * mIsSendRequest tie each history request to how its reply is merged. A draft is saved per friend
 * on leaving and put back on the next visit when it is newer than the first loaded message.
 */
package com.briderix.pie.mchat.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lqr.emoji.IEmotionSelectedListener
import com.lqr.emoji.LQREmotionKit
import com.lqr.emoji.MoonUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.ChatVideoInfo
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.MchatMessageReq
import com.briderix.pie.data.bean.wchat.MsgListReq
import com.briderix.pie.data.bean.wchat.MsgReq
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.UnsavedMessage
import com.briderix.pie.data.bean.wchat.WlMsg
import com.briderix.pie.data.bean.wchat.WlMsgList
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.mchat.adapter.ChatMessageAdapter
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.dao.MessageDao
import com.briderix.pie.mchat.dao.UnsavedMessageDao
import com.briderix.pie.mchat.emoji.EmojiHelper
import com.briderix.pie.mchat.emoji.EmojiListener
import com.briderix.pie.mchat.keyboard.KeyboardHeightObserver
import com.briderix.pie.mchat.keyboard.KeyboardHeightProvider
import com.briderix.pie.mchat.model.ChatSessionViewModel
import com.briderix.pie.mchat.ui.contact.ChatEventListener
import com.briderix.pie.mchat.ui.view.SessionView
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.setting.sound.SettingsEvent
import com.briderix.pie.ui.setting.help.log.HelpLogger
import com.briderix.pie.ui.setting.sound.SettingsRecorder
import com.briderix.pie.utils.FileSizeUtils
import com.briderix.pie.utils.MessageTextUtils
import com.briderix.pie.utils.tools.DialogHelper
import com.umeng.analytics.MobclickAgent
import com.zhihu.matisse.Matisse

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.mc_activity_session.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Besides the chat screen, this class is the pull-down refresh delegate used for paging back, the
 * emoji panel listener, and the adapter's listener for resending failed messages.
 */
class SessionActivity : BaseActivity(), View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate,
    IEmotionSelectedListener, ChatMessageAdapter.RepeatSendListener, EmojiListener, SessionView {

    companion object {
        /**
         * Passed as the "type" extra when the menu button opens MyInfoSmpActivity.
         */
        const val SESSION = "SessionActivity"
        /**
         * Request code that openCamera passes to startActivityForResult and that onActivityResult
         * matches to send the captured photo.
         */
        const val TAKE_CAMERA = 0x65
        const val PICK_PHOTO = 0x66
    }

    /**
     * Holds the RxBus subscription, draft tasks and image uploads; onDestroy disposes it after
     * super.onDestroy.
     */
    @JvmField
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Used as the start id of an ascending history fetch when no stored message supplies one.
     */
    private var lastId = ""
    private var friendWlId = ""
    private var headUrl = ""
    /**
     * Id from which the next older history page is requested: seeded from the last stored message
     * when paging first reaches the server, then moved to the last record of each older page the
     * 3009 reply returns.
     */
    var mlastId = ""
    /**
     * When set, the next onResume skips clearing focus from the input box and resets the flag.
     */
    private var skipFocusClear = false
    /**
     * One more than the number of 20-message pages shown so far: it starts at 1, and each page
     * added bumps it, so a refresh reads from offset (pageNumber - 1) * 20.
     */
    private var pageNumber = 1
    var friendUserId: Long = 0
    private var friendName = ""
    /**
     * Set when a refresh finds no more stored pages and asks the server for older messages; the
     * 3009 handler then prepends the records, moves mlastId and clears the flag.
     */
    var mIsRequestBefore = false
    /**
     * Set before an ascending fetch; the 3009 handler then replaces this conversation's stored
     * messages with the reply, rebuilds the adapter from the first stored page and clears the
     * flag.
     */
    var mIsNeedNewMsg = false
    /**
     * Allows one history request at a time: fetchMessages sets it and returns early while it is
     * set, and every 3009 reply clears it.
     */
    var mIsSendRequest = false
    /**
     * Read from the "01" extra. Value 2 keeps the attach button visible even when neither images
     * nor videos may be sent. It is also sent as a string in each MsgReq and stored as toUserType
     * on local messages.
     */
    private var friendWlUserType = 0
    /**
     * False until the first page of messages has posted its first createTime for the draft check;
     * code 2001240 resets it so a reload checks again.
     */
    private var historyLoaded = false
    /**
     * Path the camera was asked to write to, kept so onActivityResult can send that file after the
     * camera returns.
     */
    private var cameraImagePath = ""
    /**
     * Last picked image path, used by repeatSend when a failed image message has no stored path.
     */
    private var pendingImagePath = ""

    var messageCount = 0
    /**
     * 0 blocks sending images; set from the wlEnter reply, so until that reply arrives picked
     * images are refused.
     */
    private var sendImageEnabled = 0
    /**
     * 0 blocks sending videos; set from the wlEnter reply the same way.
     */
    private var sendVideoEnabled = 0
    /**
     * Emojis inserted from the panel, used to keep the 50 limit. Panel deletes lower it and
     * sending resets it; other edits leave it unchanged.
     */
    private var emojiCount = 0
    /**
     * Tracks whether the emoji panel was opened, so the emoji button and back press know whether
     * to close it.
     */
    private var emotionPanelVisible = false
    private val maxEmojiCount = 50
    override fun createPresenter(): BasePresenter {
        return newPresenter()
    }
    override fun initchatfriendID() {
        // Empties both shared friend ids and posts friendUserId on "key_cleanUnreadMessageCount".
        mSharedViewModel.chatfriendID.value = ""
        mSharedViewModel.chatfriendWlId.value = ""
        LiveEventBus.get<Any>("key_cleanUnreadMessageCount").post(friendUserId)
    }
    /**
     * Reads the friend from the intent, then registers every bus observer for the screen and asks
     * whether images and videos may be sent. The shared friend ids are set here, and the unread
     * badge filter compares incoming messages against them.
     */
    override fun init() {
        //获取好友UserId
        friendUserId = intent.getLongExtra("friendUserId", 0)
        friendWlId = intent.getStringExtra("friendWlId")
        friendWlUserType = intent.getIntExtra("01", 0)
        mSharedViewModel.chatfriendID.value = friendUserId.toString()
        mSharedViewModel.chatfriendWlId.value = friendWlId
        friendName = intent.getStringExtra("friendName") ?: friendName

        // Posted by uploadVideo when a new video fails to upload: a failed local message is
        // inserted with the video path as its text and type 2. repeatSend later finds that path in
        // chatMessage and uploads it again.
        LiveEventBus.get("key_message_video_chat", String::class.java)
            .observe(this, Observer { message ->
                insertLocalMessage("", message, false, getString(R.string.send_fail), 2, 2)
            })

        // Posted by uploadVideo with the uploaded video URL as type 2; a repeat carries the failed
        // message along so its request id is reused.
        LiveEventBus.get("key_video_chat", ChatVideoInfo::class.java)
            .observe(this, Observer {
                if (it.isRepeatSend) {
                    sendMessageOfType(it.imageUrl, it.type, it.isRepeatSend, it.msg)
                } else {
                    sendMessageOfType(it.imageUrl, it.type)
                }
            })
        //监听3002新消息
        LiveEventBus.get("3002", MqttResponse::class.java).observe(this, ResponseObserver(this))
        //3009消息历史,根据首次不同查询不同的接口
        LiveEventBus.get("3009", MqttResponse::class.java)
            .observe(this, Observer { mqttResponse ->
                mIsSendRequest = false
                // The 3009 reply body is a WlMsgList. An empty record list only resets the flags
                // and stops the refresh spinner.
                val resultData = mqttResponse.body.data as WlMsgList
                if (resultData.records.size > 0) {
                    // The first matching branch emits the list to show; the subscriber decides by
                    // the same flags whether to prepend it or rebuild the adapter.
                    RxUtils.applySchedulers(Observable.create<List<WlMsg>> { emitter ->

                        // 获取userId,Fromid
                        for (wlMsg in resultData.records) {
                            // Builds the key the store queries by: sender id followed by receiver
                            // id, so messages from 5 to 9 get "59". Queries pass own+friend and
                            // friend+own so both directions match.
                            wlMsg.fromIdAndUserId = "" + wlMsg.fromUserId + wlMsg.toUserId
                        }

                        // Ascending reply: every stored message of this pair is deleted, the
                        // server records are stored in their place, and the first page of 20 is
                        // read back from the store to show.
                        if (mIsNeedNewMsg) {
                            val oldlist = messageStore.queryAll(
                                "" + globe.wlUserId + friendUserId,
                                "" + friendUserId + globe.wlUserId, 0
                            )
                            //删除
                            messageStore.deleteList(oldlist)
                            //新增
                            messageStore.insertList(resultData.records)
                            emitter.onNext(
                                messageStore.queryPage(
                                    "" + globe.wlUserId + friendUserId,
                                    "" + friendUserId + globe.wlUserId, 0, 20
                                )
                            )
                        }
                        // Older page: the records are shown as they came, and the last record's id
                        // becomes the start of the next older request.
                        if (mIsRequestBefore) {
                            //新增
                            mlastId = resultData.records[resultData.records.size - 1].id.toString()
                            emitter.onNext(resultData.records)
                        }
                        // With neither flag set the records are emitted, but the subscriber below
                        // only ends the refresh and records that history loaded.
                        if (!mIsNeedNewMsg && !mIsRequestBefore) {
                            emitter.onNext(resultData.records)
                        }

                    }).subscribe({ wlMsgs ->

                        if (!historyLoaded) {
                            // 取最新的消息的创建时间
                            if (wlMsgs.isNotEmpty()) {
                                // Posts the first message's createTime once, so restoreNewerDraft
                                // can compare the saved draft against it.
                                RxBus.post(2001256, wlMsgs[0].createTime)
                            }
                        }
                        historyLoaded = true

                        // Older page goes on top of what is shown, and the page counter advances.
                        if (mIsRequestBefore) {
                            (mPresenter as ChatEventListener?)?.prependMessages(wlMsgs)
                            mIsRequestBefore = false
                            pageNumber++
                        }
                        // Server history replaces what initData showed from the store, so the
                        // adapter is cleared before adding.
                        if (mIsNeedNewMsg) {
                            mIsNeedNewMsg = false
                            //从服务器返回消息要清空
                            (mPresenter as ChatEventListener?)?.adapter?.clear()
                            (mPresenter as ChatEventListener?)?.addMessages(wlMsgs)

                        }
                        mrefreshLayout.endRefreshing()
                    }, {
                        // On error both flags are cleared so the next refresh can send another
                        // request.
                        mIsRequestBefore = false
                        mIsNeedNewMsg = false
                        mrefreshLayout.endRefreshing()
                    })
                } else {
                    mIsRequestBefore = false
                    mIsNeedNewMsg = false
                    mrefreshLayout.endRefreshing()
                }
            })
        //4000 消息发送失败
        LiveEventBus.get("4000", MqttResponse::class.java)
            .observe(this, Observer { mqttResponse ->
                if (isDestroyed) {
                    return@Observer
                }
                // For codes 7001 and 7006, the oldest entry in sendingMessages is taken as the
                // failed send and marked failed with a tip that names its receiver.
                if (mqttResponse.body.code == 7001 || mqttResponse.body.code == 7006) {
                    ToastUtils2.show("你们不是好友,不可以聊天")
                    val failMsg = (mPresenter as ChatEventListener?)?.sendingMessages?.removeAt(0)
                    (mPresenter as ChatEventListener?)?.updateSendState(
                        failMsg,
                        false,
                        String.format(getString(R.string.you_not_s_chat_friend_need_make_to_chat), failMsg?.toUserName)
                    )
                } else {
                    // Other codes only show the server message; no pending message changes state
                    // here.
                    ToastUtils2.show(mqttResponse.body.message)
                }
            })

        //监听RxBus事件
        RxBus.eventObservable().subscribe({ action ->
            try {
                when (action.code) {
                    2001256 -> {
                        // Draft check after the first message time is known.
                        restoreNewerDraft(action.data as String)
                    }
                    2001287 -> {
                        // Posted by compressAndSendVideo when compression fails, carrying the
                        // source path. After a one-second wait the uncompressed file is uploaded;
                        // the wait runs in lifecycleScope and is cancelled with the activity.
                        lifecycleScope.launch {
                            delay(1000)
                            uploadVideo(action.data as String)
                        }
                    }
                    2001257 -> //恢复未发送的草稿
                    {
                        // Posted by restoreNewerDraft with the stored draft text, which is decoded
                        // and put back into the input box with emojis rendered.
                        EmojiHelper.setEmojiText(
                            Utils.getApp(),
                            edit_message,
                            MessageTextUtils.decodeMessage(action.data as String), 0
                        )
                    }
                    2001240 //重新加载消息
                    -> {
                        // Reload: historyLoaded is reset so the draft check runs again, and the
                        // adapter is emptied before initData refills it.
                        historyLoaded = false
                        (mPresenter as ChatEventListener?)?.adapter?.clear()
                        initData()
                    }
                    2001230 -> {
                        // Share request: builds a Cmd3012 from the content, chat type and optional
                        // leaving message, and gives it to the model.
                        val map = action.data as HashMap<Any, Any>?
                        if (map != null) {
                            val content = map["content"] as String
                            val chatType = map["chatType"] as Int
                            val selectGroup = map["selectGroup"] as ArrayList<GroupListInfo>
                            val selectFriend = map["selectFriend"] as ArrayList<Friend>
                            val leavingMessage = map["leavingMessage"] as String
                            val cmd3012 = Cmd3012()
                            cmd3012.chatType = chatType
                            cmd3012.message = content
                            val groupIdArray = arrayListOf<Long>()
                            val userIdArray = arrayListOf<Cmd3012.WlGroupShare>()
                            if (leavingMessage.isNotEmpty()) {
                                cmd3012.leaveMessage = leavingMessage
                            }
                            // Target lists are set only when a group or a friend was selected;
                            // otherwise they keep Cmd3012's own defaults.
                            if (selectFriend.isNotEmpty() || selectGroup.isNotEmpty()) {
                                if (selectGroup.isNotEmpty()) {
                                    selectGroup.forEach {
                                        groupIdArray.add(it.groupId!!)
                                    }
                                }
                                if (selectFriend.isNotEmpty()) {
                                    selectFriend.forEach {
                                        // A selected entry with sessionType 1 is a group
                                        // conversation and joins groupIdList. Any other entry is a
                                        // user share, whose userId falls back to friendUserId when
                                        // userId is 0.
                                        if (it.sessionType == 1) {
                                            groupIdArray.add(it.groupId)
                                        } else {
                                            val bean = Cmd3012.WlGroupShare()
                                            bean.userId = if (it.userId == 0L) it.friendUserId else it.userId
                                            userIdArray.add(bean)
                                        }

                                    }
                                }
                                cmd3012.groupIdList = groupIdArray.toTypedArray()
                                cmd3012.receiveUserList = userIdArray.toTypedArray()
                            }
                            model.shareMessage(cmd3012)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
            .run { RxUtils.addTo(this, compositeDisposable) }
        //判断是否可以发图片和视频
        MyApp.appComponent.dataService().wlEnter(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
            .run { RxUtils.applySchedulers(this) }
            .subscribe({ wlEnter ->
                sendImageEnabled = wlEnter.isSendImageEnabled
                sendVideoEnabled = wlEnter.isSendVideoEnabled
                iv_add.visibility =
                    if (wlEnter.isSendImageEnabled == 0 && friendWlUserType != 2 && wlEnter.isSendVideoEnabled == 0)
                        View.GONE
                    else
                        View.VISIBLE
            }, {})


    }
    /**
     * Runs off the main thread. The newest message time may be ISO local date-time text (it
     * contains "T") or epoch milliseconds, which are read in the system zone. The first stored
     * draft's upDateTime, written by saveDraft in ISO form, is compared with it. Only a draft
     * saved after that message is posted back under 2001257, so a draft older than the
     * conversation is not restored.
     */
    private fun restoreNewerDraft(newestMessageTime: String){
        RxUtils.runAsync(Runnable {
            val list = unsavedMessageStore.queryByUserId(friendUserId)
            if(list.isNotEmpty()){
                //最新消息的时间
                val datatime = if (newestMessageTime.contains("T")) {
                    org.threeten.bp.LocalDateTime.parse(newestMessageTime, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                } else {
                    org.threeten.bp.LocalDateTime.ofInstant(
                        org.threeten.bp.Instant.ofEpochMilli(newestMessageTime.toLong()),
                        org.threeten.bp.ZoneId.systemDefault()
                    )
                }
                val databaseTime =
                    org.threeten.bp.LocalDateTime.parse(list[0].upDateTime, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                if (databaseTime.isAfter(datatime)) {
                    RxBus.post(2001257,
                        list[0].chatMessage)
                }
            }
        }).run { RxUtils.addTo(this, compositeDisposable) }
    }
    override fun getLayoutId(): Int = R.layout.mc_activity_session
    protected fun newPresenter(): ChatEventListener {
        // Presenter bound to friendUserId as it stands when the presenter is created.
        return ChatEventListener(this, friendUserId)
    }

    /**
     * Builds the toolbar and pull-down refresh, starts keyboard height tracking and wires the
     * emoji panel.
     */
    override fun initView() {
        setupToolbar()

        setupRefreshLayout()

        //设置表情键盘
        inputHelper = KeyboardHeightProvider(this)
        inputHelper!!.setKeyboardHeightObserver(object : KeyboardHeightObserver {

            override fun onSoftKeyboardHeightChanged(height: Int) {
                //当键盘弹出隐藏的时候会 调用此方法。
            }
        })
        inputHelper!!.start()

        //初始化表情库的图片加载
        LQREmotionKit.init(this) { context, path, imageView ->
            Glide.with(context).load(path).into(imageView)
        }

        //拿到LQR第三方控件，并且添加输入框对象
        emotionLayout.setEmotionSelectedListener(this)
        // setTabContainerLayout needs emotionLayout to be laid out. If it already is, the call
        // runs after 200 ms; otherwise it waits for the first layout change.
        if (ViewCompat.isLaidOut(emotionLayout) &&
            !emotionLayout.isLayoutRequested
        ) {
            RxUtils.postDelayed(Runnable { emotionLayout.setTabContainerLayout(false) }, 200L)
        } else {
            emotionLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself so the tab layout is set once, not on every
                    // later layout pass.
                    view.removeOnLayoutChangeListener(this)
                    RxUtils.postDelayed(Runnable { emotionLayout.setTabContainerLayout(false) }, 200L)
                }
            })
        }
        emotionImageView.setOnClickListener(this)
    }
    //更改标题实时显示
    private fun setupToolbar() {
        //设置Toolar的标题
        tvToolbarTitle.text = friendName
        //判断是在线还是离线
        val senderId = mSharedViewModel.chatfriendWlId.value.toString()
        // Online status is looked up by the friend's wl id: 1 shows the online icon and text, 2
        // the away icon and text, and any other value leaves both views as the layout had them.
        model.queryWlUser(QueryWlUser.Req(senderId)).subscribe({
            //在线
            if (it.wlOnlineStatus == 1) {
                iv_title.visibility = View.VISIBLE
                tv_title_sub.visibility = View.VISIBLE
                iv_title.setBackgroundResource(R.drawable.ic_c2c_online)
                tv_title_sub.text = "(在线)"
            }
            //离开
            if (it.wlOnlineStatus == 2) {
                iv_title.visibility = View.VISIBLE
                tv_title_sub.visibility = View.VISIBLE
                iv_title.setBackgroundResource(R.drawable.ic_c2c_offline)
                tv_title_sub.text = "(离开)"
            }
        }, {})
        //返回按钮
        ivToolbarNavigation.setOnClickListener {

            // Leaving with the back arrow saves the draft. An empty box saves "" so an older draft
            // is overwritten and not restored later.
            if(edit_message.text.length>0){
                //退出时保存草稿
                saveDraft(edit_message.text.toString())
            }else{
                //清空草稿
                saveDraft("")
            }
            finish()
        }
        //更改显示菜单按钮
        ibToolbarMore.setImageResource(com.briderix.pie.R.mipmap.ic_more_bar)
        ibToolbarMore.visibility = View.VISIBLE

    }

    /**
     * Lazily opened message table of the chat database, used for paging, history replacement and
     * send state.
     */
    val messageStore: MessageDao by lazy { MyApp.appComponent.chatDatabase().messageDao() }
    /**
     * Lazily opened draft table, read and written only off the main thread in this class.
     */
    private val unsavedMessageStore: UnsavedMessageDao by lazy { MyApp.appComponent.chatDatabase().unsavedMessageDao() }
    //初始化数据从数据库获得
    override fun initData() {
        loadUnreadCount()

        model.queryUserInfo().subscribe({ userInfo -> headUrl = userInfo.headUrl }, {})

        (mPresenter as ChatEventListener?)?.initAdapter()
        //监听重发
        (mPresenter as ChatEventListener?)?.adapter?.setRepeatSendListener(this)
        RxUtils.applySchedulers(Observable.create<List<WlMsg>> { emitter ->
            val list = messageStore.queryPage(
                "" + globe.wlUserId + friendUserId,
                "" + friendUserId + globe.wlUserId, 0, 20
            )
            if (!historyLoaded) {
                if (list.isNotEmpty()) {
                    RxBus.post(2001256, list[0].createTime)
                }
            }
            historyLoaded = true
            if (list != null && list.isNotEmpty()) {
                mIsNeedNewMsg = true
                val oldlist = messageStore.queryAll(
                    "" + globe.wlUserId + friendUserId,
                    "" + friendUserId + globe.wlUserId, 0
                )
                if (oldlist != null && list.isNotEmpty()) {
                    // The ascending fetch starts from the id of the first entry queryAll returns.
                    fetchMessages(oldlist[0].id.toString(), 100, "asc")
                } else {
                    fetchMessages(lastId, 100, "asc")
                }
                emitter.onNext(list)
            } else {
                mIsNeedNewMsg = true
                // 获取新的消息
                fetchMessages(lastId, 100, "asc")
            }
        }).subscribe({ wlMsgs ->
            if (wlMsgs != null && wlMsgs.isNotEmpty()) {
                (mPresenter as ChatEventListener?)?.addMessages(wlMsgs)
                // The first page is shown, so the next pull-down reads the store from offset 20.
                pageNumber++
            }
        }, {})
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        //右上角菜单
        ibToolbarMore.setOnClickListener {
            val intent = Intent(this, MyInfoSmpActivity::class.java)
            intent.putExtra("friendUserId", friendUserId)
            intent.putExtra("type", SESSION)
            startActivity(intent)
        }
        //发送按钮显示和隐藏
        edit_message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (isEmpty()) {
                        iv_add.visibility =
                            if (sendImageEnabled == 0 && friendWlUserType != 2 && sendVideoEnabled == 0)
                                View.GONE
                            else
                                View.VISIBLE
                        btnSend.visibility = View.GONE
                    } else {
                        iv_add.visibility = View.GONE
                        btnSend.visibility = View.VISIBLE
                    }
                }
            }

        })
        // 当点击输入框的时候隐藏更多按钮
        edit_message.setOnClickListener {
            view_add_funcation.visibility = View.GONE
        }
        // 点击发送按钮发送文字
        btnSend.setOnClickListener {
            // Text is encoded before sending. A null or empty result clears the box and warns
            // without sending. A sent message also resets the emoji count.
            val str = MessageTextUtils.encodeMessage(edit_message.text.toString())
            if (null == str || str.isEmpty()) {
                edit_message.setText("")
                ToastUtils2.show("不能发送空消息")
            } else {
                sendTextMessage(text = str, msgType = 1)
                emojiCount = 0
                edit_message.setText("")
            }
        }
        iv_add.setOnClickListener(this)
        cl_photo.setOnClickListener(this)
        cl_video.setOnClickListener(this)
        cl_shot.setOnClickListener(this)
    }

    /**
     *  发送文字消息的调用
     * @param text 文字来自EditText
     */
    private fun sendTextMessage(text: String, isRepeat: Boolean = false, failMsg: WlMsg = WlMsg(), msgType: Int) {
        //发送并上传服务器
        showLoading()

        val req = arrayListOf<MsgReq>()
        req.add(MsgReq("", "", friendUserId.toString(), "", friendWlUserType.toString()))
        val sentRequestId: String
        //是否是重发的，重发的直接数据库找出来的
        if (isRepeat) {
            dismissLoading()
            // 如果添加好友就不让发送好友聊天信息
            if (failMsg.errorTips.contains("成为聊友之后")) {
                return
            }
            //获取RequestId
            sentRequestId = failMsg.requestId
            (mPresenter as ChatEventListener?)?.updateSendState(failMsg, true, "")
        } else {
            // The local record is chat type 0 (text), and msgType is stored as its imageType.
            sentRequestId = insertLocalMessage("", text, true, "", 0, msgType)
        }
        // The payload type is 0 for text whatever msgType was passed.
        val payload = MchatMessageReq(text, 0, req)
        model.sendMessage(payload, sentRequestId).subscribe({ }, { e ->
            if (isRepeat) {
                dismissLoading()
                ToastUtils2.show(getString(R.string.send_fail))
            }
            // Only repeats show a failure toast; every failure is marked on the message and
            // reported through MobclickAgent.
            markSendFailed(sentRequestId)
            MobclickAgent.reportError(MyApp.INSTANCE, e)
        })
    }

    /**
     *请求历史信息
     */
    private fun fetchMessages(datetime: String, limit: Int, en: String) {
        if (mIsSendRequest) {
            mrefreshLayout.endRefreshing()

            return
        }
        mIsSendRequest = true
        val data = MsgListReq(limit.toString(), datetime, friendUserId.toString(), en)
        //结果通过3009返回
        model.queryMessageList(data)
    }

    /**
     * The keyboard height provider is closed before super.onDestroy, and the disposables are
     * cleared after it.
     */
    override fun onDestroy() {
        inputHelper!!.close()//关闭聊天键盘
        super.onDestroy()
        compositeDisposable.dispose()

    }

    override fun onResume() {
        super.onResume()
        if (!skipFocusClear) {
            edit_message.clearFocus()
        } else {
            skipFocusClear = false
        }
    }

    //初始化下拉刷新
    private fun setupRefreshLayout() {
        // Pull-down refresh is wired to this activity, with all three header texts blank.
        getRefreshLayout().setDelegate(this)
        val refreshViewHolder = cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, false)
        refreshViewHolder.setRefreshingText("")
        refreshViewHolder.setPullDownRefreshText("")
        refreshViewHolder.setReleaseRefreshText("")
        getRefreshLayout().setRefreshViewHolder(refreshViewHolder)
    }

    fun getRefreshLayout(): BGARefreshLayout {
        return mrefreshLayout
    }

    override fun getRvMsg(): MRecyclerView {
        return mrvMsg
    }

    fun getEtContent(): EditText {
        return edit_message
    }

    private var inputHelper: KeyboardHeightProvider? = null

    /**
     * Handles the attach button, emoji button, photo and video pickers and the camera.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.briderix.pie.R.id.iv_add -> {
                // Opening the attach panel closes the emoji panel and returns to the keyboard
                // first, then toggles the panel.
                hideEmotionPanel()
                collapse()
                view_add_funcation.visibility = if (view_add_funcation.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            com.briderix.pie.R.id.emotionImageView -> {
                view_add_funcation.visibility = View.GONE
                SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
                // The emoji button toggles the panel and always hides the attach panel first.
                if (emotionPanelVisible) {
                    hideEmotionPanel()
                    collapse()
                } else {
                    showEmotionPanel()
                }
            }
            // Photo and video pickers open only when GameSettings.checkPermission passes; the
            // camera does not check it here.
            com.briderix.pie.R.id.cl_photo -> if (GameSettings.checkPermission(this)) Navigator.pickImage(this)
            com.briderix.pie.R.id.cl_video -> if (GameSettings.checkPermission(this)) Navigator.pickVideo(this)
            com.briderix.pie.R.id.cl_shot -> openCamera()
            else -> {
            }
        }
    }

    //保存草稿
    private fun saveDraft(t: String) {
        RxUtils.runAsync(Runnable {
            val ld = org.threeten.bp.LocalDateTime.now()
            val bean = UnsavedMessage()
            bean.chatMessage = t
            bean.groupId = 0
            bean.userId = friendUserId
            bean.upDateTime = ld.toString()
            val datas = unsavedMessageStore.queryByUserId(friendUserId)
            if (datas != null && datas.isNotEmpty()) {
                unsavedMessageStore.update(bean)
            } else {
                unsavedMessageStore.insertAll(bean)
            }
        }).run { RxUtils.addTo(this, compositeDisposable) }
    }
    private fun hideEmotionPanel() {
        // Only resets the flag; collapse does the layout work.
        emotionPanelVisible = false
    }

    private fun showEmotionPanel() {
        emotionPanelVisible = true
        // Shows the emoji container attached to the input box.
        rootLinearLayout.show(edit_message, emotionContainerFrameLayout)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, and the draft is saved after it.
        super.onBackPressed()
        if (edit_message.text.toString().isNotEmpty()) {
            //保存草稿
            saveDraft(edit_message.text.toString())
        } else {
            //清空草稿
            saveDraft("")
        }

        if (emotionPanelVisible) {
            // Closing the emoji panel is posted so it runs after the current back press finishes.
            RxUtils.post(Runnable {
                hideEmotionPanel()
                collapse()
            })
        }
    }
    fun collapse() {
        // Removes the attached panel and brings back the soft keyboard for the input box.
        rootLinearLayout.hideAttachedInput(true)
        rootLinearLayout.showSoftkey(edit_message)
    }
    /**
     * "/DEL" lowers the count, never below 0, and sends a Delete key to the box. Any other key is
     * inserted at the cursor until 50 panel inserts are reached, so the 51st is refused with a
     * toast.
     */
    override fun onEmojiSelected(key: String?) {
        val mEditable = edit_message!!.text
        if ("/DEL" == key) {
            emojiCount--
            emojiCount = if (emojiCount < 0) 0 else emojiCount
            edit_message!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            if (emojiCount >= maxEmojiCount) {
                ToastUtils2.show("最多允许输入$maxEmojiCount" + "个表情符号")
                return
            }
            emojiCount++
            var start = edit_message!!.selectionStart
            val end = edit_message!!.selectionEnd
            // A negative selection start is taken as 0; the end is used as read.
            start = if (start < 0) 0 else start
            mEditable.replace(if (start < 0) 0 else start, if (start < 0) 0 else end, key)
            val editEnd = edit_message!!.selectionEnd
            // The whole text is scanned again so the inserted key renders as an emoji image. The
            // cursor read after the insert is then restored.
            MoonUtils.replaceEmoticons(LQREmotionKit.getContext(), mEditable, 0, mEditable.toString().length)
            edit_message!!.setSelection(editEnd)
        }
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {

    }
    //拍照
    private fun openCamera() {
        val image: File
        val file =
            File(Environment.getExternalStorageDirectory().path)
        if (!file.exists()) {
            file.mkdir()
        }
        val fileName = UUID.randomUUID().toString() + ".jpg"
        cameraImagePath = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + fileName
        image = File(cameraImagePath)
        val imageUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "u1q8.d8xqs.mcju.vtdesk458.file_provider", image)
        } else {
            imageUri = Uri.fromFile(image)
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, TAKE_CAMERA)

    }
    /**
     * Handles picked images, a camera photo and picked videos. Each is refused with a toast when
     * the wlEnter flag for its kind is 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Navigator.REQUEST_IMAGE -> {
                if (LoginChecker.isImageResult(requestCode, resultCode)) {
                    globe.trackingContinueJump = true
                    val mSelectedImgUrl = Matisse.obtainResult(data!!)

                    if (sendImageEnabled == 0) {
                        ToastUtils2.show("不支持图片发送")
                        return
                    }

                    if (mSelectedImgUrl != null && mSelectedImgUrl.isNotEmpty()) {
                        // Each picked Uri is resolved to a file path and sent as its own message;
                        // a path that cannot be found is reported by sendImage.
                        mSelectedImgUrl.forEach { uri ->
                            sendImage(getFilePathFromUri(uri, null))
                        }
                    }
                }
            }
            TAKE_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (sendImageEnabled == 0) {
                        ToastUtils2.show("不支持图片发送")
                        return
                    }
                    try {
                        // Sends the file the camera was told to write.
                        sendImage(cameraImagePath)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }

                }
            }
            Navigator.REQUEST_VIDEO -> {
                if (LoginChecker.isVideoResult(requestCode, resultCode)) {
                    globe.trackingContinueJump = true
                    val mSelectedList = Matisse.obtainPathResult(data!!)

                    if (sendVideoEnabled == 0) {
                        ToastUtils2.show("不支持视频发送")
                        return
                    }

                    if (mSelectedList != null && mSelectedList.isNotEmpty()) {
                        // Sizes are in MB. Files whose path contains "/Camera/AKD_", the name
                        // compressAndSendVideo gives its output, are uploaded without a size
                        // check. Otherwise under 10 MB uploads as is, 10 to 20 MB is compressed
                        // first, and larger is refused. For example, 15 MB is compressed and 25 MB
                        // refused.
                        mSelectedList.forEach {
                            // 文件大小，单位MB
                            val videoSize = FileSizeUtils.getFileSize(it, 3)
                            // The loading dialog shown per video is dismissed by the upload
                            // response or by the refusal below.
                            showLoading()
                            if (it.contains("/Camera/AKD_")) {

                                uploadVideo(it)
                            } else {

                                when {
                                    videoSize < 10 -> uploadVideo(it)
                                    videoSize >= 10.0 && videoSize <= 20.0 -> compressAndSendVideo(it)
                                    else -> {
                                        dismissLoading()
                                        ToastUtils2.show("不能超过20M！")
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }
    //调用视频转码封装类
    private fun compressAndSendVideo(videoPath: String) {
        // Runs on a new thread. The source bitrate is read and halved, so 4000000 becomes 2000000,
        // and the result is written to DCIM/Camera/AKD_<millis>.mp4. Upload starts when the
        // progress reaches 1. Any exception posts 2001287 with the source path so the original
        // file is uploaded instead.
        val thread = Thread {
            try {
                val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val outputPath = movies.path + "/Camera/AKD_" + System.currentTimeMillis() + ".mp4"
                val file = File(outputPath)
                val outputFilePath = file.absolutePath

                val retr = MediaMetadataRetriever()
                retr.setDataSource(videoPath)
                val bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                retr.release()
                VideoProcessor.processor(this)
                    .input(videoPath)
                    .bitrate(Integer.parseInt(bitrate) / 2)
                    .output(outputFilePath)
                    .progressListener(VideoProgressListener { progress ->
                        // 转码完成后上传
                        if (progress >= 1f) {
                            uploadVideo(outputFilePath)
                        }
                    }).process()
            } catch (e: Exception) {
                e.printStackTrace()
                RxBus.post(2001287, videoPath)
            }
        }
        thread.start()

    }

    //上传视频
    private fun uploadVideo(videoPath: String, isRepeat: Boolean = false, failMsg: WlMsg = WlMsg()) {
        buildVideoUploadCall(File(videoPath)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                HelpLogger.log("微聊单聊上传视频失败" + e.message)
                if (isRepeat) {
                    ToastUtils2.show(getString(R.string.send_fail))
                } else {
                    LiveEventBus.get<Any>("key_message_video_chat").post(videoPath)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                dismissLoading()
                val responseText = response.body()!!.string()
                try {
                    val json = JSONObject(responseText)
                    // The reply is JSON with body.code, body.message and body.data.videoUrl; code
                    // 1 means uploaded.
                    if (json.getJSONObject("body").optInt("code") == 1) {
                        ToastUtils2.show(json.getJSONObject("body").optString("message"))
                        val putUrl = json.getJSONObject("body").getJSONObject("data").optString("videoUrl")
                        LiveEventBus.get<Any>("key_video_chat").post(ChatVideoInfo(putUrl, 2, isRepeat, failMsg))
                        ToastUtils2.show(R.string.alert_send_success)
                    } else {
                        if (isRepeat) {
                            ToastUtils2.show(getString(R.string.send_fail))
                        } else {
                            LiveEventBus.get<Any>("key_message_video_chat").post(videoPath)
                        }
                        HelpLogger.log(
                            "微聊单聊上传视频失败服务端返回" + json.getJSONObject("body").optString("message")
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    if (isRepeat) {
                        ToastUtils2.show(getString(R.string.send_fail))
                    } else {
                        LiveEventBus.get<Any>("key_message_video_chat").post(videoPath)
                    }
                }
            }
        })
    }

    //创建视频上传请求
    private fun buildVideoUploadCall(
        file: File
    ): Call {
        val url = MyApp.appComponent.sharedPreferences().getString("server_cdn_select", "") +
                "/zuul/common-api/upload/uploadVideoFile"
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .build()
        val rb = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val data = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("uploadTypeName", "wl")
            addFormDataPart("token", globe.token)
            addFormDataPart("videoFile", file.name, rb)
        }.build()
        val request = Request.Builder()
            .url(url)
            .post(data)
            .build()
        return client.newCall(request)
    }

    //选择的本地图片
    private fun sendImage(photoPath: String?) {

        if (photoPath != null) {
            //记录路径以便重发
            pendingImagePath = photoPath
            uploadImage(photoPath)
        } else {
            Toast.makeText(
                this,
                "获取相册图片失败",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    //根据Uri获取图片路径
    private fun getFilePathFromUri(uri: Uri, selection: String?): String? {
        var path: String? = null
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }
    // 上传图片

    private fun uploadImage(
        photoPath: String,
        isRepeat: Boolean = false,
        failMsg: WlMsg = WlMsg()
    ) {
        showLoading()
        model.uploadImage(photoPath)
            .subscribe({
                dismissLoading()
                if (it.isError) {
                    it.error?.let { DialogHelper.toastError(it) } //通用的错误发送提醒
                    if (isRepeat)
                        ToastUtils2.show(getString(R.string.send_fail))
                    else
                        insertLocalMessage(photoPath, "", false, getString(R.string.send_fail), 1, 2)
                } else {
                    if (isRepeat) {
                        it.data?.data?.let { sendMessageOfType(it, 1, isRepeat, failMsg) }
                    } else {
                        it.data?.data?.let { sendMessageOfType(it, 1) }
                    }
                    ToastUtils2.show(R.string.alert_send_success)
                }
            }, {
                it.printStackTrace()
                if (isRepeat) {
                    dismissLoading()
                    ToastUtils2.show(getString(R.string.send_fail))
                } else {
                    insertLocalMessage(photoPath, "", false, getString(R.string.send_fail), 1, 2)
                }
            })
            .run { RxUtils.addTo(this, compositeDisposable) }
    }

    override fun repeatSend(wlMsg: WlMsg) {
        // Resends by chat type: 0 is text, 1 is image, anything else is treated as video.
        if (wlMsg.chatType == 0) {
            sendTextMessage(wlMsg.chatMessage, true, wlMsg, 1)
        } else if (wlMsg.chatType == 1) {
            // An image without an http URL never finished uploading, so it is uploaded again from
            // its stored local path, or pendingImagePath when none is stored.
            if (TextUtils.isEmpty(wlMsg.imageUrl) || !wlMsg.imageUrl.contains("http", true)) {
                uploadImage(if (TextUtils.isEmpty(wlMsg.imageUrl)) pendingImagePath else wlMsg.imageUrl, true, wlMsg)
            } else {
                sendMessageOfType(wlMsg.imageUrl, wlMsg.chatType, true, wlMsg)
            }
        } else {
            // A video message without an http URL still holds a local path, in chatMessage when
            // that is non-empty and otherwise in imageUrl, so it is uploaded again. A URL is only
            // sent again.
            if (TextUtils.isEmpty(wlMsg.chatMessage) || !wlMsg.chatMessage.contains("http", true)) {
                if (wlMsg.chatMessage.length > 0) {
                    uploadVideo(wlMsg.chatMessage, true, wlMsg)
                } else {
                    uploadVideo(wlMsg.imageUrl, true, wlMsg)
                }
            } else {
                sendMessageOfType(wlMsg.chatMessage, wlMsg.chatType, true, wlMsg)
            }
        }
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        // Returning false means pulling up never loads more; older messages come only through
        // pull-down.
        return false
    }


    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        // Shows the next stored page. When the store has no more, it asks the server instead: 20
        // older messages from mlastId if anything is stored, or 100 newer ones if the store is
        // empty. In those cases nothing is emitted here, so the spinner is stopped by the 3009
        // handler or by the guard in fetchMessages.
        RxUtils.applySchedulers(Observable.create<List<WlMsg>> { emitter ->
            var list: List<WlMsg>? = null
            try {
                // The offset skips the pages already shown: pageNumber 2 with 20 per page starts
                // at offset 20.
                list = messageStore.queryPage(
                    "" + globe.wlUserId + friendUserId,
                    "" + friendUserId + globe.wlUserId, (pageNumber - 1) * 20, 20
                )
            } catch (e: Exception) {
                // A database error leaves list null, so the server is asked instead.
                ToastUtils2.show("数据库问题")
            }

            if (list != null && list.isNotEmpty()) {
                emitter.onNext(list)
            } else {
                val oldlist = messageStore.queryAll(
                    "" + globe.wlUserId + friendUserId,
                    "" + friendUserId + globe.wlUserId, 0
                )
                if (oldlist.isNotEmpty()) {
                    mIsRequestBefore = true
                    // mlastId is seeded once from the last stored message; later older pages move
                    // it forward in the 3009 handler.
                    if (TextUtils.isEmpty(mlastId)) {
                        mlastId = oldlist[oldlist.size - 1].id.toString()
                    }
                    fetchMessages(mlastId, 20, "desc")
                } else {
                    mIsNeedNewMsg = true
                    fetchMessages("", 100, "asc")
                }
            }
        }).subscribe({ wlMsgs ->
            if (pageNumber == 1) {
                (mPresenter as ChatEventListener?)?.addMessages(wlMsgs)
                pageNumber++
            } else {
                (mPresenter as ChatEventListener?)?.prependMessages(wlMsgs)
                pageNumber++
            }
            mrefreshLayout.endRefreshing()

        }, {
            mrefreshLayout.endRefreshing()
        })

    }
    /**
     * Sends an uploaded image (type 1) or video (type 2) by URL. A new video keeps the URL as its
     * text and an image keeps it as its photo path, both with imageType 1; a repeat reuses the
     * failed message and its request id. The payload carries msgType. Errors mark the message
     * failed, with a toast only for repeats.
     */
    private fun sendMessageOfType(text: String, msgType: Int, isRepeat: Boolean = false, failMsg: WlMsg = WlMsg()) {
        showLoading()
        val req = arrayListOf<MsgReq>()
        //发送并上传服务器
        var sentRequestId = ""
        if (isRepeat) {
            dismissLoading()
            sentRequestId = failMsg.requestId
            (mPresenter as ChatEventListener?)?.updateSendState(failMsg, true, "")
        } else {
            if (msgType == 2) {
                sentRequestId = insertLocalMessage("", text, true, "", msgType, 1)
            } else {
                sentRequestId = insertLocalMessage(text, "", true, "", msgType, 1)
            }
        }
        req.add(MsgReq("", "", friendUserId.toString(), "", friendWlUserType.toString()))
        val payload = MchatMessageReq(text, msgType, req)
        model.sendMessage(payload, sentRequestId).subscribe({ }, { e ->
            if (isRepeat) {
                dismissLoading()
                ToastUtils2.show(getString(R.string.send_fail))
            }
            markSendFailed(sentRequestId)
        })
    }

    /** Marks the message sent under [requestId] failed, on the screen and in the store, so it may be sent again. */
    private fun markSendFailed(requestId: String) {
        val presenter = mPresenter as ChatEventListener? ?: return
        // Returns quietly when the presenter is gone or no pending message carries this request
        // id.
        val failed = presenter.sendingMessages.firstOrNull { it.requestId == requestId } ?: return
        presenter.sendingMessages.remove(failed)
        presenter.updateSendState(failed, false, getString(R.string.send_fail))
        // The stored row gets send state 2 and the error tip from the failed message as it stands
        // after updateSendState.
        Observable.create<String> {
            messageStore.findByRequestId(requestId)?.let { stored ->
                stored.sendState = 2
                stored.errorTips = failed.errorTips
                messageStore.update(stored)
            }
        }.run { RxUtils.applySchedulers(this) }
            .subscribe({ }, {})
    }


    /**
     * Builds the local WlMsg from the send time, own and friend ids, head URL, friend name and the
     * given fields. It stores the message in the background, shows it at once, and returns its
     * request id, which later send results look up.
     */
    private fun insertLocalMessage(photoPath: String, text: String, isSender: Boolean, errorTips: String, msgType: Int, imageType: Int): String {
        dismissLoading()
        val (sendTime, resultTag) = createTimestampPair()
        val msg = WlMsg(
            text,
            msgType,
            sendTime,
            1,
            "",
            "",
            globe.wlUserId,
            "",
            0,
            0,
            0,
            headUrl,
            "",
            friendUserId,
            friendName,
            0,
            isSender,
            photoPath,
            errorTips,
            null,
            imageType,
            resultTag
        )
        // The receiver's user type is set after construction, before the message is stored or
        // shown.
        msg.toUserType = friendWlUserType
        Observable.create<String> {
            //将本地发送消息建立联系
            msg.fromIdAndUserId = "" + msg.fromUserId + msg.toUserId
            messageStore.insertAll(msg)
        }.run { RxUtils.applySchedulers(this) }
            .subscribe({ }, {})

        (mPresenter as ChatEventListener?)?.addMessage(msg)
        return resultTag
    }
    private fun createTimestampPair(): Pair<String, String> {
        // Formats the current time in the device zone as date, "T", time and milliseconds. The
        // request id is that text followed by the own wl user id, so user 42 gets the time string
        // ending in "42".
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val sendTime = Date()
        val formattedTime = formatter.format(sendTime)
        return Pair(formattedTime, formattedTime + globe.wlUserId)

    }

    //加载未读消息数
    private fun loadUnreadCount() {
        MyApp.appComponent.dataService().getUNReadMessageCount(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
            .run { RxUtils.applySchedulers(this) }
            .subscribe({ u ->
                messageCount += u.messageCount
                updateMessageCountBadge(messageCount)
            }, {})
        //推送消息时，接收其他人的消息
        LiveEventBus.get("3002", MqttResponse::class.java).observe(this, Observer { msg ->
            val resultData = msg.body.data as WlMsg
            // Messages with the friend whose chat is open are skipped, since they are read on this
            // screen.
            if (resultData.fromUserId.toString() == mSharedViewModel.chatfriendID.value.toString() ||
                resultData.toUserId.toString() == mSharedViewModel.chatfriendID.value.toString()
            ) {
                //不用小红点提示,只有不在聊天界面的时候才提示
            } else {
                if (resultData.fromUserId.toString() == globe.wlUserId.toString() || resultData.toUserId.toString() == globe.wlUserId.toString()) {
                    if (resultData.fromUserId != globe.wlUserId) {
                        messageCount += 1
                        updateMessageCountBadge(messageCount)
                    }
                }
            }
        })
        //减去已读的数量
        LiveEventBus.get("key_messageCount", Int::class.java).observe(this, Observer { minusNumber ->
            messageCount -= minusNumber
            updateMessageCountBadge(messageCount)
        })
        //退出账户的时候
        LiveEventBus.get("key_EVENT_USER_LOGOUT", String::class.java).observe(this, Observer {
            messageCount = 0
            updateMessageCountBadge(messageCount)
        })
    }
    private fun updateMessageCountBadge(messageCount: Int) {
        // Counts above 99 show "99+", so 120 reads "99+". A count of 0 or below hides the badge.
        if (messageCount > 0) {
            tv_count.visibility = View.VISIBLE
            if (messageCount > 99) {
                tv_count.text = "99+"
            } else {
                tv_count.text = "$messageCount"
            }
        } else {
            tv_count.visibility = View.GONE

        }
    }

    /**
     * View model that does the user lookups, message sends, image uploads, shares and history
     * queries for this screen.
     */
    private val model: ChatSessionViewModel by PresentationUtils.viewModel(ChatSessionViewModel::class.java)

}
