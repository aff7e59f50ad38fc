package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * One receiver of a chat message: the user toUserId (of type toUserType) or the group groupId.
 */
class MsgReq(
    @Json(name = "groupId") val groupId: String,
    @Json(name = "wlSessionId") val wlSessionId: String,
    @Json(name = "toUserId") val toUserId: String,
    @Json(name = "toWlId") val toWlId: String,
    @Json(name = "toUserType") val toUserType: String
)
