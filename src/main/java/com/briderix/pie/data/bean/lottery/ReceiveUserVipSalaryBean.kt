package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Receiving a VIP salary.
 */
class ReceiveUserVipSalaryBean {
    /**
     * salaryType: 1 day, 2 week, 3 month.
     */
    class Req(
        @Json(name = "salaryType")
        val salaryType: Int
    ) : ApiRequest.Body()
}
