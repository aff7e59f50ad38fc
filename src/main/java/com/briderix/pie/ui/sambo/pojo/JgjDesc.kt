package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The platform's description of the golden butler.
 */
class JgjDesc {

    /** The description text shown on the application page. */
    @Json(name = "description")
    var description = ""

    class Req : ApiRequest.Body()
}
