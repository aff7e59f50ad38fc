/*
 * Runnable that, when run, sets the bound bet number view's background to the instant-B number
 * item shape drawable.
 */
package com.briderix.pie.ui.game.instantb

import com.briderix.pie.R
import com.briderix.pie.binding.AbstractBetNumberBinding

class NumberItemBackgroundTaskA(private val binding: AbstractBetNumberBinding) : Runnable {

    override fun run() {
        binding.numberView.setBackgroundResource(R.drawable.shape_instant_b_number_item)
    }
}
