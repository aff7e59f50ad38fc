/*
 * Renders rows of an envelope's claim list and its header. EnvelopeInfoItem binds one
 * Envelope.Item: claimer name, time, amount and a lucky-claim mark. The nested
 * EnvelopeInfoHeaderItem binds the whole Envelope, held in a public var that may be null. The
 * header's bind and bindPayloads both go through bindHeader, so a payload update redraws the same
 * fields as a full bind.
 */
package com.briderix.pie.ui.envelope.logs

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.ResourceUtils
import com.briderix.domain.enties.Envelope
import com.briderix.pie.R
import com.briderix.pie.binding.GuidelineCardBaseBinding
import com.briderix.pie.binding.AvatarCardBaseBinding

class EnvelopeInfoItem(
        val item: Envelope.Item
) : AdapterEntry() {
    /**
     * Cached on the first bind, so later edits to item are not shown on rebinds.
     */
    private val timeText by lazy { item.createTime }
    private val amountText by lazy { AmountFormatter.format(item.snatchAmount) + "元" }
    /**
     * Only isLuck == 1 shows the mark. Any other value hides it with INVISIBLE, so the row keeps
     * its layout.
     */
    private val maxAmountFlag by lazy { if (item.isLuck == 1) View.VISIBLE else View.INVISIBLE }

    private val maxAmountVisibility: Int get() = maxAmountFlag

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<GuidelineCardBaseBinding>()

        binding.txtName.text = item.userName
        binding.txtTime.text = timeText
        binding.txtAmount.text = amountText
        binding.txtMaxAmountFlag.visibility = maxAmountVisibility
    }

    override fun getLayout(): Int = R.layout.item_envelope_info

    class EnvelopeInfoHeaderItem(var envelope: Envelope?) : AdapterEntry() {
        override fun bind(holder: ViewHolder) {
            bindHeader(holder)

            holder.reportExposure(R.id.ze)
        }

        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            bindHeader(holder)
        }

        private fun bindHeader(holder: ViewHolder) {
            val binding = holder.binding<AvatarCardBaseBinding>()
            val context = holder.itemView.context

            // With no envelope, the sender shows "***" and the comment, amount and state views
            // keep whatever text they already hold.
            if (null == envelope) {
                binding.txtSender.text = ResourceUtils.phrase(context, R.string.envelope_sender)
                        .put("key", "***")
                        .format()
            } else {

                binding.txtSender.text = ResourceUtils.phrase(context, R.string.envelope_sender)
                        .put("key", envelope!!.userName)
                        .format()

                // A null or empty remark leaves txtComment unchanged.
                if (!envelope!!.remark.isNullOrEmpty()) {
                    binding.txtComment.text = envelope!!.remark
                }

                binding.txtAmount.text = AmountFormatter.format(envelope!!.userSnatchedAmount)
                binding.txtState.text = envelope!!.costTimeRemark // 领取用时提示

                // This also runs on payload rebinds, so there exposure is reported only when
                // envelope is set.
                holder.reportExposure(R.id.ze)
            }
        }

        override fun getLayout() = R.layout.item_envelope_info_header
    }
}
