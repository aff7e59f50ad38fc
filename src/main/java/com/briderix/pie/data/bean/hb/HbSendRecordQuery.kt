package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/** One envelope the user sent: snatchCount of its hbCount parts are taken. */
class HbSendRecordQuery {

    @Json(name = "id")
    var id: Long = 0

    @Json(name = "roomName")
    var roomName: String = ""

    @Json(name = "amount")
    var amount: Double = 0.0

    @Json(name = "hbCount")
    var hbCount: Int = 0

    @Json(name = "snatchCount")
    var snatchCount: Int = 0

    @Json(name = "thunderPoints")
    var thunderPoints: String = ""

    @Json(name = "status")
    var status: Int = 0

    @Json(name = "createTime")
    var createTime: String = ""
}
