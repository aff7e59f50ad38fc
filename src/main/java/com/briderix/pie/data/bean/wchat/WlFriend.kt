package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The friends listed under one index letter (key).
 */
class WlFriend {

    @Json(name = "key")
    var key: String = ""

    @Json(name = "friendList")
    var friendList: List<Friend> = emptyList()

    /** A friend to act on (delete, rename to remarkName, mark read). */
    class Req(
        @Json(name = "remarkName") val remarkName: String,
        @Json(name = "friendUserId") val friendUserId: Long
    ) : ApiRequest.Body()
}
