/*
 * Shows up to six per-game wash bet amounts from a list of QueryWashTotal in a foldable summary
 * band. Clicks on either section or on the arrow toggle layoutSummary2 and flip the arrow.
 * setExpanded sets the arrow's visibility and selection, the clickability of both sections and the
 * open state together.
 */
package com.briderix.pie.ui.report

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.binding.ItemBetSummaryBaseBinding
import com.briderix.pie.data.bean.lottery.QueryWashTotal

class WashSummaryPresenter(val binding: ItemBetSummaryBaseBinding) : View.OnClickListener {
    init {
        binding.imgArrow.setOnClickListener(this)
        binding.layoutSummary1.setOnClickListener(this)
        binding.layoutSummary2.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view throws. The arrow flag is flipped on each toggle so that it keeps tracking
        // the open state set by setExpanded.
        when (v!!.id) {
            R.id.layout_summary1, R.id.layout_summary2, R.id.img_arrow -> {
                binding.layoutSummary2.toggle()
                binding.imgArrow.isSelected = !binding.imgArrow.isSelected
            }
            else -> {
            }
        }
    }

    fun setExpanded(expanded: Boolean) {
        // Collapsing hides the arrow and turns off clicks on both sections, leaving no way to
        // toggle until setExpanded(true) is called.
        binding.imgArrow.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.imgArrow.isSelected = expanded
        binding.layoutSummary1.isClickable = expanded
        binding.layoutSummary2.isClickable = expanded
        if (expanded) {
            binding.layoutSummary2.expand()
        } else {
            binding.layoutSummary2.collapse()
        }
    }

    /**
     * An empty list hides the band (the previous texts stay behind it). Entries are placed by position into fixed
     * slots whose view ids carry unrelated total names. For example, data[1] fills txt3 and
     * winTotalAmount, and data[4] fills txt6 and transferOutAmount.
     */
    fun bind(data: List<QueryWashTotal>) {
        binding.layoutSummaryContent.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        if (data.isNotEmpty()) {
            // data[0] is read directly because the isNotEmpty check guarantees it exists. Later
            // slots use getOrNull.
            binding.txt1.text = data[0].thirdGameTypeName
            binding.betTotalAmount.text = AmountFormatter.format(data[0].washBetAmount)
            // A missing entry sets null text, which clears the slot. A list of three fills txt1,
            // txt3 and txt5 and blanks txt7, txt6 and txt8 along with their amounts. Entries past
            // index 5 are ignored.
            binding.txt3.text = data.getOrNull(1)?.thirdGameTypeName
            binding.winTotalAmount.text = data.getOrNull(1)?.let { AmountFormatter.format(it.washBetAmount) }
            binding.txt5.text = data.getOrNull(2)?.thirdGameTypeName
            binding.rechargeTotalAmount.text = data.getOrNull(2)?.let { AmountFormatter.format(it.washBetAmount) }
            binding.txt7.text = data.getOrNull(3)?.thirdGameTypeName
            binding.withdrawTotalAmount.text = data.getOrNull(3)?.let { AmountFormatter.format(it.washBetAmount) }
            binding.txt6.text = data.getOrNull(4)?.thirdGameTypeName
            binding.transferOutAmount.text = data.getOrNull(4)?.let { AmountFormatter.format(it.washBetAmount) }
            binding.txt8.text = data.getOrNull(5)?.thirdGameTypeName
            binding.transferInAmount.text = data.getOrNull(5)?.let { AmountFormatter.format(it.washBetAmount) }
        }

    }
}
