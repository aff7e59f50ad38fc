package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A transfer from the wallet into Yuebao.
 */
class YuebaoTakeIn {

    /**
     * amount in yuan; paymentPassword is the pay password the keypad (PayPWDDialogFragment) took.
     */
    class TakeInReq(
        @Json(name = "amount") val amount: Double,
        @Json(name = "paymentPassword") val paymentPassword: String
    ) : ApiRequest.Body()
}
