/*
 * Describes one guide page for the pager adapter. It holds the image URI that GuideDialogFragment
 * loads and binds the page layout.
 */
package com.briderix.pie.ui.zygote.boot

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TextImageBinding

class GuidePageItem(val imgUrl: String) : AdapterEntry() {
    override fun getLayout(): Int = R.layout.item_guide_page

    override fun bind(holder: ViewHolder) {
        val binding: TextImageBinding = holder.binding()
        // Position 2 is the third and last of the pages GuideDialogFragment supplies, so only that
        // page shows its start text. The other pages use INVISIBLE so the layout keeps its space.
        if (holder.itemPosition() == 2) {
            binding.buttonText.visibility = View.VISIBLE
        } else {
            binding.buttonText.visibility = View.INVISIBLE
        }
        holder.reportExposure(R.id.img_guide)
        holder.addOnClickListener(R.id.btn_start)
    }
}
