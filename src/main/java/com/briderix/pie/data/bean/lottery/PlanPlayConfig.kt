package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The plays that have expert plans on the platform.
 */
class PlanPlayConfig {
    /** The plan types offered: "5", "6", "7" (numbers predicted per plan). */
    @Json(name = "planTypes")
    var planTypes: List<String> = emptyList()

    /** The plays with plans, as ids ("3525".. race ranks, "11028".. ball positions). */
    @Json(name = "playIds")
    var playIds: List<String> = emptyList()

    class PlanPlayConfigReq(
        @Json(name = "userId")
        val userId: Long,
        @Json(name = "platformId")
        val platformId: String
    ) : ApiRequest.Body()
}
