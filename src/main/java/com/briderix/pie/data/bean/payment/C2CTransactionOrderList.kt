package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Withdrawal orders of other users that the user can take to recharge through C2C.
 */
class C2CTransactionOrderList {

    @Json(name = "records")
    var records: List<Records>? = emptyList()

    /**
     * One order. For payType 1 (bank card), 2 (Alipay) and 8 money is the amount in yuan; the
     * coin payTypes (4 USDT, 7) show virtualCount instead.
     */
    class Records {
        @Json(name = "dealOrderNo")
        var dealOrderNo = ""

        @Json(name = "nickName")
        var nickName = ""

        @Json(name = "headUrl")
        var headUrl = ""

        @Json(name = "money")
        var money = ""

        @Json(name = "virtualCount")
        var virtualCount = 0.0

        @Json(name = "payType")
        var payType = 0

        @Json(name = "payTypeName")
        var payTypeName = ""

        @Json(name = "receiptCodeType")
        var receiptCodeType = 0

        @Json(name = "isOnline")
        var isOnline = 0

        @Json(name = "isAllowSplit")
        var isAllowSplit = 0

        @Json(name = "isSettingMin")
        var isSettingMin = false

        @Json(name = "minSplitAmount")
        var minSplitAmount = ""

        @Json(name = "c2cRechargeMinAmount")
        var c2cRechargeMinAmount = ""

        @Json(name = "c2cRechargeMaxAmount")
        var c2cRechargeMaxAmount = ""

        @Json(name = "successCount")
        var successCount = ""

        /** 0 when the user's credit score is too low to take this order. */
        @Json(name = "isCreditScoreValid")
        var isCreditScoreValid = 0
    }

    /** One page of orders between amountMin and amountMax ("" for no bound) of payType (null: all). */
    class Req(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int,
        @Json(name = "amountMin") val amountMin: String,
        @Json(name = "amountMax") val amountMax: String,
        @Json(name = "payType") val payType: Int?
    ) : ApiRequest.Body()
}
