package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A new Jiebei loan application.
 */
class ConfirmLoan {

    /**
     * loanAmount in yuan; paymentPassword is the pay password the keypad (PayPWDDialogFragment)
     * took.
     */
    class ConfirmLoanReq(
        @Json(name = "loanAmount") val loanAmount: Double,
        @Json(name = "paymentPassword") val paymentPassword: String
    ) : ApiRequest.Body()
}
