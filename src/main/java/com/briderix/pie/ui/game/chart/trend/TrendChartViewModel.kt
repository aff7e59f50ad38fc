package com.briderix.pie.ui.game.chart.trend

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the trend charts of a lottery; the dependency graph fills in its [BaseViewModel]
 * fields.
 */
class TrendChartViewModel : BaseViewModel()
