package com.briderix.pie.ui.game.chart.road

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the road charts of a lottery; the dependency graph fills in its [BaseViewModel]
 * fields.
 */
class RoadViewModel : BaseViewModel()
