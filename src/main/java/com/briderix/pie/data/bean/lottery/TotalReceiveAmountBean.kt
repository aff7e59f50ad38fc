package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * The wash amount the user can receive now.
 */
class TotalReceiveAmountBean {
    @Json(name = "totalReceiveAmount")
    var totalReceiveAmount: Double = 0.0

    /** What can be received now, as text ("12.50"). */
    @Json(name = "totalReceivableWashBetAmount")
    var totalReceivableWashBetAmount: String? = null
}
