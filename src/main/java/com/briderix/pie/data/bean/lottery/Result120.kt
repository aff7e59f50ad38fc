package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One drawn issue of a lottery.
 */
class Result120 {
    @Json(name = "issue")
    var issue: String = ""
    @Json(name = "openNumber")
    var openNumber: String = ""
    @Json(name = "openTime")
    var openTime: String = ""

    /**
     * The recent results of a lottery.
     */
    class Req(
        @Json(name = "lotteryId")
        val lotteryId: Int
    ) : ApiRequest.Body()

    /**
     * The last result of a lottery.
     */
    class LastReq(
        @Json(name = "lotteryId")
        val lotteryId: Int
    ) : ApiRequest.Body()
}
