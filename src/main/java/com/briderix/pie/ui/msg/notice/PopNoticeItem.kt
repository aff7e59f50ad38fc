/*
 * Renders a pop-up notice as the same collapsible row as the letters, with title and time in the
 * header. The content appears as plain text, or, when it contains angle brackets, as HTML built
 * once and loaded into a WebView. Each bind resets expansion from the holder, and a header click
 * toggles it.
 */
package com.briderix.pie.ui.msg.notice

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.ExpandDetailBindingBase
import com.briderix.pie.data.bean.announcement.PopNotice

/**
 * 详情内容行
 */
class PopNoticeItem(
    val data: PopNotice.Data
) : AdapterEntry() {
    /**
     * Built on first read and then cached, so the WebView gets the same page on every rebind of
     * this item.
     */
    private val htmlContent: String by lazy {
        AppGlobals.buildHtml(data.content, data.title)
    }

    private val html: String
        get() = htmlContent

    override fun getLayout() = R.layout.notice_regist_content

    override fun bind(holder: ViewHolder) {
        val binding: ExpandDetailBindingBase = holder.binding()
        // Resetting before applying the holder's state makes recycled views start collapsed. It
        // also keeps a Boolean in the tag for the listener's cast.
        binding.llContent.tag = false
        binding.llContent.visibility = View.GONE
        binding.ivExpand.rotation = 0f
        if (holder.isExpanded()) {
            binding.llContent.tag = true
            binding.llContent.visibility = View.VISIBLE
            binding.ivExpand.rotation = 90f
        }
        binding.tvTitle.text = data.title
        binding.tvTime.text = data.createTime
        if (data.content.contains("<") && data.content.contains(">")) {
            binding.textView22.visibility = View.GONE
            binding.web.visibility = View.VISIBLE
            binding.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            binding.textView22.visibility = View.VISIBLE
            binding.web.visibility = View.GONE
            binding.textView22.text = data.content
        }
        holder.addOnClickListener(R.id.tv_detail)

        binding.header.setOnClickListener(PopExpandClickListener(binding))
    }

    private class PopExpandClickListener(private val binding: ExpandDetailBindingBase) : View.OnClickListener {
        override fun onClick(view: View?) {
            // A toggle here changes the views only; a rebind returns the row to
            // holder.isExpanded().
            val expand = binding.llContent.tag as Boolean
            binding.llContent.tag = !expand
            binding.llContent.visibility = if (!expand) View.VISIBLE else View.GONE
            binding.ivExpand.rotation = if (!expand) 90f else 0f
        }
    }
}
