/*
 * Shows one letter as a collapsible row, with the title and time in the header. The body shows the
 * content as plain text, or as HTML in a WebView when the content looks like markup. Expansion
 * state lives in the body view's tag: every bind resets it from holder.isExpanded(), and the
 * header's click listener flips it.
 */
package com.briderix.pie.ui.msg.notice

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.ExpandDetailBindingBase
import com.briderix.pie.data.bean.userLetter.Page

/**
 * 注册公告列表
 */
class ExpandableLetterItem : AdapterEntry() {
    /**
     * Must be assigned before bind or the first html read, or access throws.
     */
    lateinit var record: Page.Record
    /**
     * Built lazily from the record's content and title the first time html is read.
     */
    private val htmlContent: Lazy<String> = lazy { AppGlobals.buildHtml(record.content, record.title) }


    private val html: String
        get() = htmlContent.value

    override fun getLayout() = R.layout.notice_regist_content

    override fun bind(holder: ViewHolder) {
        val binding: ExpandDetailBindingBase = holder.binding()
        binding.tvTitle.text = record.title
        binding.tvTime.text = record.createTime
        // Resetting tag and visibility first stops a recycled view from keeping another row's
        // expansion. It also ensures the tag holds a Boolean before the listener casts it.
        binding.llContent.tag = false
        binding.llContent.visibility = View.GONE
        binding.ivExpand.rotation = 0f
        if (holder.isExpanded()) {
            binding.llContent.tag = true
            binding.llContent.visibility = View.VISIBLE
            binding.ivExpand.rotation = 90f
        }

        // Any content containing both characters counts as markup. For example, "a < b > c" goes
        // to the WebView, while "a < b" stays plain text.
        if (record.content.contains("<") && record.content.contains(">")) {
            binding.textView22.visibility = View.GONE
            binding.web.visibility = View.VISIBLE
            binding.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            binding.textView22.visibility = View.VISIBLE
            binding.web.visibility = View.GONE
            binding.textView22.text = record.content
        }

        holder.addOnClickListener(R.id.tv_detail)

        binding.header.setOnClickListener(ExpandClickListener(binding))
    }

    private class ExpandClickListener(private val binding: ExpandDetailBindingBase) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Only the views are toggled and holder.isExpanded() is left unchanged, so a later
            // rebind restores the holder's state.
            val expaned = binding.llContent.tag as Boolean
            binding.llContent.tag = !expaned
            binding.llContent.visibility = if (!expaned) View.VISIBLE else View.GONE
            binding.ivExpand.rotation = if (!expaned) 90f else 0f
        }
    }
}
