package com.briderix.pie.ui.game.chart.figure

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the figure charts of a lottery; the dependency graph fills in its [BaseViewModel]
 * fields.
 */
class FigureViewModel : BaseViewModel()
