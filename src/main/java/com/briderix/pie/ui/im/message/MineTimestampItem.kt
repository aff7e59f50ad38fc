/*
 * Shows the text carried in the message's extra field as a timestamp row, using the shared
 * text-only binding.
 */
package com.briderix.pie.ui.im.message

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TextOnlyAltBaseBinding
import com.briderix.pie.data.bean.ImMessage

class MineTimestampItem(data: ImMessage) : ImMessageItemBase(data) {
    override fun getLayout(): Int = R.layout.item_im_mine_timestamp
    override fun bind(holder: ViewHolder) {
        val textBinding = holder.binding() as TextOnlyAltBaseBinding
        textBinding.text.setText(message.extra)
    }
}
