package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The detail of one Jiebei repayment.
 */
class JiebeiRepaymentDetail {

    /** id is JiebeiRepaymentRecord.Record.id. */
    class RepaymentDetailReq(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
