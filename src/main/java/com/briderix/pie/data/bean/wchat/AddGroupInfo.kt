package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Creates a group named name with the users userIds; the answer names the new group. */
class AddGroupInfo {

    @Json(name = "groupId")
    var groupId: Long = 0

    @Json(name = "name")
    var name: String = ""

    class Req(
        @Json(name = "name") val name: String,
        @Json(name = "userIds") val userIds: List<Long>
    ) : ApiRequest.Body()
}
