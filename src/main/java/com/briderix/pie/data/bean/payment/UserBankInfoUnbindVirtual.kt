package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserBankInfoUnbindVirtual {

    /** Removes a virtual currency account, checked against the pay password (MD5). */
    class Req(
        @Json(name = "virtualCurrencyAccountId") val virtualCurrencyAccountId: Int,
        @Json(name = "paymentPassword") val paymentPassword: String
    ) : ApiRequest.Body()
}
