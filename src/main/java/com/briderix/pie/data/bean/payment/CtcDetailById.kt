package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A C2C deal: the payer (from*), the receiver (to*), its times and its state. Times are
 * "yyyy-MM-dd HH:mm:ss" strings; currentTime is the server's clock, so the countdowns do not
 * depend on the phone's.
 */
class CtcDetailById {

    @Json(name = "dealOrderNo")
    var dealOrderNo = ""

    @Json(name = "withdrawOrderNo")
    var withdrawOrderNo = ""

    @Json(name = "status")
    var status = 0

    /** 1 while the deal waits for the online confirmation. */
    @Json(name = "onlineConfirmStatus")
    var onlineConfirmStatus = 0

    @Json(name = "amount")
    var amount = ""

    @Json(name = "virtualCount")
    var virtualCount = ""

    @Json(name = "exchangeRate")
    var exchangeRate = ""

    @Json(name = "chainName")
    var chainName = ""

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "currentTime")
    var currentTime = ""

    @Json(name = "expiredTime")
    var expiredTime = ""

    @Json(name = "confirmRechargeTime")
    var confirmRechargeTime = ""

    @Json(name = "confirmReceiverTime")
    var confirmReceiverTime = ""

    @Json(name = "fromUsername")
    var fromUsername = ""

    /** 1 bank card, 2 Alipay, 4 and 7 virtual currency. */
    @Json(name = "fromPayType")
    var fromPayType = 0

    @Json(name = "payTypeName")
    var payTypeName = ""

    @Json(name = "logoUrl")
    var logoUrl = ""

    @Json(name = "fromCardNo")
    var fromCardNo = ""

    @Json(name = "fromBankName")
    var fromBankName = ""

    @Json(name = "fromAlipayAccount")
    var fromAlipayAccount = ""

    @Json(name = "fromVirtualAddress")
    var fromVirtualAddress = ""

    @Json(name = "toUsername")
    var toUsername = ""

    @Json(name = "toCardNo")
    var toCardNo = ""

    @Json(name = "toAccountNickName")
    var toAccountNickName = ""

    @Json(name = "receiptQrCodeUrl")
    var receiptQrCodeUrl = ""

    @Json(name = "transferPicUrl")
    var transferPicUrl = ""

    /** 1 when the amount may be paid in several parts. */
    @Json(name = "isAllowSplit")
    var allowSplit = 0

    val isAllowSplit: Int
        get() = allowSplit

    /** Present while the deal is under appeal. */
    @Json(name = "appealDetail")
    var appealDetail: CtcAppealDetailById? = null

    class Req(
        @Json(name = "dealOrderNo") val dealOrderNo: String
    ) : ApiRequest.Body()
}
