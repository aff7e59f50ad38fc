package com.briderix.pie.data.bean.update

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The current issue of a lottery (on sale) and the previous one (the last drawn): issue numbers,
 * their short forms, the last draw's numbers, the seconds left to bet on the current issue and
 * to its draw, and the sale state (1 on sale, 2 sealed, 3 suspended). For keno lotteries also the
 * current issue followed by the previous ones (first entry: on sale).
 */
class TimerByLotteryId {

    @Json(name = "currentIssue")
    var currentIssue: String = ""

    @Json(name = "currentIssueAbbr")
    var currentIssueAbbr: String = ""

    @Json(name = "lastIssue")
    var lastIssue: String = ""

    @Json(name = "lastIssueAbbr")
    var lastIssueAbbr: String = ""

    @Json(name = "lastOpenNumber")
    var lastOpenNumber: String = ""

    /** Seconds left to bet on the current issue. */
    @Json(name = "closeCountdown")
    var closeCountdown: Long = 0

    /** Seconds left to the current issue's draw. */
    @Json(name = "openCountdown")
    var openCountdown: Long = 0

    @Json(name = "saleState")
    var saleState: Int = 1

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
