package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A manual addition or deduction on the wallet.
 */
class QueryWalletArtificialVOData {

    /** -1 deduction, 1 addition. */
    @Json(name = "operateType")
    var operateType: Int = 0

    /** 2 manual remittance, 3 bonus, 4 rebate, 5 other. */
    @Json(name = "rechargeType")
    var rechargeType: Int = 0

    @Json(name = "amount")
    var amount: Double = 0.0

    @Json(name = "remark")
    var remark: String = ""

    @Json(name = "personalTime")
    var personalTime: String = ""

    @Json(name = "createTime")
    var createTime: String = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
