package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's Jiebei overview (loan limit and current loan).
 */
class JiebeiHomeInfo {

    /** The user's loan limit (from the VIP level and the golden-butler salary level). */
    @Json(name = "loanLimitAmount")
    var loanLimitAmount = 0.0

    /** What the user may still borrow: the limit less what is owed. */
    @Json(name = "availableLoanAmount")
    var availableLoanAmount = 0.0

    class Req : ApiRequest.Body()
}
