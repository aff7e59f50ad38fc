package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The platform's Jiebei (borrowing) settings.
 */
class JiebeiConfig {

    /** The smallest amount one loan may be. */
    @Json(name = "minLoanAmount")
    var minLoanAmount = 0.0

    /** Days a loan runs before it is overdue. */
    @Json(name = "loanDays")
    var loanDays = 0

    /** The rules shown to the user. */
    @Json(name = "description")
    var description = ""

    class Req : ApiRequest.Body()
}
