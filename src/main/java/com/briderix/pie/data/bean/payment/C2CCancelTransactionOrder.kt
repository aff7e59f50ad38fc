package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Answer to confirming a C2C recharge online: the deal, and whether it still waits for the
 * online confirmation (isNeedConfirmOnline 1).
 */
class C2CCancelTransactionOrder {

    @Json(name = "dealOrderNo")
    var dealOrderNo: String? = null

    @Json(name = "isNeedConfirmOnline")
    var isNeedConfirmOnline = 0

    /**
     * Names a C2C deal; rechargeAmount is the part paid now when the deal may be split.
     */
    class Req : ApiRequest.Body() {
        @Json(name = "dealOrderNo")
        var dealOrderNo: String? = null

        @Json(name = "rechargeAmount")
        var rechargeAmount: String? = null
    }
}
