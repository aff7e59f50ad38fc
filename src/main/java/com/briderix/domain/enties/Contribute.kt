package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One tip between two users (a row of the tip logs, and the result of giving one).
 */
class Contribute {
    @Json(name = "id")
    var id: Long = 0
    @Json(name = "giveUserId")
    var giveUserId: Long = 0
    @Json(name = "giveUserName")
    var giveUserName: String = ""
    @Json(name = "receiveUserId")
    var receiveUserId: Long = 0
    @Json(name = "receiveUserName")
    var receiveUserName: String = ""
    @Json(name = "giveAmount")
    var giveAmount: Double = 0.0
    @Json(name = "createTime")
    var createTime: String = ""

    /**
     * A tip to give: amount, pay password and the user who receives it.
     */
    class Req(
        @Json(name = "giveAmount")
        val giveAmount: Double,
        @Json(name = "payPassword")
        val payPassword: String,
        @Json(name = "receiveUserId")
        val receiveUserId: Long
    ) : ApiRequest.Body()
}
