/*
 * Hosts three game-list pages (hot, favourites, all) in a view pager beneath a row of text tabs
 * whose labels show item counts. The pages report their counts over RxBus codes 158, 159 and 160,
 * which onRxBus stores and writes into the labels. Code 157 changes the favourites count by one
 * and reloads the favourites page if it is showing. Tapping a tab restyles it as selected and
 * switches the pager, and tapping the search field's right icon sends the trimmed text to the
 * current tab's page. The view is inflated once and reused across onCreateView calls.
 */
package com.briderix.pie.data.bean.ag

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.briderix.arch.rx.RxBus
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.pie.R
import com.briderix.pie.binding.SearchTabBinding
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import java.io.IOException

open class AgElectronFragment : UniversalFragment(), QMUIPullRefreshLayout.OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance() = AgElectronFragment()
    }

    private lateinit var binding: SearchTabBinding
    /**
     * Index order must match the page fragments created in onCreateView and the count fields used
     * when building labels.
     */
    private var tabTitle = listOf("热门", "收藏", "全部")
    private var hotSum = 0
    private var collectSum = 0
    private var allSum = 0
    /**
     * Filled once when the view is first built; indices 0 to 2 follow tabTitle.
     */
    private var mFragments: ArrayList<AgElectronPageFragment> = ArrayList()

    /**
     * Index of the selected tab, changed only by tab clicks; search and the favourites reload both
     * act on mFragments[currentTag].
     */
    private var currentTag = 0
    private var lastClickedTvTabSub: View? = null
    private var code: String = ""

    override fun viewModelSource() = ViewModelSource.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing argument becomes the text "null" here, since toString on a null String?
        // returns that.
        code = arguments?.getString("THIRD_GAME_CODE").toString()

        // Pages are added only when the view is first built, so a reused view never receives
        // duplicate fragments.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_ag_electron, container)
            mFragments.add(AgElectronPageFragment(0, code))
            mFragments.add(AgElectronPageFragment(1, code))
            mFragments.add(AgElectronPageFragment(2, code))
            binding.viewPager.adapter = AgElectronPagerAdapter(childFragmentManager, mFragments)

            // With three pages, a limit of 2 keeps all of them alive whichever one is shown.
            binding.viewPager.offscreenPageLimit = 2
            reusedView = binding.root
            initView()
        }
        return reusedView
    }

    /**
     * Rewrites all three labels from the current counts. The loop body runs at least once: with no
     * children, getChildAt(0) gives null, i becomes 1, which exceeds len of -1, and the loop
     * stops.
     */
    fun updateTabtitle() {
        var i = 0
        val len = binding.tabLayout.childCount - 1
        while (true) {
            val child = binding.tabLayout.getChildAt(i)
            if (child is TextView) {
                when (i) {
                    0 -> {
                        child.text = "${tabTitle[i]}($hotSum)"
                    }
                    1 -> {
                        child.text = "${tabTitle[i]}($collectSum)"
                    }
                    2 -> {
                        child.text = "${tabTitle[i]}($allSum)"
                    }
                    else -> {
                        Unit
                    }
                }
            }
            i++
            if (i > len) break
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Clearing first lets the tab row be rebuilt from scratch.
        binding.tabLayout.removeAllViews()
        var textView: TextView?
        for (i in tabTitle.indices) {
            textView = TextView(requireActivity())
            when (i) {
                0 -> {
                    textView.text = "${tabTitle[i]}($hotSum)"
                }
                1 -> {
                    textView.text = "${tabTitle[i]}($collectSum)"
                }
                2 -> {
                    textView.text = "${tabTitle[i]}($allSum)"
                }
                else -> {
                    Unit
                }
            }

            // The tag holds the page index that the click handler reads back.
            textView.tag = i
            textView.gravity = Gravity.CENTER
            textView.textSize = 18f
            textView.setBottom(10)
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.home_tab_bg)
                lastClickedTvTabSub = textView
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_selected))
            } else {
                textView.setBackgroundResource(0)
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
            }
            // The previously selected tab is reset before the tapped one is highlighted, so only
            // one tab shows as selected.
            textView.setOnClickListener { v ->
                currentTag = v.tag as Int
                if (lastClickedTvTabSub != null) {
                    lastClickedTvTabSub!!.setBackgroundResource(0)
                    (lastClickedTvTabSub as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
                }
                v.setBackgroundResource(R.drawable.home_tab_bg)
                (v as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.button_selected))

                lastClickedTvTabSub = v
                binding.viewPager.currentItem = currentTag
            }
            // Width 0 with weight 1 gives the three tabs equal widths; each is 50 dp tall.
            binding.tabLayout.addView(textView, LinearLayout.LayoutParams(0, QMUIDisplayHelper.dp2px(myActivity, 50), 1f))
        }

        binding.searchEdit.setOnTouchListener { v, event ->
            with(binding.searchEdit) {
                // Index 2 of compoundDrawables is the right-hand drawable.
                val drawable = compoundDrawables[2]
                //如果右边没有图片，不再处理
                if (drawable == null) return@with
                //如果不是抬起事件，不再处理
                if (event.action != MotionEvent.ACTION_UP) return@with

                // A tap hits the icon when it lies within the icon's width inside the right
                // padding; for example, width 600, paddingRight 20 and icon 40 accept x above 540.
                if (event.x > width - paddingRight - drawable.intrinsicWidth) {
                    mFragments[currentTag].searchData(binding.searchEdit.text.trim().toString())
                }
            }
            // Returning false leaves the event to the EditText, so its own focus and cursor
            // handling still run.
            false
        }
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            158 -> {
                // The payload must be an Int, otherwise the cast throws ClassCastException; the
                // same holds for codes 159, 160 and 157.
                hotSum = event.data as Int
                updateTabtitle()
            }
            159 -> {
                collectSum = event.data as Int
                updateTabtitle()
            }
            160 -> {
                allSum = event.data as Int
                updateTabtitle()
            }
            157 -> {
                // Payload 0 adds a favourite and any other value removes one; for example, 5
                // favourites with payload 1 leaves 4.
                if ((event.data as Int) == 0) {
                    collectSum++
                } else {
                    collectSum--
                }
                var i = 0
                val len = binding.tabLayout.childCount - 1
                while (true) {
                    val child = binding.tabLayout.getChildAt(i)
                    // Only the favourites label at index 1 is rewritten; the other labels keep
                    // their text.
                    if (child is TextView && i == 1) {
                        child.text = "${tabTitle[i]}($collectSum)"
                    }

                    i++
                    if (i > len) break
                }
                // The favourites page reloads only while it is the selected tab.
                if (currentTag == 1) {
                    mFragments[1].onRefresh()
                }
            }
        }
    }


    override fun onClick(v: View?) {

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onRefresh() {
    }
}
