package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The share description shown when opening accounts.
 */
class ShareDescription {
    @Json(name = "description")
    var description: String = ""

    class Req : ApiRequest.Body()
}
