/*
 * Shows one chat room as a scrolling Groupie list, fed by MQTT events on the app's RxBus, and lets
 * the user send text and panel emojis into it. onCreate subscribes to the room's topics and
 * onDestroy unsubscribes them. onRxBus turns each incoming record into a list item through
 * createItem, adding time-divider headers through insertTimeDivider. History is paged: a pull
 * calls requestRecordsFromServer, and the 2009 reply prepends records and stores pageNo and lastId
 * for the next request. pageNo, lastId, chatRecords and adapter are shared by these paths and
 * reset together in onAppForeground. Envelope taps go through handleEnvelopeClick, which picks a
 * dialog or the detail screen from status, counts and remaining time.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lqr.emoji.IEmotionSelectedListener
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.AppForegroundListener
import com.briderix.arch.common.ForegroundMonitor
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.common.EditTextUtils
import com.briderix.pie.AppLifecycleManager
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.Cmd2009
import com.briderix.pie.data.bean.DeleteMessage
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.RedEnvelopeDragon
import com.briderix.pie.data.bean.RoomId
import com.briderix.pie.data.bean.SnatchHbMsg
import com.briderix.pie.data.bean.SolitaireSettlement
import com.briderix.pie.data.bean.hb.AdData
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
import com.briderix.pie.ui.redEnvelopeGame.items.AdItem
import com.briderix.pie.ui.redEnvelopeGame.items.ChatMessageItem
import com.briderix.pie.ui.redEnvelopeGame.items.DateHeaderItem
import com.briderix.pie.ui.redEnvelopeGame.items.DragonEnvelopeHolder
import com.briderix.pie.ui.redEnvelopeGame.items.DragonEnvelopeItem
import com.briderix.pie.ui.redEnvelopeGame.items.EnvelopeItem
import com.briderix.pie.ui.redEnvelopeGame.items.EnvelopeSendItem
import com.briderix.pie.ui.redEnvelopeGame.items.EnvelopeStatusChange
import com.briderix.pie.ui.redEnvelopeGame.items.OwnChatItem
import com.briderix.pie.ui.redEnvelopeGame.items.SettlementItem
import com.briderix.pie.ui.redEnvelopeGame.items.TimedEnvelopeItem
import com.briderix.pie.ui.setting.sound.SettingsEvent
import com.briderix.pie.ui.setting.sound.SettingsRecorder
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.KeyboardWatcher
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_red_envelope_game_dragon.*
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.abs

class RedEnvelopeGameDragonFragment : BaseFragment(), IEmotionSelectedListener, AppForegroundListener {

    /**
     * Page number from the latest 2009 reply. 0 means no page has arrived yet, which makes live
     * records go into chatRecords; onAppForeground resets it to 0.
     */
    private var pageNo: Int = 0
    /**
     * Last seen MQTT connection state. The CODE_GLOBE_CHANGED branch compares against it so it
     * acts only on an actual change.
     */
    private var mqttConnected = false
    /**
     * True between onResume and onPause; updateScrollState only auto-scrolls or shows the
     * newest-message hint while it is true.
     */
    private var resumed: Boolean = false
    /**
     * Cancelled in onDestroyView when non-null.
     */
    private var viewDisposable: CountdownTimer? = null

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }


    /**
     * Requests page pageNo + 1. The first page sends an empty lastId and later pages pass the
     * cursor from the previous reply. Example: after page 1 arrives, the next pull asks for page 2
     * with that reply's lastId. The answer comes back asynchronously as RxBus event 2009.
     */
    private fun requestRecordsFromServer() {

        appComponent.mqttManager.postHbRoomRecord(room.id, pageNo + 1, if (pageNo + 1 == 1) "" else lastId)

    }


    private val dataService: DataService by lazy { MyApp.appComponent.dataService }
    private val appComponent: AppLifecycleManager by lazy { MyApp.INSTANCE.appKeeper }

    /**
     * Paging cursor copied from the latest 2009 reply; cleared on foreground so the next request
     * starts from page 1.
     */
    private var lastId = ""


    /**
     * Records where the user is in the list. onScrolled hides the newest-message hint once the
     * last item is completely visible, and onScrollStateChanged decides whether new messages
     * should auto-scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // An empty list has no positions to track, and itemCount - 1 would be -1.
            if (adapter.itemCount == 0) return
            lastVisiblePosition = (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            if (lastVisiblePosition == adapter.itemCount - 1) {
                txt_newest.visibility = View.GONE
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // autoScroll is true only when scrolling has stopped, the last or second-to-last item
            // is completely visible, and the viewport is within 60 px of the bottom. Example: with
            // 20 items, lastVisiblePosition 18 passes because 18 + 2 == 20, but isNearBottom must
            // also hold.
            autoScroll = newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisiblePosition + 1 == adapter.itemCount || lastVisiblePosition + 2 == adapter.itemCount) && isNearBottom(recyclerView)
        }
    }

    /**
     * Told when the emoji panel is shown or hidden; calls are skipped while it is null.
     */
    private var emojiPanelListener: EmojiPanelListener? = null
    /**
     * When true, updateScrollState jumps straight to the newest item as messages arrive.
     */
    private var autoScroll: Boolean = false
    /**
     * Updated by scrollListener and read when scrolling settles.
     */
    private var lastVisiblePosition: Int = 0

    companion object {
        /**
         * Bundle key under which newInstance stores the room and onCreate reads it back.
         */
        private const val EXTRA_ROOM = "01"

        @JvmStatic
        fun newInstance(room: HbRoomQuery) = RedEnvelopeGameDragonFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_ROOM, room)
            }
        }

        /**
         * Builds the room broadcast topic and a second topic scoped to the current user id under
         * the same room, each paired with the value 1. replace collapses any doubled slash in the
         * path. The same builder is used for subscribing and unsubscribing, so both calls must see
         * the same room id and user.
         */
        @JvmStatic
        fun buildRoomTopics(roomId: Int): OkMessage {
            val chatTopic = "/new/hb/chat/broadcast/13/${roomId}/".replace("//", "/")
            val redPacketTopic = "/new/hb/chat/broadcast/13/${roomId}/${AppGlobals.globe.user.userId}/".replace("//", "/")
            return OkMessage.Builder()
                .topics(
                    arrayOf(
                        chatTopic,
                        redPacketTopic
                    ), intArrayOf(
                        1,
                        1
                    )
                )
                .build()
        }
    }

    /**
     * Set from arguments in onCreate and replaced when a 2013 event refetches the room. Being
     * lateinit, any read before onCreate throws.
     */
    lateinit var room: HbRoomQuery

    /**
     * extent + offset is the bottom edge of the viewport in scroll coordinates, with 60 px of
     * slack. Example: range 2000, extent 800, offset 1150 gives 2010 >= 2000, so it counts as near
     * the bottom.
     */
    private fun isNearBottom(view: RecyclerView) =
        view.computeVerticalScrollExtent() + 60 + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange()

    /**
     * The room argument is asserted non-null. The topics of the room recorded in
     * AppGlobals.globe.roomId are unsubscribed before this room's are subscribed, so the global
     * room id always names the room whose topics were last subscribed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            room = it.getParcelable<HbRoomQuery>(EXTRA_ROOM)!!
        }
        AppGlobals.globe.roomId?.let { MqttService.unsubscribeTopic(buildRoomTopics(it)) }
        MqttService.subscribeTopic(buildRoomTopics(room.id))
        AppGlobals.globe.roomId = room.id
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_red_envelope_game_dragon, container, false)
    }

    /**
     * Preloads three animation drawables with the RESOURCE disk cache strategy, so the decoded
     * resources are already cached when the envelope animations need them.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        (com.bumptech.glide.Glide.with(this).load(R.drawable.open_envelope_animation_up).diskCacheStrategy(DiskCacheStrategy.RESOURCE) as com.bumptech.glide.RequestBuilder<*>).preload()
        (com.bumptech.glide.Glide.with(this).load(R.drawable.open_envelope_animation_down).diskCacheStrategy(DiskCacheStrategy.RESOURCE) as com.bumptech.glide.RequestBuilder<*>).preload()
        (com.bumptech.glide.Glide.with(this).load(R.drawable.im_envelope_hit_animation_new).diskCacheStrategy(DiskCacheStrategy.RESOURCE) as com.bumptech.glide.RequestBuilder<*>).preload()
    }

    /**
     * Starts the list over: clears the paging cursor, the list and the buffered live records, then
     * stops any pull spinner. Guarded because the synthetic refresh_layout is null when no view
     * exists. With pageNo back at 0, live records buffer again until the next first page.
     */
    override fun onAppForeground() {
        if (isViewCreated && refresh_layout != null) {
            mqttConnected = AppGlobals.globe.isMqttConnected
            lastId = ""
            pageNo = 0
            adapter.clear()
            chatRecords.clear()
            refresh_layout.finishRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set up before setupView, so refresh_layout and edit_message handlers exist
        // before the adapter and input state are configured.
        setupListeners()
        setupView()
    }

    /**
     * Holds groups in display order, oldest at index 0 and newest last. History pages insert at 0
     * and live events append.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Live records received while pageNo is 0. The page-1 branch of 2009 drops page records whose
     * id is already here.
     */
    private val chatRecords = mutableListOf<HbChatRecord>()


    /**
     * Maps a record's chatType to a list item, or returns null for a record of another room, an
     * unknown type, or type 4 in a room whose systemRoomType is not 0. Types 2, 4 and 5 parse
     * content as JSON with Moshi, and a null parse result throws through the !! assertion.
     */
    private fun createItem(record: HbChatRecord, now: Long): Group? {

        return when (record.chatType) {
            // Type 0 is plain chat, split into the user's own bubble or another user's by
            // comparing userId.
            0 -> {
                if (record.roomId.toInt() != room.id) null else
                    if (record.userId?.toLong() == AppGlobals.globe.user.userId) OwnChatItem(record) else ChatMessageItem(record)
            }
            2 -> {
                if (record.roomId.toInt() != room.id) {
                    null
                } else {
                    val snatch = MyApp.appComponent.moshi.adapter(RedEnvelopeDragon::class.java).fromJson(record.content)!!
                    // Passes the reply's server call time and the local clock; handleEnvelopeClick
                    // later uses both to estimate the seconds left before expiry.
                    DragonEnvelopeItem(snatch, record, now, System.currentTimeMillis()) { handleEnvelopeClick(it) }
                }
            }
            4 -> {
                if (room.systemRoomType != 0) null else {
                    if (record.roomId.toInt() != room.id) {
                        null
                    } else {
                        val system = MyApp.appComponent.moshi.adapter(AdData::class.java).fromJson(record.content)!!
                        val message = system.advertisingText
                        // Tapping the item acts on jumpType: 1 stores a Banner carrying jumpPage
                        // as targetId before navigating, 2 stores jumpPage itself, 3 opens the
                        // charge tab, and any other value does nothing.
                        AdItem(message) {
                            when (system.jumpType) {
                                1 -> {
                                    val banner = HomeApi.Banner().apply { this.targetId = system.jumpPage }
                                    AppGlobals.globe.setEvent(banner)
                                    Navigator.openUniversal(this@RedEnvelopeGameDragonFragment, 16)
                                }
                                2 -> {
                                    AppGlobals.globe.setEvent(system.jumpPage)
                                    Navigator.openUniversal(this@RedEnvelopeGameDragonFragment, 8)
                                }
                                3 -> {
                                    Navigator.openTab(requireActivity(), MainActivity.TAB_CHARGE)
                                }
                                else -> {
                                    //ignore
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                if (record.roomId.toInt() != room.id) null else {
                    val settlement = MyApp.appComponent.moshi.adapter(SolitaireSettlement::class.java).fromJson(record.content)!!
                    // Settlement items take the activity context as well as the record and its
                    // parsed payload.
                    SettlementItem(requireActivity(), record, settlement)
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Applies a snatch notice to the matching envelope, scanning groups from newest to oldest by
     * hbSendRecordId. snatchCount only ever increases. A snatch by the current user sets status 1.
     * A full envelope gets expiry 0 and status 4. For the user's own snatch, a positive
     * thunderStatus then overrides with thunderStatus + 1. Example: user takes the last of 5 with
     * thunderStatus 2, giving status 1, then 4, then 3, with three notifications.
     */
    private fun updateSnatchStatus(msg: SnatchHbMsg) {
        if (msg.hbSendRecordId == null) return
        for (i in 0 until adapter.groupCount) {
            val group = adapter.getGroup(adapter.groupCount - 1 - i)
            if (group is DragonEnvelopeHolder && group.record.hbSendRecordId == msg.hbSendRecordId) {
                if (msg.snatchCount != null && group.dragon.snatchCount < msg.snatchCount!!) {
                    group.dragon.snatchCount = msg.snatchCount!!
                    group.notifyChanged(EnvelopeStatusChange.SnatchCountChange(group.dragon.snatchCount))
                }
                if (msg.snatchHbUserId?.toLong() == AppGlobals.globe.user.userId) {
                    group.dragon.status = 1
                    group.notifyChanged(EnvelopeStatusChange.EnvelopeStatusUpdate(group.dragon.status))
                }
                if (group.dragon.snatchCount == group.dragon.totalCount) {
                    group.dragon.hbExpiredTime = 0
                    group.dragon.status = 4
                    group.notifyChanged(EnvelopeStatusChange.EnvelopeStatusUpdate(group.dragon.status))
                }
                if (msg.snatchHbUserId?.toLong() == AppGlobals.globe.user.userId) {
                    val thunderStatus = msg.thunderStatus
                    if (thunderStatus != null && thunderStatus > 0) {
                        group.dragon.status = thunderStatus + 1
                        group.notifyChanged(EnvelopeStatusChange.EnvelopeStatusUpdate(group.dragon.status))
                    }
                    // Stops after the user's own snatch. For anyone else's snatch the loop keeps
                    // going, so every holder with that id is updated.
                    return
                }
            }
        }
    }

    /**
     * Dispatches on event.code, and each branch casts event.data to the payload type it expects
     * without checking. Live branches drop records whose roomId differs from this room.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            2002 -> {
                val data = (event.data as MqttResponse<HbChatRecord>).body.data
                data ?: return
                // The header's callTime serves as the server-side "now" handed to items.
                val now = event.data.header.callTime
                if (data.roomId.toInt() != room.id) return
                // Live records are buffered only until the first page arrives, so it can leave
                // out its copies of them.
                if (pageNo == 0) {
                    chatRecords.add(data)
                }
                val item = createItem(data, now)
                if (item != null) {
                    // The divider is added before the item so the header sits above the record it
                    // labels, and only when an item was actually created.
                    insertTimeDivider(data, false)
                    adapter.add(item)
                }
                updateScrollState()
                if (AppGlobals.globe.isAppInForeground) SettingsRecorder.play(SettingsEvent.SettingsEventType.NEWMESSAGE)
            }
            // Handled the same way as 2002: buffer while no page has arrived, build via
            // createItem, add a divider, then append.
            2017 -> {
                val data = (event.data as MqttResponse<HbChatRecord>).body.data
                data ?: return
                val now = event.data.header.callTime
                if (data.roomId.toInt() != room.id) return
                if (pageNo == 0) {
                    chatRecords.add(data)
                }
                val item = createItem(data, now)
                if (item != null) {
                    insertTimeDivider(data, false)
                    adapter.add(item)
                }
                updateScrollState()
                if (AppGlobals.globe.isAppInForeground) {
                    SettingsRecorder.play(SettingsEvent.SettingsEventType.NEWMESSAGE)
                }
            }
            // Builds the envelope item directly instead of through createItem, so the record's
            // chatType is not checked. When hosted by RedEnvelopeGameActivity, it also asks the
            // activity to query.
            2005 -> {
                val data = (event.data as MqttResponse<HbChatRecord>).body.data
                data ?: return
                val now = event.data.header.callTime
                if (data.roomId.toInt() != room.id) return
                if (pageNo == 0) {
                    chatRecords.add(data)
                }
                val snatch = MyApp.appComponent.moshi.adapter(RedEnvelopeDragon::class.java).fromJson(data.content)!!
                insertTimeDivider(data, false)
                adapter.add(DragonEnvelopeItem(snatch, data, now, System.currentTimeMillis()) { handleEnvelopeClick(it) })
                if (requireActivity() is RedEnvelopeGameActivity) (requireActivity() as RedEnvelopeGameActivity).query()
                updateScrollState()
                if (AppGlobals.globe.isAppInForeground) SettingsRecorder.play(SettingsEvent.SettingsEventType.NEWMESSAGE)
            }
            // Parses a snatch notice. A text line is appended only when buildSnatchSpannable
            // returns text, and no time divider is added. The matching envelope is then updated
            // through updateSnatchStatus.
            2007 -> {
                val data = (event.data as MqttResponse<HbChatRecord>).body.data
                data ?: return
                if (data.roomId.toInt() != room.id) return
                if (pageNo == 0) {
                    chatRecords.add(data)
                }
                val snatch = MyApp.appComponent.moshi.adapter(SnatchHbMsg::class.java).fromJson(data.content)!!
                val spannedString = buildSnatchSpannable(snatch)
                if (spannedString != null) {
                    adapter.add(EnvelopeSendItem(data, snatch, spannedString))
                }
                if (requireActivity() is RedEnvelopeGameActivity) (requireActivity() as RedEnvelopeGameActivity).query()
                updateSnatchStatus(snatch)
                updateScrollState()
            }
            // Both codes only ask the host activity to rebind the balance, and only when it is a
            // RedEnvelopeGameActivity.
            107, 108 -> {
                if (requireActivity() is RedEnvelopeGameActivity)
                    (requireActivity() as RedEnvelopeGameActivity).bindBalance()
            }

            // History page reply. finishRefresh runs first, so the pull spinner stops even when
            // the body has no data. pageNo and lastId are taken from the reply and drive the next
            // requestRecordsFromServer.
            2009 -> {
                refresh_layout.finishRefresh()
                val now = (event.data as MqttResponse<Cmd2009>).header.callTime
                val before = adapter.itemCount
                event.data.body.data?.let {
                    pageNo = it.pageNo
                    lastId = it.lastId
                    if (pageNo == 1) {
                        // Live messages buffered while pageNo was 0 are already in the list (each
                        // was added as it came), so the first page leaves them out. The page comes
                        // newest first, so inserting each item at index 0 puts it oldest at the top.
                        // Example: records [B,A] prepended one by one yield A,B.
                        val all = it.records.filter { r -> chatRecords.none { c -> c.id == r.id } }
                        all.forEach { r ->
                            val item = createItem(r, now)
                            if (item != null) {
                                if (item is EnvelopeItem || item is TimedEnvelopeItem || item is OwnChatItem || item is ChatMessageItem) {
                                    insertTimeDivider(r, true)
                                }
                                adapter.add(0, item)
                            }
                        }
                    } else {
                        // Older pages are not filtered against chatRecords. Each record is
                        // prepended, with a divider check first for timed chat and envelope items.
                        it.records.forEach { r ->
                            val item = createItem(r, now)
                            if (item != null) {
                                if (item is EnvelopeItem || item is TimedEnvelopeItem || item is OwnChatItem || item is ChatMessageItem) {
                                    insertTimeDivider(r, true)
                                }
                                adapter.add(0, item)
                            }
                        }
                    }
                }
                // Counts every added row, dividers included. Page 1 scrolls to the newest row.
                // Older pages scroll to the last prepended row so the view lands just above the
                // previous top. Example: 12 rows added, so it scrolls to position 11.
                val addItemCount = adapter.itemCount - before
                if (pageNo == 1 && adapter.itemCount > 0) {
                    rv.smoothScrollToPosition(adapter.itemCount - 1)
                } else if (addItemCount > 0) {
                    rv.smoothScrollToPosition(addItemCount - 1)
                }
            }
            // Removes the newest chat item, own or another user's, whose record id matches the
            // deleted id, and stops at the first match. Envelope and other items are never removed
            // here.
            2010 -> {
                val data = (event.data as MqttResponse<DeleteMessage>).body.data
                data ?: return
                if (data.roomId.toInt() != room.id) return
                for (i in 0 until adapter.groupCount) {
                    val group = adapter.getGroup(adapter.groupCount - 1 - i)
                    if (group is OwnChatItem && group.record.id == data.id) {
                        adapter.remove(group)
                        break
                    } else if (group is ChatMessageItem && group.record.id == data.id) {
                        adapter.remove(group)
                        break
                    }
                }
            }
            // Refetches the room by id and reapplies the input state to the new flags. The
            // subscription is tied to onDestroyComposite, and errors are only printed.
            2013 -> {
                val data = (event.data as MqttResponse<RoomId>).body.data
                data ?: return
                if (data.roomId.toInt() != room.id) return
                dataService.queryHbRoomByRoomId(IdReq(data.roomId.toInt()).toApiRequest()).flatMap { it.flatMap() }
                    .let { RxUtils.applySchedulers(it) }.subscribe({
                        room = it
                        updateInputEnabled()

                    }, { error ->
                        error.printStackTrace()
                    }).let { RxUtils.addTo(it, onDestroyComposite) }
            }
            // Reacts only when the connection state actually changes. If it becomes connected
            // while the pull spinner is still showing, the history request is sent again.
            AppGlobals.CODE_GLOBE_CHANGED -> {
                if (mqttConnected != AppGlobals.globe.isMqttConnected) {
                    mqttConnected = AppGlobals.globe.isMqttConnected
                    if (mqttConnected && refresh_layout.isRefreshing()) {
                        requestRecordsFromServer()
                    }
                }

            }
        }
    }

    /**
     * Adds a time header when two neighbouring timed items are more than 5 minutes apart.
     * createTime is parsed as an ISO local date-time when it contains 'T', otherwise as epoch
     * seconds in the system zone. until with MINUTES truncates, so a gap of 5 min 59 s adds no
     * header.
     */
    private fun insertTimeDivider(record: HbChatRecord, isFirst: Boolean) {
        val createTime = if (record.createTime.contains("T")) {
            LocalDateTime.parse(record.createTime)
        } else {
            LocalDateTime.ofInstant(Instant.ofEpochSecond(record.createTime.toLong()), ZoneId.systemDefault())
        }
        // Prepend case: compares the record with the first timed item at the top and inserts the
        // header at that item's position, labelled with that item's time. Example: record 10:00,
        // top item 10:07 gives a 7-minute gap, so the header reads 10:07. The caller then adds the
        // record at index 0, giving record, header, item.
        if (isFirst) {
            val item = (0 until adapter.groupCount).map { adapter.getGroup(it) }.firstOrNull {
                it is EnvelopeItem || it is TimedEnvelopeItem || it is OwnChatItem || it is ChatMessageItem
            }
            // TimedEnvelopeItem is matched by the search but has no branch here, so finding one
            // adds no header.
            when (item) {

                is EnvelopeItem -> {
                    val ct = if (item.record.createTime.contains("T")) {
                        LocalDateTime.parse(item.record.createTime)
                    } else {
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(item.record.createTime.toLong()), ZoneId.systemDefault())
                    }
                    if (abs(createTime.until(ct, ChronoUnit.MINUTES)) > 5) {
                        adapter.add(
                            adapter.getAdapterPosition(item),
                            DateHeaderItem(formatMessageTime(ct))
                        )
                    }
                }
                is OwnChatItem -> {
                    val ct = if (item.record.createTime.contains("T")) {
                        LocalDateTime.parse(item.record.createTime)
                    } else {
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(item.record.createTime.toLong()), ZoneId.systemDefault())
                    }
                    if (abs(createTime.until(ct, ChronoUnit.MINUTES)) > 5) {
                        adapter.add(
                            adapter.getAdapterPosition(item),
                            DateHeaderItem(formatMessageTime(ct))
                        )
                    }

                }
                is ChatMessageItem -> {
                    val ct = if (item.record.createTime.contains("T")) {
                        LocalDateTime.parse(item.record.createTime)
                    } else {
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(item.record.createTime.toLong()), ZoneId.systemDefault())
                    }
                    if (abs(createTime.until(ct, ChronoUnit.MINUTES)) > 5) {
                        adapter.add(
                            adapter.getAdapterPosition(item),
                            DateHeaderItem(formatMessageTime(ct))
                        )
                    }
                }
            }
        } else {
            // Append case: compares the record with the last timed item and appends a header
            // carrying the new record's time. The caller appends the record right after it.
            // Example: last item 09:50, new record 10:00, so a header with 10:00 is appended.
            val item = (0 until adapter.groupCount).map { adapter.getGroup(it) }.findLast {
                it is EnvelopeItem || it is TimedEnvelopeItem || it is OwnChatItem || it is ChatMessageItem
            }

            when (item) {
                is EnvelopeItem -> {
                    val ct = if (item.record.createTime.contains("T")) {
                        LocalDateTime.parse(item.record.createTime)
                    } else {
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(item.record.createTime.toLong()), ZoneId.systemDefault())
                    }
                    if (abs(createTime.until(ct, ChronoUnit.MINUTES)) > 5) {
                        adapter.add(
                            DateHeaderItem(formatMessageTime(createTime))
                        )
                    }
                }
                is OwnChatItem -> {
                    val ct = if (item.record.createTime.contains("T")) {
                        LocalDateTime.parse(item.record.createTime)
                    } else {
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(item.record.createTime.toLong()), ZoneId.systemDefault())
                    }
                    if (abs(createTime.until(ct, ChronoUnit.MINUTES)) > 5) {
                        adapter.add(
                            DateHeaderItem(formatMessageTime(createTime))
                        )
                    }
                }
                is ChatMessageItem -> {
                    val ct = if (item.record.createTime.contains("T")) {
                        LocalDateTime.parse(item.record.createTime)
                    } else {
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(item.record.createTime.toLong()), ZoneId.systemDefault())
                    }
                    if (abs(createTime.until(ct, ChronoUnit.MINUTES)) > 5) {
                        adapter.add(
                            DateHeaderItem(formatMessageTime(createTime))
                        )
                    }
                }
            }

        }

    }


    override fun onDestroyView() {
        // Undoes the ForegroundMonitor.addListener from setupListeners, which runs each time a
        // view is created.
        ForegroundMonitor.removeListener(this)
        viewDisposable?.cancel()
        super.onDestroyView()
    }


    /**
     * Only noticeType 6 produces text, whether or not the current user sent the envelope. Any
     * other type returns null, so the 2007 branch adds no line.
     */
    private fun buildSnatchSpannable(msg: SnatchHbMsg): SpannedString? {
        return if (msg.sendHbUserId == AppGlobals.globe.user.userId) {
            when (msg.noticeType) {
                6 -> {
                    buildRewardText(msg, 0.0)
                }
                else -> {
                    null
                }
            }
        } else {
            when (msg.noticeType) {
                6 -> {
                    buildRewardText(msg, 0.0)
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Alternates grey and orange spans: the snatched amount comes from specialNumeric, defaulting
     * to 0.0. The reward comes from specialNumericRewardAmount, falling back to redAmount, which
     * both callers pass as 0.0.
     */
    private fun buildRewardText(msg: SnatchHbMsg, redAmount: Double): SpannedString {
        val builder = buildSpannedString {
            inSpans(ForegroundColorSpan(Color.parseColor("#999999"))) {
                append("恭喜玩家${msg.snatchHbUserNickName}抢得")
            }
            inSpans(ForegroundColorSpan(Color.parseColor("#fa7904"))) {
                append(AmountFormatter.format((msg.specialNumeric?.toDouble() ?: 0.0)))
            }
            inSpans(ForegroundColorSpan(Color.parseColor("#999999"))) {
                append("元,给予奖励")
            }
            inSpans(ForegroundColorSpan(Color.parseColor("#fa7904"))) {
                append(AmountFormatter.format(msg.specialNumericRewardAmount?.toDouble() ?: redAmount))
            }
            inSpans(ForegroundColorSpan(Color.parseColor("#999999"))) {
                append("元")
            }
        }
        return builder
    }

    /**
     * Runs after every live addition. The first part acts only while the fragment is visible,
     * user-visible and resumed: it jumps to the end when autoScroll is set, otherwise it shows the
     * newest-message hint when more content lies below. The check at the end runs regardless of
     * visibility.
     */
    private fun updateScrollState() {
        if (isVisible && userVisibleHint && resumed) {
            if (autoScroll) {
                rv.scrollToPosition(adapter.itemCount - 1)
            } else if (rv.canScrollVertically(1)) {
                txt_newest.visibility = View.VISIBLE
            }
        }
        // If the second-to-last row is the last completely visible one, the user was at the bottom
        // before the new row arrived, so it smooth-scrolls to it. Example: 30 rows with row 28
        // fully visible, so it scrolls to 29.
        if ((rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == adapter.itemCount - 2) {
            rv.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    private fun setupView() {
        rv.adapter = adapter
        rv.addOnScrollListener(scrollListener)
        updateInputEnabled()
        // The emoji kit loads each emotion image by setting the image view's URI from the given
        // file path.
        com.lqr.emoji.LQREmotionKit.init(requireContext()) { _, path, imageView ->
            imageView.setImageURI(Uri.parse(path))
        }
        //判断输入框输入内容
        edit_message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Edits made while another view has focus are ignored, so span cleanup only
                // follows the user's typing in this field.
                if (requireActivity().currentFocus != edit_message) return
                // A single-character backspace deletes the rest of an image span's text if the
                // span ends exactly where the deletion happened and has INCLUSIVE_EXCLUSIVE flags,
                // so the emoji disappears whole. If the deletion falls inside a span, only the
                // span is removed and its text stays.
                if (before == 1 && count == 0) {//退格
                    val editable = edit_message.text
                    val mSpans = editable.getSpans(0, editable.length, android.text.style.ImageSpan::class.java)
                    if (mSpans != null) {
                        for (mSpan in mSpans) {
                            val rStart = editable.getSpanStart(mSpan)
                            val rEnd = editable.getSpanEnd(mSpan)
                            if (rEnd == start && editable.getSpanFlags(mSpan) == Spannable.SPAN_INCLUSIVE_EXCLUSIVE) {
                                editable.delete(rStart, rEnd)
                                editable.removeSpan(mSpan)
                                break
                            } else if (start in rStart until rEnd) {
                                editable.removeSpan(mSpan)
                                break
                            }
                        }
                    }
                }
                // Inserting text inside an image span's range removes that span so the mixed text
                // is no longer drawn as the image; only the first such span is handled.
                if (before == 0 && count > 0) {
                    val editable = edit_message.text
                    editable.getSpans(0, editable.length, android.text.style.ImageSpan::class.java)?.forEach {
                        val rStart = editable.getSpanStart(it)
                        val rEnd = editable.getSpanEnd(it)
                        if (start in rStart until rEnd) {
                            editable.removeSpan(it)
                            return
                        }
                    }
                }

            }

        })
        //表情面板
        emotionLayout.setEmotionSelectedListener(this)

        // Runs once the panel has been laid out, then waits a further 200 ms before setting its
        // tab container.
        emotionLayout.doOnLayout {
            RxUtils.postDelayed({ emotionLayout.setTabContainerLayout(false) }, 200)
        }
    }

    override fun onAppBackground() {

    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {
    }

    private var emojiCount = 0
    /**
     * The "/DEL" key decrements the counter, never below 0, and sends a DEL key event. Other keys
     * are inserted only while both chat flags are non-zero, with at most maxEmojiCount insertions.
     * The key replaces the selection, or is inserted at 0 when selectionStart is negative. The
     * whole text is then rescanned into image spans and the caret restored after the inserted key.
     */
    override fun onEmojiSelected(key: String?) {
        val mEditText = edit_message
        val editable = mEditText.text
        if (key == "/DEL") {
            emojiCount--
            if (emojiCount < 0) {
                emojiCount = 0
            }
            mEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            if (room.isChatEnabled != 0 && room.isEnabled != 0) {
                if (emojiCount >= maxEmojiCount) {
                    ToastUtils2.show("最多允许输入$maxEmojiCount" + "个表情符号")
                    return
                }
                emojiCount++
                var start = edit_message.selectionStart
                val end = edit_message.selectionEnd

                if (start < 0) {
                    start = 0
                }
                editable.replace(start, end, key)
                val editPosition = edit_message.selectionEnd
                com.lqr.emoji.MoonUtils.replaceEmoticons(com.lqr.emoji.LQREmotionKit.getContext(), editable, 0, editable.toString().length)
                edit_message.setSelection(editPosition)
            }
        }
    }

    /**
     * Hides the attached input panel and brings the soft keyboard back to edit_message.
     */
    fun resetInputLayout() {
        rootLinearLayout.hideAttachedInput(true)
        rootLinearLayout.showSoftkey(edit_message)
    }

    private var emojiPanelShown = false
    /**
     * Input is allowed only when both isChatEnabled and isEnabled are non-zero. Only then is the
     * emoji button wired to onClick; otherwise the field is switched to its disabled look.
     */
    private fun updateInputEnabled() {
        edit_message.isEnabled = (room.isChatEnabled != 0) && (room.isEnabled != 0)
        edit_message.isFocusableInTouchMode = (room.isChatEnabled != 0) && (room.isEnabled != 0)
        if (room.isChatEnabled != 0 && room.isEnabled != 0) {
            emotionImageView.setOnClickListener(this@RedEnvelopeGameDragonFragment)
        } else {
            showChatDisabled()
        }
    }

    /**
     * Centres a fixed text in the input, disables it, and greys out the send button so it no
     * longer reacts to clicks.
     */
    private fun showChatDisabled() {
        edit_message.textAlignment = View.TEXT_ALIGNMENT_CENTER
        edit_message.gravity = Gravity.CENTER
        edit_message.setText("禁言中")
        edit_message.setTextColor(Color.parseColor("#555555"))
        EditTextUtils.disable(edit_message)
        send_msg.setBackgroundResource(R.drawable.shape_im_send_button_unable)
        send_msg.setTextColor(Color.parseColor("#EDEDED"))
        send_msg.isClickable = false
    }

    /**
     * clicksEditText and first are locals captured by the listeners below. first goes back to true
     * whenever the field loses focus, so the next keyboard appearance refocuses the field and
     * scrolls to the end.
     */
    private fun setupListeners() {
        ForegroundMonitor.addListener(this)
        var clicksEditText = true
        var first = true
        edit_message.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) first = true
        }
        edit_message.setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            // When the keyboard is already shown, clicksEditText is false and a click neither
            // refocuses nor scrolls.
            if (clicksEditText) {
                it.requestFocus()
                RxUtils.postDelayed({ rv.scrollToPosition(adapter.itemCount - 1) }, 100)
            }
        }
        KeyboardWatcher(edit_message).setListener(object : KeyboardWatcher.Listener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                clicksEditText = false
                if (first) {
                    first = false
                    edit_message.requestFocus()
                    RxUtils.postDelayed({ rv.scrollToPosition(adapter.itemCount - 1) }, 100)
                }
            }

            override fun onKeyboardHidden() {
                clicksEditText = true
            }
        })
        // Gated by login. isChatEnabled 0 shows the disabled state, 1 sends, and 2 sends unless
        // the room has roomType 0 and the user's vipLevel is below chatVipLevel. Any other value
        // sends nothing.
        send_msg.setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            if (!LoginChecker.isLoggedIn()) {
                LoginTipFragment().show(childFragmentManager, "login_tip")
                return@setOnClickListener
            }

            if (room.isChatEnabled == 0) {
                showChatDisabled()
                return@setOnClickListener
            }
            if (room.isChatEnabled == 1) {
                sendText()
            }
            if (room.isChatEnabled == 2) {
                if (room.roomType == 0 && AppGlobals.globe.user.vipLevel < room.chatVipLevel) {
                    showChatDisabled()
                    return@setOnClickListener
                }
                sendText()
            }
        }
        mqttConnected = AppGlobals.globe.isMqttConnected
        // When MQTT is already connected as the view is built, any running refresh indicator is
        // stopped at once.
        if (AppGlobals.globe.isMqttConnected) {
            refresh_layout.finishRefresh()
        }
        refresh_layout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {

            override fun onMoveTarget(offset: Int) {

            }

            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onRefresh() {
                // Sends the history request; the matching 2009 reply stops the spinner.
                requestRecordsFromServer()
            }

        })
        txt_newest.setOnClickListener {
            SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
            rv.scrollToPosition(adapter.itemCount - 1)
        }
        // Only snatch-notice rows with a send record id react to taps. The detail is loaded first,
        // and EnvelopeInfoActivity opens with the returned id under key "01".
        adapter.setOnItemClickListener { item, _ ->
            if (item !is EnvelopeSendItem) return@setOnItemClickListener
            if (item.record.hbSendRecordId == null) return@setOnItemClickListener
            dataService.getHbSendRecordDetail(IdReq(item.record.hbSendRecordId!!.toInt()).toApiRequest()).flatMap { it.flatMap() }
                .let { RxUtils.applySchedulers(it) }
                .subscribe({ detail ->
                    val intent = Intent(requireContext(), EnvelopeInfoActivity::class.java)
                    intent.putExtra("01", detail.id)
                    startActivity(intent)
                }, { error ->
                    error.printStackTrace()
                })
                .let { RxUtils.addTo(it, onDestroyComposite) }
        }
    }

    /**
     * Whitespace-only input is rejected with a toast. The trimmed text is published through the
     * MQTT manager, then the field and the emoji counter are reset.
     */
    private fun sendText() {
        val text = edit_message.text.toString()
        if (text.trim().isEmpty()) {
            ToastUtils2.show("请输入发送消息")
            return
        }
        appComponent.mqttManager.postHbMessage(room.id, edit_message.text.toString().trim())
        emojiCount = 0
        edit_message.setText("")
    }

    /**
     * Passes a chain of gates in order: login, a 1000 ms fast-click guard, then trial and test
     * users in rooms with systemRoomType other than 0 get the WeChat dialog instead. After that,
     * status, remaining time and counts pick the screen.
     */
    private fun handleEnvelopeClick(item: DragonEnvelopeHolder) {
        SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
        if (!LoginChecker.isLoggedIn()) {
            LoginTipFragment().show(childFragmentManager, "login_tip")
            return
        }
        if (GameSettings.isFastClick(1000)) {
            return
        }
        if (LoginChecker.isTrial()) {
            if (room.systemRoomType != 0) {
                requestWechatLogin()
                return
            }
        }
        if (LoginChecker.isTestUser()) {
            if (room.systemRoomType != 0) {
                requestWechatLogin()
                return
            }
        }
        val envelope = item.record
        val snatch = item.dragon
        val duration = Duration.between(Instant.ofEpochMilli(item.callTime), Instant.ofEpochMilli(item.dragon.hbExpiredTime))
        // Remaining seconds: whole seconds from the server's call time to hbExpiredTime, minus the
        // local seconds since the item was created. Example: callTime 100000 ms, expiry 160000 ms
        // gives 60 s; created 25 s ago gives 35 s left.
        val currentStopwatchElapsed = duration.seconds - (System.currentTimeMillis() - item.createdAt) / 1000
        if (snatch.status != 0) {
            openEnvelopeInfo(envelope)
        } else {
            if (currentStopwatchElapsed <= 0) {
                openEnvelopeInfo(envelope)
            } else if (snatch.status == 1) {
                openEnvelopeInfo(envelope)
            } else if (snatch.snatchCount < snatch.totalCount) {
                // When the bind-phone setting is 1 and a logged-in user has no bound mobile, the
                // user is sent to bind a phone instead of a dialog.
                if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                    Navigator.toBindPhone(requireContext())
                } else {
                    // The Room variant is shown while snatchCount is below totalCount, and the
                    // Snatch variant below when the envelope is full.
                    CloseableEnvelopeDialogFragment(CloseableEnvelopeDialogFragment.Args.Room(envelope, room.systemRoomType)).show(childFragmentManager, "sendRecord")
                }
            } else {
                if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                    Navigator.toBindPhone(requireContext())
                } else {
                    CloseableEnvelopeDialogFragment(CloseableEnvelopeDialogFragment.Args.Snatch(envelope)).show(childFragmentManager, "sendRecord")
                }
            }
        }
    }

    /**
     * Requires hbSendRecordId to be set; a null value throws through the !! assertion.
     */
    private fun openEnvelopeInfo(envelope: HbChatRecord) {
        val intent = Intent(requireContext(), EnvelopeInfoActivity::class.java)
        intent.putExtra("01", envelope.hbSendRecordId!!.toInt())
        startActivity(intent)
    }

    private fun requestWechatLogin() {
        DialogHelper.showRegisterWechatDialog(requireActivity(), AppGlobals.globe.shareConfig.isWechatLoginEnabled)
    }

    /**
     * Buckets by whole calendar days before today. More than 7 days gives the full date, 2 to 7 a
     * weekday, 1 yesterday, and 0 or less a time-of-day prefix by hour (<6, <12, <18, else). The
     * weekday array is indexed by dayOfWeek.value - 1, so Monday (1) maps to index 0.
     */
    fun formatMessageTime(messageDateTime: LocalDateTime): String {
        val weekArray = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
        // Uses the total number of calendar days between the dates. Example: a gap of 1 month and
        // 3 days yields about 33.
        val days = ChronoUnit.DAYS.between(messageDateTime.toLocalDate(), LocalDate.now()).toInt()
        return when {
            days > 7 -> {
                messageDateTime.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm"))
            }
            days >= 2 -> {
                messageDateTime.format(DateTimeFormatter.ofPattern("${weekArray[messageDateTime.dayOfWeek.value - 1]} HH:mm"))
            }
            days >= 1 -> {
                messageDateTime.format(DateTimeFormatter.ofPattern("昨天 HH:mm"))
            }
            else -> {
                when {
                    messageDateTime.hour < 6 -> {
                        messageDateTime.format(DateTimeFormatter.ofPattern("凌晨 HH:mm"))
                    }
                    messageDateTime.hour < 12 -> {
                        messageDateTime.format(DateTimeFormatter.ofPattern("上午 HH:mm"))
                    }
                    messageDateTime.hour < 18 -> {
                        messageDateTime.format(DateTimeFormatter.ofPattern("下午 HH:mm"))
                    }
                    else -> {
                        messageDateTime.format(DateTimeFormatter.ofPattern("晚上 HH:mm"))
                    }
                }
            }
        }
    }

    /**
     * Toggles the emoji panel. Hiding it refocuses the input and shows the keyboard after 100 ms
     * when chat is enabled, otherwise it restores the input layout. Showing it scrolls to the
     * newest item after 100 ms.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.emotionImageView -> {
                SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)
                if (emojiPanelShown) {
                    hideEmojiPanel()
                    if (room.isChatEnabled != 0 && room.isEnabled != 0) {
                        RxUtils.postDelayed({
                            edit_message.requestFocus()
                            KeyboardUtils.showKeyboard(edit_message)
                        }, 100)
                    } else {
                        resetInputLayout()
                    }
                } else {
                    showEmojiPanel()
                    RxUtils.postDelayed({ rv.scrollToPosition(adapter.itemCount - 1) }, 100)
                }
            }
        }
    }

    /**
     * Resets the flag and icon and notifies the listener.
     */
    private fun hideEmojiPanel() {
        emojiPanelShown = false
        emotionImageView.setImageResource(R.drawable.ic_cheat_emo)
        emojiPanelListener?.onHidden()
    }

    /**
     * Sets the flag, swaps the icon, and asks rootLinearLayout to show the emoji container
     * attached to edit_message.
     */
    private fun showEmojiPanel() {
        emojiPanelShown = true
        emotionImageView.setImageResource(R.drawable.ic_cheat_keyboard)
        rootLinearLayout.show(edit_message, emotionContainerFrameLayout)
        emojiPanelListener?.onShown()
    }

    /**
     * Callback for hosts that react to the emoji panel opening and closing.
     */
    interface EmojiPanelListener {
        fun onShown()
        fun onHidden()
    }

    /**
     * Consumes back while the emoji panel is shown. Hiding is posted rather than run inline, and
     * true is returned so the host does not handle the press.
     */
    override fun onBackPressed(): Boolean {
        if (emojiPanelShown) {
            RxUtils.post {
                hideEmojiPanel()
                resetInputLayout()
            }
            return true
        }
        return false
    }

    /**
     * Cancels item countdowns, clears the global room id and unsubscribes this room's topics,
     * undoing onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeItems()
        AppGlobals.globe.roomId = null
        MqttService.unsubscribeTopic(buildRoomTopics(room.id))
    }

    /**
     * Walks adapter items, not groups, and cancels the countdown of every EnvelopeItem and
     * TimedEnvelopeItem that has one.
     */
    private fun disposeItems() {
        for (i in 0 until adapter.itemCount) {
            val group = adapter.getItem(i)
            if (group is EnvelopeItem) {
                group.countdown?.cancel()
            }
            if (group is TimedEnvelopeItem) {
                group.countdown?.cancel()
            }
        }
    }

    /**
     * Upper bound on panel emoji insertions per message, checked in onEmojiSelected and shown in
     * its toast.
     */
    private val maxEmojiCount: Int = 50
    /**
     * Activity-scoped MainViewModel, delegated through PresentationUtils.activityViewModel.
     */
    private val model: MainViewModel by PresentationUtils.activityViewModel(MainViewModel::class.java)
}
