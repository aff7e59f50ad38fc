/*
 * Renders the rows of an envelope log list: one entry per envelope record and one header entry
 * with totals. Both classes switch on a flag: a positive value gives the received layout (user
 * name, snatched amount, luck marker, received and luck counts), and zero or below gives the sent
 * layout (type label, state text, full amount, sent count). The row entry works out its texts
 * lazily, once per entry, and reuses them on every rebind. The header keeps its flag and log in
 * mutable fields, so a caller can change them through setFlag and setLog and rebind. A payload
 * rebind calls bindCounts alone and adds no click listeners.
 */
package com.briderix.pie.ui.envelope.logs

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.ResourceUtils
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.EnvelopeLog
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.EnvelopeLogHeaderBinding
import com.briderix.pie.binding.EnvelopeLogBinding

/**
 * A flag above 0 selects received mode and any other value selects sent mode, so 1 shows a
 * received row while 0 or -1 shows a sent row.
 */
class EnvelopeLogItem(val data: Envelope.Item, private val flag: Int) : AdapterEntry() {

    /**
     * Each lazy value is read from data on first use and then cached for the life of the entry, so
     * later changes to data's fields do not appear on rebind.
     */
    private val createTimeText: String by lazy {
        data.createTime
    }

    private val snatchAmountText: String by lazy {
        // The formatted snatch amount gets the yuan character appended, so if AmountFormatter
        // gives "1.50" the text is "1.50元".
        AmountFormatter.format(data.snatchAmount) + "元"
    }

    private val amountText: String by lazy {
        AmountFormatter.format(data.amount) + "元"
    }

    private val maxFlagVisibility: Int by lazy {
        // Only an isLuck() result of exactly 1 shows the marker; INVISIBLE rather than GONE keeps
        // the marker's space in the row.
        if (data.isLuck() == 1) View.VISIBLE else View.INVISIBLE
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<EnvelopeLogBinding>()
        val context = holder.itemView.context
        // Both branches set the visibility of every view they toggle, because a recycled holder
        // may last have been bound in the other mode.
        if (flag > 0) {
            binding.txtType.visibility = View.INVISIBLE
            binding.txtState.visibility = View.INVISIBLE

            binding.txtUser.visibility = View.VISIBLE
            // 接收
            binding.txtUser.text = data.userName
            binding.txtTime.text = getTimeText()
            binding.txtAmount.text = getAmountText()
            binding.txtMaxAmountFlag.visibility = getMaxFlagVisibility()
        } else {
            // 已发
            binding.txtType.visibility = View.VISIBLE
            binding.txtState.visibility = View.VISIBLE

            binding.txtUser.visibility = View.INVISIBLE
            binding.txtMaxAmountFlag.visibility = View.INVISIBLE
            // The type label is always the same string resource, whatever the data holds.
            binding.txtType.setText(R.string.envelope_type_random2)

            binding.txtTime.text = getTimeText()
            binding.txtAmount.text = getSentAmountText()
            // The template's key1, key2 and key3 placeholders take the status name, the snatched
            // count and the total count, so the names must match those in the string resource.
            binding.txtState.text = ResourceUtils.phrase(context, R.string.envelope_sent_state)
                .put("key1", data.statusName)
                .put("key2", data.snatchedCount)
                .put("key3", data.totalCount)
                .format()
        }
        // The click listener is registered again on each full bind.
        holder.addOnClickListener(R.id.item_envelope_log)
    }

    private fun getTimeText(): String = createTimeText

    @JvmName("snatchAmountTextOf")
    private fun getAmountText(): String = snatchAmountText

    private fun getSentAmountText(): String = amountText

    override fun getLayout(): Int {
        return R.layout.item_envelope_log
    }

    @JvmName("maxFlagVisibilityOf")
    private fun getMaxFlagVisibility(): Int = maxFlagVisibility


    /**
     * The header is a nested class, not an inner one, so it holds no reference to a row entry.
     */
    class EnvelopeLogHeaderItem(data: EnvelopeLog?, private var flag: Int)
        : AdapterEntry() {

        /**
         * A null log means no totals are known yet, and zeros are shown instead.
         */
        private var log: EnvelopeLog? = data

        fun setFlag(flag: Int) {
            this.flag = flag
        }

        fun setLog(log: EnvelopeLog?) {
            this.log = log
        }

        override fun bind(holder: ViewHolder) {
            bindCounts(holder)
            holder.addOnClickListener(R.id.txt_filter)
            holder.addOnClickListener(R.id.filter_action)
        }

        /**
         * The payloads are ignored: any partial update redraws all counts and leaves the click
         * listeners alone.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            bindCounts(holder)
        }

        private fun bindCounts(holder: ViewHolder) {
            val binding = holder.binding<EnvelopeLogHeaderBinding>()
            val context = holder.itemView.context
            if (flag> 0) {
                binding.txtSentCount.visibility = View.INVISIBLE
                binding.txtReceivedCount.visibility = View.VISIBLE
                binding.txtReceivedCountDesc.visibility = View.VISIBLE
                binding.txtMaxAmountCount.visibility = View.VISIBLE
                binding.txtMaxAmountCountDesc.visibility = View.VISIBLE

                // The user name is read from AppGlobals on each bind, so the title follows the
                // current user.
                binding.txtTitle.text = ResourceUtils.phrase(context, R.string.envelope_received_count_hint)
                    .put("key", AppGlobals.globe.user.userName)
                    .format()

                if (log == null) {
                    binding.txtReceivedCount.text = "0"
                    binding.txtMaxAmountCount.text = "0"
                    binding.txtSentAmount.text = "0.00"
                } else {
                    // log is a mutable property, so each read uses !! instead of a smart cast.
                    binding.txtReceivedCount.text = log!!.totalCount.toString()
                    binding.txtMaxAmountCount.text = log!!.totalLuckTimes.toString()
                    binding.txtSentAmount.text = AmountFormatter.format(log!!.totalAmount)
                }
            } else {
                binding.txtSentCount.visibility = View.VISIBLE
                binding.txtReceivedCount.visibility = View.INVISIBLE
                binding.txtReceivedCountDesc.visibility = View.INVISIBLE
                binding.txtMaxAmountCount.visibility = View.INVISIBLE
                binding.txtMaxAmountCountDesc.visibility = View.INVISIBLE

                binding.txtTitle.text = ResourceUtils.phrase(context, R.string.envelope_sent_count_hint)
                    .put("key", AppGlobals.globe.user.userName)
                    .format()
                // sentCount starts at 0, so a null log still gives the text "发出红包 0 个" with the 0
                // coloured.
                var sentCount = 0
                if (log == null) {
                    binding.txtSentAmount.text = "0.00"
                } else {
                    sentCount = log!!.totalCount
                    // txtSentAmount holds the total amount in both modes.
                    binding.txtSentAmount.text = AmountFormatter.format(log!!.totalAmount)
                }
                // the count is highlighted in gold
                binding.txtSentCount.text = SpannedString(SpannableStringBuilder()
                    .append("发出红包 ")
                    .append(sentCount.toString(),
                        ForegroundColorSpan(ResourceUtils.getColor(context, R.color.im_envelope_gold_comment)),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(" 个"))

            }
        }

        override fun getLayout(): Int {
            return R.layout.item_envelope_log_header
        }
    }
}
