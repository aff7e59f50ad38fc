/*
 * Declares no response fields; the nested Req sends the Long id of one currency.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Detail of one wallet currency.
 */
class QbCurrencyListByIdRecord {
    class Req(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()
}
