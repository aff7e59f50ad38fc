package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/** One envelope part the user snatched; isThunder 1 when it hit the thunder point (paidCompensationAmount paid). */
class HbSnatchRecordQuery {

    @Json(name = "id")
    var id: Long = 0

    @Json(name = "hbSendRecordId")
    var hbSendRecordId: Long = 0

    @Json(name = "roomName")
    var roomName: String = ""

    @Json(name = "sendUserNickName")
    var sendUserNickName: String = ""

    @Json(name = "snatchAmount")
    var snatchAmount: Double = 0.0

    @Json(name = "isThunder")
    var isThunder: Int = 0

    @Json(name = "paidCompensationAmount")
    var paidCompensationAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""
}
