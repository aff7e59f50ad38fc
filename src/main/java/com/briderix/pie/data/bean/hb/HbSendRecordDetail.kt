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

    @Json(name = "sendUserId")
    var sendUserId: Long = 0

    @Json(name = "sendUserNickName")
    var sendUserNickName: String = ""

    @Json(name = "headUrl")
    var headUrl: String = ""

    @Json(name = "amount")
    var amount: Double = 0.0

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "snatchCount")
    var snatchCount: Int = 0

    @Json(name = "thunderPoints")
    var thunderPoints: String = ""

    @Json(name = "status")
    var status: Int = 0

    @Json(name = "createTime")
    var createTime: String = ""

    /** What the current user snatched of it. */
    @Json(name = "snatchAmount")
    var snatchAmount: Double = 0.0

    /** Who snatched which part. */
    @Json(name = "items")
    var items: List<Item> = emptyList()

    /** One snatched part; isThunder 1 when it hit the thunder point. */
    class Item {

        @Json(name = "userId")
        var userId: Long = 0

        @Json(name = "nickName")
        var nickName: String = ""

        @Json(name = "snatchAmount")
        var snatchAmount: Double = 0.0

        @Json(name = "isThunder")
        var isThunder: Int = 0

        @Json(name = "createTime")
        var createTime: String = ""
    }
}
