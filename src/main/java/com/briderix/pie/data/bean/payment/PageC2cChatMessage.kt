package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A chat message between the two sides of a C2C deal; userId is the sender, which tells the
 * user's own messages from the other side's.
 */
class PageC2cChatMessage {

    @Json(name = "userId")
    var userId = 0L

    @Json(name = "message")
    var message = ""

    /** The messages of the deal dealOrderNo. */
    class Req(
        @Json(name = "dealOrderNo") val dealOrderNo: String
    ) : ApiRequest.Body()
}
