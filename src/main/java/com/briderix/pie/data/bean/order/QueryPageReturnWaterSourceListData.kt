package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One page of the bets a rebate was computed from.
 */
class QueryPageReturnWaterSourceListData {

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

    class Req : ApiRequest.Body()

    class Req2 : ApiRequest.Body()
}
