/*
 * Holds one re-settlement record, loaded by the id sent in Req, with the recharge and
 * re-settlement amounts.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A re-settlement record.
 */
class getReSettlementRecordData {

    @Json(name = "walletTypeName")
    var walletTypeName: String = ""

    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""

    @Json(name = "rechargeAmount")
    var rechargeAmount: Double = 0.0

    @Json(name = "reSettlementAmount")
    var reSettlementAmount: Double = 0.0

    /**
     * Unlike the other amounts this one is nullable: a null in the answer is stored as null, so
     * readers must handle null as well as 0.0.
     */
    @Json(name = "giveAmount")
    var giveAmount: Double? = 0.0

    @Json(name = "transactionNo")
    var transactionNo: String = ""

    @Json(name = "createTime")
    var createTime: String = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
