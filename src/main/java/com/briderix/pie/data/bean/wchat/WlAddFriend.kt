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

    /** Answers the friend request id: status 1 accepts, 2 refuses. */
    class UpdateStatusReq(
        @Json(name = "id") val id: Long,
        @Json(name = "status") val status: Int
    ) : ApiRequest.Body()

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
