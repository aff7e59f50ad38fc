package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The detail of one Jiebei loan.
 */
class JiebeiLoanDetail {

    /** id is JiebeiLoanRecord.Record.id. */
    class LoanDetailReq(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
