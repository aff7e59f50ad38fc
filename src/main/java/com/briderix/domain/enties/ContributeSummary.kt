package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Tip settings towards one user: whether tipping in the chat room is on (1), the quick amounts
 * (comma separated) and how many tips the user has received.
 */
class ContributeSummary {
    @Json(name = "isChatRoomGiveEnabled")
    var isChatRoomGiveEnabled: Int = 0
    @Json(name = "quickShareGiveAmount")
    var quickShareGiveAmount: String = ""
    @Json(name = "totalReceiveTimes")
    var totalReceiveTimes: Int = 0

    /**
     * The user to be tipped.
     */
    class Req(
        @Json(name = "receiveUserId")
        val receiveUserId: Long
    ) : ApiRequest.Body()
}
