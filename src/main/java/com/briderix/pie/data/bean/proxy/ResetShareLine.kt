package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of resetting a share line.
 */
class ResetShareLine {
    class Req(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()
}
