package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

/**
 * C2C limits; amountConfig is "min,...,max", comma-separated.
 */
class C2CRechargeAndWithdrawConfig {

    @Json(name = "amountConfig")
    var amountConfig: String? = null
}
