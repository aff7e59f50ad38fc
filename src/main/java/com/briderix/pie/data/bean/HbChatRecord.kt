package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * One record of an envelope room chat. chatType: 0 text, 2 envelope, 3 snatch notice, 4 advert,
 * 5 settlement; content is the text or the JSON of the envelope, notice, advert or settlement.
 * createTime is ISO date-time text or epoch text. A data class, so a record pushed live and the same
 * record on a fetched page are equal.
 */
data class HbChatRecord(
    @Json(name = "id")
    var id: Long = 0,
    @Json(name = "roomId")
    var roomId: Long = 0,
    @Json(name = "chatType")
    var chatType: Int = 0,
    @Json(name = "userId")
    var userId: Long? = null,
    @Json(name = "nickName")
    var nickName: String? = null,
    @Json(name = "headUrl")
    var headUrl: String? = null,
    @Json(name = "content")
    var content: String = "",
    @Json(name = "createTime")
    var createTime: String = "",
    @Json(name = "hbSendRecordId")
    var hbSendRecordId: Long? = null
)
