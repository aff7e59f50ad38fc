package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Whether the user's golden butler is opened.
 */
class JgjStatusData {

    /** 1 opened; anything else (not applied, in review, rejected) counts as not opened. */
    @Json(name = "jgjStatus")
    var jgjStatus = 0

    class Req : ApiRequest.Body()
}
