package com.briderix.pie.ui.im

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.briderix.arch.data.Source
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.widget.AdapterEntry
import com.briderix.domain.enties.ContributeSummary
import com.briderix.domain.enties.Envelope
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.Cmd1009
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.ImConfig
import com.briderix.pie.data.bean.ImImage
import com.briderix.pie.data.bean.ImMessage
import com.briderix.pie.data.bean.payment.PageC2cChatMessage
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.envelope.GetEnvelopeDialogFragment
import com.briderix.pie.ui.im.message.ImMessageItemBase
import com.briderix.pie.ui.im.message.ImMessageItems
import com.briderix.pie.ui.im.message.MineItems
import com.briderix.pie.ui.im.message.MineTimestampItem
import com.briderix.pie.base.BaseViewModel
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * View model of the lottery chat room (and of a C2C order's chat). The room lives on the broker:
 * the app enters it, asks for pages of history, sends texts and pictures with the chat commands
 * ([CMD_ENTER], [CMD_HISTORY], [CMD_TEXT], [CMD_PICTURE]); what the room says comes back as bus
 * events (1000 someone entered, 1002.. a message, 1009 a page of history, 1010 withdrawn
 * messages), which the screen turns into rows with [toMsgItem] and [parseHistory]. Envelopes,
 * tips and the configuration go through the backend.
 */
class ImViewModel : BaseViewModel() {

    private val mqtt get() = MyApp.INSTANCE.appKeeper.mqttManager

    /** The status each envelope reached here (by envelope id), kept for rows built again. */
    private val envelopeStatus = HashMap<Long, Int>()

    /** Enters the chat room: the room greets the user (1000) and sends what it says from now on. */
    fun subscribeRoom() {
        mqtt.postMqtt(CMD_ENTER, JSONObject().put("nickName", AppGlobals.globe.user.nickName).toString())
    }

    /** Loads the chat room's configuration into the globe and gives it. */
    fun refreshConfig(): Observable<ImConfig> =
        dataService.imConfig(HomeApi.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .doOnNext { AppGlobals.globe.imConfig = it }
            .applySchedulers()

    /** Asks the room for page [page] of its history (newest page 1); it comes back as 1009. */
    fun loadPage(page: Int) {
        mqtt.postMqtt(CMD_HISTORY, JSONObject().put("pageNo", page).put("pageSize", PAGE_SIZE).toString())
    }

    /** Sends [text] to the room. */
    fun sendMessage(text: String) {
        mqtt.postMqtt(CMD_TEXT, JSONObject().put("content", text).toString())
    }

    /** Sends [text] to the other side of the C2C deal [dealOrderNo]. */
    fun sendMessage(text: String, dealOrderNo: String) {
        mqtt.postMqtt(CMD_C2C_TEXT, JSONObject().put("dealOrderNo", dealOrderNo).put("message", text).toString())
    }

    /** Uploads the picture at [path] and sends it to the room; the result tells whether it went through. */
    fun uploadImage(path: String): Observable<Source<ImImage>> {
        val file = File(path)
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", AppGlobals.globe.token)
            .addFormDataPart("uploadTypeName", "chat")
            .addFormDataPart("imageFile", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            .build()
        return dataService.imImage(body)
            .flatMap { it.flatMap() }
            .doOnNext { mqtt.postMqtt(CMD_PICTURE, JSONObject().put("content", it.imageUrl).toString()) }
            .map { Source.success(it) }
            .onErrorReturn { Source.error(it) }
            .applySchedulers()
    }

    /**
     * Opens the envelope [share] of a message (sent by the user when [type] is 1): its state is
     * read again, kept as the globe's envelope and shown in the grab dialog of the chat room, with
     * the captcha's result when one was asked.
     */
    suspend fun openEnvelope(share: Envelope, type: Int, captchaVerification: String) {
        val envelope = dataService.envelope(Envelope.Req(share.id).toApiRequest())
        if (envelope.userId == 0L) envelope.userId = if (type == 1) AppGlobals.globe.user.userId else share.userId
        AppGlobals.globe.envelope = envelope
        val host = chatRoomOf(MyApp.appComponent.activityStack().topActivity() as? FragmentActivity ?: return) ?: return
        Navigator.showDialog(host, GetEnvelopeDialogFragment.newInstance(captchaVerification))
    }

    /** Keeps the status [envelope] reached, for the rows of the same envelope built later. */
    fun updateEnvelope(envelope: Envelope) {
        envelopeStatus[envelope.id] = envelope.status
    }

    /** The row of the room's message [message] of command [code], as seen by the user [myUserId]; null for a kind the room does not show. */
    fun toMsgItem(myUserId: Long, code: Int, message: ImMessage): ImMessageItemBase? {
        message.type = code
        val mine = message.userId == myUserId
        val item = when (code) {
            CMD_TEXT -> if (mine) MineItems.MineTextItem(message) else ImMessageItems.FriendTextMessageItem(message)
            CMD_PICTURE -> if (mine) MineItems.MinePictureItem(message) else ImMessageItems.FriendPictureItem(message)
            CMD_ENVELOPE -> if (mine) MineItems.MineEnvelopeItem(message) else ImMessageItems.FriendEnvelopeItem(message)
            CMD_SHARE_ORDER -> if (mine) MineItems.MineShareOrderItem(message) else ImMessageItems.FriendOrderItem(message)
            CMD_SHARE_EARN -> if (mine) MineItems.MineShareEarnItem(message) else ImMessageItems.FriendEarnItem(message)
            CMD_ENVELOPE_TIP -> MineItems.MineEnvelopeTipItem(message)
            CMD_TIP -> MineItems.MineSystemItem(message)
            CMD_ORDER_RESULT -> if (mine) MineItems.MineShareOrderResultItem(message) else ImMessageItems.FriendOrderResultItem(message)
            CMD_PLAN -> ImMessageItems.FriendPlannerItem(message)
            else -> return null
        }
        if (code == CMD_ENVELOPE) envelopeStatus[item.envelope.id]?.let { item.envelope.status = it }
        return item
    }

    /** The rows of a page of history (oldest first), with a time row before each new day or pause of five minutes. */
    fun parseHistory(cmd: Cmd1009): ArrayList<AdapterEntry> {
        val myUserId = AppGlobals.globe.user.userId
        val rows = ArrayList<AdapterEntry>()
        var lastTime = 0L
        for (record in cmd.records.sortedBy { it.createTime }) {
            val message = record.toImMessage()
            val item = toMsgItem(myUserId, record.type, message) ?: continue
            if (message.time - lastTime >= TIME_GAP || !sameDay(lastTime, message.time)) {
                rows.add(MineTimestampItem(ImMessage().also {
                    it.time = message.time
                    it.extra = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(message.time))
                }))
            }
            lastTime = message.time
            rows.add(item)
        }
        return rows
    }

    /** The rows of a C2C order's chat. */
    fun processMessages(list: List<PageC2cChatMessage>): List<AdapterEntry> {
        val myUserId = AppGlobals.globe.user.userId
        return list.map { if (it.userId == myUserId) MineItems.MineC2cTextItem(it) else ImMessageItems.FriendTextItem(it) }
    }

    /** How the user [targetUserId] can be tipped: whether tips are on, the quick amounts, the tips received. */
    suspend fun fetchSummary(targetUserId: Long): ContributeSummary =
        dataService.contributeSummary(ContributeSummary.Req(targetUserId).toApiRequest())

    /** The chat room shown in [activity] (in a tab, a game page or its own screen). */
    private fun chatRoomOf(activity: FragmentActivity): Fragment? = find(activity.supportFragmentManager)

    private fun sameDay(a: Long, b: Long): Boolean {
        val day = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        return day.format(Date(a)) == day.format(Date(b))
    }

    private fun find(manager: FragmentManager): Fragment? {
        for (fragment in manager.fragments) {
            if (fragment is ImFragment && fragment.isResumed) return fragment
            find(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    companion object {
        const val CMD_COME = 1000
        const val CMD_ENTER = 1001
        const val CMD_TEXT = 1002
        const val CMD_PICTURE = 1003
        const val CMD_ENVELOPE = 1004
        const val CMD_SHARE_ORDER = 1005
        const val CMD_SHARE_EARN = 1006
        const val CMD_ENVELOPE_TIP = 1007
        const val CMD_TIP = 1008
        const val CMD_HISTORY = 1009
        const val CMD_ORDER_RESULT = 1011
        const val CMD_PLAN = 1012
        /** A text of a C2C order's chat (the order's chat is reloaded on 2001280). */
        const val CMD_C2C_TEXT = 1020
        private const val PAGE_SIZE = 20
        private const val TIME_GAP = 5 * 60_000L
    }
}
