/*
 * Shows trend charts for one lottery with a countdown line for the current issue. Arguments go
 * into a TrendViewModel, and onCreate decides whether a play selector appears. onCreateView builds
 * either a tabbed pager or a single TrendFragment2, then starts the play-list, result and status
 * streams. Each status fetch starts a betting or state-change CountdownTimer whose completion
 * fetches status again, so the loop keeps running until onDestroy cancels the timers. Picking
 * another play updates model.playId; when the chart points differ, it also refreshes the model and
 * rebuilds the pager.
 */
package com.briderix.pie.ui.game.chart.trend

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.OnTabSelectedAdapter
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.GamePlayBaseBinding
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.collapse
import com.briderix.pie.ui.game.chart.expand
import com.briderix.pie.ui.game.chart.trend.adapter.TrendFragmentAdapter
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.ui.game.core.play.PlayItem
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import java.util.concurrent.TimeUnit

class TrendPictureFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only while reusedView is null, so the layout is inflated once and later
     * onCreateView calls return the same root.
     */
    private lateinit var binding: GamePlayBaseBinding

    /**
     * Initialised only when hasPlay is true, so every play-related path must first check hasPlay
     * or depend on the play list having loaded.
     */
    private lateinit var adapter: ItemAdapter
    private lateinit var fragmentAdapter: TrendFragmentAdapter
    /**
     * Set in onCreate by setPlayEnabled, which runs before onCreateView reads this flag to choose
     * between the play selector and the plain title.
     */
    private var hasPlay = false
    /**
     * Only one countdown should tick at a time, so both start methods call cancelCountdowns before
     * storing a new timer here or in playCountdown.
     */
    private var resultCountdown: CountdownTimer? = null
    private var playCountdown: CountdownTimer? = null

    private val model by PresentationUtils.viewModel(TrendViewModel::class.java)
    /**
     * Index of the selected PlayItem in adapter. It stays -1 until loadPlay delivers a non-empty
     * list, and updatePlayText and onClick read it with no range check.
     */
    private var playItemPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys "01" to "05" match newInstance. The "04" value is asserted non-null, so a missing
        // game name throws here.
        arguments?.let {
            model.init(
                it.getInt("01"),
                it.getInt("02"),
                it.getInt("03"),
                it.getString("04")!!
            )
            model.playId = it.getInt("05")
        }

        val playId = ChartConfig.playId
        // Only these game types offer a play selection
        when (ChartConfig.gameType) {
            // These are the same game types that isPlayChanged compares by chart points. A
            // ChartConfig.playId of zero or below still disables the selector for them.
            1
            , 2
            , 3
            , 6
            , 8
            , 9 -> setPlayEnabled(playId)
            else -> setPlayEnabled(-1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_trend_picture, container)

            // With a selector, txtTitle stays INVISIBLE rather than GONE, so the header layout
            // keeps its space.
            if (hasPlay) {
                binding.txtPlay.visibility = View.VISIBLE
                binding.imgPlayArrow.visibility = View.VISIBLE
                binding.txtTitle.visibility = View.INVISIBLE

                binding.txtPlay.setOnClickListener(this)
                binding.imgPlayArrow.setOnClickListener(this)

                // Clicks on grid items reach onClick, where the R.id.txt_name branch handles play
                // selection.
                adapter = ItemAdapter().apply {
                    setOnClickListener(this@TrendPictureFragment)
                }
                binding.recyclerPlay.adapter = adapter
                binding.recyclerPlay.addItemDecoration(createItemDecoration())
                binding.recyclerPlay.layoutManager = createLayoutManager()
            } else {
                binding.txtPlay.visibility = View.INVISIBLE
                binding.imgPlayArrow.visibility = View.INVISIBLE
                binding.txtTitle.visibility = View.VISIBLE
                val text = GameConfig.getLotteryName(ChartConfig.lotteryId)
                binding.txtTitle.text = text
            }

            binding.imgSetting.setOnClickListener(this)

            binding.tabLayout.setupWithViewPager(binding.pager)
            binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab jumps to its page without smooth scrolling. The tab is asserted
                    // non-null.
                    binding.pager.setCurrentItem(tab!!.position, false)
                }
            })
            // Game types 5 and 18 place TrendFragment2 in R.id.container instead of using the
            // pager, and fragmentAdapter is assigned only in the else branch.
            if (ChartConfig.gameType == 5 || ChartConfig.gameType == 18) {
                Navigator.replaceFragment(
                    this, TrendFragment2.newInstance(0),
                    false, R.id.container
                )
            } else {
                // Keeps up to five pages on each side of the current page alive instead of
                // recreating them on swipe.
                binding.pager.offscreenPageLimit = 5
                fragmentAdapter =
                    TrendFragmentAdapter(activity!! as TrendPictureActivity)
                binding.pager.adapter = fragmentAdapter
            }
            // Shows "--" for the issue and time until the first status result starts a countdown.
            resetTimerText()

            // The model is reset before the three streams subscribe, so they start from a cleared
            // state.
            model.reset()
            observePlayList()
            observeResult()
            observeStatus()
            reusedView = binding.root
        }

        return reusedView
    }

    /**
     * Example: a playId of 12 enables the selector and sets model.playId to 12, while 0 or -1
     * hides it and sets model.playId to -1.
     */
    private fun setPlayEnabled(playId: Int) {
        if (playId > 0) {
            hasPlay = true
            model.playId = playId
        } else {
            hasPlay = false
            model.playId = -1
        }
    }

    /**
     * The result pairs the entries with the index of the selected one. For example, an index of 3
     * marks item 3, puts its name in txtPlay and scrolls the grid to it.
     */
    private fun observePlayList() {
        if (!hasPlay) {
            return
        }
        val disposable = model.loadPlay()
            .subscribe({ result ->
                if (result.first.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.setItems(result.first as List<AdapterEntry>)
                    playItemPosition = result.second
                    updatePlayText()
                    updateTabMode()
                    binding.recyclerPlay.scrollToPosition(playItemPosition)
                } else {
                    ToastUtils2.show(R.string.no_data)
                }
            }, { it.printStackTrace() })
        disposable.addTo(onDestroyComposite)
    }

    /**
     * Code 1024 carries an MqttResponse whose body data is cast to MqttOpen. Only an event for the
     * lottery shown here fetches the result again.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        if (event.code == 1024) {
            val mqttOpen = (event.data as MqttResponse<*>)
            val data = mqttOpen.body.data!! as MqttOpen
            if (data.lotteryId == ChartConfig.lotteryId) {
                observeResult()
            }
        }
    }

    /**
     * Only the fetch itself matters here: the success callback ignores its value and errors are
     * just printed.
     */
    private fun observeResult() {
        val disposable = model.fetchResult()
            .subscribe({ }, { it.printStackTrace() })
        disposable.addTo(onDestroyComposite)
    }

    /**
     * If remaining() minus total() is negative, betting is open. Example: remaining 50 and total
     * 60 give -10, so a 50-second play countdown starts. Remaining 80 and total 60 give 20, so a
     * 20-second state countdown runs, then a 60-second play countdown.
     */
    private fun observeStatus() {
        val disposable = model.fetchStatus()
            .subscribe({ result ->
                if(result.first.remaining() - result.first.total() < 0) {
                    startPlayCountdown(result.first.remaining())
                } else { // 封盘
                    startStatusCountdown(result.first.remaining() - result.first.total(), result.first.total())
                }

            }, {
                it.printStackTrace()
                // A failed fetch is asked again a second later.
                resetTimerText()
                cancelCountdowns()
                // The retry timer is stored in playCountdown so that cancelCountdowns and
                // onDestroy can stop it.
                playCountdown = CountdownTimer.builder()
                    .count(1)
                    .period(1)
                    .unit(TimeUnit.SECONDS)
                    .onComplete { observeStatus() }
                    .onError { it.printStackTrace() }
                    .onNext { }
                    .build()
                    .start()
            })
        disposable.addTo(onDestroyComposite)
    }

    /**
     * @param remaining 距离状态改变剩余时间
     * @param duration 相邻两次状态倒计时长
     */
    private fun startStatusCountdown(remaining: Long, duration: Long) {
        // No time left to the state change goes straight to the betting countdown of one period.
        if (remaining <= 0) {
            // 距离下次封盘时间
            startPlayCountdown(duration)
            return
        }

        // Cancels before replacing the reference; otherwise the old timer would keep ticking with
        // no way to stop it.
        cancelCountdowns()

        val initial = remaining
        resultCountdown = CountdownTimer.builder()
            .count(initial)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete {
                resetTimerText()
                startPlayCountdown(duration)
            }
            .onError { it.printStackTrace() }
            .onNext {
                showTimer(it, false)
            }
            .build()
            .start()
    }

    /**
     * @param remaining  下次封盘剩余时间
     */
    private fun startPlayCountdown(remaining: Long) {
        if (remaining <= 0) { // 锁盘不倒计时
            observeStatus()
            return
        }
        cancelCountdowns()

        val initial = remaining
        playCountdown = CountdownTimer.builder()
            .count(initial)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete {
                resetTimerText()
                observeStatus()
            }
            .onError { it.printStackTrace() }
            .onNext {
                showTimer(it, true)
            }
            .build()
            .start()
    }

    /**
     * Both are nullable and may already be finished, so each cancel is a safe call.
     */
    private fun cancelCountdowns() {
        resultCountdown?.cancel()
        playCountdown?.cancel()
    }

    /**
     * The tick value is narrowed to Int before formatting. When isPlay is true, the game_on_ban
     * text is prefixed.
     */
    private fun showTimer(long: Long, isPlay: Boolean) {
        var time = TimeUtil.formatCountdown(long.toInt())
        if (isPlay) {
            time = getString(R.string.game_on_ban) + time
        }
        // SpanTextBuilder colours the issue-number and time substrings of the formatted phrase
        // with today_order_status5.
        binding.txtTimer.text = SpanTextBuilder(
            ResourceUtils.phrase(this, R.string.chart_trend_timer)
                .put("key1", ChartConfig.issueNo)
                .put("key2", time)
                .format()
        )
            .span(ChartConfig.issueNo) {
                ForegroundColorSpan(
                    ResourceUtils.getColor(this,
                        R.color.today_order_status5
                    )
                )
            }
            .span(time) {
                ForegroundColorSpan(
                    ResourceUtils.getColor(this,
                        R.color.today_order_status5
                    )
                )
            }
    }

    /**
     * Uses the same phrase and keys as showTimer, so only the values change between idle and
     * counting.
     */
    private fun resetTimerText() {
        binding.txtTimer.text = ResourceUtils.phrase(this, R.string.chart_trend_timer)
            .put("key1", "--")
            .put("key2", "--")
            .format()
    }

    /**
     * Timers are not in onDestroyComposite, so they are cancelled here separately.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdowns()
    }

    /**
     * Assumes the entry at playItemPosition is a PlayItem. The playId of the shown play is written
     * to the model so later fetches use it.
     */
    private fun updatePlayText() {
        val playItem = (adapter.get(playItemPosition) as PlayItem)
        binding.txtPlay.text = NumberUtils.formatName(playItem.playName)
        model.playId = playItem.playId
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.txt_play, R.id.img_play_arrow -> {
                // isExpanded is read before toggle(), so the arrow animates toward the state the
                // panel is about to take.
                if (binding.expandPlay.isExpanded) {
                    collapse(binding.imgPlayArrow)
                } else {
                    expand(binding.imgPlayArrow)
                }
                binding.expandPlay.toggle()
            }

            R.id.txt_name -> {
                val holder: ViewHolder = AdapterUtils.getHolder(view)
                if (playItemPosition != holder.adapterPosition) {
                    // Computed before playItemPosition moves, because isPlayChanged compares the
                    // old selection with the clicked one.
                    val changed =
                        isPlayChanged(holder.adapterPosition)

                    (adapter.get(playItemPosition) as PlayItem).selected = false
                    (adapter.get(holder.adapterPosition) as PlayItem).selected = true

                    // Only the two affected rows are redrawn, with payloads false and true telling
                    // each holder its new selection state.
                    adapter.notifyItemChanged(playItemPosition, false)
                    adapter.notifyItemChanged(holder.adapterPosition, true)

                    playItemPosition = holder.adapterPosition
                    collapse(binding.imgPlayArrow)
                    binding.expandPlay.collapse()

                    updatePlayText()

                    if (changed) {

                        model.refresh()

                        // Detaching and reattaching the adapter makes the pager drop its cached
                        // pages and build them again for the new play.
                        binding.pager.setAdapter(null)
                        fragmentAdapter.notifyDataSetChanged()

                        binding.pager.setAdapter(fragmentAdapter)
                        updateTabMode()
                    }
                }
            }

            R.id.img_setting -> {
                Navigator.showDialog(this, TrendSettingDialogFragment.newInstance())
            }
            else -> {
            }
        }
    }

    /**
     * For the listed game types, plays that map to the same TrendChartPoints set share a chart, so
     * switching between them returns false and skips the rebuild. Other types compare play ids
     * directly.
     */
    private fun isPlayChanged(position: Int): Boolean {
        val playId = (adapter.get(playItemPosition) as PlayItem).playId
        val playId2 = (adapter.get(position) as PlayItem).playId
        return when (ChartConfig.gameType) {
            1 -> {
                TrendChartPoints.pointsA(playId) != TrendChartPoints.pointsA(playId2)
            }
            2 -> {
                TrendChartPoints.pointsF(playId) != TrendChartPoints.pointsF(playId2)
            }
            3 -> {
                TrendChartPoints.pointsC(playId) != TrendChartPoints.pointsC(playId2)
            }
            6 -> {
                TrendChartPoints.pointsE(playId) != TrendChartPoints.pointsE(playId2)
            }
            8 -> {
                TrendChartPoints.pointsD(playId) != TrendChartPoints.pointsD(playId2)
            }
            9 -> {
                TrendChartPoints.pointsB(playId) != TrendChartPoints.pointsB(playId2)
            }
            else -> {
                playId != playId2
            }
        }
    }

    /**
     * Grid of four columns, where each entry reports its own span size for its position.
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager {
        val spanCount = 4
        val manager =
            GridLayoutManager(activity!! as TrendPictureActivity, spanCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.get(position).getSpanSize(spanCount, position)
            }
        }
        return manager
    }

    /**
     * Every divider has size 0, so the drawable never takes space.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val builder = DividerBuilder.create(activity!! as TrendPictureActivity)
            .provider(object : DividerBuilder.DividerProvider {
                override fun dividerDrawable(position: Int): Drawable =
                    ResourceUtils.drawable(this@TrendPictureFragment, R.color.app_theme)!!

                override fun dividerSize(position: Int) = 0
            })
        return builder.build()
    }

    /**
     * Example: six tabs switch to scrollable, centred tabs, while five or fewer stay fixed and
     * fill the width.
     */
    private fun updateTabMode() {
        if (fragmentAdapter.count > 5) {
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        } else {
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        }
    }

    companion object {
        /**
         * The argument keys must stay in step with those read in onCreate.
         */
        fun newInstance(
            chartType: Int, zstType: Int, userId: Int, gameName: String,
            playType: Int
        ): TrendPictureFragment {
            val fragment =
                TrendPictureFragment()
            val args = Bundle()
            args.putInt("01", chartType)
            args.putInt("02", zstType)
            args.putInt("03", userId)
            args.putString("04", gameName)
            args.putInt("05", playType)
            fragment.arguments = args
            return fragment
        }
    }
}
