package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * The VIP welfare received today.
 */
class TodayReceiveAmountBean {
    @Json(name = "todayReceiveAmount")
    var todayReceiveAmount: Double = 0.0
}
