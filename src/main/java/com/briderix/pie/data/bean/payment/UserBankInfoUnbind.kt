package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Answer to removing a bound account; it carries nothing the app reads.
 */
class UserBankInfoUnbind {

    /** Removes the bank card or Alipay account id, checked against the pay password (MD5). */
    class Req(
        @Json(name = "id") val id: Int,
        @Json(name = "paymentPassword") val paymentPassword: String
    ) : ApiRequest.Body()

    /** Removes the receipt code id, checked against the pay password (MD5). */
    class ReqCode(
        @Json(name = "paymentPassword") val paymentPassword: String,
        @Json(name = "id") val id: Int
    ) : ApiRequest.Body()
}
