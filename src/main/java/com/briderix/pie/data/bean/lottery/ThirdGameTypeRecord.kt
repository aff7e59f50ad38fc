/*
 * Holds the Int id and the name of one third-party game type, read from JSON.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * A third-party game type.
 */
class ThirdGameTypeRecord {
    @Json(name = "id")
    var id: Int = 0
    @Json(name = "thirdGameTypeName")
    var thirdGameTypeName: String = ""
}
