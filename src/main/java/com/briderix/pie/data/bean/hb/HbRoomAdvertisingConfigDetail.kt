package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * What the rooms show besides the chat; each flag is 1 to show, 0 to hide.
 */
class HbRoomAdvertisingConfigDetail {

    @Json(name = "isShowAdvertising")
    var isShowAdvertising = 0

    @Json(name = "isShowRegisterIcon")
    var isShowRegisterIcon = 0

    @Json(name = "isShowShareFriendIcon")
    var isShowShareFriendIcon = 0

    @Json(name = "isShowShareCommissionIcon")
    var isShowShareCommissionIcon = 0
}
