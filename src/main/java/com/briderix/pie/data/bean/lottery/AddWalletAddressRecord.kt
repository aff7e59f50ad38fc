package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of adding a wallet address.
 */
class AddWalletAddressRecord {
    /**
     * A wallet address of a currency.
     */
    class Req(
        @Json(name = "currencyId")
        val currencyId: Long,
        @Json(name = "address")
        val address: String
    ) : ApiRequest.Body()

    /**
     * Wash of one game (its plan, or receiving its wash).
     */
    class WashReq(
        @Json(name = "thirdGameCode")
        val thirdGameCode: String
    ) : ApiRequest.Body()

    /**
     * Games with wash enabled, of one game type.
     */
    class WashListReq(
        @Json(name = "thirdGameTypeId")
        val thirdGameTypeId: Int
    ) : ApiRequest.Body()
}
