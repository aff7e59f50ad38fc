package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

/**
 * A third-party virtual currency wallet the user has not bound yet.
 */
class UserVirtualCurrencyInfoList {

    @Json(name = "thirdPaymentId")
    var thirdPaymentId = 0

    @Json(name = "paymentChannelName")
    var paymentChannelName = ""

    @Json(name = "logoUrl")
    var logoUrl = ""
}
