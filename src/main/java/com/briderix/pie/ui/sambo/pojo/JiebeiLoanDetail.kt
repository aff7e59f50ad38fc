/*
 * Amounts and times of one loan, shown in JiebeiLoanFragment's detail list; fields the answer
 * leaves out stay 0.0 or empty text.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The detail of one Jiebei loan.
 */
class JiebeiLoanDetail {

    @Json(name = "loanAmount")
    var loanAmount = 0.0

    @Json(name = "repaidAmount")
    var repaidAmount = 0.0

    @Json(name = "unpaidAmount")
    var unpaidAmount = 0.0

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "dueTime")
    var dueTime = ""

    /** id is JiebeiLoanRecord.Record.id. */
    class LoanDetailReq(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
