package com.briderix.pie.ui.redEnvelopeGame.items

import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.rx.CountdownTimer
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelope
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.loadCircleImage
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.util.concurrent.TimeUnit

/**
 * An envelope sent in a room: who sent it, its amount and thunder point, how many of its shares
 * were grabbed and its state, with the seconds left until it expires ([envelope]'s expiry counted
 * from the server time [callTime] of the message, less the time since the row was made at
 * [createdAt]). A tap goes to [onOpen].
 */
open class EnvelopeItem(
    val envelope: RedEnvelope,
    val record: HbChatRecord,
    val callTime: Long,
    val createdAt: Long,
    private val onOpen: (EnvelopeItem) -> Unit
) : Item() {

    /** The countdown of the expiry while the row shows. */
    var countdown: CountdownTimer? = null

    override fun getLayout(): Int = R.layout.social_hb_envelope

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        val header = view.findViewById<ImageView>(R.id.img_header)
        val url = record.headUrl?.takeIf { it.isNotEmpty() }
        if (url != null) header.loadCircleImage(url) else ImageLoader.with(header).clear(header)
        view.findViewById<TextView>(R.id.txt_nickname).text = record.nickName ?: ""
        view.findViewById<TextView>(R.id.txt_amount).text = "${envelope.amount}元  雷点 ${envelope.thunderPoints}"
        bindState(viewHolder)
        view.setOnClickListener { onOpen(this) }
        countdown?.cancel()
        val left = secondsLeft()
        if (left > 0 && envelope.status == 0) {
            countdown = CountdownTimer.builder().count(left).period(1).unit(TimeUnit.SECONDS)
                .onNext { bindState(viewHolder) }
                .onComplete { bindState(viewHolder) }
                .build().start()
        }
    }

    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) super.bind(viewHolder, position, payloads) else {
            bindState(viewHolder as GroupieViewHolder)
            // the adapter's bind put its own click listener on the row: the row opens its envelope again
            viewHolder.containerView.setOnClickListener { onOpen(this) }
        }
    }

    override fun unbind(viewHolder: com.xwray.groupie.GroupieViewHolder) {
        countdown?.cancel()
        super.unbind(viewHolder)
    }

    /** Seconds until the envelope expires, 0 when it has. */
    fun secondsLeft(): Long {
        if (envelope.hbExpiredTime <= 0) return 0
        val left = (envelope.hbExpiredTime - callTime) / 1000 - (System.currentTimeMillis() - createdAt) / 1000
        return left.coerceAtLeast(0)
    }

    private fun bindState(viewHolder: GroupieViewHolder) {
        val view = viewHolder.containerView
        view.findViewById<TextView>(R.id.txt_count).text = "${envelope.snatchCount}/${envelope.totalCount}"
        val left = secondsLeft()
        view.findViewById<TextView>(R.id.txt_status).text = when {
            envelope.status == 1 -> "已领取"
            envelope.status in 2..3 -> "已中雷"
            envelope.status == 4 || envelope.snatchCount >= envelope.totalCount -> "已领完"
            left <= 0 -> "已过期"
            else -> "剩余${left}秒"
        }
    }
}

/** An envelope of another player of the room, with the same countdown. */
class TimedEnvelopeItem(
    envelope: RedEnvelope,
    record: HbChatRecord,
    callTime: Long,
    createdAt: Long,
    onOpen: (EnvelopeItem) -> Unit
) : EnvelopeItem(envelope, record, callTime, createdAt, onOpen) {
    override fun getLayout(): Int = R.layout.social_hb_envelope_friend
}
