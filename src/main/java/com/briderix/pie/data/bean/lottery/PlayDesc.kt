package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * The descriptions of the plays of one play type.
 */
class PlayDesc {
    @Json(name = "typeName")
    var typeName: String = ""
    @Json(name = "list")
    var list: List<Play> = emptyList()

    /**
     * The name and description of one play ("[br]" marks line breaks).
     */
    class Play {
        @Json(name = "playShowName")
        var playShowName: String = ""
        @Json(name = "description")
        var description: String = ""
    }
}
