package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A repayment of the user's Jiebei loan.
 */
class ConfirmRepayment {

    /**
     * repaymentAmount in yuan; paymentPassword is the pay password the keypad
     * (PayPWDDialogFragment) took.
     */
    class confirmRepaymentReq(
        @Json(name = "repaymentAmount") val repaymentAmount: Double,
        @Json(name = "paymentPassword") val paymentPassword: String
    ) : ApiRequest.Body()
}
