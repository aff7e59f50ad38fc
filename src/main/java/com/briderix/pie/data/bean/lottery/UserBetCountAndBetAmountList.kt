package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * Push of the user's bets on the current issue.
 */
class UserBetCountAndBetAmountList {
    @Json(name = "recordList")
    var recordList: List<UserBetCountAndBetAmountSummary> = emptyList()
}
