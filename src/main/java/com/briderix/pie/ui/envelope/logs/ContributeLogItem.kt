/*
 * Renders rows of a reward log list and its summary header. ContributeLogItem binds one Contribute
 * into item_contribute_log. The nested ContributeLogHeaderItem binds an optional ContributeLog
 * total into item_envelope_log_header. Both take an Int mode: any positive value selects the
 * received view, and zero or below selects the sent view, so a list's row and header should share
 * one mode. The header keeps log and mode in mutable fields that setLog and setMode change, and
 * the new values show only on the header's next bind or payload bind.
 */
package com.briderix.pie.ui.envelope.logs

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.domain.enties.Contribute
import com.briderix.domain.enties.ContributeLog
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.EnvelopeLogHeaderBinding
import com.briderix.pie.binding.ItemContributeLogBinding

/**
 * One row per Contribute; mode decides which party's name the row shows.
 */
class ContributeLogItem(
        val contribute: Contribute,
        private val mode: Int
) : AdapterEntry() {

    /**
     * Both texts are built on the first bind and reused on rebinds, so later changes to
     * contribute's fields do not show up here.
     */
    private val timeText by lazy { contribute.createTime }
    private val amountText by lazy { AmountFormatter.format(contribute.giveAmount) + "元" }

    override fun bind(holder: ViewHolder) {
        val biding = holder.binding<ItemContributeLogBinding>()

        biding.txtTime.text = timeText
        biding.txtAmount.text = amountText
        // A positive mode is the received list, so the row names the giver. Zero or a negative
        // mode is the sent list, so it names the receiver.
        if (mode > 0) {
            biding.txtUser.text = contribute.giveUserName
        } else {
            biding.txtUser.text = contribute.receiveUserName
        }
    }


    // 打赏记录头部
    class ContributeLogHeaderItem(
            private var log: ContributeLog?,
            private var mode: Int
    ) : AdapterEntry() {
        /**
         * Only stores the value; the header text changes on the next bind or bindPayloads.
         */
        fun setMode(m: Int) {
            mode = m
        }

        fun setLog(l: ContributeLog?) {
            log = l
        }

        /**
         * A full bind draws the header, then registers the txt_filter click and reports exposure
         * of R.id.ze. bindPayloads skips these two steps and only redraws.
         */
        override fun bind(holder: ViewHolder) {
            bindHeader(holder)

            holder.addOnClickListener(R.id.txt_filter)
            holder.reportExposure(R.id.ze)
        }

        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            bindHeader(holder)
        }

        private fun bindHeader(holder: ViewHolder) {
            val binding = holder.binding<EnvelopeLogHeaderBinding>()
            val context = holder.itemView.context

            // Visibility is reset on every draw, so a reused view shows only the count line. The
            // received-count and max-amount views stay hidden but keep their space.
            binding.txtSentCount.visibility = View.VISIBLE
            binding.txtReceivedCount.visibility = View.INVISIBLE
            binding.txtReceivedCountDesc.visibility = View.INVISIBLE
            binding.txtMaxAmountCount.visibility = View.INVISIBLE
            binding.txtMaxAmountCountDesc.visibility = View.INVISIBLE

            if (mode > 0) { // 收到的
                binding.txtTitle.text = ResourceUtils.phrase(context, R.string.contribute_count_hint)
                        .put("key", AppGlobals.globe.user.userName)
                        .format()

                // log is a var, so the null check cannot smart-cast and !! is needed. A missing
                // log shows zero totals. In received mode, txtSentAmount holds the received total.
                if (null == log) {
                    binding.txtSentAmount.text = "0.00"
                } else {
                    binding.txtSentAmount.text = AmountFormatter.format(log!!.totalReceiveAmount)
                }
                val sb = SpannableStringBuilder()
                sb.append("被打赏 ")
                val times: String
                if (null == log) {
                    times = "0"
                } else {
                    times = log!!.totalReceiveTimes.toString()
                }
                val span = ForegroundColorSpan(ResourceUtils.getColor(context, R.color.im_envelope_gold_comment))
                // num marks where the count starts. After the 4-char prefix, times "12" is
                // coloured over indices 4 to 6. SPAN_INCLUSIVE_EXCLUSIVE keeps the " 次" appended
                // afterwards outside the span.
                val num = sb.length
                sb.append(times)
                sb.setSpan(span, num, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append(" 次")
                // Copied into an immutable SpannedString, so the TextView does not keep the
                // builder.
                binding.txtSentCount.text = SpannedString(sb)
            } else { // 寄出的
                // Sent mode mirrors the branch above with the give totals. Its prefix is 3 chars,
                // so the span starts at index 3.
                binding.txtTitle.text = ResourceUtils.phrase(context, R.string.contributed_count_hint)
                        .put("key", AppGlobals.globe.user.userName)
                        .format()

                if (null == log) {
                    binding.txtSentAmount.text = "0.00"
                } else {
                    binding.txtSentAmount.text = AmountFormatter.format(log!!.totalGiveAmount)
                }
                val sb = SpannableStringBuilder()
                sb.append("打赏 ")
                val times: String
                if (null == log) {
                    times = "0"
                } else {
                    times = log!!.totalGiveTimes.toString()
                }
                val span = ForegroundColorSpan(ResourceUtils.getColor(context, R.color.im_envelope_gold_comment))
                val num = sb.length
                sb.append(times)
                sb.setSpan(span, num, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append(" 次")
                binding.txtSentCount.text = SpannedString(sb)
            }
        }

        override fun getLayout(): Int = R.layout.item_envelope_log_header
    }

    override fun getLayout(): Int = R.layout.item_contribute_log

}
