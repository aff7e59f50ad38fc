package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

/**
 * The total of one gift type (cashgiftType 0 is all types).
 */
class Cashgift {
    @Json(name = "cashgiftType")
    var cashgiftType: Int = 0
    @Json(name = "cashgiftName")
    var cashgiftName: String = ""
    @Json(name = "cashgift")
    var cashgift: Double = 0.0
}
