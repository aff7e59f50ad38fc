package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A withdrawal just submitted.
 */
class WithdrawRecord {

    @Json(name = "transactionNo")
    var transactionNo: String? = null

    @Json(name = "createTime")
    var createTime: String? = null

    /**
     * A withdrawal to one of the user's accounts: the id of the account the withdrawType uses is
     * set, the others stay 0/empty. Amounts in yuan; coinCount and exchangeRate for USDT.
     * paymentPassword is the MD5 of the pay password. The no-argument form only carries the
     * password and the SMS code from the password dialog to the withdraw screen.
     */
    class Req(
        @Json(name = "alipayAccountId") var alipayAccountId: Long = 0,
        @Json(name = "bankCardId") var bankCardId: Long = 0,
        @Json(name = "exchangeRate") var exchangeRate: Double = 0.0,
        @Json(name = "paymentPassword") var paymentPassword: String? = null,
        @Json(name = "smsVerifyCode") var smsVerifyCode: String? = null,
        @Json(name = "virtualCurrencyAccountId") var virtualCurrencyAccountId: String = "",
        @Json(name = "accountId") var accountId: String = "",
        @Json(name = "usdtAccountId") var usdtAccountId: String = "",
        @Json(name = "coinCount") var coinCount: Int = 0,
        @Json(name = "amount") var amount: Double = 0.0,
        @Json(name = "withdrawChannel") var withdrawChannel: Int = 0,
        @Json(name = "withdrawType") var withdrawType: Int = 0,
        @Json(name = "receiptCodeId") var receiptCodeId: Long? = 0,
        @Json(name = "isAllowSplit") var isAllowSplit: Int = 0,
        @Json(name = "splitMinAmount") var splitMinAmount: String = ""
    ) : ApiRequest.Body()
}
