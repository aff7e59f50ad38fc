package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The draw notification switch of one lottery (isEnable 1 on).
 */
class QueryAllOpenPushSwitch {
    @Json(name = "lotteryId")
    var lotteryId: Int = 0
    @Json(name = "isEnable")
    var isEnable: Int = 0

    class Req : ApiRequest.Body()
}
