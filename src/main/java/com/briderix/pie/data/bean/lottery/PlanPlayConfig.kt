package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The plays that have expert plans on the platform.
 */
class PlanPlayConfig {
    class PlanPlayConfigReq(
        @Json(name = "userId")
        val userId: Long,
        @Json(name = "platformId")
        val platformId: String
    ) : ApiRequest.Body()
}
