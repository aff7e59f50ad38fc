package com.briderix.pie.ui.game.chart.road.model

/**
 * The names of the road charts of a lottery type: [titles] the plays a road can follow (the
 * numbers' positions or their sum), [itemTitles] the roads of one of them, in the order the road
 * builders return them. A road of a pair (big/small, odd/even, dragon/tiger) is named by the pair,
 * first kind first.
 */
object RoadKeys {

    private val positions5 = arrayOf("第一球", "第二球", "第三球", "第四球", "第五球")

    @JvmStatic
    fun titles(categoryId: Int): Array<String> = when (categoryId) {
        1, 19, 8 -> arrayOf("总和") + positions5
        2, 32 -> positions5
        3, 31, 5, 18, 33 -> arrayOf("总和")
        4, 15 -> arrayOf("冠亚和", "第一名", "第二名", "第三名", "第四名", "第五名", "第六名", "第七名", "第八名", "第九名", "第十名")
        6 -> arrayOf("第一位", "第二位", "第三位", "第四位")
        9 -> arrayOf("第一球", "第二球", "第三球")
        7, 16, 20 -> arrayOf("特码", "正码一", "正码二", "正码三", "正码四", "正码五", "正码六")
        34 -> arrayOf("总和", "第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球", "第八球")
        else -> emptyArray()
    }

    @JvmStatic
    fun itemTitles(categoryId: Int, criteria: Int): Array<String> = when (categoryId) {
        1, 19 -> if (criteria <= 0) arrayOf("大小", "单双", "龙虎") else arrayOf("号码", "大小", "单双")
        8 -> if (criteria <= 0) arrayOf("大小", "单双") else arrayOf("号码", "大小", "单双")
        2, 32, 9 -> arrayOf("号码", "大小", "单双")
        3, 31, 33 -> arrayOf("大小", "单双")
        4, 15 -> when {
            criteria <= 0 -> arrayOf("大小", "单双")
            criteria <= 5 -> arrayOf("号码", "大小", "单双", "龙虎")
            else -> arrayOf("号码", "大小", "单双")
        }
        5, 18 -> arrayOf("大小", "单双", "五行")
        6 -> arrayOf("大小", "单双")
        7, 16, 20 -> if (criteria <= 0) arrayOf("大小", "单双", "合单双", "尾大小", "家野", "波色", "生肖")
        else arrayOf("大小", "单双", "合单双", "尾大小", "波色", "生肖")
        34 -> when {
            criteria <= 0 -> arrayOf("大小", "单双", "尾大小")
            criteria <= 4 -> arrayOf("大小", "单双", "龙虎")
            else -> arrayOf("大小", "单双")
        }
        else -> emptyArray()
    }
}
