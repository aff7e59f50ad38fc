package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/** The friend requests the user received. */
class WlNewFriend {

    @Json(name = "records")
    var records: List<Record> = emptyList()

    /** One request: from userId, with its greeting; status 0 waiting, 1 accepted, 2 refused. */
    class Record {

        @Json(name = "id")
        var id: Long = 0

        @Json(name = "userId")
        var userId: Long = 0

        @Json(name = "wlId")
        var wlId: String = ""

        @Json(name = "wlNickName")
        var wlNickName: String = ""

        @Json(name = "headUrl")
        var headUrl: String = ""

        @Json(name = "message")
        var message: String = ""

        @Json(name = "status")
        var status: Int = 0

        @Json(name = "createTime")
        var createTime: String = ""
    }
}
