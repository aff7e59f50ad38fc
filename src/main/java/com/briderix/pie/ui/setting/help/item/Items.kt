package com.briderix.pie.ui.setting.help.item

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.faq.Faq

/**
 * The rows of the help centre and the feedback pages: section headers, and rows that show a
 * text and report a tap to the list's click listener under the row's id (item_help_todo, or
 * item_sub_help_todo for the questions of a category).
 */
object Items {

    /** The row's one text view (made on first bind inside the row's layout). */
    private fun ViewHolder.text(): TextView {
        val row = itemView as ViewGroup
        (row.getChildAt(0) as? TextView)?.let { return it }
        return TextView(row.context).also {
            it.textSize = 15f
            it.setPadding(32, 28, 32, 28)
            row.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** A row showing [label] whose taps reach the click listener as a click on [clickId]. */
    abstract class ClickableRow(private val clickId: Int, private val layout: Int) : AdapterEntry() {
        abstract val label: String

        override fun getLayout(): Int = layout

        override fun bind(holder: ViewHolder) {
            holder.itemView.id = clickId
            holder.text().apply {
                text = label
                setTextColor(Color.BLACK)
            }
            holder.addOnClickListener(clickId)
        }
    }

    /** A section header (not clickable). */
    class HeaderItem(val title: String) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_help_header

        override fun bind(holder: ViewHolder) {
            holder.text().apply {
                text = title
                setTextColor(Color.GRAY)
            }
        }
    }

    /** A feedback kind (意见反馈 / 投诉反馈). */
    class TitleItem(val title: String) : ClickableRow(R.id.item_help_todo, R.layout.item_help_todo) {
        override val label: String get() = title
    }

    /** A kind of complaint. */
    class HelpItem(val title: String) : ClickableRow(R.id.item_help_todo, R.layout.item_help_todo) {
        override val label: String get() = title
    }

    /** A kind of app problem. */
    class ComplainItem(val title: String) : ClickableRow(R.id.item_help_todo, R.layout.item_help_todo) {
        override val label: String get() = title
    }

    /** A popular question. */
    class HotFaqItem(val data: Faq) : ClickableRow(R.id.item_help_todo, R.layout.item_help_todo) {
        override val label: String get() = data.title.orEmpty()
    }

    /** A question category. */
    class FaqTypeItem(val data: Faq) : ClickableRow(R.id.item_help_todo, R.layout.item_help_todo) {
        override val label: String get() = data.typeName.orEmpty()
    }

    /** A question of a category. */
    class FaqItem(val data: Faq) : ClickableRow(R.id.item_sub_help_todo, R.layout.item_sub_help_todo) {
        override val label: String get() = data.title.orEmpty()
    }
}
