package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/** Applies operateType (13: remove from the group) to the users userIds of the group groupId. */
class BatchOperateInfo {

    @Json(name = "groupId")
    var groupId: Long = 0

    class Req(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "userIds") val userIds: List<Long>,
        @Json(name = "operateType") val operateType: Int
    ) : ApiRequest.Body()
}
