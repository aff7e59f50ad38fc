package com.briderix.pie.data.bean.update

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The current issue of a keno lottery followed by the previous ones (first entry: on sale).
 */
class TimerByLotteryId {

    @Json(name = "kenoInfoList")
    var kenoInfoList: List<Keno> = emptyList()

    /**
     * One issue; openNumber stays empty until it is drawn.
     */
    class Keno(
        @Json(name = "issueAbbr")
        val issueAbbr: String = "",
        @Json(name = "openNumber")
        val openNumber: String? = null
    )

    class Req(
        @Json(name = "lotteryId") val lotteryId: Int
    ) : ApiRequest.Body()
}
