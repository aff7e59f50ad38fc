package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Number of users online (heartbeat and home page).
 */
class UserOnline {
    @Json(name = "userOnlineCount")
    var userOnlineCount: Int = 0
}
