/*
 * Shows trend charts for the current game in a tab pager, lets the user pick a play from a list
 * when the game type allows it, and keeps a draw countdown running in the header. onCreate passes
 * the arguments to TrendViewModel and decides whether plays are enabled. onCreateView builds the
 * view once, then starts the game, the play list, the result fetch and the status fetch. Each
 * status reply starts a two-stage countdown, open time then closed time, and its end fetches
 * status again, so the timer keeps looping. A play click that changes the chart group resets the
 * model and rebuilds the pager pages.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.OnTabSelectedAdapter
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.binding.TabPagerBaseBinding4
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.trend.adapter.TrendFragmentAdapter
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.ui.game.core.play.PlayItem
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.IOException
import java.util.concurrent.TimeUnit

class TrendPictureNewFragment : BaseFragment(), View.OnClickListener {
    private val model by PresentationUtils.viewModel(TrendViewModel::class.java)
    private lateinit var binding: TabPagerBaseBinding4
    /**
     * Created only when playEnabled is true, so every use of it sits behind that flag or behind
     * clicks from its own items.
     */
    private lateinit var adapter: ItemAdapter
    /**
     * Stays unset for game types 5 and 18, where one TrendFragment2 replaces the pager content.
     */
    private lateinit var fragmentAdapter: TrendFragmentAdapter

    /**
     * Index of the selected play in adapter; stays -1 until loadPlay first returns a non-empty
     * list.
     */
    private var playItemPosition = -1
    private var playEnabled = false
    /**
     * Timer for the open phase before the closed window.
     */
    private var countdownDisposable: CountdownTimer? = null
    /**
     * Timer for the closed phase, or for the one-second retry after a failed status fetch;
     * cancelCountdowns stops both timers.
     */
    private var statusDisposable: CountdownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string is forced non-null, so the arguments must carry key "04"; a missing int
            // key reads as 0.
            model.init(it.getInt("01"), it.getInt("02"), it.getInt("03"), it.getString("04")!!)
            model.setPlay(it.getInt("05"))
        }

        // setPlayEnabled always calls model.setPlay, so the key chosen here replaces the one read
        // from the arguments above. Only the listed game types use lotteryCategory as the key, and
        // only when it is positive.
        val x = ChartConfig.lotteryCategory
        when (ChartConfig.gameType) {
            1, 2, 3, 6, 8, 9 -> {
                setPlayEnabled(x)
            }
            31 -> {
                setPlayEnabled(-1)
            }
            else -> {
                setPlayEnabled(-1)
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and its subscriptions are built only once and reused on later calls; the timers
        // stop only in onDestroy.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_trend_picture_new, container)
            if (playEnabled) {
                adapter = ItemAdapter()
                adapter.setOnClickListener(this)
            }

            binding.tabLayout.setupWithViewPager(binding.pager)
            binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Pages switch without smooth scrolling when a tab is chosen.
                    binding.pager.setCurrentItem(tab!!.position, false)
                }
            })
            // These two game types show a single TrendFragment2 in R.id.container in place of
            // pager pages.
            if (ChartConfig.gameType == 5 || ChartConfig.gameType == 18){
                val fragment = TrendFragment2.newInstance(0)
                Navigator.replaceFragment(this, fragment, false, R.id.container)
            } else {
                // Keeps up to five pages on each side of the current one alive, so switching tabs
                // does not recreate them.
                binding.pager.offscreenPageLimit = 5
                fragmentAdapter = TrendFragmentAdapter(activity!! as TrendPictureActivity)
                binding.pager.adapter = fragmentAdapter
            }
            // Dashes stay in the header until the first status reply starts a countdown.
            showDefaultTimer()
            model.startGame()
            subscribePlay()
            subscribeResult()
            subscribeStatus()

            reusedView = binding.root
        }
        return reusedView
    }

    private fun setPlayEnabled(playKey: Int) {
        // Only a positive key turns plays on; zero or a negative key stores -1 in the model.
        if (playKey > 0) {
            playEnabled = true
            model.setPlay(playKey)
        } else {
            playEnabled = false
            model.setPlay(-1)
        }
    }

    private fun subscribePlay() {
        // Without plays the adapter was never created, so loading is skipped.
        if (!playEnabled) {
            return
        }
        // The pair holds the play list and the index of the play to select first.
        val dis = model.loadPlay().subscribe(Consumer {
            if (it.first.isNotEmpty()) {
                adapter.setItems(it.first)
                playItemPosition = it.second
                updateSelectedPlay()
            } else {
                ToastUtils2.show(R.string.no_data)
            }
        }, Consumer { it.printStackTrace() })
        dis.addTo(onDestroyComposite)
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        if (event.code == 1024) {
            val response = event.data as MqttResponse<*>
            val open = response.getBody().getData()!! as MqttOpen
            if (open.getLotteryId() == ChartConfig.lotteryId) {
                subscribeResult()
            }
        }
    }

    private fun subscribeResult() {
        val dis = model.fetchResult()
            .subscribe(Consumer { }, Consumer { it.printStackTrace() })
        dis.addTo(onDestroyComposite)
    }

    private fun subscribeStatus() {
        val dis = model.fetchStatus().subscribe(Consumer {
            // A negative remainder after subtracting banTime means the draw is already inside its
            // closed window, so the raw remainTime is counted down directly as the closed window.
            // For example, remainTime 30 and banTime 60 gives -30, so 30 counts down as closed.
            if ((it.first.remainTime - it.first.banTime) < 0) {
                startCountdown(it.first.remainTime)
            } else {

                // For example, remainTime 90 and banTime 60 count 30 seconds of open time, then 60
                // seconds of closed time.
                startLimitedCountdown(it.first.remainTime - it.first.banTime, it.first.banTime)
            }

        }, Consumer {
            it.printStackTrace()
            // A failed fetch is asked again a second later.
            showDefaultTimer()
            // Running timers are cancelled first, so the retry timer is the only one left.
            cancelCountdowns()
            @Suppress("ObjectLiteralToLambda")
            statusDisposable = CountdownTimer.builder()
                .count(1)
                .period(1)
                .unit(TimeUnit.SECONDS)
                .onComplete(object : Action {
                    override fun run() {
                        subscribeStatus()
                    }
                })
                .onError(Consumer { it.printStackTrace() })
                .onNext(Consumer { })
                .build()
                .start()
        })
        dis.addTo(onDestroyComposite)
    }

    /**
     * 在封盘时间秒前进行倒计时
     *
     * @param interval 开盘到封盘的秒数
     * @param countdown 封盘到开盘的秒数
     */
    private fun startLimitedCountdown(interval: Long, countdown: Long) {
        // When no open time is left, only the closed countdown runs and the two-stage timer is
        // skipped.
        if (interval <= 0) {
            startCountdown(countdown)
            return
        }
        // Cancelling first keeps an earlier countdown from ticking alongside this one.
        cancelCountdowns()
        @Suppress("ObjectLiteralToLambda")
        countdownDisposable = CountdownTimer.builder()
            .count(interval)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete(object : Action {
                override fun run() {
                    // The open phase is over, so the header is reset before the closed phase
                    // starts counting.
                    showDefaultTimer()

                    startCountdown(countdown)
                }
            })
            .onError(Consumer { it.printStackTrace() })
            .onNext(Consumer {
                // Open-phase ticks are shown without the ban prefix.
                showTimer(it, false)
            })
            .build()
            .start()
    }

    /**
     * 倒计时
     *
     * @param interval 封盘时间
     */
    private fun startCountdown(interval: Long) {
        if (interval <= 0) {
            subscribeStatus()//刷新状态
            return
        }
        cancelCountdowns()

        @Suppress("ObjectLiteralToLambda")
        statusDisposable = CountdownTimer.builder()
            .count(interval)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete(object : Action {
                // When the closed phase ends, status is fetched again, which starts the next
                // cycle.
                override fun run() {
                    showDefaultTimer()
                    subscribeStatus()
                }
            })
            .onError(Consumer { it.printStackTrace() })
            .onNext(Consumer {
                // Closed-phase ticks carry the game_on_ban prefix.
                showTimer(it, true)
            })
            .build()
            .start()
    }

    private fun cancelCountdowns() {
        countdownDisposable?.cancel()
        statusDisposable?.cancel()
    }

    private fun showTimer(seconds: Long, showTip: Boolean) {
        // formatCountdown takes an Int, so the Long tick is narrowed.
        var msg = TimeUtil.formatCountdown(seconds.toInt())
        if (showTip) {
            msg = getString(R.string.game_on_ban) + msg
        }
        // The draw issue and the time text each get the same foreground color through
        // SpanTextBuilder.span.
        binding.txtTimer.text = SpanTextBuilder(
            ResourceUtils.phrase(this, R.string.chart_trend_timer)
                .put("key1", ChartConfig.drawIssue)
                .put("key2", msg)
                .format()
        )
            .span(ChartConfig.drawIssue, SpanTextBuilder.SpanProvider { ForegroundColorSpan(ResourceUtils.getColor(this@TrendPictureNewFragment, R.color.today_order_status5)) })
            .span(msg, SpanTextBuilder.SpanProvider { ForegroundColorSpan(ResourceUtils.getColor(this@TrendPictureNewFragment, R.color.today_order_status5)) })
    }

    private fun showDefaultTimer() {
        // Fills both phrase keys with dashes and adds no color spans.
        binding.txtTimer.text = ResourceUtils.phrase(this, R.string.chart_trend_timer)
            .put("key1", "--")
            .put("key2", "--")
            .format()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are stopped here because they are not added to onDestroyComposite.
        cancelCountdowns()
    }

    private fun updateSelectedPlay() {
        // Assumes playItemPosition points at a PlayItem in adapter, which holds once loadPlay has
        // set it.
        val item = (adapter.get(playItemPosition) as PlayItem)
        model.setPlay(item.playId)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_setting -> {
                Navigator.showDialog(this, TrendSettingDialogFragment.newInstance())
            }
            R.id.txt_name -> {
                val holder: ViewHolder = AdapterUtils.getHolder(v)
                // Clicking the play that is already selected does nothing.
                if (playItemPosition == holder.adapterPosition) {
                    return
                }
                // Must run before playItemPosition is updated, because isPlayChanged reads the old
                // selection from it.
                val changed = isPlayChanged(holder.adapterPosition)
                (adapter.get(playItemPosition) as PlayItem).selected = false
                (adapter.get(holder.adapterPosition) as PlayItem).selected = true
                // Both rows are refreshed, so the old one loses its selected state and the new one
                // gains it.
                adapter.notifyItemChanged(playItemPosition, false)
                adapter.notifyItemChanged(holder.adapterPosition, true)
                playItemPosition = holder.adapterPosition
                // Passes the new play id to the model before any reset below.
                updateSelectedPlay()

                if (changed) {
                    // Removing the pager adapter and setting it again makes the pages be created
                    // anew for the new chart group.
                    model.resetPreGame()
                    binding.pager.adapter = null
                    fragmentAdapter.notifyDataSetChanged()
                    binding.pager.adapter = fragmentAdapter
                }

            }
        }
    }

    private fun isPlayChanged(position: Int): Boolean {
        val beforePlay = (adapter.get(playItemPosition) as PlayItem).playId
        val currentPlay = (adapter.get(position) as PlayItem).playId
        // For the listed game types, plays in the same chart group keep the same pages, so only a
        // change of group counts. Other types count any change of play id. For example, two play
        // ids that chartGroupOfGame1 puts in one group return false.
        return when (ChartConfig.gameType) {
            1 -> {
                TrendChartPoints.chartGroupOfGame1(beforePlay) != TrendChartPoints.chartGroupOfGame1(currentPlay)
            }
            2 -> {
                TrendChartPoints.chartGroupOfGame2(beforePlay) != TrendChartPoints.chartGroupOfGame2(currentPlay)
            }
            3 -> {
                TrendChartPoints.chartGroupOfGame3(beforePlay) != TrendChartPoints.chartGroupOfGame3(currentPlay)
            }
            6 -> {
                TrendChartPoints.chartGroupOfGame6(beforePlay) != TrendChartPoints.chartGroupOfGame6(currentPlay)
            }
            8 -> {
                TrendChartPoints.chartGroupOfGame8(beforePlay) != TrendChartPoints.chartGroupOfGame8(currentPlay)
            }
            9 -> {
                TrendChartPoints.chartGroupOfGame9(beforePlay) != TrendChartPoints.chartGroupOfGame9(currentPlay)
            }
            else -> {
                beforePlay != currentPlay
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
