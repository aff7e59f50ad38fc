package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A withdrawal. withdrawWay says where the money went: the card (cardNo), the Alipay account,
 * the USDT address (usdtCount coins at exchangeRate) or the virtual currency address.
 */
class WithdrawRecordById {

    @Json(name = "transactionNo")
    var transactionNo = ""

    @Json(name = "status")
    var status = 0

    /** 1 Android, 2 iOS, 3 H5, 4 PC. */
    @Json(name = "clientType")
    var clientType = 0

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "pickTime")
    var pickTime = ""

    @Json(name = "handleTime")
    var handleTime = ""

    @Json(name = "amount")
    var amount: String? = null

    @Json(name = "serviceFee")
    var serviceFee = 0.0

    /** Percent. */
    @Json(name = "serviceFeeRate")
    var serviceFeeRate = 0.0

    @Json(name = "withdrawWay")
    var withdrawWay = 0

    @Json(name = "withdrawWayName")
    var withdrawWayName = ""

    @Json(name = "cardNo")
    var cardNo = ""

    @Json(name = "alipayAccount")
    var alipayAccount = ""

    @Json(name = "usdtAddress")
    var usdtAddress = ""

    @Json(name = "usdtCount")
    var usdtCount = 0.0

    @Json(name = "exchangeRate")
    var exchangeRate = 0.0

    @Json(name = "virtualAddress")
    var virtualAddress = ""

    @Json(name = "remark")
    var remark = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
