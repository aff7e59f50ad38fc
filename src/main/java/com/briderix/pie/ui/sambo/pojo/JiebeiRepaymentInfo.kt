package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * What the user still owes on the Jiebei loan.
 */
class JiebeiRepaymentInfo {

    /** What the user owes. */
    @Json(name = "unpaidAmount")
    var unpaidAmount = 0.0

    /** When the oldest unpaid loan falls due (empty when nothing is owed). */
    @Json(name = "dueTime")
    var dueTime = ""

    class Req : ApiRequest.Body()
}
