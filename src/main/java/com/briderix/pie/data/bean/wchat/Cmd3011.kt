package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * Messages withdrawn from a group (MQTT 3011).
 */
class Cmd3011 {

    @Json(name = "groupId")
    var groupId: Long = 0

    @Json(name = "msgIds")
    var msgIds: List<Long>? = emptyList()
}
