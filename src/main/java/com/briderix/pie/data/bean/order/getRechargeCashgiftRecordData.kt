/*
 * Holds one recharge bonus record loaded by the id in Req, plus the recharge it came from as a
 * nested RechargeRecord. The nested object starts as a fresh RechargeRecord, so when the answer
 * omits it readers still get an object with default fields rather than null.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A recharge bonus record with the recharge it came from.
 */
class getRechargeCashgiftRecordData {

    @Json(name = "transactionNo")
    var transactionNo = ""

    @Json(name = "createTime")
    var createTime = ""

    /** 1 Android, 2 iOS, 3 H5, 4 PC. */
    @Json(name = "clientType")
    var clientType = 0

    @Json(name = "rechargeAmount")
    var rechargeAmount = 0.0

    /**
     * rechargeAmount, paymentAmount and serviceFee come as separate values; nothing here derives
     * one from the others.
     */
    @Json(name = "paymentAmount")
    var paymentAmount = 0.0

    @Json(name = "serviceFee")
    var serviceFee = 0.0

    @Json(name = "giveAmount")
    var giveAmount = 0.0

    @Json(name = "rechargeRecordQueryByIdAfterPushRespVO")
    var rechargeRecordQueryByIdAfterPushRespVO = RechargeRecord()

    class RechargeRecord {
        /** -2 and -1 accepted, 0 payment failed, 1 paid. */
        @Json(name = "status")
        var status = 0

        // Times stay as strings.
        @Json(name = "receiveTime")
        var receiveTime = ""

        @Json(name = "finishTime")
        var finishTime = ""

        @Json(name = "paymentName")
        var paymentName = ""

        @Json(name = "merchantName")
        var merchantName = ""

        @Json(name = "postscript")
        var postscript = ""

        @Json(name = "serviceFeeRate")
        var serviceFeeRate = 0.0
    }

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
