package com.briderix.pie.ui.redEnvelopeGame.items

import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.SnatchHbMsg
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.loadCircleImage
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/** A text of another player of the room: avatar, nickname, text. */
class ChatMessageItem(val record: HbChatRecord) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_chat_friend

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindChat(viewHolder.containerView, record)
    }
}

/** A text of the user: avatar, nickname, text, on the other side. */
class OwnChatItem(val record: HbChatRecord) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_chat_mine

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindChat(viewHolder.containerView, record)
    }
}

private fun bindChat(view: View, record: HbChatRecord) {
    val header = view.findViewById<ImageView>(R.id.img_header)
    val url = record.headUrl?.takeIf { it.isNotEmpty() }
    if (url != null) header.loadCircleImage(url) else ImageLoader.with(header).clear(header)
    view.findViewById<TextView>(R.id.txt_nickname).text = record.nickName ?: ""
    view.findViewById<TextView>(R.id.txt_message).text = record.content
}

/** The time above the messages of a new day or after a pause. */
class DateHeaderItem(val date: String) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_date

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.txt_date).text = date
    }
}

/** A line of the room about an envelope (grabbed, thunder hit, settled, returned); a tap opens the envelope. */
class NoticeItem(val record: HbChatRecord, val message: SnatchHbMsg, val text: SpannedString) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_notice

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.txt_notice).text = text
    }
}

/** An advert of the room; a tap goes where the advert points. */
class AdItem(val text: String, private val onClick: View.OnClickListener) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_ad

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView.findViewById<TextView>(R.id.txt_ad)
        view.text = text
        view.setOnClickListener(onClick)
    }
}
