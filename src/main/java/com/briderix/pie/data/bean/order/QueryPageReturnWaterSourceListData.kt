package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the bets a rebate was computed from.
 */
class QueryPageReturnWaterSourceListData {

    @Json(name = "pageNo")
    var pageNo: Int = 1

    @Json(name = "totalPage")
    var totalPage: Int = 1

    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "sourceUserName")
        var sourceUserName = ""

        @Json(name = "typeName")
        var typeName = ""

        @Json(name = "validBetAmount")
        var validBetAmount = 0.0

        /** Percent. */
        @Json(name = "rebateRate")
        var rebateRate = 0.0

        @Json(name = "rebateAmount")
        var rebateAmount = 0.0
    }

    /** A page of the sources of the rebate id. */
    class Req(
        @Json(name = "id") val id: Long,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int
    ) : ApiRequest.Body()

    /** A page of the first-recharge rebates of the record id. */
    class Req2(
        @Json(name = "id") val id: Long,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int
    ) : ApiRequest.Body()
}
