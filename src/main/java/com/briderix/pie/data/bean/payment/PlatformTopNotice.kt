package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

/**
 * The notice scrolled above the C2C chat; empty for none.
 */
class PlatformTopNotice {

    @Json(name = "content")
    var content = ""
}
