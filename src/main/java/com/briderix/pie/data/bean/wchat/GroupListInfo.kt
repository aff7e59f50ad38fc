package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A chat group of the user. selected and mIsTurnGrey are the state of the row on screen.
 */
class GroupListInfo {

    @Json(name = "groupId")
    var groupId: Long? = null

    @Json(name = "name")
    var name: String = ""

    @Json(name = "headUrl")
    var headUrl: String = ""

    @Json(name = "groupUserCount")
    var groupUserCount: Int = 0

    @Transient
    var selected: Boolean = false

    @Transient
    var mIsTurnGrey: Boolean = false

    class Req : ApiRequest.Body()
}
