package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The win notification switch (isWinEnable 1 on) and which lotteries it covers.
 */
class GetWinPushSwitch {
    @Json(name = "isWinEnable")
    var isWinEnable: Int = 0
    @Json(name = "lotteryType")
    var lotteryType: Int = 0

    class Req : ApiRequest.Body()
}
