/*
 * When the answer leaves them out, the paging fields and the list default to page 1 of 1 with no
 * records; ApplyRecordReq asks for one page, 20 records unless told otherwise.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the user's golden butler applications.
 */
class JgjApplyRecord {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    /**
     * When the answer has no status, it stays -1, in review.
     */
    class Record {
        /** -1 in review, 0 rejected, 1 approved. */
        @Json(name = "status")
        var status = -1

        @Json(name = "applyRemark")
        var applyRemark = ""

        @Json(name = "auditRemark")
        var auditRemark = ""

        @Json(name = "createTime")
        var createTime = ""
    }

    class ApplyRecordReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
