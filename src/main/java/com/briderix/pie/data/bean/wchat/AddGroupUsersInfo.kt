package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Adds the users userIds to the group groupId. */
class AddGroupUsersInfo {

    @Json(name = "groupId")
    var groupId: Long = 0

    class Req(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "userIds") val userIds: List<Long>
    ) : ApiRequest.Body()
}
