package com.briderix.pie.ui.redEnvelopeGame.item

import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbSendRecordQuery
import com.briderix.pie.data.bean.hb.HbSnatchRecordQuery
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/** An envelope the user sent in a red-envelope room: room, amount and thunder point, shares grabbed, time. */
class HbSendRecordItem(val model: HbSendRecordQuery) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_record_row

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        view.findViewById<TextView>(R.id.txt_title).text = "${model.roomName}  雷点 ${model.thunderPoints}"
        view.findViewById<TextView>(R.id.txt_amount).text = AmountFormatter.format(model.amount) + "元"
        view.findViewById<TextView>(R.id.txt_status).text = "已领 ${model.snatchCount}/${model.hbCount}"
        view.findViewById<TextView>(R.id.txt_time).text = model.createTime
    }
}

/** An envelope the user grabbed: whose, in which room, how much, whether it hit the thunder point (and what that cost), time. */
class HbSnatchRecordItem(val model: HbSnatchRecordQuery) : Item() {
    override fun getLayout(): Int = R.layout.social_hb_record_row

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        view.findViewById<TextView>(R.id.txt_title).text = "${model.roomName}  ${model.sendUserNickName}的红包"
        view.findViewById<TextView>(R.id.txt_amount).text = AmountFormatter.format(model.snatchAmount) + "元"
        view.findViewById<TextView>(R.id.txt_status).text =
            if (model.isThunder == 1) "中雷 赔付" + AmountFormatter.format(model.paidCompensationAmount) + "元" else "未中雷"
        view.findViewById<TextView>(R.id.txt_time).text = model.createTime
    }
}

/** The row shown when there are no records. */
class EmptyRecordItem : Item() {
    override fun getLayout(): Int = R.layout.social_hb_record_empty

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}
