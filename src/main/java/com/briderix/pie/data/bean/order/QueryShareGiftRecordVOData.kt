/*
 * Holds the detail of one tip record, loaded by sending its id in Req; keys missing from the
 * answer keep the empty or zero defaults.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A reward (tip) given to another user.
 */
class QueryShareGiftRecordVOData {

    @Json(name = "receiveUserName")
    var receiveUserName: String = ""

    @Json(name = "giveAmount")
    var giveAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
