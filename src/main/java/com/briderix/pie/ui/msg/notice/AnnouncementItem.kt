/*
 * Binds one announcement record into the shared notice card: title, update time, description and a
 * fixed proclamation icon, plus a flag shown only for pinned records. Item clicks are routed
 * through the holder.
 */
package com.briderix.pie.ui.msg.notice

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemCardBinding
import com.briderix.pie.data.bean.announcement.Page

class AnnouncementItem(
    val data: Page.Record
) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding: ItemCardBinding = holder.binding()
        binding.textTitle.text = data.title
        binding.textSubtitle.text = data.updateTime
        binding.textAmount.text = data.description
        binding.imgRotate.setImageResource(R.drawable.img_proclamation)
        // Only isTop == 1 shows the flag. The else branch resets views recycled from a pinned row.
        if (data.isTop == 1) {
            binding.flagNew.visibility = View.VISIBLE
        } else {
            binding.flagNew.visibility = View.GONE
        }

        holder.addOnClickListener(R.id.item_msg_notic)
    }

    override fun getLayout() = R.layout.item_notice
}
