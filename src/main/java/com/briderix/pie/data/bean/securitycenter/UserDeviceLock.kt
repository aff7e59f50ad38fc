package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of locking or unlocking withdrawals to this device.
 */
class UserDeviceLock {
    /**
     * Confirmed with the pay password.
     */
    class Req(
        @Json(name = "payPassword")
        val payPassword: String
    ) : ApiRequest.Body()
}
