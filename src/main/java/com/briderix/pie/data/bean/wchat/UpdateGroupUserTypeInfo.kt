package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Gives the user userId the role groupUserType (1 member, 2 administrator) in the group groupId. */
class UpdateGroupUserTypeInfo {

    @Json(name = "groupId")
    var groupId: Long = 0

    class Req(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "userId") val userId: Long,
        @Json(name = "groupUserType") val groupUserType: Int
    ) : ApiRequest.Body()
}
