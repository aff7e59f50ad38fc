/*
 * Holds two list entries for guess data, each copying its constructor strings into the views of
 * its own layout when the adapter calls bind.
 */
package com.briderix.pie.ui.team.item

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TitleRelativeBinding
import com.briderix.pie.binding.TwoTextRelativeBinding

class GuessDataItems {

    class GuessDataItem(private var data: String) : AdapterEntry() {

        override fun getLayout() = R.layout.item_guess_data

        override fun bind(holder: ViewHolder) {
            // Only the single label is filled, and the string is shown exactly as passed in.
            val binding: TitleRelativeBinding = holder.binding()
            binding.itemTeamData.text = data
        }
    }

    class GuessDataNumItem(private var data: String, private var num: String) : AdapterEntry() {

        override fun getLayout() = R.layout.item_guess_data_fis

        override fun bind(holder: ViewHolder) {
            // The label and the number go into two separate text views, neither of them formatted.
            val binding: TwoTextRelativeBinding = holder.binding()
            binding.itemTeamData.text = data
            binding.itemTeamDataNum.text = num

        }
    }
}
