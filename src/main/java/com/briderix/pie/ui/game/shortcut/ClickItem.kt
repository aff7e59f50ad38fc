package com.briderix.pie.ui.game.shortcut

import android.os.CountDownTimer
import com.briderix.pie.data.bean.order.ChangLongCommonInfo
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.core.BetNumber

/**
 * Base of the rows of the long-dragon / omission quick bet list: a row shows one
 * streak or missing number of a lottery, offers two or three bets on it ([firstNumber],
 * [secondNumber], [thirdNumber]) and counts down to the lottery's next draw with [timer].
 *
 * The list keeps, per row, the big-road chart it drew ([roadData]) and the two counts under the
 * PK bar ([pkValues]) so a refresh of the list can hand them to the new row.
 */
abstract class ClickItem(info: ChangLongCommonInfo) : BaseBindingItem(info) {

    /** The streak or missing-number info of the row. */
    val info: ChangLongCommonInfo @JvmName("clickInfo") get() = getInfo()

    /** False while the row can take no bet (its lottery is sealed or drawing). */
    var clickable: Boolean = true

    /** The name of the play the row bets on; the page keeps it for the cart's title. */
    var playName: String = ""

    /** The row's place in its list when it was made. */
    var position: Int = -1

    /** The row's place in the order the backend sent. */
    var sortIndex: Int = -1

    /** Which page shows the row: 0 the stand-alone long-dragon page, otherwise the game page. */
    var from: Int = -1

    /** The big-road chart drawn for the row, null until the chart was opened. */
    var roadData: RoadData? = null

    /** The two counts shown beside the PK bar, null until the chart was opened. */
    var pkValues: List<String>? = null

    /** The countdown to the row's draw; a new one cancels the one before. */
    var timer: CountDownTimer? = null
        set(value) {
            if (field !== value) field?.cancel()
            field = value
        }

    /** The bet of the row's first choice. */
    abstract fun firstNumber(): BetNumber

    /** The bet of the row's second choice. */
    abstract fun secondNumber(): BetNumber

    /** The bet of the row's third choice; rows with two choices give the second. */
    open fun thirdNumber(): BetNumber = secondNumber()

    /** Stops the countdown and forgets the chart, when the list is left or rebuilt. */
    open fun reset() {
        timer = null
        roadData = null
        pkValues = null
    }
}
