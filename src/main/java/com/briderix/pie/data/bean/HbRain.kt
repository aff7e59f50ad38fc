package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Envelope room push 2012: an envelope rain; left is the seconds until it falls.
 */
class HbRain {
    @Json(name = "hbRainType")
    var hbRainType: Int = 0
    @Json(name = "left")
    var left: Int = 0
}
