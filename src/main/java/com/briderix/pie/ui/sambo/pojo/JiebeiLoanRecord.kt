package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the user's Jiebei loans.
 */
class JiebeiLoanRecord {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        /** Key of the loan, which JiebeiLoanDetail.LoanDetailReq asks for. */
        @Json(name = "id")
        var id = 0L

        /** -1 in review, 0 rejected, 1 repaying, 2 settled, 3 overdue, 4 cancelled. */
        @Json(name = "status")
        var status = 0

        @Json(name = "loanAmount")
        var loanAmount = 0.0

        @Json(name = "createTime")
        var createTime = ""
    }

    /** pageNo is 1-based. */
    class LoanReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
