package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class C2CConfirmWithdraw {

    /** Confirms the receipt of the C2C order dealOrderNo with the pay password. */
    class Req(
        @Json(name = "dealOrderNo")
        val dealOrderNo: String,
        @Json(name = "paymentPassword")
        val paymentPassword: String
    ) : ApiRequest.Body()
}
