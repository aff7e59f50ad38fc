package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's bound Alipay account; empty when none.
 */
class UserBankInfoByUserId {

    @Json(name = "alipayAccount")
    var alipayAccount: String? = null

    class Req : ApiRequest.Body()
}
