package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class BatchOperateMsgInfo {

    /** Removes the messages msgIds of group groupId. */
    class Req(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "msgIds") val msgIds: Array<Long>
    ) : ApiRequest.Body()
}
