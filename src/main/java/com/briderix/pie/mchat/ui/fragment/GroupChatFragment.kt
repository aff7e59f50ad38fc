/*
 * Runs a group chat screen: it pages stored and server history into a RecyclerView, sends text,
 * image and video messages, and applies MQTT pushes and in-app bus events to the list, the input
 * bar and the local chat database. Loading goes through refreshMessages to either a local DAO page
 * or model.loadHistory. The server's 3008 answer is merged into the database by saveHistory, and
 * the stored page is posted back as event 2001242, which showMessages prepends before advancing
 * page. Sending first shows a pending row keyed by a requestId; the server's 3004 echo with the
 * same requestId and type replaces that row and is stored. Background DAO work reports back
 * through RxBus codes that onRxBus dispatches, while page, firstLoaded and deletedState decide
 * which branch each step takes and one GroupTimeInfo row per group holds the firstId and updateId
 * paging markers.
 */
package com.briderix.pie.mchat.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import com.lqr.emoji.IEmotionSelectedListener
import com.lqr.emoji.InputAwareLayout
import com.lqr.emoji.LQREmotionKit
import com.lqr.emoji.MoonUtils
import com.luck.picture.lib.tools.ToastUtils
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.common.NetworkUtils
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.wchat.BatchOperateMsgInfo
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.Cmd3005
import com.briderix.pie.data.bean.wchat.Cmd3006
import com.briderix.pie.data.bean.wchat.Cmd3008
import com.briderix.pie.data.bean.wchat.Cmd3011
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupTimeInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.WlEnter
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.binding.ChatInputBaseBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.mchat.base.Base2Activity
import com.briderix.pie.mchat.dao.ChatDatabase
import com.briderix.pie.mchat.emoji.EmojiHelper.showEmojiText
import com.briderix.pie.mchat.ui.activity.BigImageActivity
import com.briderix.pie.mchat.ui.activity.BigVideoActivity
import com.briderix.pie.mchat.ui.activity.GroupChartActivity
import com.briderix.pie.mchat.ui.activity.SelectContactPersonActivity
import com.briderix.pie.mchat.ui.activity.UserDetailsActivity
import com.briderix.pie.mchat.ui.items.FriendMessageItems
import com.briderix.pie.mchat.ui.items.MineMessageItems
import com.briderix.pie.mchat.ui.item.MsgItemGroup
import com.briderix.pie.ui.requireFormalLogin
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.common.LoginChecker.isVideoResult
import com.briderix.pie.ui.Navigator.REQUEST_IMAGE
import com.briderix.pie.ui.Navigator.REQUEST_VIDEO
import com.briderix.pie.mchat.model.ChatGroupViewModel
import com.briderix.pie.ui.pickImage
import com.briderix.pie.ui.pickVideo
import com.briderix.pie.ui.setting.account.SettingAccountHead
import com.briderix.pie.ui.setting.help.log.HelpLogger
import com.briderix.pie.ui.setting.sound.SettingsEvent
import com.briderix.pie.ui.setting.sound.SettingsRecorder
import com.briderix.pie.ui.universal.RecyclerViewFragment
import com.briderix.pie.utils.decodeMessage
import com.briderix.pie.utils.getFileSize
import com.briderix.pie.utils.saveImage
import com.briderix.pie.utils.tools.showCancelConfirmDialog
import com.briderix.pie.utils.tools.copyText
import com.briderix.pie.utils.tools.toastError
import com.briderix.pie.utils.tools.setProfileAvatarUrl
import com.briderix.pie.utils.tools.showMessageMenu
import com.briderix.pie.widget.SaveResultDialog
import com.tencent.mmkv.MMKV
import com.zhihu.matisse.Matisse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Serves as its own adapter's long-click, image-loading and emoji-panel listener; onClick is an
 * override, so the click interface comes from the base fragment, and onCreate casts this to it
 * when wiring the adapter.
 */
class GroupChatFragment : RecyclerViewFragment(), View.OnLongClickListener, IEmotionSelectedListener,
        ItemImageListener {
    private val model by PresentationUtils.viewModel(ChatGroupViewModel::class.java)
    private lateinit var binding: ChatInputBaseBinding
    private lateinit var myActivity: Base2Activity

    /**
     * Row last tapped in onClick's fallback branch; the header and media handlers read its message
     * right after the assignment, so it is only meaningful inside that branch.
     */
    private var selectedItem: MsgItemGroup? = null

    /**
     * Position of the tapped row from holder.itemPosition(), recorded together with selectedItem.
     */
    private var selectedPosition = -1
    /**
     * Gates the extra auto-scroll in addLocalMessage and the 3004 handler together with isVisible
     * and userVisibleHint; onPause clears it.
     */
    private var pageVisible = false
    /**
     * Makes loadData run at most once per fragment instance, however often actualLazyLoad fires.
     */
    private var lazyLoaded = false
    /**
     * Last MQTT connection state seen, so CODE_GLOBE_CHANGED only reacts when the state actually
     * flips, and only resyncs on a flip to connected.
     */
    private var mqttConnected = false
    /**
     * Set when a 3008 history answer arrives; the three-second check posted in setUserVisibleHint
     * reads it to decide whether to drop the loading dialog and warn about the network.
     */
    private var historyReceived = false
    /**
     * Sixty percent of the screen width, capped at 320dp; computed once in onCreate.
     */
    private var maxImageWidth = 0
    /**
     * Views whose animations are cleared in onDestroy; the isInitialized check there covers the
     * case where it was never assigned.
     */
    private lateinit var comeViews: Array<TextView>
    private var groupId = 0L
    /**
     * Only tracks whether the emoji panel is meant to be open; hideEmotion clears the flag without
     * touching the layout, so callers pair it with hideInput.
     */
    private var emotionShowing = false
    /**
     * Cap on emoji inserted into one message; emojiCount counts inserts since the last send, drops
     * by one per /DEL down to 0 and resets to 0 when a text is sent.
     */
    private val maxEmojiCount = 50
    private var emojiCount = 0
    /**
     * Request code that onActivityResult uses to recognise the camera result started by takePhoto.
     */
    private val requestCamera = 101
    /**
     * Creation time passed in under key "02"; it is sent with every model.loadHistory call.
     */
    private var createTime: String = ""
    /**
     * Permission flags from the arguments where 0 means off: speakEnabled 0 locks the input, and
     * imageEnabled 0 hides the attachment button whatever enterConfig allows.
     */
    private var imageEnabled = 0
    private var speakEnabled = 0
    private var groupStatus = 0
    private var groupType = 0
    /**
     * 1 means the user is out of the group: refreshMessages serves only local pages,
     * addLocalMessage shows nothing, and 3004 pushes are ignored; 3006 operation 13 sets it to 1
     * and 14 back to 0.
     */
    private var deletedState = 0
    /**
     * DAOs are fetched lazily from the shared ChatDatabase instance on first use, which happens on
     * the background runnables below.
     */
    private val messageDao by lazy { ChatDatabase.instance.groupMessageDao() }
    private val timeDao by lazy { ChatDatabase.instance.groupTimeDao() }
    private var memberType = 0
    /**
     * False until a 2001244 event carrying 1 arrives; before that, history is always asked from
     * the server from the firstId marker, afterwards local pages are tried first and updateId is
     * used.
     */
    private var firstLoaded = false
    private val unsavedDao by lazy { ChatDatabase.instance.unsavedMessageDao() }
    /**
     * Global send settings read from MMKV in onCreate; null when nothing is stored, in which case
     * the image and video checks in onActivityResult let sending through.
     */
    private var enterConfig: WlEnter? = null
    /**
     * Content and ids of the message picked by a long-press; the forward, copy, delete and save
     * listeners read them later, so each long-press clears and refills them first.
     */
    private var selectedContent: String = ""
    private var selectedIds = arrayListOf<Long>()

    /**
     * Adapter position removed by the delete confirmation; it is the position at long-press time,
     * so the list must not shift between the menu opening and the confirmation.
     */
    private var selectedAdapterPosition = -1
    /**
     * User to mention, set by a header long-press or a 2001248 pick; sending attaches it only when
     * the text contains an "@", and it is not cleared after sending.
     */
    private var atUserId: Long? = null
    /**
     * Must be set through setCallBack before deliverInput runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCallBack: ResultCallback
    /**
     * Stored member row of the current user, refreshed in saveNoticeMessage to mirror
     * deletedState.
     */
    private var groupUser: GroupUserListInfo? = null
    private val userDao by lazy { ChatDatabase.instance.groupUserDao() }

    /**
     * Set by 3006 operations 11 and 10 aimed at this user, so a later operation 4 restore keeps
     * the attachment button hidden or the input locked.
     */
    private var imageForbidden = false
    private var muted = false

    /**
     * Hides the "newest" shortcut as soon as the user scrolls the last row fully into view.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With an empty adapter itemCount - 1 is -1, the same value
            // findLastCompletelyVisibleItemPosition returns when no row is fully visible, so the
            // guard stops that false match.
            if (adapter.itemCount == 0) return
            if ((binding.recycler.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                binding.txtNewest.visibility = View.GONE
            }
        }

    }

    /**
     * Target file of the last camera capture; takePhoto sets it and the camera branch of
     * onActivityResult sends it.
     */
    private var photoPath: String = ""
    /**
     * Set when this user's own batch delete succeeds, so the next 2001243 deletion event skips the
     * list search (the row was already removed locally) and resets the flag.
     */
    private var selfDeleted: Boolean = false

    /**
     * Reads the arguments written by newInstance, so the keys must stay in step with it; the host
     * must be a Base2Activity, or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            groupId = it.getLong("01")
            // newInstance always stores a non-null string here; a fragment built with other
            // arguments would fail on this assertion.
            createTime = it.getString("02")!!
            memberType = it.getInt("03")
            imageEnabled = it.getInt("04")
            speakEnabled = it.getInt("05")
            groupStatus = it.getInt("06")
            groupType = it.getInt("07")
            deletedState = it.getInt("08")
        }
        // onCreateView and the 3006 operation 4 path dereference this with !! when groupType is
        // not 0, so a config must be stored in MMKV before such a group opens.
        enterConfig = MMKV.defaultMMKV().decodeParcelable("EnterConfig", WlEnter::class.java)
        myActivity = activity!! as Base2Activity
        adapter.setItemImageListener(this)
        adapter.setOnClickListener(this as View.OnClickListener)
        adapter.setOnLongClickListener(this as View.OnLongClickListener)
        val point = Point()
        requireActivity().windowManager.defaultDisplay.getSize(point)
        // Example: a 1080px wide screen at density 3 gives 0.6 × 1080 = 648px against a 960px cap,
        // so 648 is kept; on a 2000px wide screen 1200 exceeds 960 and the cap wins.
        maxImageWidth = if (point.x * 0.6 > DensityUtil.dp2px(320f)) DensityUtil.dp2px(320f) else (point.x * 0.6).toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.group_chat_fragment, container)
        binding.imgAdd.setOnClickListener(this)
        binding.txtSend.setOnClickListener(this)
        binding.txtPicture.setOnClickListener(this)
        binding.txtPhone.setOnClickListener(this)
        binding.txtVideo.setOnClickListener(this)
        binding.pullToRefresh.setOnPullListener(this)
        binding.txtNewest.setOnClickListener(this)
        binding.editMessage.setOnClickListener(this)
        binding.recycler.layoutManager = LinearLayoutManager(myActivity as Context)
        binding.recycler.adapter = adapter
        binding.recycler.addOnScrollListener(scrollListener)
        // Returning false leaves each touch unconsumed, so the RecyclerView still scrolls and rows
        // still receive their clicks.
        binding.recycler.setOnTouchListener { _, _ ->
            false
        }
        // For groupType 0 only memberType 1 changes anything: the whole input bar is locked with a
        // hint; every other member type keeps the layout defaults.
        if (groupType == 0) {
            if (memberType == 1) {
                binding.imgAdd.visibility = View.GONE
                binding.editMessage.isEnabled = false
                binding.editMessage.gravity = Gravity.CENTER
                binding.editMessage.setText(null)
                binding.emotionImageView.visibility = View.GONE
                binding.txtSend.visibility = View.GONE
                binding.editMessage.setHint(R.string.im_no_chat)
            }
        } else {
            // speakEnabled 0 locks the text field, emoji and send buttons with a hint; any other
            // value restores them explicitly.
            if (speakEnabled == 0) {
                binding.editMessage.isEnabled = false
                binding.editMessage.gravity = Gravity.CENTER
                binding.editMessage.setText(null)
                binding.emotionImageView.visibility = View.GONE
                binding.txtSend.visibility = View.GONE
                binding.editMessage.hint = "禁言中"
            } else {
                binding.editMessage.isEnabled = true
                binding.editMessage.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                binding.editMessage.hint = ""
                binding.emotionImageView.visibility = View.VISIBLE
                binding.txtSend.visibility = View.VISIBLE
            }
            // The attachment button needs both the group flag and the global config to be
            // non-zero.
            if (imageEnabled != 0 && enterConfig!!.isSendImageEnabled != 0) {
                binding.imgAdd.visibility = View.VISIBLE
            } else {
                binding.imgAdd.visibility = View.GONE
            }
        }
        // Hands the emotion kit a Glide loader for sticker images before the emotion layout is
        // used.
        LQREmotionKit.init(myActivity) { context, path, imageView ->
            GlideApp.with(context).load(path).into(imageView)
        }
        binding.emotionLayout.setEmotionSelectedListener(this)
        // Waits for the first layout and then another 200ms before changing the tab container.
        binding.emotionLayout.doOnLayout {
            RxUtils.postDelayed(Runnable { binding.emotionLayout.setTabContainerLayout(false) }, 200L)
        }
        binding.emotionImageView.setOnClickListener(this)
        // Every text change runs checkMention, including changes made in code by setText.
        binding.editMessage.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkMention()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        return binding.root
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadData()
    }

    /**
     * Restores an unsaved draft into the input when it is newer than the given message time.
     */
    private fun checkUnsavedMessage(time: String) {
        // Runs on a background runnable tied to onDestroyComposite; only the first draft returned
        // for the group is compared.
        RxUtils.addTo(RxUtils.runAsync(Runnable {
            val list = unsavedDao.queryByGroup(groupId)
            if (list.isNotEmpty()) {
                // The time arrives either as ISO local date-time text (it contains "T") or as
                // epoch seconds, which are turned into local time in the system zone.
                val createtime = if (time.contains("T")) {
                    LocalDateTime.parse(time, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                } else {
                    LocalDateTime.ofInstant(Instant.ofEpochSecond(time.toLong()), ZoneId.systemDefault())
                }
                // A newer draft goes out as 2001255, whose handler decodes it and puts it into the
                // input field.
                if (LocalDateTime.parse(list[0].upDateTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME).isAfter(createtime)) {
                    RxBus.post(2001255, list[0].chatMessage)
                }
            }
        }), onDestroyComposite)
    }

    /**
     * Opens the group member picker whenever the trimmed input is exactly "@"; the pick comes back
     * through event 2001248.
     */
    fun checkMention() {
        val content = binding.editMessage.text.toString()
        val msg = content.trim()
        // After a pick, 2001248 sets the text to "@nickname ", which no longer trims to "@", so
        // the picker does not reopen.
        if (msg == "@") {
            val bundle = Bundle()
            bundle.putInt("01", 3)
            bundle.putInt("02", 210)
            bundle.putString("07", "选中提醒的人")
            bundle.putLong("08", groupId)
            bundle.putInt("10", 10)
            Navigator.startActivity(this, SelectContactPersonActivity::class.java, bundle)
        }
        // Moves the caret to the end after every change, which also covers text set in code.
        binding.editMessage.setSelection(binding.editMessage.text.length)
    }

    /**
     * Each time the page becomes visible with a network, and only inside a GroupChartActivity, the
     * list is cleared and reloaded from page 0.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (NetworkUtils.isConnected()) {
                if (myActivity is GroupChartActivity) {
                    historyReceived = false

                    myActivity.showLoading()
                    // A three-second check: if no 3008 history answer set historyReceived by then,
                    // the loading dialog is closed and a warning toast shown.
                    Handler().postDelayed({
                        if (!historyReceived) {
                            myActivity.dismissLoading()
                            ToastUtils2.show("网络质量不佳，请检查网络重试")
                        }
                    }, 3000L)
                    binding.pullToRefresh.finishRefresh()

                    // Clearing the list and resetting page before refreshMessages makes the reload
                    // start again from the newest 20 rows.
                    adapter.clear()
                    page = 0

                    refreshMessages()
                }
            } else {
                ToastUtils2.show("当前无网络，请检查网络连接")
            }
        }
    }

    fun setCallBack(callBack: ResultCallback) {
        this.mCallBack = callBack
    }

    /**
     * Passes the current input text to the registered callback.
     */
    fun deliverInput() {
        mCallBack.getResult(binding.editMessage.text.toString())
    }

    /**
     * Runs once: offline it shows stored rows, online it asks the view model to sync, while the
     * refresh indicator only starts when MQTT is connected.
     */
    private fun loadData() {
        if (lazyLoaded) {
            return
        }
        lazyLoaded = true
        mqttConnected = globe.isMqttConnected
        // Reads the global state again rather than the copy just stored.
        if (globe.isMqttConnected) {
            binding.pullToRefresh.startRefresh()
        }
        if (!NetworkUtils.isConnected()) {
            loadLocalMessages()
        } else {
            model.syncMessages()
        }
    }

    private fun loadLocalMessages() {
        RxUtils.addTo(RxUtils.runAsync(Runnable {
            // Pages are 20 rows at offset page × 20; page 2 reads rows 40 to 59. The result is
            // posted as 2001251, which showMessages renders.
            val start = page * 20
            val list = messageDao.queryPage(groupId, start, 20)
            val cmd3008 = Cmd3008()
            cmd3008.records = list
            RxBus.post(2001251, cmd3008)
        }), onDestroyComposite)
    }

    /**
     * Stops the auto-scroll paths that require pageVisible.
     */
    override fun onPause() {
        super.onPause()
        pageVisible = false
    }

    /**
     * Picks the source of the next page: local-only when the user left the group, a local page
     * first after the first load, or the server otherwise.
     */
    private fun refreshMessages() {
        binding.pullToRefresh.finishRefresh()
        RxUtils.addTo(RxUtils.runAsync(Runnable {
            if (deletedState == 1) {
                // No longer in the group: only the locally stored messages are shown
                val mq = Cmd3008()
                val start = page * 20
                val mqs = messageDao.queryPage(groupId, start, 20)
                mq.records = mqs
                // 2001242 displays the page and 2001244 with 1 marks the first load as done;
                // before that, 2001254 checks the oldest shown time against saved drafts.
                RxBus.post(2001242, mq)
                RxBus.post(2001244, 1)
                if (!firstLoaded && mqs.isNotEmpty()) {
                    RxBus.post(2001254, mqs[0].createTime)
                }
                return@Runnable
            }
            // updateId stays null when the group has no marker row yet, and loadHistory then gets
            // null.
            val timeInfo = timeDao.queryByGroup(groupId)
            var updateId: Long? = null
            if (timeInfo.isNotEmpty()) {
                // After the first load the request continues from updateId; before it, it starts
                // from firstId.
                updateId = if (firstLoaded) timeInfo.first().updateId else timeInfo.first().firstId
            }
            // Local rows are tried first only after the first load; an empty local page falls back
            // to the server.
            if (firstLoaded) {
                val start = page * 20
                val mqs = messageDao.queryPage(groupId, start, 20)
                // newdata is read from the same page as mqs, so a non-empty mqs is taken to have
                // ids for last() and first().
                val newdata = messageDao.queryPageForIds(groupId, start, 20)
                val grouplist = timeDao.queryByGroup(groupId)
                val info = GroupTimeInfo()
                info.groupId = groupId
                if (mqs.isNullOrEmpty()) {
                    model.loadHistory(updateId, createTime, firstLoaded)
                } else {
                    val messages = Cmd3008()
                    messages.records = mqs
                    if (firstLoaded) {
                        info.updateId = newdata.last().id
                        info.firstId = newdata.first().id
                    }
                    // Upserts the group's marker row: an existing row is updated in place,
                    // otherwise a new row is inserted.
                    if (timeDao.queryAll().isNotEmpty()) {
                        if (grouplist.isNotEmpty()) {
                            if (firstLoaded) {
                                grouplist.first().updateId = newdata.last().id
                            } else {
                                grouplist.first().updateId = newdata.last().id
                                grouplist.first().firstId = newdata.first().id
                            }
                            timeDao.update(grouplist.first())
                        } else {
                            timeDao.insert(info)
                        }

                    } else {
                        timeDao.insert(info)
                    }
                    RxBus.post(2001242, messages)
                    RxBus.post(2001244, 1)
                }
            } else {
                model.loadHistory(updateId, createTime, firstLoaded)
            }
        }), onDestroyComposite)
        // Stops the pull indicator once the background work is queued; results arrive later
        // through RxBus.
        if (binding.pullToRefresh.isRefreshing()) {
            binding.pullToRefresh.finishRefresh()
        }
    }

    /**
     * Shows the image at once as a pending row (sendState 2) holding the local path, uploads it,
     * and on success sends the server's returned data with the same requestId so the 3004 echo can
     * replace the pending row.
     */
    private fun sendImage(url: String) {
        val cmd3004 = Cmd3004()
        cmd3004.chatType = 1
        cmd3004.groupId = groupId
        cmd3004.content = url
        val time = LocalDateTime.now().toString()
        // The requestId is the timestamp text followed directly by the user id and group id
        // digits; two sends by the same user in the same timestamp would collide.
        val requestId = time + globe.wlUserId + groupId
        cmd3004.createTime = time
        cmd3004.headUrl = globe.user.headUrl
        cmd3004.requestId = requestId
        cmd3004.sendState = 2
        cmd3004.fromUserId = globe.wlUserId
        addLocalMessage(cmd3004)
        // An upload error shows the server message as a toast when it has one; the pending row
        // stays in the list.
        val disposable = model.uploadImage(url).subscribe({
            if (it.isError) {
                val message = it.error?.message
                if (message != null) {
                    message.toast()
                }
            } else {
                val sent = Cmd3004()
                sent.chatType = 1
                sent.groupId = groupId
                sent.content = url
                sent.createTime = time
                sent.headUrl = globe.user.headUrl
                sent.requestId = requestId
                sent.sendState = 1
                sent.fromUserId = globe.wlUserId
                val post = Cmd3004.Req()
                post.chatType = 1
                post.groupId = groupId
                // The message sent is the upload result, not the local path shown in the pending
                // row.
                post.message = it.data!!.data
                model.sendMessage(post, requestId)
            }
        }, {

        })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * Same pending-row pattern as sendImage, but the file goes up through a direct OkHttp
     * multipart call and the returned videoUrl is what gets sent.
     */
    private fun sendVideo(videoPath: String) {
        val cmd3004 = Cmd3004()
        cmd3004.chatType = 2
        cmd3004.groupId = groupId
        cmd3004.content = videoPath
        val time = LocalDateTime.now().toString()
        val requestId = time + globe.wlUserId + groupId
        cmd3004.createTime = time
        cmd3004.headUrl = globe.user.headUrl
        cmd3004.requestId = requestId
        cmd3004.sendState = 2
        cmd3004.fromUserId = globe.wlUserId
        addLocalMessage(cmd3004)

        // OkHttp runs this callback off the main thread once the upload finishes or fails.
        createUploadCall(File(videoPath)).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val responseText = response.body()!!.string()
                try {
                    val jsonObject = JSONObject(responseText)
                    // Success means body.code == 1; any other code shows a toast and logs the
                    // server message, and a malformed JSON reply is only printed.
                    val code = jsonObject.getJSONObject("body").optInt("code")
                    if (code == 1) {
                        val message = jsonObject.getJSONObject("body").optString("message")
                        message.toast()
                        val data = jsonObject.getJSONObject("body").getJSONObject("data").optString("videoUrl")
                        val sent = Cmd3004()
                        sent.chatType = 2
                        sent.groupId = groupId
                        sent.content = videoPath
                        sent.createTime = time
                        sent.headUrl = globe.user.headUrl
                        sent.requestId = requestId
                        sent.sendState = 1
                        sent.fromUserId = globe.wlUserId
                        val post = Cmd3004.Req()
                        post.chatType = 2
                        post.groupId = groupId
                        post.message = data
                        model.sendMessage(post, requestId)
                    } else {
                        "上传失败，请重新上传！".toast()
                        HelpLogger.log("微聊群聊上传视频失败服务端返回${jsonObject.getJSONObject("body").optString("message")}")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                HelpLogger.log("微聊群聊上传视频失败${e.message}")
                "上传失败，请重新上传！".toast()
            }

        })

    }

    private fun createUploadCall(file: File): Call {
        // The base address comes from the "server_cdn_select" preference; when it is missing the
        // URL starts with the path alone.
        val url = MyApp.appComponent.sharedPreferences().getString("server_cdn_select", "") + "/zuul/common-api/upload/uploadVideoFile"
        // Long timeouts, one minute to connect and three to read or write, leave room for large
        // video uploads.
        val okHttpClient = SettingAccountHead.getUnsafeOkHttpClientWithSSL()
                .connectTimeout(1L, TimeUnit.MINUTES).readTimeout(3L, TimeUnit.MINUTES)
                .writeTimeout(3L, TimeUnit.MINUTES)
                .build()
        // The multipart form carries the upload type, the session token and the file under the
        // part name videoFile.
        val fileBody = RequestBody.create(MediaType.parse("video/*"), file)
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadTypeName", "wl")
                .addFormDataPart("token", globe.token)
                .addFormDataPart("videoFile", file.name, fileBody)
                .build()
        val request = Request.Builder().url(url).post(requestBody).build()
        return okHttpClient.newCall(request)
    }


    /**
     * Fixed controls are matched first; any other id is taken to belong to a message row and is
     * resolved through its view holder.
     */
    override fun onClick(p0: View?) {
        val id = p0!!.id
        when (id) {
            // Focuses the text field and collapses the attachment panel.
            com.briderix.pie.R.id.pp -> {
                binding.editMessage.isFocusable = true
                binding.editMessage.isFocusableInTouchMode = true
                binding.editMessage.requestFocus()
                binding.editMessage.findFocus()
                binding.layoutExpandable.setExpanded(false)
            }
            // Jumps to the last row and hides the "newest" shortcut.
            com.briderix.pie.R.id.bwv -> {
                binding.recycler.scrollToPosition(adapter.itemCount - 1)
                binding.txtNewest.visibility = View.GONE
            }
            // Sends a text message: it needs a formal login and a non-blank input, though the
            // untrimmed text is what is sent.
            R.id.txt_send -> {
                binding.editMessage.isFocusable = false
                if (!requireFormalLogin(this)) {
                    return
                }
                val content = binding.editMessage.text.toString()
                val msg = content.trim()
                if (msg.isEmpty()) {
                    "不能发送空消息".toast()
                    return
                }
                emojiCount = 0
                val post = Cmd3004.Req()
                post.chatType = 0
                post.groupId = groupId
                post.message = content
                // The mention is attached whenever any "@" is present, not only when the stored
                // nickname is still in the text.
                if (atUserId != null && content.contains("@")) {
                    post.userId = atUserId
                }
                val cmd3004 = Cmd3004()
                cmd3004.chatType = 0
                cmd3004.groupId = groupId
                cmd3004.content = content
                if (atUserId != null && content.contains("@")) {
                    cmd3004.toUserId = atUserId!!
                }
                val time = LocalDateTime.now().toString()
                val requestId = time + globe.wlUserId + groupId
                cmd3004.createTime = time
                cmd3004.headUrl = globe.user.headUrl
                cmd3004.requestId = requestId
                // Text rows are shown with sendState 1, while image and video rows start at 2.
                cmd3004.sendState = 1
                cmd3004.fromUserId = globe.wlUserId
                addLocalMessage(cmd3004)

                model.sendMessage(post, requestId)
                binding.layoutExpandable.setExpanded(false)
            }
            R.id.txt_phone -> {
                if (!requireFormalLogin(this)) {
                    return
                }

                // The panel collapses 300ms later, after the camera or picker has been started.
                RxUtils.postDelayed(Runnable { binding.layoutExpandable.setExpanded(false) }, 300L)

                takePhoto()
            }
            R.id.txt_picture -> {
                if (!requireFormalLogin(this)) {
                    return
                }

                RxUtils.postDelayed(Runnable { binding.layoutExpandable.setExpanded(false) }, 300L)

                // Pickers open only when the permission check passes; nothing else happens
                // otherwise.
                if (com.briderix.pie.ui.game.GameSettings.checkPermission(myActivity)) {
                    pickImage(this)
                }
            }
            R.id.txt_video -> {
                if (!requireFormalLogin(this)) {
                    return
                }

                RxUtils.postDelayed(Runnable { binding.layoutExpandable.setExpanded(false) }, 300L)

                if (com.briderix.pie.ui.game.GameSettings.checkPermission(myActivity)) {
                    pickVideo(this)
                }
            }
            // Toggles the attachment panel after closing the emoji panel and input.
            com.briderix.pie.R.id.ya -> {
                binding.editMessage.isFocusable = false
                hideEmotion()
                hideInput()
                binding.layoutExpandable.toggle()
            }
            // Collapses the attachment panel and toggles the emoji panel.
            com.briderix.pie.R.id.rh -> {
                binding.layoutExpandable.collapse()
                SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
                if (emotionShowing) {
                    hideEmotion()
                    hideInput()
                } else {
                    showEmotion()
                }
            }
            else -> {
                // The holder gives the tapped row's item and position, which the branches below
                // read.
                val holder = AdapterUtils.getHolder(p0)
                selectedItem = holder.getItem<MsgItemGroup>()
                selectedPosition = holder.itemPosition()
                when (id) {
                    R.id.img_friend_header, R.id.img_mine_header -> {
                        val bundle = Bundle()
                        // Opens the sender's details with this user's member type and the
                        // message's user and group ids.
                        bundle.putInt("01", memberType)
                        bundle.putLong("02", selectedItem!!.message.userId)
                        bundle.putLong("03", selectedItem!!.message.groupId)
                        Navigator.startActivity(this, UserDetailsActivity::class.java, bundle)
                    }
                    R.id.img_friend_picture, R.id.img_mine_picture -> {
                        // Message type 1 opens the full image viewer and type 2 the video player;
                        // other types do nothing.
                        if (selectedItem!!.message.type == 1) {
                            val bundle = Bundle()
                            bundle.putString("01", selectedItem!!.message.content)
                            Navigator.startActivity(this, BigImageActivity::class.java, bundle)
                        } else if (selectedItem!!.message.type == 2) {
                            val bundle = Bundle()
                            bundle.putString("01", selectedItem!!.message.content)
                            Navigator.startActivity(this, BigVideoActivity::class.java, bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns an outgoing Cmd3004 into a list row at once; clearing the input here also runs
     * checkMention on empty text.
     */
    private fun addLocalMessage(cmd3004: Cmd3004) {
        binding.editMessage.setText("")
        if (binding.pullToRefresh.isRefreshing()) {
            binding.pullToRefresh.finishRefresh()
        }
        val imMessageGroup = cmd3004.toImMessage()
        // Nothing is shown for another group or while the user is out of the group.
        if (imMessageGroup.groupId == groupId && deletedState != 1) {
            val item = model.toItem(globe.user.userId, 3004, imMessageGroup)
            if (item != null) {
                adapter.add(item)
                binding.recycler.scrollToPosition(adapter.itemCount - 1)
                // The second scroll runs only when the page is visible and the list is already at
                // the bottom, that is, it cannot scroll further down.
                if (isVisible && userVisibleHint && pageVisible) {
                    if (!binding.recycler.canScrollVertically(1)) {
                        binding.recycler.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }

        }

    }

    /**
     * Clears the flag only; hideInput performs the actual layout change.
     */
    private fun hideEmotion() {
        emotionShowing = false
    }

    private fun showEmotion() {
        emotionShowing = true
        // Shows the emoji container in place of the keyboard through the input-aware layout.
        binding.inputLayout.show(binding.editMessage, binding.emotionContainer as InputAwareLayout.InputView)
    }

    fun hideInput() {
        // Hides any attached panel and brings the soft keyboard back for the text field.
        binding.inputLayout.hideAttachedInput(true)
        binding.inputLayout.showSoftkey(binding.editMessage)
    }

    /**
     * Starts the camera writing a UUID-named jpg into DCIM/Camera; the path is kept in photoPath
     * for onActivityResult.
     */
    private fun takePhoto() {

        val sdKard = Environment.getExternalStorageDirectory()
        val file = File(sdKard.path)
        if (!file.exists()) { // 如果路径不存在
            file.mkdir() // 创建文件夹
        }
        val fileName = UUID.randomUUID().toString() + ".jpg"
        photoPath = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + fileName

        val newfile = File(photoPath)
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity?.let {
                uri = FileProvider
                        .getUriForFile(it, "u1q8.d8xqs.mcju.vtdesk458.file_provider", newfile)
            }
        } else {
            uri = Uri.fromFile(newfile)
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // The result comes back to onActivityResult under requestCamera.
        startActivityForResult(intent, requestCamera)

    }

    /**
     * A pull loads the next older page, since page was advanced by the last showMessages.
     */
    override fun onRefresh() {
        if (binding.pullToRefresh.isRefreshing()) {
            binding.pullToRefresh.finishRefresh()
        }
        refreshMessages()

    }


    /**
     * Message pictures load their content URL as is; every other image view on a row is treated as
     * an avatar.
     */
    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        val messageitem = holder.getItem<MsgItemGroup>()

        when (imageView.id) {
            R.id.img_friend_picture, R.id.img_mine_picture -> {
                GlideApp.with(this).load(messageitem.message.content).into(imageView)
            }
            else -> {
                setProfileAvatarUrl(imageView, GlideApp.with(this), messageitem.message.headUrl)
            }
        }
    }

    fun markSelfDeleted(deleted: Boolean) {
        this.selfDeleted = deleted
    }

    /**
     * Asks the server to delete the given ids; on success the next 2001243 event is skipped,
     * because deleteListener has already removed the row.
     */
    private fun removeMessages(list: ArrayList<Long>) {
        val disposable = model.batchRemoveGroupChatMsg(BatchOperateMsgInfo.Req(groupId, list.toTypedArray()).toApiRequest())
                .subscribe({ response ->
                    if (response.status()) {
                        markSelfDeleted(true)
                    } else {
                        response.message().toast()
                    }
                }, {
                    it.toast()
                })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * Long-press handling per row view; returning false leaves the press unconsumed, so the
     * ordinary click still fires when the finger lifts.
     */
    override fun onLongClick(p0: View?): Boolean {
        val holder = AdapterUtils.getHolder(p0)
        // The menu style passed along is 1 for memberType 1 and 2 for any other member type.
        val type = if (memberType == 1) 1 else 2

        when (p0!!.id) {
            // Long-pressing a member's avatar adds "@nickname " in front of the text unless it is
            // already there, or shows the lock hint when the input is disabled.
            R.id.img_friend_header -> {
                val item = holder.getItem<MsgItemGroup>()
                if (binding.editMessage.isEnabled) {
                    atUserId = item.message.userId
                    val nickname = "@${item.message.nickName} "
                    val content = binding.editMessage.text.toString()
                    if (!content.contains(nickname)) {
                        binding.editMessage.setText("$nickname$content ")
                        KeyboardUtils.showKeyboard(binding.editMessage)
                    }
                } else {
                    binding.editMessage.hint.toString().toast()
                }
            }
            R.id.img_friend_picture -> {
                val item = holder.getItem<AdapterEntry>()
                selectedAdapterPosition = AdapterUtils.getHolder(p0).adapterPosition
                selectedIds.clear()
                if (item is FriendMessageItems.FriendPictureItem) {
                    selectedContent = item.message.content!!
                    selectedIds.add(item.message.id)
                    // Menus open only for messages whose sendState is 0.
                    if (item.message.sendState != 0) {
                        return false
                    }
                    showMessageMenu(p0, type, 1, myActivity, forwardListener("03"),
                            onDelete = deleteListener(), onSave = saveListener())
                }
            }
            // Own pictures get the same menu without a sendState check.
            R.id.img_mine_picture -> {
                val item = holder.getItem<AdapterEntry>()
                selectedAdapterPosition = AdapterUtils.getHolder(p0).adapterPosition
                selectedIds.clear()
                if (item is MineMessageItems.MinePictureItem) {
                    selectedContent = item.message.content!!
                    selectedIds.add(item.message.id)
                    showMessageMenu(p0, type, 1, myActivity, forwardListener("03"),
                            onDelete = deleteListener(), onSave = saveListener())
                }
            }
            // Text rows get forward, copy and delete; content is asserted non-null.
            R.id.txt_friend_msg, R.id.txt_mine_msg -> {
                val item = holder.getItem<MsgItemGroup>()
                selectedAdapterPosition = AdapterUtils.getHolder(p0).adapterPosition
                selectedIds.clear()
                selectedContent = item.message.content!!
                selectedIds.add(item.message.id)
                if (item.message.sendState != 0) {
                    return false
                }
                showMessageMenu(p0, type, 0, myActivity, forwardListener("04"),
                        View.OnClickListener { copyText(selectedContent, activity) }, deleteListener())
            }
        }
        // Every other id is reported as handled.
        return true
    }

    /** Opens the contact picker to forward the selected content under the given bundle key. */
    private fun forwardListener(contentKey: String) = View.OnClickListener {
        val bundle = Bundle()
        bundle.putInt("01", SelectContactPersonActivity.TYPE_RECENT_CONTACT)
        bundle.putInt("02", SelectContactPersonActivity.FUNCTION_SHARE)
        bundle.putString(contentKey, selectedContent)
        bundle.putString("07", activity!!.getString(R.string.slecte_contact_person))
        Navigator.startActivity(this, SelectContactPersonActivity::class.java, bundle)
    }

    /**
     * After confirmation the row at selectedAdapterPosition is removed locally first, then the
     * server delete is requested for selectedIds.
     */
    private fun deleteListener() = View.OnClickListener {
        showCancelConfirmDialog(myActivity, "确定删除消息？", confirmListener = View.OnClickListener {
            adapter.remove(selectedAdapterPosition)
            removeMessages(selectedIds)
        }).show()
    }

    /**
     * saveImage runs on an io thread; a non-empty result string is shown as a toast, an empty one
     * opens the save result dialog.
     */
    private fun saveListener() = View.OnClickListener {
        Observable.create<String> { emitter ->
            emitter.onNext(saveImage(activity, selectedContent))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { s ->
                    if (s.isNotEmpty()) {
                        ToastUtils.s(activity, s)
                    } else {
                        SaveResultDialog(myActivity, R.style.dialog).show()
                    }
                }
    }


    /**
     * Handles camera, image picker and video picker results; each path checks enterConfig before
     * sending and leaves sending on when no config is stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCamera) {
            if (resultCode == Activity.RESULT_OK) {
                // A stored config with image sending at 0 stops the capture from being sent.
                if (enterConfig != null && enterConfig!!.isSendImageEnabled == 0) {
                    "不支持图片发送".toast()
                    return
                }

                try {
                    sendPicture(photoPath)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == REQUEST_IMAGE) {
            if (LoginChecker.isImageResult(requestCode, resultCode)) {
                globe.isTrackingContinueJump = true
                // Each picked Uri is mapped to a file path through the media store; a Uri without
                // a path ends in a toast in sendPicture.
                val obtainResult = Matisse.obtainResult(data!!)
                if (enterConfig != null && enterConfig!!.isSendImageEnabled == 0) {
                    "不支持图片发送".toast()
                    return
                }
                if (!obtainResult.isNullOrEmpty()) {
                    for (uri in obtainResult) {
                        sendPicture(getPath(uri, null))
                    }
                }
            }
        } else if (requestCode == REQUEST_VIDEO && isVideoResult(requestCode, resultCode)) {
            // The video picker returns paths directly, so no Uri lookup is needed.
            globe.isTrackingContinueJump = true
            val videoPath = Matisse.obtainPathResult(data!!)
            if (enterConfig != null && enterConfig!!.isSendVideoEnabled == 0) {
                "不支持视频发送".toast()
                return
            }
            if (!videoPath.isNullOrEmpty()) {
                for (localPath in videoPath) {
                    // getFileSize's result is compared with 10 and 20: 5 sends directly, 15 goes
                    // through compression, 25 is refused with a toast.
                    val size = getFileSize(localPath, 3)
                    // Paths containing "/Camera/AKD_", the name compressVideo gives its output,
                    // skip the size check and are sent as they are.
                    if (!localPath.contains("/Camera/AKD_")) {
                        if (size < 10) {
                            sendVideo(localPath)
                        } else if (size >= 10.0 && size <= 20.0) {
                            compressVideo(localPath)
                        } else {
                            "不能超过20M！".toast()
                        }
                    } else {
                        sendVideo(localPath)
                    }
                }

            }
        }
    }

    /**
     * Re-encodes on a plain thread; the result returns through 2001286, which sends it after a
     * one-second delay.
     */
    private fun compressVideo(videoPath: String) {
        Thread(Runnable {
            try {
                val outputPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).path + "/Camera/AKD_" + System.currentTimeMillis() + ".mp4"
                val outputFile = File(outputPath)
                val outputFilePath = outputFile.absolutePath

                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(videoPath)
                // The bitrate is read from the file's metadata; a missing value makes parseInt
                // throw, which the catch below handles.
                val bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))

                // Re-encode at half the bitrate into DCIM/Camera
                VideoProcessor.processor(myActivity)
                        .input(videoPath)
                        .bitrate(bitrate / 2)
                        .output(outputFilePath)
                        .progressListener(object : VideoProgressListener {
                            override fun onProgress(progress: Float) {
                                // Only completion posts the result, so the send starts once.
                                if (progress >= 1f) {
                                    RxBus.post(2001286, outputFilePath)
                                }
                            }
                        })
                        .process()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure sends the original file uncompressed.
                RxBus.post(2001286, videoPath)
            }

        }).start()
    }

    private fun sendPicture(result: String?) {
        if (result != null) {
            sendImage(result)
        } else {
            "获取相册图片失败".toast()
        }

    }

    /**
     * Reads the media store DATA column of the first row; null when the query returns no cursor or
     * no row.
     */
    private fun getPath(uri: Uri, selection: String?): String? {
        var path: String? = null
        val cursor = activity!!.contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * Stickers are ignored; only emoji reach the input.
     */
    override fun onStickerSelected(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {

    }

    /**
     * Inserts an emoji code at the caret and turns codes into images, or deletes one character for
     * the "/DEL" key.
     */
    override fun onEmojiSelected(key: String?) {
        val text = binding.editMessage.text
        if ("/DEL" == key) {
            emojiCount--
            if (emojiCount < 0) {
                emojiCount = 0
            }
            // Sends a delete key event so the field removes the character before the caret as the
            // keyboard would.
            binding.editMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            // At the limit the insert is refused with a toast and the count stays at its maximum.
            if (emojiCount >= maxEmojiCount) {
                ("最多允许输入" + maxEmojiCount + "个表情符号").toast()
                return
            }
            emojiCount++
            var start = binding.editMessage.selectionStart
            var end = binding.editMessage.selectionEnd
            if (start < 0) {
                start = 0
            }
            // Replaces the current selection with the emoji code.
            text.replace(start, if (start < 0) 0 else end, key)
            end = binding.editMessage.selectionEnd
            //光标应该相对于键入的字符串长度进行位置移动
            MoonUtils.replaceEmoticons(LQREmotionKit.getContext(), text, 0, text.toString().length)
            // Puts the caret back after the inserted code once the emoticon images are applied
            // over the whole text.
            binding.editMessage.setSelection(end)
        }
    }


    /**
     * Consumes back only to close an open attachment or emoji panel; any exception there lets back
     * proceed.
     */
    override fun onBackPressed(): Boolean {
        try {
            if (binding.layoutExpandable.isExpanded || emotionShowing) {
                hideEmotion()
                hideInput()
                binding.layoutExpandable.collapse()
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    companion object {
        /**
         * Stores the settings under keys "01" to "08", which onCreate reads back in the same
         * order.
         */
        @JvmStatic
        fun newInstance(groupId: Long, createTime: String, memberType: Int, imageEnabled: Int, speakEnabled: Int,
                        groupStatus: Int, groupType: Int, deletedState: Int) =
                GroupChatFragment().apply {
                    arguments = Bundle().apply {
                        putLong("01", groupId)
                        putString("02", createTime)
                        putInt("03", memberType)
                        putInt("04", imageEnabled)
                        putInt("05", speakEnabled)
                        putInt("06", groupStatus)
                        putInt("07", groupType)
                        putInt("08", deletedState)

                    }
                }
    }

    /**
     * Stores a group notice as a row, refreshes the paging markers from the newest page, and posts
     * 2001244 with 2, which leaves firstLoaded unchanged.
     */
    private fun saveNoticeMessage(notice: Cmd3004, operateType: Int, isAdd: Boolean) {
        RxUtils.addTo(RxUtils.runAsync(Runnable {
            // For operations 13 and 14 the stored member row mirrors deletedState; userDao.find
            // must find that row or the assertion throws.
            if ((operateType == 13 || operateType == 14) && isAdd) {
                groupUser = userDao.find(groupId, globe.userId)
                groupUser!!.deleted = deletedState
                userDao.update(groupUser!!)
            }
            // Upserts by group, sender and message id: a new row is inserted, an existing one
            // overwritten.
            val idList = messageDao.findByUser(groupId, notice.fromUserId, notice.id)
            if (idList.isNullOrEmpty()) {  //则保存进数据库
                messageDao.insert(arrayOf(notice))
            } else { //有的话更新
                messageDao.update(notice)
            }

            messageDao.queryPage(groupId, 0, 20)
            val newdata = messageDao.queryPageForIds(notice.groupId, 0, 20)
            val timeInfo = timeDao.queryByGroup(groupId)
            val info = GroupTimeInfo()
            info.groupId = groupId
            // Markers are taken from the newest page: firstId from its first id, updateId from its
            // last.
            info.updateId = newdata.last().id
            info.firstId = newdata.first().id
            if (timeDao.queryAll().isNotEmpty()) {
                if (timeInfo.isNotEmpty()) {
                    timeInfo.first().updateId = newdata.last().id
                    timeInfo.first().firstId = newdata.first().id
                    timeDao.update(timeInfo.first())
                } else {
                    timeDao.insert(info)
                }

            } else {
                timeDao.insert(info)
            }

            RxBus.post(2001244, 2)
        }), onDestroyComposite)
    }

    /**
     * Central dispatcher for MQTT pushes (3004, 3006, 3007, 3008, 3011), the globe change event
     * and the in-app codes that the background work in this class posts.
     */
    @SuppressLint("SetTextI18n")
    override fun onRxBus(event: RxBus.BusEvent) {
        val userId = globe.user.userId
        val code = event.code
        when (code) {
            3006 -> {
                // 3006 carries a group operation with the affected members; empty payloads are
                // dropped.
                val data = (event.data as MqttResponse<*>).body.data as Cmd3006? ?: return
                val msg = data.toImMessage()
                var msgContent = ""
                var isadd = false
                // Per member: for memberType 1, operation 11 on this user hides attachments and 10
                // mutes; in this group, operation 13 on this user marks them removed and 14
                // restores them.
                for (member in data.wlGroup!!) {
                    if (memberType == 1) {
                        if (data.operateType == 11 && member.userId == globe.userId) {
                            imageForbidden = true
                            binding.imgAdd.visibility = View.GONE
                        }
                        if (data.operateType == 10 && member.userId == globe.userId) {
                            muted = true
                            binding.editMessage.isEnabled = false
                            binding.editMessage.gravity = Gravity.CENTER
                            binding.editMessage.setText(null)
                            binding.emotionImageView.visibility = View.GONE
                            binding.txtSend.visibility = View.GONE
                            binding.editMessage.hint = "禁言中"
                        }
                    }

                    if (data.groupId == groupId && data.operateType == 13 && member.userId == globe.userId) {
                        deletedState = 1
                        isadd = true
                    }
                    if (data.groupId == groupId && data.operateType == 14 && member.userId == globe.userId) {
                        deletedState = 0
                        isadd = true
                    }
                }
                // Another group, or this group while removed: only the user's own removal is shown
                // and saved, then handling stops.
                if (data.groupId != groupId || deletedState == 1) {
                    if (isadd) {
                        val item = model.toItem(userId, code, msg)
                        if (item != null) {
                            if (findItem(msg.id) == null) {
                                adapter.add(item)
                            }
                            binding.recycler.scrollToPosition(adapter.itemCount - 1)
                        }
                        val cmd = Cmd3004()
                        cmd.chatType = -1
                        cmd.createTime = data.msgSendTime
                        cmd.fromUserId = 0L
                        cmd.groupId = data.groupId
                        cmd.id = data.msgId
                        for (member in data.wlGroup!!) {
                            if (member.userId == globe.userId) {
                                // The notice text is this user's own member text when one is
                                // present, otherwise the general message.
                                msgContent = member.msg
                            }
                        }
                        cmd.content = if (msgContent.isEmpty()) data.msg else msgContent
                        saveNoticeMessage(cmd, data.operateType, isadd)
                    }

                    return
                }
                val item = model.toItem(userId, code, msg)
                if (item != null) {
                    if (findItem(msg.id) == null) {
                        adapter.add(item)
                    }
                    binding.recycler.scrollToPosition(adapter.itemCount - 1)
                }
                // For memberType 1, operation 3 locks the whole input bar and operation 4 unlocks
                // it, still honouring muted and imageForbidden.
                if (memberType == 1) {
                    if (data.operateType == 3) {
                        binding.imgAdd.visibility = View.GONE
                        binding.editMessage.isEnabled = false
                        binding.editMessage.gravity = Gravity.CENTER
                        binding.editMessage.setText(null)
                        binding.emotionImageView.visibility = View.GONE
                        binding.txtSend.visibility = View.GONE
                        binding.editMessage.setHint(R.string.im_no_chat)
                    } else if (data.operateType == 4) {
                        if (muted) {
                            binding.editMessage.isEnabled = false
                            binding.editMessage.gravity = Gravity.CENTER
                            binding.editMessage.setText(null)
                            binding.emotionImageView.visibility = View.GONE
                            binding.txtSend.visibility = View.GONE
                            binding.editMessage.hint = "禁言中"
                        } else {
                            binding.editMessage.isEnabled = true
                            binding.editMessage.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                            binding.editMessage.hint = ""
                            binding.emotionImageView.visibility = View.VISIBLE
                            binding.txtSend.visibility = View.VISIBLE
                        }
                        if (imageEnabled != 0 && enterConfig!!.isSendImageEnabled != 0 && !imageForbidden) {
                            binding.imgAdd.visibility = View.VISIBLE
                        } else {
                            binding.imgAdd.visibility = View.GONE
                        }
                    }
                }
                val cmd = Cmd3004()

                cmd.chatType = -1
                cmd.createTime = data.msgSendTime
                cmd.fromUserId = 0L
                cmd.groupId = data.groupId
                cmd.id = data.msgId
                for (member in data.wlGroup!!) {
                    if (member.userId == globe.userId) {
                        msgContent = member.msg
                    }
                }
                cmd.content = if (msgContent.isEmpty()) data.msg else msgContent
                saveNoticeMessage(cmd, data.operateType, isadd)
            }
            3007 -> {
                // 3007 only stops the refresh indicator when its payload is present.
                val cmd3005 = (event.data as MqttResponse<*>).body.data as Cmd3005?
                if (cmd3005 != null) {
                    binding.pullToRefresh.finishRefresh()
                }
            }
            3004 -> {
                val response = event.data as MqttResponse<*>
                // 3004 is a message for a group: either the echo of our own send or someone else's
                // message.
                val post = response.body.data as Cmd3004? ?: return
                if (binding.pullToRefresh.isRefreshing()) {
                    binding.pullToRefresh.finishRefresh()
                }
                // The header's requestId is copied in so it can be matched with the pending row
                // from addLocalMessage.
                post.requestId = response.header.requestId
                val msg = post.toImMessage()
                // Messages for other groups, or arriving while removed, are ignored.
                if (msg.groupId != groupId || deletedState == 1) {
                    return
                }
                var contain = false
                val list = adapter.items
                // Looks for own text or picture rows with the same requestId and type and replaces
                // each with the confirmed message.
                for (index in 0 until list.size) {
                    val entry = list[index]
                    if (entry is MineMessageItems.MineTextItem) {
                        if (entry.message.requestId == post.requestId && entry.message.type == post.chatType) {
                            adapter.remove(index)
                            val item = model.toItem(userId, code, msg)
                            if (item != null) {
                                if (findItem(msg.id) == null) {
                                    adapter.add(item)
                                }
                                binding.recycler.scrollToPosition(adapter.itemCount - 1)
                                if (isVisible && userVisibleHint && pageVisible) {
                                    if (!binding.recycler.canScrollVertically(1)) {
                                        binding.recycler.scrollToPosition(adapter.itemCount - 1)
                                    }
                                }
                            }
                            contain = true
                        }
                    }
                    if (entry is MineMessageItems.MinePictureItem) {
                        if (entry.message.requestId == post.requestId && entry.message.type == post.chatType) {
                            adapter.remove(index)
                            val item = model.toItem(userId, code, msg)
                            if (item != null) {
                                if (findItem(msg.id) == null) {
                                    adapter.add(item)
                                }
                                binding.recycler.scrollToPosition(adapter.itemCount - 1)
                                if (isVisible && userVisibleHint && pageVisible) {
                                    if (!binding.recycler.canScrollVertically(1)) {
                                        binding.recycler.scrollToPosition(adapter.itemCount - 1)
                                    }
                                }
                            }
                            contain = true
                        }
                    }

                }
                // No pending row matched, so the message is added as new unless a row with its id
                // is already shown.
                if (!contain) {
                    val item = model.toItem(userId, code, msg)
                    if (item != null) {
                        if (findItem(msg.id) == null) {
                            adapter.add(item)
                        }
                        binding.recycler.scrollToPosition(adapter.itemCount - 1)
                        if (isVisible && userVisibleHint && pageVisible) {
                            if (!binding.recycler.canScrollVertically(1)) {
                                binding.recycler.scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                }
                // The message is stored in every case that reaches here.
                saveReceivedMessage(post)
            }
            3008 -> {
                val post = (event.data as MqttResponse<*>).body.data as Cmd3008? ?: return

                // Marks history as arrived for the three-second check and closes the loading
                // dialog.
                historyReceived = true
                myActivity.dismissLoading()
                saveHistory(post)
            }
            AppGlobals.CODE_GLOBE_CHANGED -> {
                // On a flip to connected, an active refresh is restarted and messages are synced
                // again.
                if (mqttConnected != globe.isMqttConnected) {
                    mqttConnected = globe.isMqttConnected
                    if (mqttConnected) {
                        if (binding.pullToRefresh.isRefreshing()) {
                            refreshMessages()
                        }
                        model.syncMessages()
                    }
                }

            }
            3011 -> {
                val post = (event.data as MqttResponse<*>).body.data as Cmd3011? ?: return
                deleteMessages(post)
            }
            // 2001242 and 2001251 carry pages that showMessages renders.
            2001242 -> {
                showMessages(event.data as Cmd3008)
            }
            2001244 -> {
                // Only 1 ends the first-load phase; the value 2 posted by the save paths changes
                // nothing.
                if ((event.data as Number).toInt() == 1) {
                    firstLoaded = true
                }
            }
            2001254 -> {
                checkUnsavedMessage(event.data as String)
            }
            2001255 -> {
                showEmojiText(com.blankj.utilcode.util.Utils.getApp() as Context, binding.editMessage,
                        decodeMessage(event.data as String), 0)
            }
            2001251 -> {
                showMessages(event.data as Cmd3008)
            }
            2001246 -> {
                // The share selection arrives as a map whose entries are cast to fixed types; a
                // missing or mistyped entry throws.
                val messages = event.data as HashMap<*, *>? ?: return
                val content = messages["content"] as String
                val chatType = messages["chatType"] as Int
                val selectGroup = messages["selectGroup"] as ArrayList<GroupListInfo>
                val selectFriend = messages["selectFriend"] as ArrayList<Friend>
                val leavingMessage = messages["leavingMessage"] as String

                val post = Cmd3012()
                post.chatType = chatType
                post.message = content

                val groupids = arrayListOf<Long>()
                val users = arrayListOf<Cmd3012.WlGroupShare>()
                if (leavingMessage.isNotEmpty()) {
                    post.leaveMessage = leavingMessage
                }
                // Group and receiver lists are filled only when something was selected.
                if (selectFriend.isNotEmpty() || selectGroup.isNotEmpty()) {
                    if (selectGroup.isNotEmpty()) {
                        for (info in selectGroup) {
                            groupids.add(info.groupId!!)
                        }
                    }
                    if (selectFriend.isNotEmpty()) {
                        for (friend in selectFriend) {
                            // Friends with sessionType 1 are group sessions and go into the group
                            // list.
                            if (friend.sessionType == 1) {
                                groupids.add(friend.groupId)
                                continue
                            }
                            val user = Cmd3012.WlGroupShare()
                            // A userId of 0 falls back to friendUserId.
                            user.userId = if (friend.userId == 0L) friend.friendUserId else friend.userId
                            users.add(user)
                        }
                    }
                    post.groupIdList = groupids.toTypedArray()
                    post.receiveUserList = users.toTypedArray()
                }

                model.shareMessage(post)
            }
            2001248 -> {
                // Only the first picked member is used: its id becomes atUserId and its nickname
                // is appended to the text.
                val selected = event.data as List<GroupUserListInfo>
                val nickname = selected.first().nickName
                atUserId = selected.first().userId
                binding.editMessage.setText("${binding.editMessage.text}$nickname ")
            }
            2001243 -> {
                // Removes every own or friend text or picture row with the deleted id, unless this
                // user's own delete already removed it.
                if (!selfDeleted) {
                    val data = event.data as Cmd3004
                    val list = adapter.items
                    // Walking the indices backwards keeps the positions still to be checked valid
                    // after each removal.
                    for (index in list.indices.reversed()) {
                        val entry = list[index]
                        if (entry is MineMessageItems.MineTextItem && entry.message.id == data.id) {
                            adapter.remove(index)
                        }
                        if (entry is MineMessageItems.MinePictureItem && entry.message.id == data.id) {
                            adapter.remove(index)
                        }
                        if (entry is FriendMessageItems.FriendTextItem && entry.message.id == data.id) {
                            adapter.remove(index)
                        }
                        if (entry is FriendMessageItems.FriendPictureItem && entry.message.id == data.id) {
                            adapter.remove(index)
                        }
                    }
                }
                // The skip covers one event only.
                selfDeleted = false
            }
            2001240 -> {
                // Full reload: after two seconds with the loading dialog shown, the list restarts
                // from page 0 in the pre-first-load mode.
                firstLoaded = false
                myActivity.showLoading()
                Handler().postDelayed({
                    myActivity.dismissLoading()
                    adapter.clear()
                    page = 0
                    refreshMessages()
                }, 2000L)
            }
            2001286 -> {
                // lifecycleScope cancels the delayed send if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(1000L)
                    sendVideo(event.data as String)
                }
            }
        }
    }


    /**
     * Linear scan of the adapter for a row with the given message id; rows that are not
     * MsgItemGroup are skipped.
     */
    private fun findItem(id: Long): MsgItemGroup? {
        for (entry in adapter.items) {
            if (entry is MsgItemGroup && entry.message.id == id) {
                return entry
            }
        }
        return null
    }

    /**
     * Drops the local pending copy of a confirmed send, stores the received row, and recomputes
     * the paging markers from the newest page.
     */
    private fun saveReceivedMessage(received: Cmd3004) {
        RxUtils.addTo(RxUtils.runAsync(Runnable {
            val local = messageDao.findByRequestId(groupId, received.requestId, received.chatType)
            // The pending copy is found by requestId and type, and only deleted while its
            // sendState is not 0.
            if (local != null && local.sendState != 0) {
                messageDao.delete(local)
            }
            // The row is inserted only when no row with this sender and id is stored yet.
            val srcKey = messageDao.findByUser(groupId, received.fromUserId, received.id)
            if (srcKey.isNullOrEmpty() && srcKey.lastOrNull() != received) {   //则保存进数据库
                messageDao.insert(arrayOf(received))
            }
            // The newest page is re-read so the markers follow the latest stored ids.
            val messages = messageDao.queryPage(groupId, 0, 20)
            val newdata = messageDao.queryPageForIds(groupId, 0, 20)
            val mq = Cmd3008()
            mq.records = messages

            val timeInfo = timeDao.queryByGroup(groupId)
            val info = GroupTimeInfo()
            info.groupId = groupId
            info.updateId = newdata.last().id
            info.firstId = newdata.first().id

            if (timeDao.queryAll().isNotEmpty()) {
                if (timeInfo.isNotEmpty()) {
                    timeInfo.first().updateId = newdata.last().id
                    timeInfo.first().firstId = newdata.first().id
                    timeDao.update(timeInfo.first())
                } else {
                    timeDao.insert(info)
                }

            } else {
                timeDao.insert(info)
            }

            // Posts the newest page as 2001253 and then 2001244 with 2.
            RxBus.post(2001253, mq)
            RxBus.post(2001244, 2)
        }), onDestroyComposite)
    }

    /**
     * Merges a server history page into the database and then shows the stored page at the current
     * offset, so the list always reflects the database order.
     */
    private fun saveHistory(history: Cmd3008) {
        RxUtils.addTo(RxUtils.runAsync(Runnable {
            // the two answers of a page asked twice (on show and on refresh) are saved one after the other, each row once
            if (history.records?.isNotEmpty()!!) synchronized(messageDao) {
                for (cmd in history.records!!) {
                    val data = messageDao.findByUser(groupId, cmd.fromUserId, cmd.id)
                    if (data.isNullOrEmpty()) {   //则保存进数据库
                        messageDao.insert(arrayOf(cmd))
                        continue
                    }
                    // Already stored rows are overwritten unless the incoming row has operateType
                    // -1.
                    if (cmd.operateType != -1) {
                        messageDao.update(cmd)
                    }
                }
            }

            // The page reloaded is the one at page × 20, the same offset the request was made for.
            val start = page * 20
            val messages = messageDao.queryPage(groupId, start, 20)
            val newdata = messageDao.queryPageForIds(groupId, start, 20)
            history.records = messages
            // a page past the oldest stored message is empty: the paging markers stay as they are
            if (newdata.isNotEmpty()) {
                val timeInfo = timeDao.queryByGroup(groupId)
                val info = GroupTimeInfo()
                info.groupId = groupId
                // After the first load only updateId moves; before it both markers are set from
                // this page.
                if (firstLoaded) {
                    info.updateId = newdata.last().id
                    info.firstId = newdata.first().id
                }

                if (timeDao.queryAll().isNotEmpty()) {
                    if (timeInfo.isNotEmpty()) {
                        if (firstLoaded) {
                            timeInfo.first().updateId = newdata.last().id
                        } else {
                            timeInfo.first().updateId = newdata.last().id
                            timeInfo.first().firstId = newdata.first().id
                        }
                        timeDao.update(timeInfo.first())
                    } else {
                        timeDao.insert(info)
                    }

                } else {
                    timeDao.insert(info)
                }
            }

            // The page is shown first, then first load is marked done; the draft check runs only
            // for the first non-empty page.
            RxBus.post(2001242, history)
            RxBus.post(2001244, 1)
            if (!firstLoaded && messages.isNotEmpty()) {
                RxBus.post(2001254, messages[0].createTime)
            }
        }), onDestroyComposite)
    }

    /**
     * Builds rows off the main thread, drops rows already shown, prepends the rest, advances page
     * and always stops the refresh indicator.
     */
    private fun showMessages(messages: Cmd3008) {
        lifecycleScope.launch {
            try {
                // Row conversion runs on the Default dispatcher; the result is applied back on the
                // lifecycle scope's main thread.
                val list = withContext(Dispatchers.Default) {
                    model.toItems(messages)
                }
                if (list.size > 0) {
                    removeDuplicates(list)
                    // The page is inserted at the top in reversed order, so its first record lands
                    // lowest, right above the rows already shown.
                    adapter.addAll(0, list.reversed())
                    binding.recycler.smoothScrollToPosition(list.size - 1)
                }
                // The page advances after any successful pass, even an empty one: from page 0 the
                // next request uses offset 20.
                page = page + 1
            } catch (e: Exception) {
                toastError(e)
            } finally {
                binding.pullToRefresh.finishRefresh()
            }
        }
    }

    /**
     * For each pushed id the stored row is found, its removal from the list is posted as 2001243,
     * and then it is deleted; unknown ids and failures are skipped.
     */
    private fun deleteMessages(cmd3011: Cmd3011) {
        RxUtils.addTo(RxUtils.runAsync(Runnable {
            for (number in cmd3011.msgIds!!) {
                val itLong = number.toLong()
                try {
                    val cmd3004 = messageDao.findById(cmd3011.groupId, itLong) ?: continue
                    RxBus.post(2001243, cmd3004)
                    messageDao.delete(cmd3004)
                } catch (e: Exception) {

                }
            }
        }), onDestroyComposite)
    }


    /**
     * Removes from the new page every row whose message id is already in the adapter.
     */
    private fun removeDuplicates(list: ArrayList<AdapterEntry>) {
        val duplicates = arrayListOf<AdapterEntry>()
        list.forEach {
            if (it is MsgItemGroup && findItem(it.message.id) != null) {
                duplicates.add(it)
            }
        }
        // Duplicates are collected first and removed afterwards, because removing from a list
        // while iterating over it with forEach throws ConcurrentModificationException.
        duplicates.forEach {
            list.remove(it)
        }
    }

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    /**
     * Clears animations on comeViews if it was ever assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::comeViews.isInitialized) {
            comeViews.forEach {
                it.clearAnimation()
            }
        }
    }

    /**
     * Receiver for the input text handed over by deliverInput.
     */
    interface ResultCallback {
        fun getResult(result: String)
    }
}
