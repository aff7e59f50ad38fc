package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlAddFriend {

    /** Asks wlId to become a friend, with a greeting. */
    class Req(
        @Json(name = "message") val message: String,
        @Json(name = "wlId") val wlId: String
    ) : ApiRequest.Body()

    class QMessageListReq : ApiRequest.Body()

    class SendMessageReq : ApiRequest.Body()

    class UpdateStatusReq : ApiRequest.Body()

    /** Clears the conversations listed. */
    class BatchDeleteWlChatMessageReq : ApiRequest.Body() {
        @Json(name = "list")
        val list: MutableList<DeleteStatusReq> = mutableListOf()
    }

    /** The conversation with friendUserId. */
    class DeleteStatusReq(
        @Json(name = "friendUserId") val friendUserId: Long
    )
}
