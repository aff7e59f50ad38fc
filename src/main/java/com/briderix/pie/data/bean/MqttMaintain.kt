package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Push 1027: maintenance starts; isOfflineForcedly 1 logs the user out.
 */
class MqttMaintain {
    @Json(name = "isOfflineForcedly")
    var isOfflineForcedly: Int = 0
}
