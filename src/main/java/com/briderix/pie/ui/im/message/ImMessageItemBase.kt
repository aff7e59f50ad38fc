package com.briderix.pie.ui.im.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.ShareEarn
import com.briderix.domain.enties.ShareOrder
import com.briderix.domain.enties.ShareOrderResult
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.ImMessage
import com.squareup.moshi.Json

/**
 * Base of the chat room's rows: one [message] (its type is the chat command: 1002 text, 1003
 * picture, 1004 envelope, 1005 shared order, 1006 shared profit, 1007 grab notice, 1008 tip,
 * 1011 shared result, 1012 plan). What a message shares travels as JSON in its content; the row
 * reads it once, as the object its kind needs.
 */
abstract class ImMessageItemBase(val message: ImMessage) : AdapterEntry() {

    /** The chat command of the message. */
    val messageType: Int
        get() = message.type

    /** Set when a picture of the user's could not be sent. */
    var sendFailed: Boolean = false

    /** The envelope of an envelope message (its status changes as it is grabbed). */
    val envelope: Envelope by lazy { parse(Envelope::class.java) ?: Envelope() }

    /** The order a user shared. */
    val shareOrder: ShareOrder by lazy { parse(ShareOrder::class.java) ?: ShareOrder() }

    /** The drawn order a user shared. */
    val shareOrderResult: ShareOrderResult by lazy { parse(ShareOrderResult::class.java) ?: ShareOrderResult() }

    /** The profit a user shared. */
    val shareEarn: ShareEarn by lazy { parse(ShareEarn::class.java) ?: ShareEarn() }

    /** The plan the planner posted. */
    val plan: Plan by lazy { parse(Plan::class.java) ?: Plan() }

    /** Who tipped whom how much. */
    val transferInfo: TransferInfo by lazy { parse(TransferInfo::class.java) ?: TransferInfo() }

    /** Who grabbed whose envelope. */
    val envelopeInfo: EnvelopeInfo by lazy { parse(EnvelopeInfo::class.java) ?: EnvelopeInfo() }

    /** Shows the sender's nickname and, from VIP 1 on, the level mark. */
    protected fun bindLevelAndNickname(level: ImageView, nickname: TextView) {
        nickname.text = message.nickName
        level.visibility = if (message.vipLevel > 0) View.VISIBLE else View.GONE
        level.contentDescription = "VIP" + message.vipLevel
    }

    private fun <T> parse(type: Class<T>): T? = try {
        MyApp.appComponent.moshi().adapter(type).fromJson(message.content)
    } catch (e: Exception) {
        null
    }

    /** A plan of the planner: the lottery, its logo and the plan's HTML. */
    class Plan(
        @Json(name = "logoUrl") var logoUrl: String = "",
        @Json(name = "lotteryName") var lotteryName: String = "",
        @Json(name = "planContent") var planContent: String = ""
    )

    /** A tip: who gave it, who received it, and the amount. */
    class TransferInfo(
        @Json(name = "giveUserId") var giveUserId: Long = 0,
        @Json(name = "giveUserName") var giveUserName: String? = null,
        @Json(name = "receiveUserId") var receiveUserId: Long = 0,
        @Json(name = "receiveUserName") var receiveUserName: String? = null,
        @Json(name = "shareGiveAmount") var shareGiveAmount: Double = 0.0
    )

    /** A grab: who sent the envelope and who grabbed it. */
    class EnvelopeInfo(
        @Json(name = "sendUserId") var sendUserId: Long = 0,
        @Json(name = "sendUserName") var sendUserName: String? = null,
        @Json(name = "snatchUserId") var snatchUserId: Long = 0,
        @Json(name = "snatchUserName") var snatchUserName: String? = null
    )
}
