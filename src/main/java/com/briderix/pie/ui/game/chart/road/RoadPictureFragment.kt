/*
 * Shows the road charts for one lottery game inside a TrendPictureActivity. A play list and a
 * horizontal road-state list choose which entry of the view model's road data array is drawn
 * across five chart views. The positive and negative cells that chartBigEye, chartSmallRoad and
 * chartBug return from getRoad() appear in a future preview, which the user can select to make
 * those charts blink. Road data reaches the fragment because it observes the view model's LiveData
 * itself, and it is redrawn from the cached value whenever the road selection changes. Chained
 * one-second countdowns, driven by the view model's status fetch, keep the issue timer text
 * current and fetch status again when a countdown ends or a fetch fails. The chart mode lives in a
 * companion field shared by every instance, is recomputed before each render, and decides whether
 * the future preview is hidden.
 */
package com.briderix.pie.ui.game.chart.road

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.AbstractRoadChartPanelBinding
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.collapse
import com.briderix.pie.ui.game.chart.expand
import com.briderix.pie.ui.game.chart.scrollToRight
import com.briderix.pie.ui.game.chart.road.item.RoadCell
import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.chart.road.item.RoadListBuilder
import com.briderix.pie.ui.game.chart.road.item.RoadPlayItem
import com.briderix.pie.ui.game.chart.road.item.RoadStateItem
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own click listener for the play header, both adapters and the two future
 * layouts, so every click goes through onClick by view id.
 */
class RoadPictureFragment : BaseFragment(), View.OnClickListener, Observer<Array<ArrayList<RoadData>>?> {

    /**
     * Receives the whole array of road lists; a null value is passed on and ignored by
     * showRoadData.
     */
    override fun onChanged(data: Array<ArrayList<RoadData>>?) {
        showRoadData(data)
    }

    private lateinit var binding: AbstractRoadChartPanelBinding

    /**
     * Set by the first showRoadData call; observePlayItems checks it so updateFutureLayout runs
     * only once road data exists, whichever of the two arrives first.
     */
    private var hasLoaded = false
    private var layoutInflater: LayoutInflater? = null

    /**
     * Positions in playAdapter and stateAdapter; roadIndex also picks the entry of the road data
     * array to draw, so the state list and the data array must line up.
     */
    private var playIndex = 0
    private var roadIndex = 0
    /**
     * Recomputed on every render; true hides both future layouts and marks the last three chart
     * lists hidden.
     */
    private var hideFuture = false
    /**
     * One Animation instance, started on both marker views and handed to the four blinking charts.
     */
    private lateinit var blinkAnim: Animation
    /**
     * countdownDisposable holds the pre-close countdown, and statusDisposable holds the closing
     * countdown or the retry timer; cancelCountdowns stops both before either is replaced.
     */
    private var countdownDisposable: CountdownTimer? = null
    private var statusDisposable: CountdownTimer? = null

    private val model: RoadViewModel by PresentationUtils.viewModel(RoadViewModel::class.java)

    /**
     * playAdapter must hold RoadPlayItem entries and stateAdapter RoadStateItem entries, because
     * the casts below rely on it.
     */
    private val playAdapter = ItemAdapter()
    private val stateAdapter = ItemAdapter()

    // -100 正，-102 反，其他值表示未选择
    private var futureChoice = -101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keys written by newInstance; without arguments initGame is skipped.
        arguments?.let {
            model.apply { initGame(it.getInt("01"), it.getInt("02"), playId = -1, gameName = it.getString("03")) }
        }
        // Selects the first play before any data loads, and computeMode then sets the shared mode
        // for playIndex 0 and roadIndex 0.
        model.selectPlay(playIndex)
        computeMode()
        // The cast requires the host activity to be a TrendPictureActivity.
        blinkAnim = AnimationUtils.loadAnimation((activity as TrendPictureActivity).applicationContext, R.anim.blink)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated and wired only while reusedView is null; otherwise the stored
        // scroll view is returned as it is.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_road_picture, container)
            binding.recyclerPlay.layoutManager = LinearLayoutManager(activity as TrendPictureActivity)
            binding.recyclerState.layoutManager = LinearLayoutManager(activity as TrendPictureActivity, RecyclerView.HORIZONTAL, false)

            binding.recyclerPlay.adapter = playAdapter
            binding.recyclerState.adapter = stateAdapter

            playAdapter.setOnClickListener(this)
            stateAdapter.setOnClickListener(this)

            binding.apply {
                txtPlay.setOnClickListener(this@RoadPictureFragment)
                imgPlayArrow.setOnClickListener(this@RoadPictureFragment)
                layoutFuturePositive.setOnClickListener(this@RoadPictureFragment)
                layoutFutureNegative.setOnClickListener(this@RoadPictureFragment)
            }
            // The timer shows placeholders until the first status fetch schedules a countdown.
            resetCountdownText()
            subscribeResult()
            observeStatus()
            layoutInflater = inflater
            // The five roads are taller than a phone screen, so the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { addView(binding.root) }
        }
        return reusedView
    }

    /**
     * The emitted value is ignored and errors are swallowed; only the subscription's lifetime is
     * tied to onDestroyComposite.
     */
    private fun subscribeResult() {
        model.fetchResult()
                .subscribe({ }, { })
                .addTo(onDestroyComposite)
    }

    /**
     * A 1024 event must carry an MqttResponse whose body data is non-null and an MqttOpen; when
     * its lotteryId equals the current lottery, the result is fetched again.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        if (event.code == 1024) {
            val open = (event.data as MqttResponse<*>).body.data!!
            if ((open as MqttOpen).lotteryId == ChartConfig.lotteryId()) {
                subscribeResult()
            }
        }
    }

    /**
     * Counts down remain seconds with the timer text prefixed by the game_on_ban string, then
     * resets the text and fetches status again. A remain of zero or less fetches status at once
     * and starts no timer.
     */
    private fun scheduleCountdown(remain: Long) {
        if (remain > 0) {
            // Stops both fields' timers first, so earlier countdowns stop writing the timer text.
            cancelCountdowns()
            statusDisposable = CountdownTimer.builder()
                    .count(remain)
                    .period(1)
                    .unit(TimeUnit.SECONDS)
                    .onComplete { resetCountdownText(); observeStatus() }
                    .onError { }
                    .onNext {
                        showCountdownText(it, isOpening = true)
                    }
                    .build()
                    .start()
        } else {
            observeStatus()
        }
    }

    private fun scheduleBanCountdown(result: Long, total: Long) {
        // result <= 0 means only the closed window is left, so it skips straight to the
        // total-second closing countdown; otherwise it counts result seconds and then chains a
        // total-second countdown.
        if (result <= 0) {
            scheduleCountdown(total)
        } else {
            cancelCountdowns()
            // Example: result 60 and total 30 counts 60 seconds without the prefix, then hands
            // over to a 30-second prefixed countdown.
            countdownDisposable = CountdownTimer.builder()
                    .count(result)
                    .period(1)
                    .unit(TimeUnit.SECONDS)
                    .onComplete { resetCountdownText(); scheduleCountdown(total) }
                    .onError { }
                    .onNext {
                        showCountdownText(it, isOpening = false)
                    }
                    .build()
                    .start()
        }
    }

    private fun cancelCountdowns() {
        countdownDisposable?.cancel()
        statusDisposable?.cancel()
    }

    /**
     * Picks the countdown from remainTime and closeTime. Example: remainTime 90 and closeTime 30
     * give 60, so scheduleBanCountdown(60, 30) runs; remainTime 20 and closeTime 30 give -10, so a
     * single 20-second countdown runs.
     */
    private fun observeStatus() {
        model.fetchStatus().subscribe({
            if (it.first.remainTime - it.first.closeTime < 0) {
                scheduleCountdown(it.first.remainTime)
            } else {
                scheduleBanCountdown(it.first.remainTime - it.first.closeTime, it.first.closeTime)
            }
        }, {
            // A failed fetch is asked again a second later.
            resetCountdownText()
            cancelCountdowns()
            // Kept in statusDisposable, so a later cancelCountdowns also stops the retry.
            statusDisposable = CountdownTimer.builder()
                    .count(1)
                    .period(1)
                    .unit(TimeUnit.SECONDS)
                    .onComplete { observeStatus() }
                    .onError { }
                    .onNext { }
                    .build()
                    .start()
        }).addTo(onDestroyComposite)
    }

    /**
     * Fills the chart_trend_timer phrase with the issue number and the formatted time, then colors
     * both substrings with today_order_status5. With isOpening the game_on_ban prefix is added to
     * timerStr, so it falls inside the colored span too.
     */
    private fun showCountdownText(timer: Long, isOpening: Boolean) {
        var timerStr = TimeUtil.formatCountdown(timer.toInt())
        timerStr = if (isOpening) getString(R.string.game_on_ban) + timerStr else timerStr
        binding.txtTimer.text = SpanTextBuilder(ResourceUtils.phrase(this, R.string.chart_trend_timer)
                .put("key1", ChartConfig.issueNo())
                .put("key2", timerStr)
                .format())
                .span(ChartConfig.issueNo(), object : SpanTextBuilder.SpanProvider {
                    override fun createSpan(): ForegroundColorSpan = ForegroundColorSpan(ResourceUtils.getColor(this@RoadPictureFragment, R.color.today_order_status5))
                })
                .span(timerStr, object : SpanTextBuilder.SpanProvider {
                    override fun createSpan(): ForegroundColorSpan = ForegroundColorSpan(ResourceUtils.getColor(this@RoadPictureFragment, R.color.today_order_status5))
                })
    }

    /**
     * Puts "--" in both phrase slots and sets plain text, dropping the color spans.
     */
    private fun resetCountdownText() {
        binding.txtTimer.text = ResourceUtils
                .phrase(this, R.string.chart_trend_timer)
                .put("key1", "--")
                .put("key2", "--")
                .format()
    }

    /**
     * Data loading starts here, not in onCreate or onCreateView. Observing with the fragment as
     * lifecycle owner stops updates once it is destroyed.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        observePlayItems()
        model.roadData().observe(this, this)
    }

    /**
     * The pair supplies the play list and the state list. The header label is read at playIndex,
     * so the play list must reach that position; load errors are dropped.
     */
    private fun observePlayItems() {
        model.loadPlayItems()
                .subscribe({ pair ->
                    playAdapter.setItems(pair.first)
                    stateAdapter.setItems(pair.second)
                    binding.txtPlay.text = (playAdapter[playIndex] as RoadPlayItem).name

                    if (hasLoaded) {
                        updateFutureLayout()
                    }
                }, { throwable ->
                })
                .addTo(onDestroyComposite)
    }

    /**
     * 展示路型数据
     */
    private fun showRoadData(roadData: Array<ArrayList<RoadData>>?) {
        hasLoaded = true
        // A null array is ignored, leaving the charts and the loading indicator as they were.
        roadData?.let {
            // An empty array shows a toast, hides the loading indicator and returns.
            if (it.isEmpty()) {
                ToastUtils2.show(R.string.no_data)
                (activity as TrendPictureActivity).dismissLoading()
                return
            }
            // roadIndex must lie inside the array. Each entry holds up to five lists, in the order
            // lottery, big road, big eye, small road, bug.
            val roadDataCurrent = it[roadIndex]
            // Clears any earlier future choice: 0 matches neither -100 nor -102, so it counts as
            // no selection. hideFuture is cleared so markFutureRoads can set it again.
            futureChoice = 0
            hideFuture = false

            // computeMode must run before markFutureRoads, which reads the shared mode. Both must
            // run before setData, so the hidden flags are already on the lists when the charts
            // receive them.
            computeMode()
            markFutureRoads(roadDataCurrent)

            // A missing list gives its chart null. Example: an entry with three lists fills
            // lottery, big road and big eye and clears small road and bug.
            if (roadDataCurrent.size >= 1) {
                binding.chartLottery.setData(roadDataCurrent[0])
            } else {
                binding.chartLottery.setData(null)
            }

            if (roadDataCurrent.size >= 2) {
                binding.chartBigRoad.setData(roadDataCurrent[1])
            } else {
                binding.chartBigRoad.setData(null)
            }

            if (roadDataCurrent.size >= 3) {
                binding.chartBigEye.setData(roadDataCurrent[2])
            } else {
                binding.chartBigEye.setData(null)
            }

            if (roadDataCurrent.size >= 4) {
                binding.chartSmallRoad.setData(roadDataCurrent[3])
            } else {
                binding.chartSmallRoad.setData(null)
            }

            if (roadDataCurrent.size >= 5) {
                binding.chartBug.setData(roadDataCurrent[4])
            } else {
                binding.chartBug.setData(null)
            }

            resetScrolls()

            // Skipped until the state list exists, because updateFutureLayout reads stateAdapter
            // at roadIndex; observePlayItems calls it later in that case.
            if (stateAdapter.itemCount > 0) {
                updateFutureLayout()
            }
            (activity as TrendPictureActivity).dismissLoading()
        }
    }

    /**
     * Hides both markers and stops the four blinking charts; chartBigRoad is touched by neither
     * this method nor startBlink.
     */
    private fun clearBlink() {
        binding.apply {
            viewPositive.clearAnimation()
            viewNegative.clearAnimation()
            viewPositive.visibility = View.INVISIBLE
            viewNegative.visibility = View.INVISIBLE
            chartLottery.stopBlink()
            chartBigEye.stopBlink()
            chartSmallRoad.stopBlink()
            chartBug.stopBlink()
        }
    }

    /**
     * isPositive picks which side the four charts blink.
     */
    private fun startBlink(isPositive: Boolean) {
        binding.apply {
            chartLottery.startBlink(blinkAnim, isPositive)
            chartBigEye.startBlink(blinkAnim, isPositive)
            chartSmallRoad.startBlink(blinkAnim, isPositive)
            chartBug.startBlink(blinkAnim, isPositive)
        }
    }

    /**
     * A cell of type -100 gets the positive drawable, any other type the negative one, and a null
     * cell clears the image with resource 0. The two methods below follow the same rule with their
     * own drawables.
     */
    private fun setBigEyeImage(imageView: ImageView, road: RoadCell?) {
        road?.let {
            if (it.type == -100)
                imageView.setImageResource(R.drawable.chart_road_positive_big_eye)
            else
                imageView.setImageResource(R.drawable.chart_road_negative_big_eye)
        } ?: imageView.setImageResource(0)
    }

    private fun setRoadImage(imageView: ImageView, road: RoadCell?) {
        road?.let {
            if (it.type == -100)
                imageView.setImageResource(R.drawable.chart_road_positive)
            else
                imageView.setImageResource(R.drawable.chart_road_negative)
        } ?: imageView.setImageResource(0)
    }

    private fun setBugImage(imageView: ImageView, road: RoadCell?) {
        road?.let {
            if (it.type == -100)
                imageView.setImageResource(R.drawable.chart_road_positive_bug)
            else
                imageView.setImageResource(R.drawable.chart_road_negative_bug)
        } ?: imageView.setImageResource(0)
    }

    private fun updateFutureLayout() {
        clearBlink() // 清除旧动画
        if (hideFuture) {
            binding.apply {
                layoutFuturePositive.visibility = View.INVISIBLE
                layoutFutureNegative.visibility = View.INVISIBLE
            }
        } else {
            binding.apply {
                layoutFuturePositive.visibility = View.VISIBLE
                layoutFutureNegative.visibility = View.VISIBLE
                val roadState = stateAdapter[roadIndex] as RoadStateItem
                // The state name is split in half: the first half labels the positive side and the
                // rest the negative side. For an odd length the extra character goes to the
                // negative side; for example, length 5 gives 2 and 3.
                val len = roadState.name.length / 2
                txtPositive.text = ChartFormat.formatName(roadState.name.substring(0, len))
                txtNegative.text = ChartFormat.formatName(roadState.name.substring(len, roadState.name.length))

                // When a chart's getRoad() is null, its two preview images keep whatever they
                // showed before.
                chartBigEye.getRoad()?.also {
                    setBigEyeImage(imgPositiveBigEye, it.positive)
                    setBigEyeImage(imgNegativeBigEye, it.negative)
                }
                chartSmallRoad.getRoad()?.also {
                    setRoadImage(imgPositiveSmallRoad, it.positive)
                    setRoadImage(imgNegativeSmallRoad, it.negative)
                }
                chartBug.getRoad()?.also {
                    setBugImage(imgPositiveBug, it.positive)
                    setBugImage(imgNegativeBug, it.negative)
                }
            }
        }
    }

    private fun updateFutureSelection() {
        clearBlink()
        // -100 and -102 show the matching marker and start the four chart blinks; any other value
        // leaves everything cleared.
        when (futureChoice) {
            -100 -> {
                binding.viewPositive.visibility = View.VISIBLE
                binding.viewPositive.startAnimation(blinkAnim)
                startBlink(true)
                resetScrolls()
            }
            -102 -> {
                binding.viewNegative.visibility = View.VISIBLE
                binding.viewNegative.startAnimation(blinkAnim)
                startBlink(false)
                resetScrolls()
            }
            else -> {
            }
        }
    }

    private fun markFutureRoads(data: ArrayList<RoadData>) {
        // Only mode and roadIndex decide here. Each mode pairs with the same roadIndex that
        // computeMode requires for it, so right after computeMode this sets hideFuture exactly
        // when mode is not 0.
        if (mode == 1 && roadIndex == 0) {
            hideFuture = true
        } else if (mode == 2 && roadIndex == 2) {
            hideFuture = true
        } else if (mode == 3 && roadIndex == 5) {
            hideFuture = true
        } else if (mode == 4 && roadIndex == 6) {
            hideFuture = true
        } else if (mode == 5 && roadIndex == 4) {
            hideFuture = true
        }

        if (hideFuture) {
            // The big eye, small road and bug lists are changed in place; the lottery and big road
            // lists stay visible.
            if (data.size >= 3) data[2].setHidden(true)
            if (data.size >= 4) data[3].setHidden(true)
            if (data.size >= 5) data[4].setHidden(true)
        }
    }

    override fun onClick(v: View?) {
        // Clicks are routed by view id; v must be non-null.
        when (v!!.id) {
            R.id.img_play_arrow, R.id.txt_play -> {
                togglePlayPanel()
            }
            R.id.byx -> { // 玩法区
                binding.apply {
                    layoutExpandable.collapse()
                    collapse(imgPlayArrow)
                }
                val holder = AdapterUtils.getHolder(v)
                // Tapping the play that is already selected only collapses the panel.
                if (playIndex != holder.adapterPosition) {
                    (playAdapter[playIndex] as RoadPlayItem).selected = false
                    (playAdapter[holder.adapterPosition] as RoadPlayItem).selected = true
                    playAdapter.notifyItemChanged(playIndex, false)
                    playAdapter.notifyItemChanged(holder.adapterPosition, true)
                    playIndex = holder.adapterPosition
                    model.selectPlay(playIndex)
                    binding.txtPlay.text = (playAdapter[holder.adapterPosition] as RoadPlayItem).name

                    // 初始化状态区
                    (stateAdapter[roadIndex] as RoadStateItem).selected = false
                    (stateAdapter[0] as RoadStateItem).selected = true
                    stateAdapter.notifyItemChanged(roadIndex, false)
                    stateAdapter.notifyItemChanged(0, true)

                    roadIndex = 0

                    // Replaces the state items with a list built from the lottery type and the new
                    // playIndex, after the flags above were set on the old items. roadIndex is
                    // already 0 when the reloaded data arrives.
                    stateAdapter.setItems(RoadListBuilder.build(ChartConfig.lotteryType(), playIndex))
                    (binding.recyclerState.layoutManager as LinearLayoutManager).scrollToPosition(0)
                    model.reload()
                }
            }
            R.id.chk_state -> { // 状态区
                binding.apply {
                    layoutExpandable.collapse()
                    collapse(imgPlayArrow)
                }
                val holder = AdapterUtils.getHolder(v)
                // Switching road redraws from the cached LiveData value without a new request.
                // Tapping the selected road only collapses the panel.
                if (roadIndex != holder.adapterPosition) {
                    (stateAdapter[roadIndex] as RoadStateItem).selected = false
                    (stateAdapter[holder.adapterPosition] as RoadStateItem).selected = true
                    stateAdapter.notifyItemChanged(roadIndex, false)
                    stateAdapter.notifyItemChanged(holder.adapterPosition, true)
                    roadIndex = holder.adapterPosition
                    showRoadData(model.roadData().value)
                }
            }
            R.id.layout_future_positive -> {
                // Tapping the selected side again sets -101, which means none; tapping the other
                // side switches to it. Example: -100 followed by a negative tap gives -102.
                futureChoice = if (futureChoice == -100) -101 else -100
                updateFutureSelection()
            }
            R.id.layout_future_negative -> {
                futureChoice = if (futureChoice == -102) -101 else -102
                updateFutureSelection()
            }
            else -> {
            }
        }
    }

    private fun togglePlayPanel() {
        // The arrow and the panel always change together.
        if (binding.layoutExpandable.isExpanded) {
            collapse(binding.imgPlayArrow)
            binding.layoutExpandable.collapse()
        } else {
            expand(binding.imgPlayArrow)
            binding.layoutExpandable.expand()
        }
    }

    // 根据彩种、玩法和路区计算走势模式
    private fun computeMode() {
        // The first matching branch wins. Example: lottery type 2 with roadIndex 0 gives mode 1
        // for any play, while type 1 also needs a playIndex other than 0. Types 20 and 16 give
        // mode 3 or 4 on play 0 and mode 5 on other plays. The result goes into the companion
        // field that getMode returns.
        mode = 0
        if ((ChartConfig.lotteryType() == 1 || ChartConfig.lotteryType() == 19) && playIndex != 0 && roadIndex == 0) {
            mode = 1
        } else if (ChartConfig.lotteryType() == 8 && playIndex != 0 && roadIndex == 0) {
            mode = 1
        } else if (ChartConfig.lotteryType() == 2 && roadIndex == 0) {
            mode = 1
        } else if (ChartConfig.lotteryType() == 32 && roadIndex == 0) {
            mode = 1
        } else if (ChartConfig.lotteryType() == 9 && roadIndex == 0) {
            mode = 1
        } else if ((ChartConfig.lotteryType() == 4 || ChartConfig.lotteryType() == 15) && playIndex != 0 && roadIndex == 0) {
            mode = 1
        } else if ((ChartConfig.lotteryType() == 5 || ChartConfig.lotteryType() == 18) && roadIndex == 2) {
            mode = 2
        } else if ((ChartConfig.lotteryType() == 20 || ChartConfig.lotteryType() == 16) && playIndex == 0 && roadIndex == 5) {
            mode = 3
        } else if ((ChartConfig.lotteryType() == 20 || ChartConfig.lotteryType() == 16) && playIndex == 0 && roadIndex == 6) {
            mode = 4
        } else if ((ChartConfig.lotteryType() == 20 || ChartConfig.lotteryType() == 16) && playIndex != 0 && roadIndex == 4) {
            mode = 5
        }
    }

    /**
     * Runs after new data and after a future choice, so each chart shows its right end.
     */
    private fun resetScrolls() {
        binding.apply {
            scrollBigRoad.scrollToRight()
            scrollLottery.scrollToRight()
            scrollBigEye.scrollToRight()
            scrollSmallRoad.scrollToRight()
            scrollBug.scrollToRight()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers and every blink, so no countdown writes the timer text after
        // destruction.
        cancelCountdowns()
        clearBlink()
    }

    override fun onResume() {
        super.onResume()
        // Asks the model to refresh each time the fragment resumes.
        model.refresh()
    }

    override fun onPause() {
        super.onPause()
        // A pending future choice is undone by clicking its layout. That runs onClick, which sets
        // it back to -101 and clears the blinking, so the choice does not survive a pause.
        if (futureChoice == -100) {
            binding.layoutFuturePositive.performClick()
        }
        if (futureChoice == -102) {
            binding.layoutFutureNegative.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * 当前走势模式，0 表示无特殊走势
         */
        private var mode = 0

        /**
         * Stores gameId, playType and gameName under the keys that onCreate reads.
         */
        fun newInstance(gameId: Int, playType: Int, gameName: String): RoadPictureFragment {
            val roadPictureFragment = RoadPictureFragment()
            val args = Bundle()
            args.putInt("01", gameId)
            args.putInt("02", playType)
            args.putString("03", gameName)
            roadPictureFragment.arguments = args
            return roadPictureFragment
        }

        fun getMode(): Int {
            // 已经解析过的模式
            return mode
        }
    }
}
