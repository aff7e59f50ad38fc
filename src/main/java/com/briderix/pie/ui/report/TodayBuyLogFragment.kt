/*
 * Shows an order log as a tab strip over a three-page pager of TodayBuyLogListFragment pages, with
 * a block of summary amounts above it. The view is inflated once and kept in reusedView, but the
 * pager adapter is attached only in actualLazyLoad. The binding must therefore exist before
 * showOrderAmounts, setTabTopMargin or the refresh methods touch it. showOrderAmounts fills the
 * summary lines from a HistoryOrders, and each amount is formatted and coloured inside its phrase.
 * The refresh paths act only after the view is created and the lazy load has run, and they refresh
 * whichever list page is current.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.OrderSummaryBindingBase
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.chart.applyColorSpanByMatch
import com.briderix.pie.utils.DimenUtils

class TodayBuyLogFragment : BaseFragment() {

    private lateinit var binding: OrderSummaryBindingBase
    /**
     * Uses childFragmentManager, so the page fragments are owned by this fragment rather than by
     * the activity.
     */
    val adapter by lazy { TodayBuyLogPagerAdapter(childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned only on the first inflate, so the click listener and page limit
        // are set once and later calls return the cached root.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_today_buy_log, container)
            binding.orderLogButton.setOnClickListener(this)
            // With three pages, a limit of 3 keeps the two pages beside the current one alive, so
            // switching tabs does not recreate their lists.
            binding.viewPager.offscreenPageLimit = 3
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The adapter is attached here rather than in onCreateView, so no page fragment is created
        // until the lazy load fires; the tab strip is bound after the adapter so it can read the
        // three titles.
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(0, false)
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.btn_order_log) {
            Navigator.openRecords(activity!!, parameter = null)
        }
    }

    /**
     * type picks the layout. 1 shows only the unopened amount and hides the win and profit lines;
     * 0 and 2 show all three lines, differing only in the middle line. Any other value updates
     * just the total line.
     */
    fun showOrderAmounts(obj: HistoryOrders, type: Int) {
        val betTotalAmount = obj.totalBetAmount
        binding.betTotalAmountText.setAmountText(betTotalAmount, R.string.game_today_order_bet_total_amount)
        when (type) {
            0 -> {
                val betAmount = obj.validBetAmount
                binding.betAmountText.setAmountText(betAmount, R.string.game_today_order_bet_amount)
                val trueAmount = obj.winAmount
                binding.trueAmountText.setSignedAmountText(trueAmount, R.string.game_today_order_true_amount)
                val profitAmount = obj.profitAmount
                binding.profitAmountText.setSignedAmountText(profitAmount, R.string.game_today_order_profit_amount)

                binding.trueAmountText.visibility = View.VISIBLE
                binding.profitAmountText.visibility = View.VISIBLE
            }
            1 -> {
                val betAmount = obj.unopenAmount
                binding.betAmountText.setAmountText(betAmount, R.string.game_today_order_pending_amount)

                binding.trueAmountText.visibility = View.GONE
                binding.profitAmountText.visibility = View.GONE

                RxUtils.postDelayed(Runnable { binding.betAmountText.setAmountText(obj.unopenAmount, R.string.game_today_order_pending_amount) }, 200L) // 200ms后再刷一次
            }
            2 -> {
                val betAmount = obj.unwinAmount
                binding.betAmountText.setAmountText(betAmount, R.string.game_today_order_false_amount)
                val trueAmount = obj.winAmount
                binding.trueAmountText.setSignedAmountText(trueAmount, R.string.game_today_order_true_amount)
                val profitAmount = obj.profitAmount
                binding.profitAmountText.setSignedAmountText(profitAmount, R.string.game_today_order_profit_amount)

                binding.trueAmountText.visibility = View.VISIBLE
                binding.profitAmountText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Formats the amount, puts it into the phrase's key slot, and colours the matching substring;
     * the colour is always the same here.
     */
    private fun TextView.setAmountText(amount: Double, @StringRes textRes: Int) {
        val formatted = AmountFormatter.prettyDouble(amount)
        val amountText = ResourceUtils.phrase(this@TodayBuyLogFragment, textRes).put("key", formatted).format()
        applyColorSpanByMatch(this, amountText, formatted, R.color.game_cart_count)
    }

    private fun TextView.setSignedAmountText(amount: Double, @StringRes textRes: Int) {
        val formatted = AmountFormatter.prettyDouble(amount)
        val amountText = ResourceUtils.phrase(this@TodayBuyLogFragment, textRes).put("key", formatted).format()
        // Zero counts as positive, so 0.0 is red, while -12.5 becomes green.
        applyColorSpanByMatch(this, amountText, formatted, if (amount >= 0) R.color.red else R.color.green)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Requires both flags because the adapter and its pages only exist after actualLazyLoad;
        // without the check, a visibility change before the lazy load would find no current page.
        if (isVisibleToUser && isViewCreated && isLazyDone) {
            val fragment = adapter.getCurrentFragment<TodayBuyLogListFragment>()
            fragment?.onRefresh()
        }
    }

    /**
     * Same guard as setUserVisibleHint, but reads the stored hint, so outside callers can ask for
     * a refresh without changing visibility.
     */
    fun refreshIfVisible() {
        if (userVisibleHint && isViewCreated && isLazyDone) {
            val fragment = adapter.getCurrentFragment<TodayBuyLogListFragment>()
            fragment?.onRefresh()
        }
    }

    /**
     * The margin is converted from dp to pixels, and the params are assigned back so the layout
     * picks up the change; context and binding must both be present.
     */
    fun setTabTopMargin(dpMarginTop: Float) {
        val layoutParams = binding.tabLayout.layoutParams
        with(layoutParams as ConstraintLayout.LayoutParams) {
            setMargins(0, DimenUtils.dpToPx(context!!, dpMarginTop), 0, 0)
        }
        binding.tabLayout.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance() = TodayBuyLogFragment()
    }

    class TodayBuyLogPagerAdapter constructor(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {

        private val titles: Array<String> = arrayOf("全部", "未开奖", "已开奖")

        /**
         * Each page receives its position, which is also the index into titles.
         */
        override fun getItem(position: Int): Fragment = TodayBuyLogListFragment.newInstance(position)

        override fun getCount(): Int = 3

        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }
}
