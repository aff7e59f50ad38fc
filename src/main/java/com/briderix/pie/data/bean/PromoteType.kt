package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * A promotion category; the list screen shows one tab per type.
 */
class PromoteType {
    @Json(name = "id")
    var id: Int = 0
    @Json(name = "name")
    var name: String = ""
}
