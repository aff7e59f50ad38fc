/*
 * Hosts a chart screen for one lottery game. It passes the fragment arguments into a
 * FigureViewModel, picks a header layout and tab visibility from ChartConfig.chartId, links a tab
 * strip to a pager and embeds a FigureFragment. Draw status from the model drives chained
 * countdown timers that write into the first-result text, and result lists fill a RecyclerView
 * adapter. Both subscriptions go into onDestroyComposite. Results are requested again on tab
 * selection and on matching RxBus pushes. The built view is cached in reusedView, so the setup
 * runs only on the first onCreateView.
 */
package com.briderix.pie.ui.game.chart.figure

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.OnTabSelectedAdapter
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.TabPagerBaseBinding2
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.trend.adapter.TrendFragmentAdapter
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class FigurePictureFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: TabPagerBaseBinding2
    private val modelDelegate = PresentationUtils.viewModel(FigureViewModel::class.java)
    /**
     * The delegate's getValue is called on every access of model, not stored in a field here.
     */
    private val model: FigureViewModel get() = modelDelegate.getValue(this, ::model)
    private val resultAdapter = ItemAdapter()
    private lateinit var pagerAdapter: TrendFragmentAdapter
    /**
     * Used for the first phase of the countdown and for the one-second status retry; cancelTimers
     * stops it together with countdownTimer before most new timers start.
     */
    private var stopTimer: CountdownTimer? = null
    private var countdownTimer: CountdownTimer? = null

    companion object {
        /**
         * The keys "01", "02" and "03" must match the ones onCreate reads back.
         */
        fun create(lotteryId: Int, gameId: Int, gameName: String): FigurePictureFragment {
            val fragment = FigurePictureFragment()
            val bundle = Bundle()
            bundle.putInt("01", lotteryId)
            bundle.putInt("02", gameId)
            bundle.putString("03", gameName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // The third argument is always -1, and the game name is forced non-null, so arguments
            // built without "03" make onCreate throw.
            model.setup(
                bundle.getInt("01"),
                bundle.getInt("02"),
                -1,
                bundle.getString("03")!!)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When reusedView is already set, the cached view is returned and none of the setup or
        // observers below run again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_figure_picture_new, container)
            // Layout choice keys on ChartConfig.chartId, not on the lotteryId argument. For
            // example, 9 picks the pcdd header and hides the tabs, while an unlisted id such as 7
            // adds no header and keeps the tabs.
            val lotteryId = ChartConfig.chartId
            val hideTab: Boolean
            var resId: Int? = null
            when (lotteryId) {
                8, 1, 2, 19, 32 -> {
                    hideTab = false
                    resId = R.layout.item_figure_result_mark_head_now
                }
                18, 5 -> {
                    hideTab = false
                    resId = R.layout.item_figure_result_mark_head_happy
                }
                34 -> {
                    hideTab = false
                    resId = R.layout.item_figure_result_mark_head_luck
                }
                4, 15 -> {
                    hideTab = false
                    resId = R.layout.item_figure_result_mark_head_bj
                }
                33, 9 -> {
                    hideTab = true
                    resId = R.layout.item_figure_result_mark_head_pcdd
                }
                16, 20 -> {
                    hideTab = true
                    resId = R.layout.item_figure_result_mark_head_lh
                }
                3, 31 -> {
                    hideTab = true
                    resId = R.layout.item_figure_result_mark_head_bj28
                }
                6 -> {
                    hideTab = true
                    resId = R.layout.item_figure_result_mark_head_7star
                }
                else -> {
                    hideTab = false
                }
            }
            resId?.let {
                binding.layoutHeader.addView(
                    View.inflate(
                        context,
                        it,
                        null
                    )
                )
            }
            if (hideTab) {
                binding.tabLayout.visibility = View.GONE
            }
            // The host must be a TrendPictureActivity, or this cast throws.
            binding.recyclerResult.layoutManager = LinearLayoutManager(activity as TrendPictureActivity)
            binding.recyclerResult.adapter = resultAdapter
            binding.tabLayout.setupWithViewPager(binding.pager)
            binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The listener assumes a non-null tab; the pager jumps without animation, and
                    // the model is told the new position.
                    binding.pager.setCurrentItem(tab!!.position, false)
                    model.selectTab(tab.position)
                    val chartId = ChartConfig.chartId
                    // For chart ids 5 and 18 the header is rebuilt on each selection: tab 0 shows
                    // the happy header and tab 1 the keno header. Any other position leaves the
                    // header empty.
                    if (chartId == 5 || chartId == 18) {
                        binding.layoutHeader.removeAllViews()
                        val headXyncpkHappy = View.inflate(
                            context,
                            R.layout.item_figure_result_mark_head_happy,
                            null
                        )
                        val headXyncpkKeno = View.inflate(
                            context,
                            R.layout.item_figure_result_mark_head_keno,
                            null
                        )
                        if (tab.position == 0) {
                            binding.layoutHeader.addView(headXyncpkHappy)
                        }
                        if (tab.position == 1) {
                            binding.layoutHeader.addView(headXyncpkKeno)
                        }
                    }
                    // Every selection adds another fetchResult subscription, and these stay in
                    // onDestroyComposite until destroy.
                    observeResults()
                }
            })
            pagerAdapter = TrendFragmentAdapter(activity!! as TrendPictureActivity)
            binding.pager.adapter = pagerAdapter

            Navigator.replaceFragment(this, FigureFragment.create(), false, R.id.container)
            observeStatus()
            observeResults()
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Any view that uses this fragment as its click listener triggers the activity's back
     * navigation.
     */
    override fun onClick(v: View?) {
        activity?.onBackPressed()
    }

    private fun observeResults() {
        // An empty list keeps the adapter's previous items and only shows a toast; errors are
        // ignored.
        model.fetchResult().subscribe({
            if (it.isNotEmpty()) {
                resultAdapter.setItems(it.toList())
            } else {
                ToastUtils2.show(R.string.no_data)
            }
        }, {

        }).addTo(onDestroyComposite)

    }

    private fun observeStatus() {
        model.fetchStatus().subscribe({
            // when the draw is nearer than the closing period, betting is already closed
            if (it.first.drawCountdown - it.first.closeDuration < 0) {
                startCountdown(it.first.drawCountdown)
            } else {
                startResultCountdown(it.first.drawCountdown - it.first.closeDuration, it.first.closeDuration)
            }
            // The phrase's "key" placeholder is replaced by the issue number, and that same number
            // is then colored inside the formatted text.
            binding.txtFirstIssue.text = SpanTextBuilder(
                ResourceUtils.phrase(
                    this,
                    R.string.game_n_issue_first_new
                )
                .put("key", it.first.issueNo)
                .format()
            ).span(it.first.issueNo, object : SpanTextBuilder.SpanProvider {
                override fun createSpan(): Any {
                    return ForegroundColorSpan(
                        ResourceUtils.getColor(
                            this@FigurePictureFragment,
                            R.color.today_order_status5
                        )
                    )
                }
            })
        }, {
            // On a status error the text resets and a single one-second tick re-runs
            // observeStatus, so failures retry every second until one succeeds.
            showPlaceholder()
            cancelTimers()
            stopTimer = CountdownTimer
                .builder()
                .count(1)
                .period(1)
                .unit(TimeUnit.SECONDS)
                .onComplete(
                    Action {
                        observeStatus()
                    })
                .onError { }
                .onNext({ })
                .build()
                .start()
        }).addTo(onDestroyComposite)
    }

    /**
     * For zero or negative input the status is polled again at once, without cancelling timers.
     * Otherwise both timers are cancelled, each tick is shown with the prefix, and on completion
     * the text resets and the status is polled again.
     */
    private fun startCountdown(second: Long) {
        if (second <= 0) {
            observeStatus()
            return
        } else {
            cancelTimers()
        }

        countdownTimer = CountdownTimer
            .builder()
            .count(second)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete(
                Action {
                    showPlaceholder()
                    observeStatus()
                })
            .onError { }
            .onNext({ i ->
                showResult(i, true)
            })
            .build()
            .start()
    }

    /**
     * Ticks in the first phase are shown without the prefix. Given 240 and 60, the text counts
     * through 240 unprefixed ticks, resets to "--", and then startCountdown(60) shows prefixed
     * ticks.
     */
    private fun startResultCountdown(first: Long, next: Long) {

        // If no stop phase is left, skip straight to the betting countdown of length next;
        // otherwise count down the stop phase first and chain into the betting countdown of
        // length next on completion.
        if (first <= 0) {
            startCountdown(next)
            return
        } else {
            cancelTimers()
        }

        stopTimer = CountdownTimer
            .builder()
            .count(first)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete(
                Action {
                    // Chaining from onComplete keeps the second timer from starting until the
                    // first has finished.
                    showPlaceholder()
                    startCountdown(next)
                })
            .onError { }
            .onNext({ i ->
                showResult(i, false)
            })
            .build()
            .start()
    }

    private fun cancelTimers() {
        stopTimer?.cancel()
        countdownTimer?.cancel()
    }

    private fun showResult(second: Long, un: Boolean) {
        // The tick value is narrowed to Int before formatting.
        var str = TimeUtil.formatCountdown(second.toInt())
        // The game_on_ban prefix appears only for ticks from startCountdown, which passes true.
        if (un) str = "${getString(R.string.game_on_ban)}$str"
        binding.txtFirstResult.text = str
    }

    private fun showPlaceholder() {
        binding.txtFirstResult.text = "--"
    }

    /**
     * Only code 1024 is handled. The payload must be an MqttResponse whose body data is a non-null
     * MqttOpen, or the cast or !! throws. Results reload only when its lotteryId matches
     * ChartConfig.lotteryId.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        // MQTT push carrying an MqttOpen payload
        if (event.code == 1024) {
            val data = (event.data as MqttResponse<*>).body.data!!
            if ((data as MqttOpen).lotteryId == ChartConfig.lotteryId) {
                observeResults()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The model refreshes on every resume, including returns from other screens.
        model.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView does nothing here. Because the view is reused, the timers keep running
        // across view teardown and stop only when the fragment itself is destroyed.
        cancelTimers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
