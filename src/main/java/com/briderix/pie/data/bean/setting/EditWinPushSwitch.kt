package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of saving the win notification switch.
 */
class EditWinPushSwitch {
    class Req(
        @Json(name = "lotteryType")
        val lotteryType: Int,
        @Json(name = "isWinEnable")
        val isWinEnable: Int
    ) : ApiRequest.Body()
}
