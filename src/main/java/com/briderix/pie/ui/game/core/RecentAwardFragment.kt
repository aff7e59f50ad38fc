/*
 * Shows the recent results for the current lottery as a list. It takes them from a list left in
 * AppGlobals.globe.event, wraps each one in a RecentAwardActivity.RecentAwardItem together with
 * the game's ball count, and hands them to a Groupie adapter. The view is inflated once and kept
 * in reusedView, and actualLazyLoad later fills the titles and the list. Taps can close the host
 * activity, open the trend screen, or post bus code 129 and then close.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.widget.DividerBuilder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.PerformanceBaseBinding
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class RecentAwardFragment : BaseFragment(), View.OnClickListener, QMUIPullRefreshLayout.OnPullListener {
    /**
     * Assigned in onCreate by casting the host, so a host that is not a BaseActivity makes
     * onCreate throw a ClassCastException.
     */
    private lateinit var myActivity: BaseActivity

    private lateinit var binding: PerformanceBaseBinding
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.myActivity = activity as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned only inside this branch, so every later use of binding depends on
        // this first inflation having happened.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_recent_award, container)
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_08dp).build())
            binding.recyclerView.adapter = adapter

            binding.refreshLayout.setOnPullListener(this)
            binding.actionButton.setOnClickListener(this)
            binding.filterImage.setOnClickListener(this)
            binding.footerText.setOnClickListener(this)

            reusedView = binding.root
        }

        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        binding.titleText.text = GameViewModel.GameStateHolder.lotteryName()
        binding.actionButton.text = "投注" + GameViewModel.GameStateHolder.lotteryName()

        // Any value that is not a List stops loading after the toast. An empty list passes this
        // check and makes update() clear the adapter.
        if (AppGlobals.globe.event !is List<*>) {
            ToastUtils2.show("数据加载错误")
            return
        }

        val payload = AppGlobals.globe.event as List<Result120>
        val items = ArrayList<RecentAwardActivity.RecentAwardItem>()
        // Every item gets the same ballCount, read once at load time.
        for (it in payload) {
            items.add(RecentAwardActivity.RecentAwardItem(it, GameViewModel.GameStateHolder.ballCount))
        }
        adapter.update(items)
    }

    override fun onClick(v: View?) {
        // Views whose id matches none of these branches are ignored.
        when (v!!.id) {
            R.id.header_image -> {
                myActivity.finish()
            }
            R.id.txt_trend -> {
                Navigator.openTrend(myActivity, 0)
            }
            R.id.btn -> {
                // The shown TableDFragment handles code 129 by clicking its bet tab.
                RxBus.post(129)
                myActivity.finish()
            }
        }
    }


    override fun onRefresh() {
        // Nothing is reloaded here. The indicator is closed at once so the pull gesture does not
        // stay open.
        binding.refreshLayout.finishRefresh()
    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }


    companion object {
        @JvmStatic
        fun newInstance(): RecentAwardFragment {
            return RecentAwardFragment()
        }
    }
}
