/*
 * Runnable for bet amount bindings that, when run, sets their number view background to the same
 * instant-B number item shape.
 */
package com.briderix.pie.ui.game.instantb

import com.briderix.pie.R
import com.briderix.pie.binding.AbstractBetAmountBinding

class NumberItemBackgroundTaskB(private val binding: AbstractBetAmountBinding) : Runnable {

    override fun run() {
        binding.numberView.setBackgroundResource(R.drawable.shape_instant_b_number_item)
    }
}
