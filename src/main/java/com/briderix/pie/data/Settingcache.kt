package com.briderix.pie.data

import java.io.Serializable

/**
 * The amount settings of a play-type-A cart, saved to a file between visits: the multiple, the
 * unit (1, 0.1 or 0.01 and its label 元/角/分), the amount per bet, whether notices are on, the
 * rebate shown and the chosen amount button.
 */
class Settingcache : Serializable {
    var beishu: String = "1"
    var danwei: String = "1"
    var danweiText: String = ""
    var danzhu: String = "1"
    var isNoticeOn: Boolean = true
    var uiRebate: Float = 0f
    var jineid: Int = 0

    companion object {
        private const val serialVersionUID = 1L
    }
}
