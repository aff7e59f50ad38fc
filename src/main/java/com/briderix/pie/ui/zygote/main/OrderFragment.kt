package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.SystemIO
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.TabPagerBaseBinding3
import com.briderix.pie.data.disk.FilesIO
import com.briderix.pie.ui.report.BuyLogFragment
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.team.pojo.TeamGameDetail
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ScreenshotUtils
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

/**
 * 我的投注
 */
class OrderFragment : BaseFragment() {

    private lateinit var binding: TabPagerBaseBinding3

    private lateinit var adapter: OrderPagerAdapter

    private var tabIndex = 0

    private var parameter: TeamGameDetail.TeamGameDetailParameter? = null

    /**
     * Guards saveScreenshot against overlapping captures; cleared in both the success and error
     * callbacks.
     */
    private var snapshotInProgress = false

    private val model by PresentationUtils.viewModel(ReportViewModel::class.java)

    private var lazyLoaded = false

    companion object OrderFragmentFactory {
        @JvmStatic
        fun newInstance() = OrderFragment()

        /**
         * i is the starting tab (0 to 2) and parameter may be null; both are read back in onCreate
         * under keys "01" and "02".
         */
        fun newInstanceWithArgs(i: Int, parameter: TeamGameDetail.TeamGameDetailParameter?): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("01", i)
            bundle.putParcelable("02", parameter)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabIndex = it.getInt("01")
            parameter = it.getParcelable("02")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept and returned again on later calls, so listeners and binding
        // are only set up once.
        if (getReusedView() == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_order, container)
            binding.rbBuy.setOnClickListener(this)
            binding.rbAppend.setOnClickListener(this)
            binding.rbRevert.setOnClickListener(this)
            binding.txtSnapshot.setOnClickListener(this)
            binding.imgBack.setOnClickListener(this)
            // Back button is hidden when hosted in MainActivity and shown in any other host
            // activity.
            if (activity!! is MainActivity) {
                binding.imgBack.visibility = View.GONE
            } else {
                binding.imgBack.visibility = View.VISIBLE
            }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.yf -> {                 // 返回
                activity?.finish()
            }
            R.id.txt_snapshot -> {          // 截屏
                saveScreenshot()
            }
            R.id.rb_buy -> {                // 投注记录
                binding.pager.setCurrentItem(0, false)
            }
            R.id.rb_append -> {             // 追号记录
                binding.pager.setCurrentItem(1, false)
            }
            R.id.rb_revert -> {             // 撤单记录
                binding.pager.setCurrentItem(2, false)
            }
        }
    }

    /**
     * 截图
     */
    private fun saveScreenshot() {
        // A repeat tap while a capture is still running is ignored, so only one file is written
        // per run.
        if (snapshotInProgress) {
            return
        }
        snapshotInProgress = true
        // The capture runs inside the Callable, so it happens on whatever thread
        // RxUtils.applySchedulers subscribes on, not at the tap.
        val task = Callable {
            SystemIO.toGallery(
                    activity!!,
                    ScreenshotUtils.shotView(view),
                    SystemIO.toDirectory(FilesIO.appScreenshotDir()),
                    (System.currentTimeMillis() / 1000).toString()
            )
        }
        val completable = Completable.fromCallable(task)
        val disposable = RxUtils.applySchedulers(completable).subscribe(
                Action {
                    snapshotInProgress = false
                    ToastUtils2.show(R.string.alert_save_screenshot_success)
                },
                Consumer<Throwable> {
                    snapshotInProgress = false
                    DialogHelper.showError(it)
                }
        )
        // Tied to onDestroyComposite so the callbacks stop once the fragment is destroyed.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Adapter and pager are only created here, so setUserVisibleHint must not touch adapter
        // until lazyLoaded is true.
        adapter = OrderPagerAdapter(childFragmentManager, parameter)
        binding.pager.adapter = adapter

        // With a parameter the screen shows one user's orders: tabs and screenshot are hidden and
        // the title uses parameter.userId.
        if (parameter != null) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "${parameter!!.userId}的彩票注单"
            binding.rgTab.visibility = View.GONE
            binding.txtSnapshot.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.GONE
            binding.rgTab.visibility = View.VISIBLE
            binding.txtSnapshot.visibility = View.VISIBLE
        }
        // Index 0 falls through: the pager starts on page 0 and rbBuy keeps the checked state from
        // the layout.
        when (tabIndex) {
            1 -> {
                binding.rbBuy.isChecked = false
                binding.rbAppend.isChecked = true
                binding.rbRevert.isChecked = false
                binding.pager.setCurrentItem(tabIndex)
            }
            2 -> {
                binding.rbBuy.isChecked = false
                binding.rbAppend.isChecked = false
                binding.rbRevert.isChecked = true
                binding.pager.setCurrentItem(tabIndex)
            }
        }
        model.setLoaded(true)
        lazyLoaded = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes the visible page each time this fragment becomes visible again, but only after
        // the lazy load and once that page reports itself initialized.
        if (lazyLoaded && isVisibleToUser) {
            if (adapter.currentFragment() != null) {
                if (adapter.currentFragment() is BuyLogFragment) {
                    if ((adapter.currentFragment() as BuyLogFragment).isInitialized()) {
                        (adapter.currentFragment() as BuyLogFragment).refreshCurrentList()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pager over three BuyLogFragment pages, one per tab; the position doubles as the record type
     * and the same parameter goes to every page.
     */
    class OrderPagerAdapter(fm: FragmentManager, private var parameter: TeamGameDetail.TeamGameDetailParameter?) : BaseFragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return BuyLogFragment.newInstance(position, parameter)
        }

        override fun getCount(): Int {
            return 3
        }
    }
}
