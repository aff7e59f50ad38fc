package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * An application to open the golden butler.
 */
class JgjApplyOpen {

    /** The new application's status (as JgjApplyRecord.Record.status). */
    @Json(name = "status")
    var status = -1

    /** applyRemark is what the user wrote; it comes back in JgjApplyRecord.Record.applyRemark. */
    class ApplyOpenReq(
        @Json(name = "applyRemark") val applyRemark: String
    ) : ApiRequest.Body()
}
