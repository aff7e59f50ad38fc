/*
 * Holds just the proxyType request body; the response class declares no fields.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of receiving the commission.
 */
class receiveCommissionData {
    class Req(
        @Json(name = "proxyType")
        val proxyType: Int
    ) : ApiRequest.Body()
}
