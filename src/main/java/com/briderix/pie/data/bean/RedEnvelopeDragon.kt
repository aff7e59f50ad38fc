package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Content of a solitaire (dragon) envelope record; fields as RedEnvelope.
 */
class RedEnvelopeDragon {
    @Json(name = "amount")
    var amount: String = ""
    @Json(name = "totalCount")
    var totalCount: Int = 0
    @Json(name = "snatchCount")
    var snatchCount: Int = 0
    @Json(name = "status")
    var status: Int = 0
    @Json(name = "hbExpiredTime")
    var hbExpiredTime: Long = 0
}
