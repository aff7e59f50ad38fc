/*
 * Fills one application record row: the time and remark text, then a status label whose value also
 * sets the colour of the audit remark, and finally the audit remark text.
 */
package com.briderix.pie.ui.sambo.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ApplyRecordBaseBinding
import com.briderix.pie.ui.sambo.pojo.JgjApplyRecord

class JgjApplyRecordItem(private val record: JgjApplyRecord.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as ApplyRecordBaseBinding
        binding.tvApplyTime.text = "申请时间：${record.createTime}"
        binding.tvApplyBz.text = record.applyRemark

        // Status -1 and 0 colour both the status and the audit remark. Status 1 restores the
        // colours the views had when first bound.
        val statusColors = defaultColors(binding.tvApplyStatus)
        val remarkColors = defaultColors(binding.tvAuditRemark)
        // Any status other than -1, 0 or 1 leaves the status text and both colours as the view
        // already had them.
        when (record.status) {
            -1 -> {
                binding.tvApplyStatus.text = "待审核"
                binding.tvApplyStatus.setTextColor(Color.parseColor("#34b822"))
                binding.tvAuditRemark.setTextColor(Color.parseColor("#34b822"))
            }
            0 -> {
                binding.tvApplyStatus.text = "审核不通过"
                binding.tvApplyStatus.setTextColor(Color.parseColor("#D3556A"))
                binding.tvAuditRemark.setTextColor(Color.parseColor("#D3556A"))
            }
            1 -> {
                binding.tvApplyStatus.text = "审核通过"
                binding.tvApplyStatus.setTextColor(statusColors)
                binding.tvAuditRemark.setTextColor(remarkColors)
            }
        }
        binding.tvAuditRemark.text = record.auditRemark
    }

    /**
     * Uses the view's tag as a one-time cache. A ColorStateList already in the tag is returned.
     * Otherwise the current textColors are stored in the tag and returned, replacing any other
     * object held there.
     */
    private fun defaultColors(view: TextView): ColorStateList =
        view.tag as? ColorStateList ?: view.textColors.also { view.tag = it }

    override fun getLayout(): Int {
        return R.layout.item_jgj_apply_record
    }

}
