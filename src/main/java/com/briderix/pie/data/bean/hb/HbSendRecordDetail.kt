package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * A sent envelope as seen by the current user.
 */
class HbSendRecordDetail {

    @Json(name = "id")
    var id = 0

    /** 1 once the current user has snatched it, 0 before. */
    @Json(name = "isSnatch")
    var isSnatch = 0
}
