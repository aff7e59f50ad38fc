/*
 * Shows an array of picture addresses full screen in a ViewPager placed in a black, titleless
 * dialog. It opens at a chosen index, and a tap on any picture dismisses the dialog. newInstance
 * stores the addresses under "01" and the start index under "02" in the arguments, and
 * onCreateDialog reads them back. The two must use the same keys.
 */
package com.briderix.pie.ui.im

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.briderix.pie.utils.ImageLoader

/**
 * The chat room's pictures full screen, swiped through, starting at the tapped one; a tap closes
 * the viewer.
 */
class PictureViewerDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without arguments or an array, the pager has no pages.
        val urls = arguments?.getStringArray("01") ?: emptyArray()
        val pager = ViewPager(requireContext())
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough to pair a page with its view.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                // Each page gets its own tap listener, so a tap on any picture closes the dialog.
                image.setOnClickListener { dismiss() }
                ImageLoader.load(image, urls[position])
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                // The key is the view that instantiateItem added, so removing it clears the page.
                container.removeView(item as View)
            }
        }
        // Clamps the start index into range. For example, 7 with 3 addresses gives 2, and -1 gives
        // 0. With no addresses the upper bound is raised from -1 to 0, because coerceIn throws
        // when the upper bound is below the lower.
        pager.currentItem = (arguments?.getInt("02") ?: 0).coerceIn(0, (urls.size - 1).coerceAtLeast(0))
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(pager)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(urls: Array<String>, position: Int): PictureViewerDialogFragment = PictureViewerDialogFragment().apply {
            arguments = Bundle().apply {
                putStringArray("01", urls)
                putInt("02", position)
            }
        }
    }
}
