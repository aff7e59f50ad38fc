/*
 * Only a request body carrying proxyType; the response declares no fields.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The agent's own commission summary.
 */
class SelfCommissionSummary {
    class Req(
        @Json(name = "proxyType")
        val proxyType: Int
    ) : ApiRequest.Body()
}
