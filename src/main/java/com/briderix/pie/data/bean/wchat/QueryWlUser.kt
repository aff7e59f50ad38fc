package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A chat user as seen by the current user. wlOnlineStatus: 1 online, 2 away.
 */
class QueryWlUser {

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

    @Json(name = "userType")
    var userType: Int = 0

    @Json(name = "wlOnlineStatus")
    var wlOnlineStatus: Int = 0

    @Json(name = "isWlFriend")
    var isWlFriend: Int = 0

    @Json(name = "isCustomer")
    var isCustomer: Int = 0

    @Json(name = "isTop")
    var isTop: Int = 0

    @Json(name = "isAddFriendEnabled")
    var isAddFriendEnabled: Int = 0

    @Json(name = "isDeleteFriendEnabled")
    var isDeleteFriendEnabled: Int = 0

    /** The user with chat id wlId; queryType 1 searches by the account typed in. */
    class Req(
        @Json(name = "wlId") val wlId: String,
        @Json(name = "queryType") val queryType: Int = 0
    ) : ApiRequest.Body()
}
