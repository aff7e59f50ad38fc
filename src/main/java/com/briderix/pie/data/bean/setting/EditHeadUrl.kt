/*
 * Has no response fields. Req sends only the new avatar address as headUrl.
 */
package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of changing the avatar.
 */
class EditHeadUrl {
    class Req(
        @Json(name = "headUrl")
        val headUrl: String
    ) : ApiRequest.Body()
}
