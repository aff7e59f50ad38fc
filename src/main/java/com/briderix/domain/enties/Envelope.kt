package com.briderix.domain.enties

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A chat room red envelope (getChatRedEnvelopeDetail): who sent it, its remark, its status for the
 * viewer (0 can be grabbed, 1 all taken, 2 and 3 expired, 100 grabbed by the viewer), what the
 * viewer got and who grabbed how much.
 */
class Envelope {
    @Json(name = "id")
    var id: Long = 0
    @Json(name = "userId")
    var userId: Long = 0
    @Json(name = "userName")
    var userName: String = ""
    @Json(name = "headUrl")
    var headUrl: String = ""
    @Json(name = "remark")
    var remark: String = ""
    @Json(name = "status")
    var status: Int = 0
    @Json(name = "amount")
    var amount: Double = 0.0
    @Json(name = "totalCount")
    var totalCount: Int = 0
    @Json(name = "snatchedCount")
    var snatchedCount: Int = 0
    @JvmField
    @Json(name = "isSnatch")
    var isSnatch: Int = 0
    @Json(name = "userSnatchedAmount")
    var userSnatchedAmount: Double = 0.0
    @Json(name = "costTimeRemark")
    var costTimeRemark: String = ""
    @Json(name = "items")
    var items: List<Item> = emptyList()

    /**
     * 1 when the viewer has grabbed this envelope.
     */
    fun isSnatch(): Int = isSnatch

    /**
     * Detail query of one envelope.
     */
    class Req(
        @Json(name = "chatRedEnvelopeId")
        val chatRedEnvelopeId: Long
    ) : ApiRequest.Body()

    /**
     * One grab of an envelope, or one envelope of a send/receive log.
     */
    class Item {
        @Json(name = "chatRedEnvelopeId")
        var chatRedEnvelopeId: Long = 0
        @Json(name = "userName")
        var userName: String = ""
        @Json(name = "createTime")
        var createTime: String = ""
        @Json(name = "amount")
        var amount: Double = 0.0
        @Json(name = "snatchAmount")
        var snatchAmount: Double = 0.0
        @JvmField
        @Json(name = "isLuck")
        var isLuck: Int = 0
        @Json(name = "status")
        var status: Int = 0
        @Json(name = "statusName")
        var statusName: String = ""
        @Json(name = "snatchedCount")
        var snatchedCount: Int = 0
        @Json(name = "totalCount")
        var totalCount: Int = 0

        /**
         * 1 when this grab was the largest of the envelope.
         */
        fun isLuck(): Int = isLuck

        /**
         * The envelope this row belongs to.
         */
        fun envelopeId(): Long = chatRedEnvelopeId
    }
}
