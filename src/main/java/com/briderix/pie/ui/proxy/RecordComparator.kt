package com.briderix.pie.ui.proxy

import com.briderix.pie.data.bean.proxy.PageDirectAgentDayAchievement
import com.briderix.pie.data.bean.proxy.QueryPageCrownDaySummary

/**
 * Order of the agent record lists before they are numbered: crown days newest first, members'
 * daily achievement by bet amount, highest first. Other records keep their order.
 */
class RecordComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when {
        a is QueryPageCrownDaySummary.Record && b is QueryPageCrownDaySummary.Record -> b.createTime.compareTo(a.createTime)
        a is PageDirectAgentDayAchievement.Record && b is PageDirectAgentDayAchievement.Record -> b.betAmount.compareTo(a.betAmount)
        else -> 0
    }
}
