/*
 * Maps one recharge record from the server, and its nested Req asks for that record by its id.
 * Every field starts at a default (0, 0.0 or empty text), so a key missing from the answer leaves
 * that default in place; only finishTime stays null until the answer sets it.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A recharge. paymentType 6 is a virtual currency recharge (coin amount, rate, chain); 7 has no
 * client order number.
 */
class RechargeRecordById {

    @Json(name = "paymentType")
    var paymentType = 0

    @Json(name = "paymentName")
    var paymentName = ""

    @Json(name = "status")
    var status = 0

    @Json(name = "clientOrderNo")
    var clientOrderNo = ""

    /** 1 Android, 2 iOS, 3 H5, 4 PC. */
    @Json(name = "clientType")
    var clientType = 0

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "receiveTime")
    var receiveTime = ""

    @Json(name = "finishTime")
    var finishTime: String? = null

    @Json(name = "rechargeAmount")
    var rechargeAmount = 0.0

    /**
     * serviceFee is an amount, while serviceFeeRate below is a percent, so a rate of 2.0 means 2
     * %.
     */
    @Json(name = "serviceFee")
    var serviceFee = 0.0

    /** Percent. */
    @Json(name = "serviceFeeRate")
    var serviceFeeRate = 0.0

    @Json(name = "giveAmount")
    var giveAmount = 0.0

    @Json(name = "postscript")
    var postscript = ""

    @Json(name = "remark")
    var remark = ""

    @Json(name = "virtualCurrencyAmount")
    var virtualCurrencyAmount = 0.0

    @Json(name = "virtualCurrencyRate")
    var virtualCurrencyRate = 0.0

    @Json(name = "currencyTypeName")
    var currencyTypeName = ""

    @Json(name = "chainName")
    var chainName = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
