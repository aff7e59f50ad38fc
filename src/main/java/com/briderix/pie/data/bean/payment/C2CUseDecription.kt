package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

/**
 * The C2C rules (HTML) and the reminder shown before a withdrawal.
 */
class C2CUseDecription {

    @Json(name = "c2cUseDescription")
    var c2cUseDescription: String? = null

    @Json(name = "withdrawRemind")
    var withdrawRemind: String? = null
}
