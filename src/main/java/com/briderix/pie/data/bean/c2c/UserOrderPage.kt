package com.briderix.pie.data.bean.c2c

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the user's own C2C orders.
 */
class UserOrderPage {

    @Json(name = "records")
    var records: List<UserOrderRecords> = emptyList()

    /**
     * A recharge or withdrawal order ("充值" or "提现" in typeName).
     */
    class UserOrderRecords {
        @Json(name = "dealOrderNo")
        var dealOrderNo = ""

        @Json(name = "typeName")
        var typeName = ""

        @Json(name = "amount")
        var amount = ""

        @Json(name = "status")
        var status = 0

        @Json(name = "statusName")
        var statusName = ""

        /** 1 while the order waits for the online confirmation. */
        @Json(name = "onlineConfirmStatus")
        var onlineConfirmStatus = 0
    }

    class Req(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int
    ) : ApiRequest.Body()
}
