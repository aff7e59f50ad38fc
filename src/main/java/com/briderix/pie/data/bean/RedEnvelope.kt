package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Content of a thunder envelope record: amount, shares, thunder points, the expiry time (epoch ms)
 * and the status as the viewer sees it (0 open, 1 taken by the viewer, 2 and up hit thunder, 4 all
 * taken).
 */
class RedEnvelope {
    @Json(name = "amount")
    var amount: String = ""
    @Json(name = "totalCount")
    var totalCount: Int = 0
    @Json(name = "snatchCount")
    var snatchCount: Int = 0
    @Json(name = "thunderPoints")
    var thunderPoints: String = ""
    @Json(name = "status")
    var status: Int = 0
    @Json(name = "hbExpiredTime")
    var hbExpiredTime: Long = 0
}
