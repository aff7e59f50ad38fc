package com.briderix.pie.ui.game.chart.road.item

import com.briderix.pie.ui.game.chart.road.model.RoadKeys

/** The road choices of a play, the first one selected. */
object RoadListBuilder {

    @JvmStatic
    fun build(lotteryType: Int, playIndex: Int): List<RoadStateItem> =
        RoadKeys.itemTitles(lotteryType, playIndex).mapIndexed { i, name -> RoadStateItem(name).apply { selected = i == 0 } }

    /** The plays a road can follow, the one at [playIndex] selected. */
    @JvmStatic
    fun plays(lotteryType: Int, playIndex: Int): List<RoadPlayItem> =
        RoadKeys.titles(lotteryType).mapIndexed { i, name -> RoadPlayItem(name).apply { selected = i == playIndex } }
}
