/*
 * Shows a lottery's charts as three fixed tabs over one fragment container, built in code rather
 * than from a layout. The start methods put the lottery, play and chart index into the intent.
 * onCreate loads those extras into ChartConfig, which each chart fragment is built from, and
 * restores the chart index and container id after recreation. Choosing a different tab swaps the
 * fragment synchronously, so chartFragment can find it straight away. An observer on
 * TrendChartViewModel ends the loading indicator when a chart has no pages.
 */
package com.briderix.pie.ui.game.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.figure.FigurePictureFragment
import com.briderix.pie.ui.game.chart.road.RoadPictureFragment
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel
import com.briderix.pie.ui.game.chart.trend.TrendPictureFragment
import com.google.android.material.tabs.TabLayout

/**
 * The charts of the lottery open on the game screen: the figure chart, the trend chart and the
 * road chart, one tab each. It opens on the chart [start] asks for and keeps the lottery in
 * [ChartConfig] for the chart pages.
 */
class TrendPictureActivity : BaseActivity() {

    /** The chart shown: [CHART_FIGURE], [CHART_TREND] or [CHART_ROAD]. */
    var chart: Int = CHART_TREND
        private set

    /**
     * Saved and restored across recreation, so fragments the fragment manager restores find a
     * container with the same id.
     */
    private var containerId = View.generateViewId()
    private lateinit var tabs: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) containerId = savedInstanceState.getInt(EXTRA_CONTAINER, containerId)
        val extras = intent.extras ?: Bundle()
        // The play id becomes -1 when the caller gave none, and the other ids become 0.
        ChartConfig.open(
            extras.getInt(EXTRA_LOTTERY_ID),
            extras.getInt(EXTRA_GAME_TYPE),
            extras.getString(EXTRA_NAME) ?: "",
            extras.getInt(EXTRA_PLAY_ID, -1)
        )
        // A saved index wins over the intent's, so a rotated screen keeps the tab the user chose.
        chart = savedInstanceState?.getInt(EXTRA_CHART) ?: extras.getInt(EXTRA_CHART, CHART_TREND)
        title = ChartConfig.lotteryName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        tabs = TabLayout(this)
        tabs.tabMode = TabLayout.MODE_FIXED
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        // Tabs are added unselected, and a tab's position equals its chart constant (figure 0,
        // trend 1, road 2).
        TAB_TITLES.forEach { tabs.addTab(tabs.newTab().setText(it), false) }
        root.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val container = FrameLayout(this)
        container.id = containerId
        // A zero height with weight 1 lets the container take all the space below the tabs.
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        // Runs before the listener is attached, so this first selection does not call showChart.
        tabs.getTabAt(chart)?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Ignores a tab that already matches chart, so the fragment is not rebuilt
                // needlessly.
                if (tab.position != chart) {
                    chart = tab.position
                    showChart()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // here would build a second copy.
        if (savedInstanceState == null) showChart()
        // A chart without pages draws nothing, so nothing else ends the loading shown while it reloads.
        ViewModelProvider(this, PresentationUtils.factory())[TrendChartViewModel::class.java].trendRows.observe(this) { pages ->
            if (pages.isNullOrEmpty()) dismissLoading()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CHART, chart)
        outState.putInt(EXTRA_CONTAINER, containerId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow closes the charts instead of navigating up.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The chart fragment shown. */
    fun chartFragment(): Fragment = supportFragmentManager.findFragmentById(containerId)
        ?: throw IllegalStateException("no chart shown")

    /**
     * Builds a new fragment for chart from ChartConfig, which onCreate filled before any call
     * here.
     */
    private fun showChart() {
        // Any value other than CHART_FIGURE or CHART_ROAD shows the trend chart.
        val fragment: Fragment = when (chart) {
            CHART_FIGURE -> FigurePictureFragment.create(ChartConfig.lotteryId, ChartConfig.gameType, ChartConfig.lotteryName)
            CHART_ROAD -> RoadPictureFragment.newInstance(ChartConfig.lotteryId, ChartConfig.gameType, ChartConfig.lotteryName)
            else -> TrendPictureFragment.newInstance(ChartConfig.lotteryId, ChartConfig.gameType, 0, ChartConfig.lotteryName, ChartConfig.playId)
        }
        // commitNow instead of commit, so findFragmentById in chartFragment sees the new fragment
        // as soon as this returns.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()
    }

    companion object {
        const val CHART_FIGURE = 0
        const val CHART_TREND = 1
        const val CHART_ROAD = 2

        private const val EXTRA_CHART = "chart"
        private const val EXTRA_CONTAINER = "container"
        private const val EXTRA_LOTTERY_ID = "lotteryId"
        private const val EXTRA_GAME_TYPE = "gameType"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_PLAY_ID = "playId"
        private val TAB_TITLES = arrayOf("图形", "走势", "路珠")

        /**
         * Opens the charts of the lottery on the game screen (GameViewModel.GameStateHolder) on
         * [chart] (0 figure, 1 trend, 2 road).
         */
        @JvmStatic
        fun start(activity: Activity, chart: Int) {
            // Takes the lottery, play type, name and play id from the game screen's current state.
            val state = GameViewModel.GameStateHolder
            start(activity, chart, state.lotteryId(), state.playType(), state.lotteryName(), state.playId())
        }

        /** Opens the charts of lottery [lotteryId] of type [gameType] on [chart]. */
        @JvmStatic
        fun start(activity: Activity, chart: Int, lotteryId: Int, gameType: Int, name: String, playId: Int) {
            val intent = Intent(activity, TrendPictureActivity::class.java)
            // Clamped to the three tabs, so 5 opens the road chart (2) and -1 opens the figure
            // chart (0).
            intent.putExtra(EXTRA_CHART, chart.coerceIn(CHART_FIGURE, CHART_ROAD))
            intent.putExtra(EXTRA_LOTTERY_ID, lotteryId)
            intent.putExtra(EXTRA_GAME_TYPE, gameType)
            intent.putExtra(EXTRA_NAME, name)
            intent.putExtra(EXTRA_PLAY_ID, playId)
            activity.startActivity(intent)
        }
    }
}
