package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the user's Jiebei repayments.
 */
class JiebeiRepaymentRecord {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        /** Key of the repayment, which JiebeiRepaymentDetail.RepaymentDetailReq asks for. */
        @Json(name = "id")
        var id = 0L

        @Json(name = "repaymentModeName")
        var repaymentModeName = ""

        @Json(name = "repaymentAmount")
        var repaymentAmount = 0.0

        @Json(name = "createTime")
        var createTime = ""
    }

    /** pageNo is 1-based. */
    class RepaymentReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int
    ) : ApiRequest.Body()
}
