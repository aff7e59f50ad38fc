package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class FastAmountList {

    /**
     * A preset amount of a channel; isCheck marks the one picked on screen.
     */
    class Data(
        @Json(name = "fastAmount")
        val fastAmount: Double = 0.0
    ) {
        @Transient
        var isCheck = false
    }

    /** The preset amounts of channel paymentId of type paymentType. */
    class Req(
        @Json(name = "paymentId") val paymentId: Int,
        @Json(name = "paymentType") val paymentType: Int
    ) : ApiRequest.Body()
}
