package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/** What an envelope of the rain gave. */
class HbRainHbSnatch {

    @Json(name = "amount")
    var amount: Double = 0.0
}
