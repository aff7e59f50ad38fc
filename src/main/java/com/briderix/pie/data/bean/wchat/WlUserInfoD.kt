package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * The chat profile of a user (mine or one looked up). wlOnlineStatus: 1 online, 2 away.
 * wlUserType: 0 trial/guest (no friends, no groups), 1 ordinary member, 2 customer service,
 * 3 administrator.
 */
class WlUserInfoD {

    @Json(name = "userId")
    var userId: Long = 0

    @Json(name = "wlId")
    var wlId: String = ""

    @Json(name = "wlNickName")
    var wlNickName: String = ""

    @Json(name = "headUrl")
    var headUrl: String = ""

    @Json(name = "gender")
    var gender: Int = 0

    @Json(name = "wlOnlineStatus")
    var wlOnlineStatus: Int = 0

    @Json(name = "wlUserType")
    var wlUserType: Int = 0

    @Json(name = "area")
    var area: String = ""
}
