package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A group of wallet change types ("game" or "fund"). The virtual-currency rate calls answer with
 * this bean too, filling buyRate and coinName.
 */
class QueryBusinessType {

    @Json(name = "code")
    var code = ""

    @Json(name = "walletLogTypeList")
    var walletLogTypeList: List<WalletLogType> = emptyList()

    @Json(name = "buyRate")
    var buyRate = "0"

    @Json(name = "coinName")
    var coinName = ""

    /**
     * One wallet change type; businessType is the filter key sent back in the wallet log query,
     * "" for all types.
     */
    class WalletLogType {
        @Json(name = "businessType")
        var businessType = ""

        @Json(name = "businessTypeName")
        var businessTypeName = ""
    }

    class Req : ApiRequest.Body()
}
