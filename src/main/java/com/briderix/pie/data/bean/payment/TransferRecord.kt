package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class TransferRecord {

    /**
     * Transfers amount to the user receiveUserName. transferMode picks which part of the balance
     * pays: 1 withdrawable first, 2 non-withdrawable first, 3 withdrawable only.
     */
    class Req(
        @Json(name = "amount") val amount: Double,
        @Json(name = "transferMode") val transferMode: Int?,
        @Json(name = "smsVerifyCode") val smsVerifyCode: String,
        @Json(name = "paymentPassword") val paymentPassword: String,
        @Json(name = "remark") val remark: String,
        @Json(name = "receiveUserName") val receiveUserName: String
    ) : ApiRequest.Body()
}
