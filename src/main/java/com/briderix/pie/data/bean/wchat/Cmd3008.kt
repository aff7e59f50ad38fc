package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * A page of a group's message history (MQTT 3008).
 */
class Cmd3008 {

    @Json(name = "records")
    var records: List<Cmd3004>? = emptyList()
}
