/*
 * Holds one sign-in bonus record, fetched by the id in Req, with the trade way, transaction number
 * and client that made it.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A sign-in bonus record.
 */
class QueryWalletSignInVOData {

    @Json(name = "activityName")
    var activityName: String = ""

    @Json(name = "cashgift")
    var cashgift: Double = 0.0

    @Json(name = "tradeWay")
    var tradeWay: String = ""

    /**
     * createTime is kept as the string sent; nothing here parses it.
     */
    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "transactionNo")
    var transactionNo: String = ""

    /** 1 Android, 2 iOS, 3 H5, 4 PC. */
    @Json(name = "clientType")
    var clientType: Int = 0

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
