package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A commission contributed by a user (third 1201) or earned on a third-party game.
 */
class QueryAllCommissionSummaryData {

    @Json(name = "third")
    var third: Int = 0

    @Json(name = "userName")
    var userName: String = ""

    @Json(name = "thirdGameName")
    var thirdGameName: String = ""

    @Json(name = "levelName")
    var levelName: String = ""

    @Json(name = "betAmount")
    var betAmount: Double = 0.0

    @Json(name = "commission")
    var commission: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    class Req : ApiRequest.Body()
}
