package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One lottery of the filter list of the bet records.
 */
class QueryAllLottery {
    @Json(name = "id")
    var id: Int = 0
    @Json(name = "lotteryName")
    var lotteryName: String = ""
    @Json(name = "categoryId")
    var categoryId: Int = 0
    @Json(name = "plateType")
    var plateType: Int = 0
    @Json(name = "logoUrl")
    var logoUrl: String = ""

    class Req : ApiRequest.Body()
}
