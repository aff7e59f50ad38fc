package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A transfer between the wallet and a third-party game.
 */
class QueryWalletTransforVOData {

    @Json(name = "thirdGameName")
    var thirdGameName: String = ""

    /** 1 in, -1 out. */
    @Json(name = "transferType")
    var transferType: Int = 0

    /** 1 success, 0 failure, 2 unknown, 3 unknown after polling, -1 submitted. */
    @Json(name = "status")
    var status: Int = 0

    @Json(name = "orderAmount")
    var orderAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "orderNo")
    var orderNo: String = ""

    @Json(name = "clientType")
    var clientType: Int = 0

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
