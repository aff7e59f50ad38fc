package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * Seconds left of the current envelope rain; 0 or less when none is falling.
 */
class HbRainTimeSlice {

    @Json(name = "leftSeconds")
    var leftSeconds = 0
}
