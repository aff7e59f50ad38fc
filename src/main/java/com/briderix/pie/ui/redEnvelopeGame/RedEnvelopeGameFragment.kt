/*
 * Shows one red-envelope chat room: history pages and live MQTT events become Groupie rows in a
 * RecyclerView, and a bottom bar lets the user type text, pick emoji, send envelopes and open
 * them. The fragment subscribes to the room's two MQTT topics in onCreate and drops them in
 * onDestroy, keeping globe.roomId in step. Pull-to-refresh calls requestRecords, whose reply comes
 * back as bus code 2009 and is inserted above the current rows, while live codes such as 2002,
 * 2005, 2007, 2008 and 2010 append, update or remove rows. pageNo, lastId and the chatRecords
 * buffer tie the two paths together, so a page-1 load leaves out records already shown live.
 * Timers for the rain banner and for envelope rows are cancelled when the view or the fragment
 * goes away.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lqr.emoji.EmotionLayout
import com.lqr.emoji.InputAwareLayout
import com.lqr.emoji.KeyboardHeightFrameLayout
import com.lqr.emoji.IEmotionSelectedListener
import com.lqr.emoji.LQREmotionKit
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.AppForegroundListener
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.common.ForegroundMonitor
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.AppLifecycleManager
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.globe
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.Cmd2009
import com.briderix.pie.data.bean.DeleteMessage
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.HbRain
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.MqttEditConfig
import com.briderix.pie.data.bean.RedEnvelope
import com.briderix.pie.data.bean.RoomId
import com.briderix.pie.data.bean.SnatchHbMsg
import com.briderix.pie.data.bean.hb.AdData
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.hb.HbRainTimeSliceReq
import com.briderix.pie.data.bean.hb.HbRoomAdMqtt
import com.briderix.pie.data.bean.hb.HbRoomAdvertisingConfigDetail
import com.briderix.pie.data.bean.hb.HbRoomQuery
import com.briderix.pie.data.bean.hb.IdReq
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.data.mqtt.MqttService
import com.briderix.pie.data.mqtt.OkMessage
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.redEnvelopeGame.items.AdItem
import com.briderix.pie.ui.redEnvelopeGame.items.ChatMessageItem
import com.briderix.pie.ui.redEnvelopeGame.items.DateHeaderItem
import com.briderix.pie.ui.redEnvelopeGame.items.EnvelopeItem
import com.briderix.pie.ui.redEnvelopeGame.items.EnvelopeStatusChange
import com.briderix.pie.ui.redEnvelopeGame.items.NoticeItem
import com.briderix.pie.ui.redEnvelopeGame.items.OwnChatItem
import com.briderix.pie.ui.redEnvelopeGame.items.TimedEnvelopeItem
import com.briderix.pie.ui.setting.sound.SettingsEvent
import com.briderix.pie.ui.setting.sound.SettingsRecorder
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.KeyboardWatcher
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Acts as the room screen, as the emoji picker's listener through onEmojiSelected and
 * onStickerSelected, and as an app foreground listener. It is added to ForegroundMonitor in
 * setupListeners and removed in onDestroyView.
 */
class RedEnvelopeGameFragment : BaseFragment(), IEmotionSelectedListener, AppForegroundListener {

    companion object {
        /**
         * Stores the room under the key "01". onCreate reads the same key with !!, so a bundle
         * without that entry throws there. A fragment with no arguments at all leaves room unset
         * and fails on its first read.
         */
        @JvmStatic
        fun newInstance(room: HbRoomQuery): RedEnvelopeGameFragment = RedEnvelopeGameFragment().apply {
            arguments = Bundle().apply { putParcelable("01", room) }
        }

        /**
         * Builds the topic pair for a room: the shared room broadcast and a per-user topic ending
         * in the current user id, with the value 1 given for each topic in the int array. replace
         * collapses any doubled slash left by the formatting. onCreate and onDestroy both rebuild
         * it from a room id, so both calls must yield the same strings. The user part is read from
         * globe at each call.
         */
        @JvmStatic
        fun buildSubscribeMessage(roomId: Int): OkMessage {
            return OkMessage.Builder().topics(
                arrayOf(
                    String.format("/new/hb/chat/broadcast/13/%s/", roomId).replace("//", "/"),
                    String.format("/new/hb/chat/broadcast/13/%s/%s/", roomId, globe.user.userId).replace("//", "/")
                ), intArrayOf(1, 1)
            ).build()
        }
    }

    /**
     * Resolved from the app component on first use. It serves the REST calls for rain time left,
     * room reload, ad config and send-record detail.
     */
    private val dataService: DataService by lazy {
        MyApp.appComponent.dataService
    }
    /**
     * Supplies the mqttManager that publishes history page requests and chat messages. Like
     * dataService, it is resolved lazily.
     */
    private val appComponent: AppLifecycleManager by lazy {
        MyApp.INSTANCE.appKeeper
    }

    /**
     * Lets a listener hear when the emoji panel opens or closes. openEmojiPanel and
     * closeEmojiPanel call it through panelCallback whenever that is set.
     */
    interface PanelCallback {
        fun onPanelOpen()
        fun onPanelClose()
    }

    /**
     * Set in onCreate from the arguments and replaced whole when a 2013 event reloads the room.
     * Its flags (isChatEnabled, isEnabled, systemRoomType, status and others) decide which input,
     * icons and actions are allowed.
     */
    lateinit var room: HbRoomQuery
    /**
     * Number of the last history page applied from a 2009 reply. 0 means no page has arrived since
     * creation or since the last return to foreground; live records are buffered in chatRecords
     * only while it is 0.
     */
    private var pageNo = 0
    /**
     * Holds every row in display order, with the oldest at position 0. History rows are inserted
     * at 0 and live rows are appended.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Cursor returned with each history page and sent back with the next page request. It is empty
     * whenever page 1 is requested.
     */
    private var lastId = ""

    /**
     * Last seen MQTT connection state. The CODE_GLOBE_CHANGED handler compares it with
     * globe.isMqttConnected to spot a new connection.
     */
    private var mqttConnected = false
    /**
     * Live records for this room received while pageNo is 0. The page-1 merge skips any history
     * record whose id is in here. It is cleared only in onAppForeground.
     */
    private val chatRecords = mutableListOf<HbChatRecord>()

    /**
     * True between onResume and onPause. scrollToLatest moves the list or shows the badge only
     * while it is true.
     */
    private var resumed: Boolean = false
    /**
     * Timer for the rain banner text. Each startCountdown cancels the previous one, and
     * onDestroyView cancels it because its ticks reach the view through requireView.
     */
    private var countdownDisposable: CountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // room must be set before the subscription below, since the topics are built from room.id.
        arguments?.apply {
            room = getParcelable("01")!!
        }

        // Drops the topics of the room currently recorded in globe before globe.roomId is
        // overwritten. Doing this first means an earlier room's topics are not left subscribed.
        globe.roomId?.let { roomId -> MqttService.unsubscribeTopic(buildSubscribeMessage(roomId)) }

        // Subscribes to this room's topics and records the room as the current one. onDestroy sets
        // globe.roomId back to null and unsubscribes the same topics.
        MqttService.subscribeTopic(buildSubscribeMessage(room.id))
        globe.roomId = room.id

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_red_envelope_game, container, false)
    }

    /**
     * Warms Glide's cache with the three envelope animation drawables using the RESOURCE strategy.
     * Later loads of the same drawables can then be served from the cached resource.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        Glide.with(this).load(R.drawable.open_envelope_animation_up)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload()
        Glide.with(this).load(R.drawable.open_envelope_animation_down)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload()
        Glide.with(this).load(R.drawable.im_envelope_hit_animation_new)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload()
    }

    /**
     * Rebuilds the list from scratch when the app returns to foreground. It takes a fresh
     * connection snapshot and resets paging, so the next request is page 1 with an empty cursor.
     * It clears the rows and the live buffer and puts the refresh layout straight into refreshing.
     * The guard skips all of this when there is no view or no refresh layout.
     */
    override fun onAppForeground() {
        if (isViewCreated() && view?.findViewById<PiePullRefreshLayout>(R.id.refresh_layout) != null) {
            mqttConnected = globe.isMqttConnected
            lastId = ""
            pageNo = 0
            adapter.clear()
            chatRecords.clear()
            requireView().findViewById<PiePullRefreshLayout>(R.id.refresh_layout).setToRefreshDirectly()
        }
    }

    override fun onAppBackground() {}

    /**
     * Setup runs in this order. setupListeners registers the foreground listener and enters the
     * refreshing state. initViews binds the adapter and applies the input state. loadAdConfig
     * fetches which icons and ads to show.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        initViews()
        loadAdConfig()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Asks for the next history page over MQTT, and the reply returns as bus code 2009. Page 1
     * sends an empty cursor; later pages send the lastId of the previous reply. For example, once
     * page 2 has arrived, the next call asks for page 3 with page 2's lastId.
     */
    private fun requestRecords() {
        appComponent.mqttManager.postHbRoomRecord(room.id, pageNo + 1, if (pageNo + 1 == 1) "" else lastId)
    }

    /**
     * Maps a stored record to a row, or returns null when the record is not shown. chatType 0
     * becomes an own or other chat row, 2 an envelope row, 3 a notice row and 4 an ad row, each
     * only when the record's room id equals this room. chatType 1 and unknown types give null. The
     * content of types 2, 3 and 4 is JSON parsed with Moshi, and the !! throws if it parses to
     * null.
     */
    private fun createItem(chatRecord: HbChatRecord, time: Long): Group? {
        return when (chatRecord.chatType) {
            0 -> {
                if (chatRecord.roomId.toInt() == room.id) {
                    // Rows written by the current user get the own-message layout; everyone else's
                    // get the plain chat row.
                    if (chatRecord.userId == globe.user.userId) {
                        OwnChatItem(chatRecord)
                    } else {
                        ChatMessageItem(chatRecord)
                    }

                } else null
            }
            1 -> null
            2 -> {
                if (chatRecord.roomId.toInt() == room.id) {
                    // The envelope JSON is read from the record's content field.
                    MyApp.appComponent.moshi.adapter(RedEnvelope::class.java).fromJson(chatRecord.content)!!
                        .run {
                            // The current user's own envelopes become EnvelopeItem and others
                            // become TimedEnvelopeItem. Both get the caller's time and the local
                            // creation time, and openEnvelope uses these to work out the seconds
                            // left.
                            if (chatRecord.userId == globe.userId)
                                EnvelopeItem(this, chatRecord, time, System.currentTimeMillis()) {
                                    openEnvelope(it)
                                }
                            else
                                TimedEnvelopeItem(this, chatRecord, time, System.currentTimeMillis()) {
                                    openEnvelope(it)
                                }
                        }
                } else null
            }
            3 -> {
                if (chatRecord.roomId.toInt() == room.id) {
                    MyApp.appComponent.moshi.adapter(SnatchHbMsg::class.java).fromJson(chatRecord.content)!!.run {
                        // Notice types 6 and 7 are shown to every user; other notice types only
                        // when the current user sent or snatched the envelope. buildNoticeText
                        // returns null for types it has no text for, and then no row is made.
                        if (this.noticeType == 7 || this.noticeType == 6) {
                            buildNoticeText(this)?.let { NoticeItem(chatRecord, this, it) }
                        } else if (this.sendHbUserId == globe.user.userId || this.snatchHbUserId?.toLong() == globe.user.userId) {
                            buildNoticeText(this)?.let { NoticeItem(chatRecord, this, it) }
                        } else null
                    }
                } else null
            }
            4 -> {
                // Ad rows from history appear only in rooms with systemRoomType 0. This path does
                // not read showAdvertising.
                if (room.systemRoomType == 0 && chatRecord.roomId.toInt() == room.id) {
                    MyApp.appComponent.moshi.adapter(AdData::class.java).fromJson(chatRecord.content)!!.run {
                        // The ad's jumpType picks the target. 2 hands jumpPage to the universal
                        // page through globe.event with code 8. 1 wraps jumpPage in a
                        // HomeApi.Banner and uses code 16. 3 opens the charge tab, and any other
                        // value does nothing.
                        AdItem(advertisingText, View.OnClickListener {
                            when (jumpType) {
                                2 -> {
                                    globe.event = jumpPage
                                    Navigator.openUniversal((this@RedEnvelopeGameFragment), 8)

                                }
                                1 -> {
                                    val banner = HomeApi.Banner()
                                    banner.targetId = jumpPage
                                    globe.event = banner
                                    Navigator.openUniversal((this@RedEnvelopeGameFragment), 16)
                                }
                                3 -> {
                                    Navigator.openTab(requireActivity(), MainActivity.TAB_CHARGE)
                                }
                            }

                        })
                    }
                } else null
            }
            else -> null
        }
    }

    /**
     * Applies a snatch notice to the matching envelope rows. It looks only at EnvelopeItem groups
     * with the same hbSendRecordId and chatType 2. snatchCount is raised only when the notice
     * carries a larger count, so a late or repeated notice never lowers it. Every change is pushed
     * to the row through notifyChanged.
     */
    private fun updateEnvelopeStatus(snatchHbMsg: SnatchHbMsg) {
        // A notice without a send-record id cannot be matched to any row, so nothing changes.
        if (snatchHbMsg.hbSendRecordId == null) {
            return
        }

        val count = adapter.groupCount
        for (index in 0 until count) {
            // Indexes from the end, so the most recent envelopes are checked first.
            val section = adapter.getGroup(adapter.groupCount - 1 - index)

            if (section !is EnvelopeItem) {
                continue
            }

            val target: EnvelopeItem = section

            when {
                target.record.hbSendRecordId != snatchHbMsg.hbSendRecordId -> {
                    continue
                }
                target.record.chatType != 2 -> {
                    continue
                }
                // For example, a row with count 2 and a notice with count 3 sets the row to 3. A
                // notice with count 2 or null leaves the row as it is but still goes on to the
                // status checks below.
                snatchHbMsg.snatchCount != null && target.envelope.snatchCount < snatchHbMsg.snatchCount!! -> {
                    target.envelope.let { data ->
                        data.snatchCount = snatchHbMsg.snatchCount!!
                        target.notifyChanged(EnvelopeStatusChange.SnatchCountChange(data.snatchCount))
                    }
                }
            }
            //领取人状态
            if (snatchHbMsg.snatchHbUserId?.toLong() == globe.user.userId) {
                // When the current user is the snatcher, the row is first marked with status 1.
                target.envelope.status = 1
                target.notifyChanged(EnvelopeStatusChange.EnvelopeStatusUpdate(1))
            }

            //被领完是发包人和领取人的状态
            if (target.envelope.snatchCount == target.envelope.totalCount) {
                target.envelope.hbExpiredTime = 0
                target.envelope.status = 4
                target.notifyChanged(EnvelopeStatusChange.EnvelopeStatusUpdate(4))
            }
            if (snatchHbMsg.snatchHbUserId?.toLong() == globe.user.userId) {
                val thunderStatus = snatchHbMsg.thunderStatus
                if (thunderStatus != null && thunderStatus > 0) {
                    target.envelope.status = thunderStatus + 1
                    target.notifyChanged(EnvelopeStatusChange.EnvelopeStatusUpdate(target.envelope.status))
                }
                // The loop stops at the first matching row only when the current user is the
                // snatcher. Otherwise it keeps going and updates any further row with the same id.
                break
            }
        }
    }

    /**
     * Dispatches bus events by code. Most handlers compare the record's room id with room.id and
     * ignore records for other rooms. A return inside the inline run or let blocks leaves onRxBus
     * entirely. Several handlers call requireView or requireActivity, which throw if the fragment
     * has no view or activity at that moment.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // Acts only when the stored flag differs from globe. The also call then stores the new
            // value, and a request is sent only if the new state is connected and the list is
            // still refreshing. Example: stored false and now true stores true and, if refreshing,
            // requests page pageNo + 1. Stored true and now false just stores false.
            AppGlobals.CODE_GLOBE_CHANGED -> if (mqttConnected != globe.isMqttConnected && (globe.isMqttConnected.also {
                    mqttConnected = it
                })) {
                val refreshLayout = requireView().findViewById<PiePullRefreshLayout>(R.id.refresh_layout)
                if (refreshLayout.isRefreshing()) {
                    requestRecords()
                }

            }
            // Code 126 makes a RedEnvelopeGameActivity host query again; any other host is left
            // alone.
            126 -> {
                if (requireActivity() is RedEnvelopeGameActivity) {
                    (requireActivity() as RedEnvelopeGameActivity).query()
                }
            }
            // Handles config changes of type 3 only; the return leaves onRxBus for every other
            // type. It reloads the rain time left, shows the banner and restarts its countdown
            // only when seconds remain. It then reloads the ad config.
            1026 -> {
                (event.data as MqttResponse<MqttEditConfig>).data()!!.run {
                    if (type != 3) {
                        return
                    }
                    dataService.queryHbRainLeft(HbRainTimeSliceReq(1).toApiRequest()).flatMap {
                        it.flatMap()
                    }.applySchedulers()
                        .subscribe({ rainTimeSlice ->
                            countdownDisposable?.cancel()
                            // The old countdown is cancelled before this check, so when no time is
                            // left the banner hides and its timer also stops.
                            requireView().findViewById<LinearLayout>(R.id.red_rain).visibility = if (rainTimeSlice.leftSeconds > 0) View.VISIBLE else View.GONE
                            if (rainTimeSlice.leftSeconds > 0) {
                                startCountdown(rainTimeSlice.leftSeconds)
                            }
                        }, { it.printStackTrace() }).addTo(onDestroyComposite)
                    loadAdConfig()
                }
            }
            // Codes 107 and 108 make a RedEnvelopeGameActivity host rebind its balance.
            107, 108 -> {
                if (requireActivity() is RedEnvelopeGameActivity) {
                    (requireActivity() as RedEnvelopeGameActivity).bindBalance()
                }
            }
            // Live envelope. A header is considered first and then the row is appended. When the
            // envelope is the current user's own, the host activity is also asked to query again.
            2005 -> {
                //红包
                (event.data as MqttResponse<HbChatRecord>).body.data?.let { chatRecord ->
                    val time = (event.data as MqttResponse<*>).header.callTime
                    // The time passed to the rows comes from the message header's callTime, not
                    // from the record itself.
                    if (chatRecord.roomId.toInt() == room.id) {
                        // While pageNo is 0, history has not loaded yet. Live records are buffered
                        // here so the page-1 merge in 2009 leaves out its copies of them.
                        if (pageNo == 0) {
                            chatRecords.add(chatRecord)
                        }
                        MyApp.appComponent.moshi.adapter(RedEnvelope::class.java).fromJson(chatRecord.content)!!.run {
                            insertDateHeaders(chatRecord, false)
                            if (chatRecord.userId != globe.userId) {
                                adapter.add(TimedEnvelopeItem(this, chatRecord, time, System.currentTimeMillis()) {
                                    openEnvelope(it)
                                })
                            } else {
                                adapter.add(EnvelopeItem(this, chatRecord, time, System.currentTimeMillis()) {
                                    openEnvelope(it)
                                })

                                if (requireActivity() is RedEnvelopeGameActivity) {
                                    (requireActivity() as RedEnvelopeGameActivity).query()
                                }
                            }

                        }
                        // Scrolling runs whether or not the app is in foreground; only the sound
                        // depends on it.
                        scrollToLatest()
                        if (globe.isAppInForeground) {
                            SettingsRecorder.play(SettingsEvent.SettingsEventType.NEWMESSAGE)
                        }
                    }
                }
            }
            // Live chat and other records go through createItem, so the same room and type rules
            // as for history apply.
            2002 -> {
                //消息
                (event.data as MqttResponse<HbChatRecord>).body.data?.let { chatRecord ->
                    val time = (event.data as MqttResponse<*>).header.callTime
                    if (chatRecord.roomId.toInt() == room.id) {
                        if (pageNo == 0) {
                            chatRecords.add(chatRecord)
                        }
                        // A header is considered only when a row is made. The scroll and the sound
                        // run for every record of this room, shown or not.
                        createItem(chatRecord, time)?.run {
                            insertDateHeaders(chatRecord, false)
                            adapter.add(this)
                        }
                        scrollToLatest()
                        if (globe.isAppInForeground) {
                            SettingsRecorder.play(SettingsEvent.SettingsEventType.NEWMESSAGE)
                        }
                    }
                }
            }

            2007 -> {
                (event.data as MqttResponse<HbChatRecord>).body.data?.let { chatRecord ->
                    if (chatRecord.roomId.toInt() == room.id) {
                        if (pageNo == 0) {
                            chatRecords.add(chatRecord)
                        }
                        // Live snatch notice. The content is parsed as SnatchHbMsg, and the !!
                        // throws if it parses to null.
                        MyApp.appComponent.moshi.adapter(SnatchHbMsg::class.java).fromJson(chatRecord.content)!!.run {
                            if (this.noticeType == 7 || this.noticeType == 6) {
                                buildNoticeText(this)?.let { s -> adapter.add(NoticeItem(chatRecord, this, s)) }
                                // Types 6 and 7 add a row for everyone and scroll, but they never
                                // touch envelope rows.
                                scrollToLatest()
                            } else {
                                if (this.sendHbUserId == globe.user.userId || this.snatchHbUserId?.toLong() == globe.user.userId) {
                                    // settlement notices only concern the snatching user
                                    if (noticeType in 4..5 && this.snatchHbUserId?.toLong() != globe.user.userId) {
                                        // This return leaves onRxBus. So for the sender of a type
                                        // 4 or 5 notice there is no row, no envelope status update
                                        // and no scroll.
                                        return
                                    }
                                    buildNoticeText(this)?.let { s -> adapter.add(NoticeItem(chatRecord, this, s)) }
                                    if (requireActivity() is RedEnvelopeGameActivity) {

                                        (requireActivity() as RedEnvelopeGameActivity).query()
                                    }
                                }

                                // Runs for every notice outside types 6 and 7, including notices
                                // about other users, so snatch counts on visible envelopes stay
                                // current.
                                updateEnvelopeStatus(this)
                                scrollToLatest()
                            }

                        }

                    }
                }
            }
            // Live ads are dropped until loadAdConfig has returned with isShowAdvertising 1. After
            // that they are appended without a date header or a scroll.
            2008 -> {
                if (!showAdvertising) {
                    return
                }
                (event.data as MqttResponse<HbRoomAdMqtt>).body.data?.let { adMqtt ->
                    if (adMqtt.roomId == room.id) {
                        MyApp.appComponent.moshi.adapter(AdData::class.java).fromJson(adMqtt.content)!!.run {
                            adapter.add(AdItem(advertisingText, View.OnClickListener {
                                when (jumpType) {
                                    2 -> {
                                        globe.event = jumpPage
                                        Navigator.openUniversal((this@RedEnvelopeGameFragment), 8)
                                    }
                                    1 -> {
                                        val banner = HomeApi.Banner()
                                        banner.targetId = jumpPage
                                        globe.event = banner
                                        Navigator.openUniversal((this@RedEnvelopeGameFragment), 16)
                                    }
                                    3 -> {
                                        Navigator.openTab(requireActivity(), MainActivity.TAB_CHARGE)
                                    }
                                }
                            }))
                        }
                    }
                }
            }
            // History page reply. It ends the refresh, stores pageNo and lastId for the next
            // requestRecords, and inserts each shown record at position 0.
            2009 -> {
                requireView().findViewById<PiePullRefreshLayout>(R.id.refresh_layout).finishRefresh()
                val time = (event.data as MqttResponse<*>).header.callTime
                // Item count before the insert. The difference afterwards gives how many rows the
                // page added, headers included.
                val oldSize = adapter.getItemCount()
                (event.data as MqttResponse<Cmd2009>).body.data?.let { data ->
                    pageNo = data.pageNo
                    lastId = data.lastId
                    // For page 1, the live records buffered before it came are already in the list
                    // (each was added as it came), so the page leaves them out: its copy of one of
                    // them would show it twice. Each row is inserted at position 0, so the last
                    // record of the page ends up at the top.
                    if (pageNo == 1) {
                        // Example: page 1 holds ids 7, 8 and 9, and id 9 was already received
                        // live. Record 9 is left out, and 7 and 8 are each inserted at 0.
                        data.records.filter { r -> chatRecords.none { it.id == r.id } }.map { it to createItem(it, time) }.forEach { (s, t) ->
                            if (t != null) {
                                // Only chat and envelope rows trigger a header check; notice and
                                // ad rows are inserted without one.
                                if (t is EnvelopeItem || t is TimedEnvelopeItem || t is OwnChatItem || t is ChatMessageItem) {
                                    insertDateHeaders(s, true)
                                }
                                adapter.add(0, t)
                            }
                        }
                    } else {
                        data.records.map { it to createItem(it, time) }.forEach { (s, t) ->
                            if (t != null) {
                                if (t is EnvelopeItem || t is TimedEnvelopeItem || t is OwnChatItem || t is ChatMessageItem) {
                                    insertDateHeaders(s, true)
                                }
                                adapter.add(0, t)
                            }
                        }
                    }

                }
                val newSize = adapter.getItemCount()
                val diff = newSize - oldSize
                // Page 1 jumps to the newest row. A later page scrolls to the last row it
                // inserted: for example, 12 rows added moves to position 11, just above the rows
                // shown before.
                if (pageNo == 1 && adapter.getItemCount() > 0) {
                    requireView().findViewById<RecyclerView>(R.id.rv).smoothScrollToPosition(adapter.getItemCount() - 1)
                } else if (diff > 0) {
                    requireView().findViewById<RecyclerView>(R.id.rv).smoothScrollToPosition(diff - 1)
                }

            }
            // Delete. It scans from the newest group back and removes the first own or other chat
            // row whose record id matches. Envelope, notice and ad rows are never removed here,
            // and a date header above the removed row stays.
            2010 -> {
                (event.data as MqttResponse<DeleteMessage>).body.data?.run {
                    if (roomId.toInt() == room.id) {
                        for (index in 0 until adapter.groupCount) {
                            val section = adapter.getGroup(adapter.groupCount - 1 - index)

                            if (section is OwnChatItem) {
                                if (section.record.id == this.id) {
                                    adapter.remove(section)
                                    break
                                }
                            } else if (section is ChatMessageItem) {
                                if (section.record.id == this.id) {
                                    adapter.remove(section)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // Room change. It reloads the room over REST, replaces room and reapplies the input
            // state. The request is disposed with onDestroyComposite.
            2013 -> {
                (event.data as MqttResponse<RoomId>).body.data?.run {
                    if (roomId.toInt() == room.id) {
                        dataService.queryHbRoomByRoomId(IdReq(roomId.toInt()).toApiRequest()).flatMap { it.flatMap() }
                            .applySchedulers()
                            .subscribe({ data ->
                                room = data
                                updateChatInputState()
                            }, { it.printStackTrace() }).addTo(onDestroyComposite)
                    }
                }
            }
            2012 -> {
                (event.data as MqttResponse<HbRain>).body.data?.run {
                    //红雨降落
                    if (this.hbRainType == 1 && isViewCreated()) {
                        // Only rain type 1 is handled, and only while a view exists. The banner
                        // shows and counts down when left is above 0, and a
                        // RedEnvelopeRainFragment is added on top of R.id.root.
                        // commitAllowingStateLoss lets the add go through after the state has been
                        // saved, but the add is then lost if that state is restored.
                        requireView().findViewById<LinearLayout>(R.id.red_rain)
                            .visibility = if (left > 0) View.VISIBLE else View.GONE
                        if (left > 0) {
                            startCountdown(left)
                        }
                        childFragmentManager.beginTransaction().add(R.id.root, RedEnvelopeRainFragment(this, room.systemRoomType)).commitAllowingStateLoss()
                    }
                }
            }

        }
    }

    /**
     * Adds a time header when more than five whole minutes lie between the given record and the
     * neighbouring chat or envelope row; with no such row in the list, nothing is added. With
     * isAdd true (history, before an insert at 0), the neighbour is the first such row, and the
     * header carries that row's time at its position, ending just above it. With isAdd false
     * (live, before an append), the neighbour is the last such row, and the header carries the new
     * record's time and is appended.
     */
    private fun insertDateHeaders(chatRecord: HbChatRecord, isAdd: Boolean) {
        // createTime arrives either as ISO date-time text, recognised by its "T", or as epoch
        // seconds in a string. The times of rows already in the list are read as epoch
        // seconds.
        val date = if (chatRecord.createTime.contains("T"))
            LocalDateTime.parse(chatRecord.createTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        else
            LocalDateTime.ofInstant(Instant.ofEpochSecond(chatRecord.createTime.toLong()), ZoneId.systemDefault())

        if (isAdd) {
            (0 until adapter.groupCount).map { adapter.getGroup(it) }
                .firstOrNull { it is EnvelopeItem || it is TimedEnvelopeItem || it is OwnChatItem || it is ChatMessageItem }
                ?.apply {
                    val pos: Int
                    val rec: HbChatRecord
                    when (this) {
                        is EnvelopeItem -> {
                            pos = adapter.getAdapterPosition(this)
                            rec = this.record
                        }
                        is OwnChatItem -> {
                            pos = adapter.getAdapterPosition(this)
                            rec = this.record
                        }
                        is ChatMessageItem -> {
                            pos = adapter.getAdapterPosition(this)
                            rec = this.record
                        }
                        else -> {
                            // A matched group that is none of the three listed types gets pos -1
                            // and is compared with the incoming record itself. That difference is
                            // 0, so no header is added.
                            pos = -1
                            rec = chatRecord
                        }
                    }
                    val recTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(rec.createTime.toLong()), ZoneId.systemDefault())
                    // until truncates to whole minutes and abs covers either order. So a gap of 5
                    // minutes 59 seconds gives 5 and no header, while 6 minutes gives one.
                    date.until(recTime, ChronoUnit.MINUTES).let {
                        if (abs(it) > 5) {
                            val dateHeader = formatMessageTime(recTime)
                            adapter.add(pos, DateHeaderItem(dateHeader))
                        }
                    }
                }
        } else {
            (0 until adapter.groupCount).map { adapter.getGroup(it) }
                .lastOrNull { it is EnvelopeItem || it is TimedEnvelopeItem || it is OwnChatItem || it is ChatMessageItem }
                ?.apply {
                    val rec: HbChatRecord
                    when (this) {
                        is EnvelopeItem -> {
                            rec = this.record
                        }
                        is OwnChatItem -> {
                            rec = this.record
                        }
                        is ChatMessageItem -> {
                            rec = this.record
                        }
                        else -> {
                            rec = chatRecord
                        }
                    }
                    val recTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(rec.createTime.toLong()), ZoneId.systemDefault())
                    date.until(recTime, ChronoUnit.MINUTES).let {
                        if (abs(it) > 5) {
                            val dateHeader = formatMessageTime(date)
                            adapter.add(DateHeaderItem(dateHeader))
                        }
                    }
                }
        }
    }

    /**
     * The rain countdown writes to the view through requireView, so it is stopped here together
     * with the foreground listener.
     */
    override fun onDestroyView() {
        ForegroundMonitor.removeListener(this)
        countdownDisposable?.cancel()
        super.onDestroyView()
    }

    /**
     * Builds the coloured text of a notice, or returns null when its type has no text for this
     * viewer. The branch depends on whether the current user sent the envelope. Senders get texts
     * for types 1, 2, 3, 4, 6, 7, 9, 10 and 12; everyone else gets texts for 1 to 6 and 11. Each
     * part is coloured grey or orange over exactly its own range, and SpannedString makes an
     * immutable copy for the row.
     */
    private fun buildNoticeText(snatchHbMsg: SnatchHbMsg): SpannedString? {
        val sendUserId = snatchHbMsg.sendHbUserId
        val snatchUserId = globe.user.userId
        if (sendUserId == snatchUserId) {
            when (snatchHbMsg.noticeType) {
                1, 4 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    // A missing nickname becomes an empty string, so the sentence still reads.
                    builder.append("${snatchHbMsg.snatchHbUserNickName ?: ""}领取了您的")
                    // SPAN_INCLUSIVE_EXCLUSIVE leaves the span's end exclusive. Text appended
                    // after it is not coloured by it, so each segment keeps its own colour.
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append("红包")
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                2 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("${snatchHbMsg.snatchHbUserNickName ?: ""}领取了您的红包,已中雷${snatchHbMsg.thunderPoints}赔付")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    // Amounts pass through AmountFormatter, and a null field is read as 0.0.
                    builder.append(AmountFormatter.format(snatchHbMsg.paidCompensationAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                3 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("${snatchHbMsg.snatchHbUserNickName ?: ""}领取了您的红包,预中雷${snatchHbMsg.hitThunderPoints ?: ""}冻结")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.paidCompensationAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                6 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    // 恭喜玩家后面要拼东西
                    builder.append("恭喜玩家${snatchHbMsg.snatchHbUserNickName}" + "抢得")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.specialNumeric ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元,给予奖励")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastOrangeColor = Color.parseColor("#fa7904")
                    val lastOrangeSpan = ForegroundColorSpan(lastOrangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.specialNumericRewardAmount ?: 0.0))
                    builder.setSpan(lastOrangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastTGrayColor = Color.parseColor("#999999")
                    val lastTGraySpan = ForegroundColorSpan(lastTGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastTGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                7 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    // 后面金额要拼上去
                    builder.append("恭喜您,获得单雷发包奖励")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.singleThunderRewardAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }

                9 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("您的")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append("红包")
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("已领完")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                10 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("您的红包未领完，剩余")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    // The returned amount is appended as it stands, not through AmountFormatter.
                    builder.append(snatchHbMsg.expiredReturnedAmount)
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元已退回账户余额")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                12 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("多雷结算，全部雷点(${snatchHbMsg.thunderPoints})，中雷点(${snatchHbMsg.hitThunderPoints ?: ""})共获得赔付")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.paidCompensationAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
            }
        } else {
            when (snatchHbMsg.noticeType) {
                1 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("您领取了${snatchHbMsg.sendHbUserNickName ?: ""}的红包,获得了")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append("${snatchHbMsg.snatchHbAmount ?: ""}")
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                2 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("您领取了${snatchHbMsg.sendHbUserNickName ?: ""}的红包,已中雷(${snatchHbMsg.thunderPoints})赔付")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.paidCompensationAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                3 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("您领取了${snatchHbMsg.sendHbUserNickName ?: ""}的红包,预中雷(${snatchHbMsg.hitThunderPoints ?: ""})冻结")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.paidCompensationAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                4 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("多雷结算，全部雷点(${snatchHbMsg.thunderPoints})，中雷点(${snatchHbMsg.hitThunderPoints ?: ""})共获得赔付")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    // This text shows 0.00 as the amount whatever the message fields hold.
                    builder.append("0.00")
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }

                5 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("您领取了${snatchHbMsg.sendHbUserNickName ?: ""}的红包,多雷结算，全部雷点(${snatchHbMsg.thunderPoints})，中雷点(${snatchHbMsg.hitThunderPoints})解除冻结")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.paidCompensationAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append(" 元, 赔付")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastOrangeColor = Color.parseColor("#fa7904")
                    val lastOrangeSpan = ForegroundColorSpan(lastOrangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.paidCompensationAmount ?: 0.0))
                    builder.setSpan(lastOrangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastTGrayColor = Color.parseColor("#999999")
                    val lastTGraySpan = ForegroundColorSpan(lastTGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastTGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                6 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    // 恭喜玩家后面要拼东西
                    builder.append("恭喜玩家${snatchHbMsg.snatchHbUserNickName}" + "抢得")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.specialNumeric ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元,给予奖励")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastOrangeColor = Color.parseColor("#fa7904")
                    val lastOrangeSpan = ForegroundColorSpan(lastOrangeColor)
                    start = builder.length
                    builder.append(AmountFormatter.format(snatchHbMsg.specialNumericRewardAmount ?: 0.0))
                    builder.setSpan(lastOrangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastTGrayColor = Color.parseColor("#999999")
                    val lastTGraySpan = ForegroundColorSpan(lastTGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastTGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
                11 -> {
                    val builder = SpannableStringBuilder()
                    val grayColor = Color.parseColor("#999999")
                    val graySpan = ForegroundColorSpan(grayColor)
                    var start = builder.length
                    builder.append("您领取了${snatchHbMsg.sendHbUserNickName ?: ""}的红包,多雷结算，全部雷点(${snatchHbMsg.thunderPoints})，中雷点(${snatchHbMsg.hitThunderPoints})解除冻结")
                    builder.setSpan(graySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val orangeColor = Color.parseColor("#fa7904")
                    val orangeSpan = ForegroundColorSpan(orangeColor)
                    start = builder.length
                    // This text uses returnPaidCompensationAmount, while the other compensation
                    // texts use paidCompensationAmount.
                    builder.append(AmountFormatter.format(snatchHbMsg.returnPaidCompensationAmount ?: 0.0))
                    builder.setSpan(orangeSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val lastGrayColor = Color.parseColor("#999999")
                    val lastGraySpan = ForegroundColorSpan(lastGrayColor)
                    start = builder.length
                    builder.append("元")
                    builder.setSpan(lastGraySpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(builder)
                }
            }
        }
        // Types without a text fall through to null, and callers then skip the row.
        return null
    }

    /**
     * Keeps the list at the newest row after an append. It acts only when the fragment is visible,
     * user-visible and resumed. If the user had stopped scrolling at the bottom, it jumps to the
     * end; otherwise it shows the newest badge when there is more below.
     */
    private fun scrollToLatest() {
        if (this.isVisible && userVisibleHint && resumed) {
            if (scrollToBottom) {
                requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(adapter.getItemCount() - 1)
            } else {
                if (requireView().findViewById<RecyclerView>(R.id.rv).canScrollVertically(1)) {
                    requireView().findViewById<TextView>(R.id.txt_newest).visibility = View.VISIBLE
                }
            }

        }
        // Runs whatever the visibility checks gave. If the last fully visible row is the one just
        // before the new last row, it smooth-scrolls the final step; for example, with 20 rows and
        // row 18 fully visible, it scrolls to 19.
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.rv).layoutManager as LinearLayoutManager
        if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 2) {
            requireView().findViewById<RecyclerView>(R.id.rv).smoothScrollToPosition(adapter.getItemCount() - 1)

        }
    }

    /**
     * True when the end of the viewport lies within 60 px of the end of the content. For example,
     * range 2000, extent 800 and offset 1150 give 800 + 60 + 1150 = 2010, which is at least 2000.
     */
    private fun isNearBottom(recyclerView: RecyclerView): Boolean {
        return recyclerView.computeVerticalScrollExtent() + 60 + recyclerView.computeVerticalScrollOffset() >=
            recyclerView.computeVerticalScrollRange()
    }

    /**
     * Last fully visible row. It is refreshed on each scroll and read when scrolling stops.
     */
    private var lastVisiblePosition = 0
    /**
     * Set when a scroll ends at the bottom. scrollToLatest then jumps straight to new rows instead
     * of showing the badge.
     */
    private var scrollToBottom = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // An empty list has no last position to compare.
            if (adapter.getItemCount() == 0) return

            val layoutManager = requireView().findViewById<RecyclerView>(R.id.rv).layoutManager as LinearLayoutManager

            // Reaching the last row hides the newest badge.
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastVisiblePosition == adapter.getItemCount() - 1) {
                requireView().findViewById<TextView>(R.id.txt_newest).visibility = View.GONE
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // True only in the idle state, with the last or second-to-last row fully visible and
            // the viewport within 60 px of the end. Any dragging or settling state resets it to
            // false.
            scrollToBottom =
                newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1 == adapter.getItemCount() || lastVisiblePosition + 2 == adapter.getItemCount()) && isNearBottom(
                    recyclerView)
        }
    }

    /**
     * Binds the adapter, sets the rain banner from the room, attaches the scroll listener, applies
     * the chat input state and wires emoji input. The banner's final visibility follows
     * hbRainExpiredSeconds, and a countdown starts only when that value is above 0.
     */
    private fun initViews() {

        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter

        requireView().findViewById<LinearLayout>(R.id.red_rain).visibility =
            if (room.isGameHbRainEnabled == 1) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.red_rain).visibility =
            if (room.hbRainExpiredSeconds > 0) View.VISIBLE else View.GONE
        if (room.hbRainExpiredSeconds > 0) {
            startCountdown(room.hbRainExpiredSeconds)
        }
        requireView().findViewById<RecyclerView>(R.id.rv).addOnScrollListener(scrollListener)


        updateChatInputState()
        // The emoji kit loads its images through Glide with this loader.
        LQREmotionKit.init(requireContext()) { context, path, imageView ->
            Glide.with(context).load(path).into(imageView)
        }
        // Keeps emoji image spans consistent with the text. It acts only while the message field
        // holds focus, and edits made while another view has focus are left alone.
        requireView().findViewById<EditText>(R.id.edit_message).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (requireActivity().currentFocus == requireView().findViewById<EditText>(R.id.edit_message)) { //判断焦点
                    // A single character was removed. If an emoji span with INCLUSIVE_EXCLUSIVE
                    // flags ends where the removal happened, the rest of that emoji's text is
                    // deleted too, so the emoji goes as one unit. If the removal fell inside a
                    // span, only the span is dropped and its text stays as plain characters.
                    if (before == 1 && count == 0) {
                        val text = requireView().findViewById<EditText>(R.id.edit_message)
                        val spannable = text.text
                        val isemojis = spannable.getSpans(0, spannable.length, android.text.style.ImageSpan::class.java)
                        if (isemojis != null) {

                            for (isemoji in isemojis) {
                                //取出表情
                                if (spannable.getSpanEnd(isemoji) == start && spannable.getSpanFlags(isemoji) == Spannable.SPAN_INCLUSIVE_EXCLUSIVE) {
                                    // Deleting here changes the text again, so the watcher is
                                    // entered again for that second edit.
                                    spannable.delete(spannable.getSpanStart(isemoji), spannable.getSpanEnd(isemoji)
                                    )
                                    spannable.removeSpan(isemoji)
                                    break
                                } else if (start >= spannable.getSpanStart(isemoji) && start < spannable.getSpanEnd(
                                        isemoji)) {
                                    spannable.removeSpan(isemoji)
                                    break
                                }
                            }
                        }
                    }
                    // Text inserted inside an emoji's range removes that emoji's image span, so
                    // the mixed text shows as plain characters.
                    if (before == 0 && count > 0) {
                        val text = requireView().findViewById<EditText>(R.id.edit_message)
                        val spannable = text.text
                        val isemojis = spannable.getSpans(0, spannable.length, android.text.style.ImageSpan::class.java)
                        if (isemojis != null) {
                            for (isemoji in isemojis) {
                                if (start >= spannable.getSpanStart(isemoji) && start < spannable.getSpanEnd(isemoji)) {
                                    spannable.removeSpan(isemoji)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // setTabContainerLayout(false) is applied 200 ms after the panel's first layout pass. When
        // the panel is already laid out with no layout pending, it is applied 200 ms from now. The
        // one-shot layout listener removes itself on its first call.
        requireView().findViewById<EmotionLayout>(R.id.emotionLayout).setEmotionSelectedListener(this)
        requireView().findViewById<EmotionLayout>(R.id.emotionLayout).apply {
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int) {
                        removeOnLayoutChangeListener(this)
                        RxUtils.postDelayed(Runnable { requireView().findViewById<EmotionLayout>(R.id.emotionLayout).setTabContainerLayout(false) }, 200)
                    }
                })
            } else {
                RxUtils.postDelayed(Runnable { requireView().findViewById<EmotionLayout>(R.id.emotionLayout).setTabContainerLayout(false) }, 200)
            }
        }
        // The register icon opens the charge tab.
        requireView().findViewById<ImageView>(R.id.register).setOnClickListener {
            Navigator.openTab(requireActivity(), MainActivity.TAB_CHARGE)
        }
    }

    /**
     * Fetches the ad display settings over REST. A null result is ignored and errors are only
     * printed. It runs on view creation and again after each type 3 config event.
     */
    private fun loadAdConfig() {
        dataService.getHbRoomAdvertisingConfigDetail(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
            .applySchedulers().subscribe({ data ->
                data?.let { onDetailLoaded(it) }
            }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    private var showAdvertising = false
    /**
     * Applies the settings. Live ads are allowed when isShowAdvertising is 1. The register icon
     * needs systemRoomType 0, while the share and profit icons need systemRoomType 1, each with
     * its own flag set to 1.
     */
    private fun onDetailLoaded(detail: HbRoomAdvertisingConfigDetail) {
        showAdvertising = detail.isShowAdvertising == 1
        requireView().findViewById<ImageView>(R.id.register)
            .setVisibility(if (detail.isShowRegisterIcon == 1 && room.systemRoomType == 0) View.VISIBLE else View.GONE)
        requireView().findViewById<LinearLayout>(R.id.share)
            .setVisibility(if (detail.isShowShareFriendIcon == 1 && room.systemRoomType == 1) View.VISIBLE else View.GONE)
        requireView().findViewById<LinearLayout>(R.id.profit)
            .setVisibility(if (detail.isShowShareCommissionIcon == 1 && room.systemRoomType == 1) View.VISIBLE else View.GONE)
    }

    /**
     * Counts emojis inserted through the picker. It is lowered by the picker's delete key, reset
     * by sendMessage and checked against maxEmojiCount.
     */
    private var emojiCount = 0
    /**
     * Handles picker input. The "/DEL" key lowers the count, never below 0, and sends a delete key
     * event to the field. Any other key, unless chat is closed for the room, replaces the current
     * selection with the key text, and MoonUtils then turns emoji keys across the whole text into
     * images. With 50 emojis already inserted, the next pick only shows a toast.
     */
    override fun onEmojiSelected(key: String?) {
        val editText = requireView().findViewById<EditText>(R.id.edit_message)
        val content = editText.text
        //移除一个表情表情
        if (key == "/DEL") {
            emojiCount--
            emojiCount = if (emojiCount < 0) 0 else emojiCount
            // KeyEvent action 0 is ACTION_DOWN, so the field handles this as a backspace press and
            // the TextWatcher sees the removal.
            requireView().findViewById<EditText>(R.id.edit_message).dispatchKeyEvent(KeyEvent(0, KeyEvent.KEYCODE_DEL))
        } else {
            // Picks are ignored while chat is closed, but the delete key above still works.
            if (room.isChatEnabled == 0 || room.isEnabled == 0) return
            if (emojiCount >= maxEmojiCount) {
                ToastUtils2.show("最多允许输入${maxEmojiCount}个表情符号")
                return
            }
            emojiCount++
            val start = if (requireView().findViewById<EditText>(R.id.edit_message).selectionStart < 0) 0 else requireView().findViewById<EditText>(
                R.id.edit_message).selectionStart
            val end = if (start < 0) 0 else requireView().findViewById<EditText>(
                R.id.edit_message).selectionEnd
            // The key text replaces the selection. For example, with the cursor at 4 and no
            // selection, start and end are both 4, and the key is inserted there.
            content.replace(start, end, key)
            // The cursor is read after the replace, at the end of the inserted key. It is set
            // again once replaceEmoticons has reworked the spans.
            val realStart = requireView().findViewById<EditText>(R.id.edit_message).selectionEnd
            com.lqr.emoji.MoonUtils.replaceEmoticons(LQREmotionKit.getContext(), content, 0, content.toString().length)
            requireView().findViewById<EditText>(R.id.edit_message).setSelection(realStart)
        }
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {}

    /**
     * The field is enabled and touch-focusable only when isChatEnabled and isEnabled are both
     * non-zero; otherwise it becomes the muted placeholder. When chat is open, the emoji button
     * sends its clicks to onClick.
     */
    private fun updateChatInputState() {
        requireView().findViewById<EditText>(R.id.edit_message).setEnabled(if (room.isChatEnabled == 0) false else room.isEnabled != 0)
        requireView().findViewById<EditText>(R.id.edit_message)
            .setFocusableInTouchMode(if (room.isChatEnabled == 0) false else room.isEnabled != 0)
        if (room.isChatEnabled == 0 || room.isEnabled == 0) {
            //禁言
            disableChatInput()
        } else {
            requireView().findViewById<ImageView>(R.id.emotionImageView).setOnClickListener(this)
        }
    }

    /**
     * Shows a fixed muted text centred in grey and disables the field through EditTextUtils. The
     * send button gets its disabled background and colour and stops taking clicks.
     */
    private fun disableChatInput() {
        requireView().findViewById<EditText>(R.id.edit_message).setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        requireView().findViewById<EditText>(R.id.edit_message).setGravity(Gravity.CENTER)
        requireView().findViewById<EditText>(R.id.edit_message).setText("禁言中")
        requireView().findViewById<EditText>(R.id.edit_message).setTextColor(Color.parseColor("#555555"))
        EditTextUtils.disable(requireView().findViewById<EditText>(R.id.edit_message))
        requireView().findViewById<TextView>(R.id.send_msg).setBackgroundResource(R.drawable.shape_im_send_button_unable)
        requireView().findViewById<TextView>(R.id.send_msg).setTextColor(Color.parseColor("#EDEDED"))
        requireView().findViewById<TextView>(R.id.send_msg).setClickable(false)
    }

    /**
     * Restarts the rain countdown. The old timer is cancelled first, so even a negative value
     * stops it. The new timer emits once a second and writes TimeUtil.formatCountdown of each
     * emitted value into the timer view; completion and errors are ignored.
     */
    fun startCountdown(countdownTime: Int) {
        countdownDisposable?.cancel()
        if (countdownTime < 0) return
        countdownDisposable = CountdownTimer.builder().count(countdownTime.toLong()).period(1).unit(TimeUnit.SECONDS)
            .onComplete(Action { }).onError(Consumer { })
            .onNext(Consumer { time ->
                requireView().findViewById<TextView>(R.id.tv_red_rain_timer).text =
                    TimeUtil.formatCountdown(time.toInt())
            }).build().start()
    }

    /**
     * Hides any attached panel, such as the emoji one, before showing the soft keyboard for the
     * message field.
     */
    fun showKeyboard() {
        requireView().findViewById<InputAwareLayout>(R.id.rootLinearLayout).hideAttachedInput(true)
        requireView().findViewById<InputAwareLayout>(R.id.rootLinearLayout).showSoftkey(requireView().findViewById<EditText>(R.id.edit_message))
    }

    /**
     * Registers the foreground listener, which onDestroyView removes. It then wires the bottom
     * bars, the message field, both send buttons, pull-to-refresh, the newest badge, notice clicks
     * and the share and profit icons.
     */
    private fun setupListeners() {
        ForegroundMonitor.addListener(this)
        // keyboard_down and keyboard_up switch between the two bottom bars, switcher01 and
        // switcher02. keyboard_down also closes the emoji panel before showing the keyboard.
        requireView().findViewById<ImageView>(R.id.keyboard_down).setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            requireView().findViewById<RelativeLayout>(R.id.switcher01).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.switcher02).visibility = View.INVISIBLE

            closeEmojiPanel()
            showKeyboard()
            KeyboardUtils.toggleSoftInput(it)
        }
        requireView().findViewById<ImageView>(R.id.keyboard_up).setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            requireView().findViewById<RelativeLayout>(R.id.switcher01).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.switcher02).visibility = View.VISIBLE

            // In a closed room the bar still switches, but the field is not focused.
            if (room.isChatEnabled == 0 || room.isEnabled == 0) return@setOnClickListener
            RxUtils.postDelayed(Runnable {
                requireView().findViewById<EditText>(R.id.edit_message).requestFocus()
                KeyboardUtils.toggleSoftInput(requireView().findViewById<EditText>(R.id.edit_message))
            }, 100)
        }

        // The record sheet needs a logged-in user; other users see the login tip.
        requireView().findViewById<TextView>(R.id.record_tv).setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            if (!LoginChecker.isLoggedIn()) {
                LoginTipFragment().show(childFragmentManager, "login_tip")
                return@setOnClickListener
            }
            RedEnvelopeGameRecordFragment().show(childFragmentManager, "record")
        }


        // allowScroll and pendingScroll are shared by the click, focus and keyboard listeners
        // below. A click scrolls to the newest row only while the keyboard is hidden. After the
        // field gains focus, the first keyboard show scrolls once and clears pendingScroll.
        var allowScroll = true
        var pendingScroll = true
        requireView().findViewById<EditText>(R.id.edit_message).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                pendingScroll = true
            }
        }
        requireView().findViewById<EditText>(R.id.edit_message).setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            if (allowScroll) {
                it.requestFocus()
                RxUtils.postDelayed(Runnable {
                    requireView().findViewById<RecyclerView>(R.id.rv)
                        .scrollToPosition(adapter.getItemCount() - 1)
                }, 100)
            }

        }

        // A shown keyboard turns off scrolling on click; a hidden one turns it back on.
        KeyboardWatcher(requireView().findViewById<EditText>(R.id.edit_message)).setListener(
            object : KeyboardWatcher.Listener {
                override fun onKeyboardShown(heigth: Int) {
                    allowScroll = false
                    if (pendingScroll) {
                        pendingScroll = false
                        requireView().findViewById<EditText>(R.id.edit_message).requestFocus()
                        RxUtils.postDelayed(Runnable {
                            requireView().findViewById<RecyclerView>(R.id.rv)
                                .scrollToPosition(adapter.getItemCount() - 1)
                        }, 100)
                    }
                }

                override fun onKeyboardHidden() {
                    allowScroll = true
                }
            })
        // Checks run in this order: phone binding when the share config requires it for sending,
        // then login. Trial or test users in rooms whose systemRoomType is not 0 then get the
        // WeChat prompt, followed by the maintenance toast (isEnabled 0) and the ban toast (status
        // 0). Only then does SendEnvelopeActivity open, with the room under "01". The bind-phone
        // redirect returns before the click sound plays.
        requireView().findViewById<FrameLayout>(R.id.send_red_envelope).setOnClickListener {
            if (globe.shareConfig.isSendHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && globe.user.isBindMobile == 0) {
                Navigator.toBindPhone(requireContext())
                return@setOnClickListener
            }
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            if (!LoginChecker.isLoggedIn()) {
                LoginTipFragment().show(childFragmentManager, "login_tip")
                return@setOnClickListener
            }
            when {
                room.systemRoomType != 0 && LoginChecker.isTrial() -> promptWechatLogin()
                room.systemRoomType != 0 && LoginChecker.isTestUser() -> promptWechatLogin()
                else ->
                    when {
                        room.isEnabled == 0 -> {
                            ToastUtils2.show("房间维护中，无法发红包")
                        }
                        room.status == 0 -> {
                            ToastUtils2.show("房间已被封禁，请联系客服")
                        }
                        else -> {
                            startActivity(Intent(requireContext(), SendEnvelopeActivity::class.java).apply {
                                putExtra("01", room)
                            })
                        }
                    }
            }
        }

        // Sending depends on isChatEnabled. 0 switches the field to the muted state and 1 sends
        // for anyone. 2 sends unless the room has roomType 0 and the user's vipLevel is below
        // chatVipLevel. Other values do nothing.
        requireView().findViewById<TextView>(R.id.send_msg).setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            if (!LoginChecker.isLoggedIn()) {
                LoginTipFragment().show(childFragmentManager, "login_tip")
                return@setOnClickListener
            }
            when {
                room.isChatEnabled == 0 -> disableChatInput()
                room.isChatEnabled == 1 -> {
                    //游客/会员都可以
                    sendMessage()
                }
                room.isChatEnabled == 2 -> {
                    if (room.roomType == 0 && globe.user.vipLevel < room.chatVipLevel) {
                        //非会员禁用输入框
                        disableChatInput()
                    } else {
                        sendMessage()
                    }
                }
            }
        }

        // The connection snapshot is taken before the refreshing state is entered. A later
        // connection is then seen as a change by the CODE_GLOBE_CHANGED handler, which requests
        // the first page.
        mqttConnected = globe.isMqttConnected
        requireView().findViewById<PiePullRefreshLayout>(R.id.refresh_layout).setToRefreshDirectly()
        requireView().findViewById<PiePullRefreshLayout>(R.id.refresh_layout)
            .setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {}
                override fun onMoveRefreshView(offset: Int) {}
                // Each pull requests the page after pageNo.
                override fun onRefresh() {
                    requestRecords()
                }
            })

        // The newest badge jumps to the last row.
        requireView().findViewById<TextView>(R.id.txt_newest).setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(adapter.getItemCount() - 1)
        }
        // Tapping a notice with a send-record id loads that record's detail and opens
        // EnvelopeInfoActivity with the detail id. Notices without an id, and all other rows, do
        // nothing.
        adapter.setOnItemClickListener(OnItemClickListener { item, _ ->
            if (item is NoticeItem) {
                item.record.apply {
                    if (hbSendRecordId == null) {
                        return@apply
                    }
                    dataService.getHbSendRecordDetail(IdReq(hbSendRecordId!!.toInt()).toApiRequest()).flatMap { it.flatMap() }
                        .applySchedulers()
                        .subscribe({ detail ->
                            startActivity(Intent(requireContext(), EnvelopeInfoActivity::class.java).apply {
                                putExtra("01", detail.id)
                            })
                        }, { it.printStackTrace() }).addTo(onDestroyComposite)

                }
            }
        })

        // Share and profit icons are hidden in rooms with systemRoomType 0. Elsewhere they open
        // sharing or ShareProfitActivity once Navigator.checkLogin passes.
        if (room.systemRoomType == 0) {
            requireView().findViewById<LinearLayout>(R.id.share).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.profit).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.share).setOnClickListener {
                if (Navigator.checkLogin(this)) Navigator.toShare(this)
            }
            requireView().findViewById<LinearLayout>(R.id.profit).setOnClickListener {
                if (Navigator.checkLogin(this)) {
                    startActivity(Intent(requireContext(), ShareProfitActivity::class.java))
                }
            }
        }
    }

    /**
     * Publishes the trimmed text over MQTT, then clears the field and the emoji count. Text that
     * is only whitespace gives a toast, and nothing is sent.
     */
    private fun sendMessage() {
        if (requireView().findViewById<EditText>(R.id.edit_message).text.toString().trim().isEmpty()) {
            ToastUtils2.show("请输入发送消息")
            return
        }
        appComponent.mqttManager.postHbMessage(room.id, requireView().findViewById<EditText>(R.id.edit_message).text.toString().trim())

        emojiCount = 0
        requireView().findViewById<EditText>(R.id.edit_message).setText("")
    }

    /**
     * Decides what a tap on an envelope row opens. After the sound, it requires login, ignores
     * taps within 1000 ms of the previous one, and prompts trial or test users in rooms whose
     * systemRoomType is not 0. It then picks a screen by the envelope's state.
     */
    private fun openEnvelope(item: EnvelopeItem) {
        SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
        if (!LoginChecker.isLoggedIn()) {
            LoginTipFragment().show(childFragmentManager, "login_tip")
            return
        }

        if (GameSettings.isFastClick(1000L)) {
            return
        }
        if (LoginChecker.isTrial() && room.systemRoomType != 0) {
            promptWechatLogin()
            return
        }
        if (LoginChecker.isTestUser() && room.systemRoomType != 0) {
            promptWechatLogin()
            return
        }
        val record = item.record
        val envelope = item.envelope
        // Example: callTime 10:00:00 and hbExpiredTime 10:01:00 give 60 s. If the row was created
        // 15 s ago, lastSeconds is 45; after 60 s or more it is 0 or less and the envelope counts
        // as expired.
        val duration = Duration.between(Instant.ofEpochMilli(item.callTime), Instant.ofEpochMilli(item.envelope.hbExpiredTime))
        // remaining seconds, minus the time elapsed since the item was created
        val lastSeconds = duration.getSeconds() - (System.currentTimeMillis() - item.createdAt) / 1000

        // status is checked first, so any non-zero status opens the detail page before expiry is
        // looked at. An unexpired envelope with slots left opens CloseableEnvelopeDialogFragment
        // with Room arguments, and a full one opens it with Snatch arguments.
        when {
            envelope.status != 0 -> {
                //展示已经领取的界面
                startActivity(Intent(requireContext(), EnvelopeInfoActivity::class.java).apply {
                    // hbSendRecordId!! throws when the record has no send-record id.
                    putExtra("01", record.hbSendRecordId!!.toInt())
                })

            }
            lastSeconds <= 0 -> {
                //已经过期
                startActivity(Intent(requireContext(), EnvelopeInfoActivity::class.java).apply {
                    putExtra("01", record.hbSendRecordId!!.toInt())
                })

            }
            envelope.status == 1 -> {
                startActivity(Intent(requireContext(), EnvelopeInfoActivity::class.java).apply {
                    putExtra("01", record.hbSendRecordId!!.toInt())
                })
            }
            envelope.snatchCount < envelope.totalCount -> {
                // The phone-binding requirement applies only on the dialog paths, not to viewing
                // details.
                if (globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && globe.user.isBindMobile == 0) {
                    Navigator.toBindPhone(requireContext())
                    return
                }
                CloseableEnvelopeDialogFragment(CloseableEnvelopeDialogFragment.Args.Room(record, room.systemRoomType)).show(childFragmentManager, "sendRecord")

            }
            else -> {
                if (globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && globe.user.isBindMobile == 0) {
                    Navigator.toBindPhone(requireContext())
                    return
                }
                CloseableEnvelopeDialogFragment(CloseableEnvelopeDialogFragment.Args.Snatch(record)).show(childFragmentManager, "sendRecord")

            }
        }
    }

    /**
     * Shows the dialog asking the user to register with WeChat, passing whether WeChat login is
     * enabled in the share config.
     */
    private fun promptWechatLogin() {
        DialogHelper.showRegisterWechatDialog(requireActivity(), globe.shareConfig.isWechatLoginEnabled)
    }


    /**
     * Formats a header time by how many calendar days the message lies before today. More than 7
     * gives the full date and time; 2 to 7 gives the weekday; 1 gives the word for yesterday. 0,
     * or a future date, gives a part-of-day word by hour (before 6, before 12, before 18, later)
     * with HH:mm. Example: a Monday message from 3 days ago uses week[0], since dayOfWeek.value is
     * 1 for Monday.
     */
    fun formatMessageTime(messageDateTime: LocalDateTime): String {
        val week = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
        val distance = ChronoUnit.DAYS.between(messageDateTime.toLocalDate(), LocalDate.now()).toInt()
        val d = when {
            distance > 7 -> messageDateTime.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm"))
            distance >= 2 -> messageDateTime.format(
                DateTimeFormatter.ofPattern(week[messageDateTime.dayOfWeek.value - 1] + " HH:mm"))
            distance >= 1 -> messageDateTime.format(DateTimeFormatter.ofPattern("昨天 HH:mm"))
            else -> when {
                messageDateTime.hour < 6 ->
                    messageDateTime.format(DateTimeFormatter.ofPattern("凌晨 HH:mm"))
                messageDateTime.hour < 12 ->
                    messageDateTime.format(DateTimeFormatter.ofPattern("上午 HH:mm"))
                messageDateTime.hour < 18 ->
                    messageDateTime.format(DateTimeFormatter.ofPattern("下午 HH:mm"))
                else -> messageDateTime.format(DateTimeFormatter.ofPattern("晚上 HH:mm"))
            }
        }

        return d
    }

    /**
     * Toggles the emoji panel from the emoji button or R.id.rh. Closing it in a closed room brings
     * the keyboard straight back; otherwise the field is focused and the keyboard toggled after
     * 100 ms. Opening it scrolls to the newest row after 100 ms.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rh, R.id.emotionImageView -> {
                SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
                if (emojiPanelOpen) {
                    closeEmojiPanel()
                    if (room.isChatEnabled == 0 || room.isEnabled == 0) {
                        showKeyboard()
                        return
                    }
                    RxUtils.postDelayed(Runnable {
                        requireView().findViewById<EditText>(R.id.edit_message).requestFocus()
                        KeyboardUtils.toggleSoftInput(requireView().findViewById<EditText>(R.id.edit_message))
                    }, 100)
                } else {
                    openEmojiPanel()
                    RxUtils.postDelayed(Runnable {
                        requireView().findViewById<RecyclerView>(R.id.rv)
                            .scrollToPosition(adapter.getItemCount() - 1)
                    }, 100)
                }

            }
        }
    }

    /**
     * Resets the flag, swaps the icon back to the emoji face and notifies panelCallback if one is
     * set. It does not hide the panel view itself.
     */
    private fun closeEmojiPanel() {
        emojiPanelOpen = false
        requireView().findViewById<ImageView>(R.id.emotionImageView).setImageResource(R.drawable.ic_cheat_emo)
        panelCallback?.onPanelClose()
    }

    /**
     * Shows the emoji container through InputAwareLayout in place of the keyboard and switches the
     * icon to the keyboard one.
     */
    private fun openEmojiPanel() {
        emojiPanelOpen = true
        requireView().findViewById<ImageView>(R.id.emotionImageView).setImageResource(R.drawable.ic_cheat_keyboard)
        requireView().findViewById<InputAwareLayout>(R.id.rootLinearLayout)
            .show(requireView().findViewById<EditText>(R.id.edit_message),
                requireView().findViewById<KeyboardHeightFrameLayout>(R.id.emotionContainerFrameLayout))
        panelCallback?.onPanelOpen()
    }

    /**
     * Whether the emoji panel is shown; onClick and onBackPressed read it.
     */
    private var emojiPanelOpen = false
    private var panelCallback: PanelCallback? = null

    /**
     * Back closes an open emoji panel and shows the keyboard, posted through RxUtils, and returns
     * true to consume the press. Otherwise it returns false and the host handles back.
     */
    override fun onBackPressed(): Boolean {
        if (emojiPanelOpen) {
            RxUtils.post(Runnable {
                closeEmojiPanel()
                showKeyboard()
            })
            return true
        }
        return false
    }


    /**
     * Cancels every envelope row's countdown, clears globe.roomId and unsubscribes the room's
     * topics. buildSubscribeMessage must give the same topics as it did in onCreate for the
     * unsubscribe to match.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelEnvelopeCountdowns()
        globe.roomId = null
        MqttService.unsubscribeTopic(buildSubscribeMessage(room.id))
    }

    /**
     * Walks the items by flattened position and cancels the countdown of each envelope row, own or
     * timed.
     */
    private fun cancelEnvelopeCountdowns() {
        (0 until adapter.getItemCount())
            .map { adapter.getItem(it) }
            .forEach {
                if (it is EnvelopeItem) {
                    it.countdown?.cancel()
                }
                if (it is TimedEnvelopeItem) {
                    it.countdown?.cancel()
                }
            }
    }

    /**
     * Cap on emojis per message, checked in onEmojiSelected and shown in its toast.
     */
    private val maxEmojiCount = 50
    private val model: MainViewModel by PresentationUtils.activityViewModel(MainViewModel::class.java)
}
