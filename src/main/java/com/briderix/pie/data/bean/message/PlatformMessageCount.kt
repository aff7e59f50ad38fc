package com.briderix.pie.data.bean.message

import com.squareup.moshi.Json

/**
 * Unread platform messages of the current user.
 */
class PlatformMessageCount {

    @Json(name = "count")
    var count = 0
}
