/*
 * Binds one user letter into the notice card with a read/unread flag and an optional delete
 * checkbox. deleteMode decides whether the checkbox shows. Tapping the checkbox copies its state
 * into checked, and every full bind restores the checkbox from checked, so the selection survives
 * view recycling.
 */
package com.briderix.pie.ui.msg.notice

import android.view.View
import android.widget.CheckBox
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemCardBinding
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.ui.common.BaseBindingItem

class DeletableLetterItem(
        val data: Page.Record
) : BaseBindingItem(), View.OnClickListener {
    /**
     * Nothing in this class changes it. A new value takes effect only on the next bind or payload
     * bind.
     */
    var deleteMode = false

    override fun bind(holder: ViewHolder) {
        val binding: ItemCardBinding = holder.binding()
        binding.textTitle.text = data.title
        binding.textSubtitle.text = data.createTime
        binding.textAmount.text = data.content
        if (deleteMode) {
            binding.ckDelete.visibility = View.VISIBLE
        } else {
            binding.ckDelete.visibility = View.GONE
        }
        binding.ckDelete.isChecked = checked
        binding.ckDelete.setOnClickListener(this)
        binding.flagNew.visibility = View.VISIBLE
        binding.imgRotate.setImageResource(R.drawable.img_station)
        // isReaded 0 means unread; any other value picks the read image.
        if (data.isReaded == 0) {
            binding.flagNew.setImageResource(R.drawable.img_unread)
        } else {
            binding.flagNew.setImageResource(R.drawable.img_read)
        }

        holder.addOnClickListener(R.id.item_msg_notic)
    }

    override fun onClick(v: View?) {
        checked = (v!! as CheckBox).isChecked
    }

    /**
     * A payload rebind only shows or hides the checkbox. Text, icons and the checked state keep
     * what the last full bind set.
     */
    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        val binding: ItemCardBinding = holder.binding()
        if (deleteMode) {
            binding.ckDelete.visibility = View.VISIBLE
        } else {
            binding.ckDelete.visibility = View.GONE
        }
    }

    override fun getLayout() = R.layout.item_notice
}
