package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of Yuebao fund movements (transfers in and out, income).
 */
class YuebaoFundsDetailRecord {

    @Json(name = "pageNo")
    var pageNo = 1

    @Json(name = "totalPage")
    var totalPage = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        /** Key of the movement, which YuebaoInOutDetail.InOutDetailReq asks for. */
        @Json(name = "id")
        var id = 0L

        /** 0 principal out, 1 in, 2 income, 3 income out. */
        @Json(name = "businessType")
        var businessType = 0

        @Json(name = "transactionAmount")
        var transactionAmount = ""

        @Json(name = "postBalance")
        var postBalance = ""

        @Json(name = "createTime")
        var createTime = ""
    }

    class FundsDetailReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int = 20
    ) : ApiRequest.Body()
}
