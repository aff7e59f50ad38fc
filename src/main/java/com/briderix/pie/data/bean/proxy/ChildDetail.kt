/*
 * Holds only a request body carrying one member's Long userId; the response declares no fields.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Detail of a member.
 */
class ChildDetail {
    class Req(
        @Json(name = "userId")
        val userId: Long
    ) : ApiRequest.Body()
}
