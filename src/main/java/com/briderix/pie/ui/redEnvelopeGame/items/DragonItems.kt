package com.briderix.pie.ui.redEnvelopeGame.items

import android.app.Activity
import android.content.Intent
import android.text.SpannedString
import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelopeDragon
import com.briderix.pie.data.bean.SnatchHbMsg
import com.briderix.pie.data.bean.SolitaireSettlement
import com.briderix.pie.ui.redEnvelopeGame.EnvelopeInfoActivity
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.loadCircleImage
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * An envelope of a dragon (relay) room: the envelope [dragon] of the message [record], whose
 * expiry is counted from the server time [callTime], less the time since the row was made at
 * [createdAt].
 */
abstract class DragonEnvelopeHolder(
    val dragon: RedEnvelopeDragon,
    val record: HbChatRecord,
    val callTime: Long,
    val createdAt: Long
) : Item()

/** The row of a dragon envelope: sender, amount, shares grabbed and state; a tap goes to [onOpen]. */
class DragonEnvelopeItem(
    dragon: RedEnvelopeDragon,
    record: HbChatRecord,
    callTime: Long,
    createdAt: Long,
    private val onOpen: (DragonEnvelopeHolder) -> Unit
) : DragonEnvelopeHolder(dragon, record, callTime, createdAt) {

    override fun getLayout(): Int = R.layout.social_hb_envelope_friend

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        val header = view.findViewById<ImageView>(R.id.img_header)
        val url = record.headUrl?.takeIf { it.isNotEmpty() }
        if (url != null) header.loadCircleImage(url) else ImageLoader.with(header).clear(header)
        view.findViewById<TextView>(R.id.txt_nickname).text = record.nickName ?: ""
        view.findViewById<TextView>(R.id.txt_amount).text = "接龙 ${dragon.amount}元"
        bindState(viewHolder)
        view.setOnClickListener { onOpen(this) }
    }

    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) super.bind(viewHolder, position, payloads) else {
            bindState(viewHolder as GroupieViewHolder)
            // the adapter's bind put its own click listener on the row: the row opens its envelope again
            viewHolder.containerView.setOnClickListener { onOpen(this) }
        }
    }

    private fun bindState(viewHolder: GroupieViewHolder) {
        val view = viewHolder.containerView
        view.findViewById<TextView>(R.id.txt_count).text = "${dragon.snatchCount}/${dragon.totalCount}"
        view.findViewById<TextView>(R.id.txt_status).text = when {
            dragon.status == 1 -> "已领取"
            dragon.status in 2..3 -> "已中雷"
            dragon.status == 4 || dragon.snatchCount >= dragon.totalCount -> "已领完"
            dragon.hbExpiredTime in 1..(callTime + System.currentTimeMillis() - createdAt) -> "已过期"
            else -> "领取红包"
        }
    }
}

/** A line of a dragon room about an envelope (who grabbed, who is next); a tap opens the envelope. */
class EnvelopeSendItem(val record: HbChatRecord, val message: SnatchHbMsg, val text: SpannedString) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_notice

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.txt_notice).text = text
    }
}

/** The settlement of a dragon round: the amount settled; a tap opens the round's envelope. */
class SettlementItem(
    private val activity: Activity,
    val record: HbChatRecord,
    val settlement: SolitaireSettlement
) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_notice

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView.findViewById<TextView>(R.id.txt_notice)
        view.text = "本轮接龙结算 ${settlement.amount}元"
        view.setOnClickListener {
            val id = settlement.hbSendRecordId ?: record.hbSendRecordId ?: return@setOnClickListener
            activity.startActivity(Intent(activity, EnvelopeInfoActivity::class.java).putExtra("01", id.toInt()))
        }
    }
}
