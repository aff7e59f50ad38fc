/*
 * Shows three BuyLogFragment pages in a view pager, switched by radio buttons, optionally for
 * another user's data given by a TeamGameDetailParameter. The factory stores the start tab and
 * parameter in arguments, which onCreate reads back. The view is inflated once, while the adapter,
 * header and start tab are set only in actualLazyLoad. After that, becoming visible again
 * refreshes the current list. The view can also be saved to the gallery as a screenshot on a
 * background scheduler.
 */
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
     * Set while a screenshot is being saved, so that repeated taps start no second save. It is
     * cleared on both success and error.
     */
    private var snapshotInProgress = false

    private val model by PresentationUtils.viewModel(ReportViewModel::class.java)

    /**
     * Becomes true only at the end of actualLazyLoad. Until then, adapter is not yet assigned.
     */
    private var lazyLoaded = false

    companion object OrderFragmentFactory {
        @JvmStatic
        fun newInstance() = OrderFragment()

        /**
         * The keys "01" and "02" must match the ones read in onCreate. Here i is the starting
         * page, from 0 to 2.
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
            // getInt gives 0 when the key is missing, so the first page is used.
            tabIndex = it.getInt("01")
            parameter = it.getParcelable("02")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated once and kept, so later calls return the same view without
        // binding listeners again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_order, container)
            binding.radioBuy.setOnClickListener(this)
            binding.radioAppend.setOnClickListener(this)
            binding.radioRevert.setOnClickListener(this)
            binding.snapshotText.setOnClickListener(this)
            binding.imageView.setOnClickListener(this)
            // The image view is hidden when the host is MainActivity and shown in any other
            // activity.
            if (activity!! is MainActivity) {
                binding.imageView.visibility = View.GONE
            } else {
                binding.imageView.visibility = View.VISIBLE
            }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.img_back -> {                 // 返回
                activity?.finish()
            }
            R.id.txt_snapshot -> {          // 截屏
                saveScreenshot()
            }
            R.id.rb_buy -> {                // 投注记录
                // The second argument false switches pages without a smooth scroll.
                binding.viewPager.setCurrentItem(0, false)
            }
            R.id.rb_append -> {             // 追号记录
                binding.viewPager.setCurrentItem(1, false)
            }
            R.id.rb_revert -> {             // 撤单记录
                binding.viewPager.setCurrentItem(2, false)
            }
        }
    }

    /**
     * 截图
     */
    private fun saveScreenshot() {
        if (snapshotInProgress) {
            return
        }
        snapshotInProgress = true
        // Runs off the main thread through applySchedulers. The file name is the time in whole
        // seconds, so 12345678 ms becomes "12345".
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
                    DialogHelper.toastError(it)
                }
        )
        // Ties the subscription to onDestroyComposite so it is disposed with the fragment.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The adapter is created here rather than in onCreateView, so the pages are built only on
        // the first lazy load.
        adapter = OrderPagerAdapter(childFragmentManager, parameter)
        binding.viewPager.adapter = adapter

        // With a parameter, a title with its userId replaces the radio group and the screenshot
        // button.
        if (parameter != null) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = "${parameter!!.userId}的彩票注单"
            binding.radioGroup.visibility = View.GONE
            binding.snapshotText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.GONE
            binding.radioGroup.visibility = View.VISIBLE
            binding.snapshotText.visibility = View.VISIBLE
        }
        // Only tabs 1 and 2 need work here. Tab 0, or any other value, leaves the pager on its
        // first page and the radio buttons as they are.
        when (tabIndex) {
            1 -> {
                binding.radioBuy.isChecked = false
                binding.radioAppend.isChecked = true
                binding.radioRevert.isChecked = false
                binding.viewPager.setCurrentItem(tabIndex)
            }
            2 -> {
                binding.radioBuy.isChecked = false
                binding.radioAppend.isChecked = false
                binding.radioRevert.isChecked = true
                binding.viewPager.setCurrentItem(tabIndex)
            }
        }
        model.setLoaded(true)
        // This is set last so that setUserVisibleHint does not touch adapter before it exists.
        lazyLoaded = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The current page's list is refreshed only when it is a BuyLogFragment that reports it is
        // already initialized.
        if (lazyLoaded && isVisibleToUser) {
            if (adapter.getCurrentFragment<Fragment>() != null) {
                if (adapter.getCurrentFragment<Fragment>() is BuyLogFragment) {
                    if ((adapter.getCurrentFragment<Fragment>() as BuyLogFragment).isInitialized()) {
                        (adapter.getCurrentFragment<Fragment>() as BuyLogFragment).refreshCurrentList()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class OrderPagerAdapter(fm: FragmentManager, private var parameter: TeamGameDetail.TeamGameDetailParameter?) : BaseFragmentPagerAdapter(fm) {

        /**
         * Each position gets a new BuyLogFragment built from that position and the shared
         * parameter.
         */
        override fun getItem(position: Int): Fragment {
            return BuyLogFragment.newInstance(position, parameter)
        }

        override fun getCount(): Int {
            // There are three pages, matching the three radio buttons and the indexes used in
            // onClick.
            return 3
        }
    }
}
