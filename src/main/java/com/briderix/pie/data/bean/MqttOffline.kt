package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Push 1025: the session ended; isOfflineForcedly 1 shows message in a blocking dialog.
 */
class MqttOffline {
    @Json(name = "isOfflineForcedly")
    var isOfflineForcedly: Int = 0
    @Json(name = "message")
    var message: String = ""
}
