/*
 * Has no response fields. Req sends the Long ids of the Page.Record letters to delete together.
 */
package com.briderix.pie.data.bean.userLetter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of deleting letters.
 */
class Remove {
    class Req(
        @Json(name = "ids")
        val ids: List<Long>
    ) : ApiRequest.Body()
}
