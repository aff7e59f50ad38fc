package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Content of a snatch notice record: who sent and who snatched which envelope, and what it paid.
 * noticeType says which kind of notice it is (6 and 7 are shown to the whole room).
 */
class SnatchHbMsg {
    @Json(name = "noticeType")
    var noticeType: Int = 0
    @Json(name = "hbSendRecordId")
    var hbSendRecordId: Long? = null
    @Json(name = "sendHbUserId")
    var sendHbUserId: Long? = null
    @Json(name = "sendHbUserNickName")
    var sendHbUserNickName: String? = null
    @Json(name = "snatchHbUserId")
    var snatchHbUserId: Long? = null
    @Json(name = "snatchHbUserNickName")
    var snatchHbUserNickName: String? = null
    @Json(name = "snatchCount")
    var snatchCount: Int? = null
    @Json(name = "snatchHbAmount")
    var snatchHbAmount: Double? = null
    @Json(name = "thunderStatus")
    var thunderStatus: Int? = null
    @Json(name = "thunderPoints")
    var thunderPoints: String? = null
    @Json(name = "hitThunderPoints")
    var hitThunderPoints: String? = null
    @Json(name = "paidCompensationAmount")
    var paidCompensationAmount: Double? = null
    @Json(name = "returnPaidCompensationAmount")
    var returnPaidCompensationAmount: Double? = null
    @Json(name = "specialNumeric")
    var specialNumeric: Double? = null
    @Json(name = "specialNumericRewardAmount")
    var specialNumericRewardAmount: Double? = null
    @Json(name = "singleThunderRewardAmount")
    var singleThunderRewardAmount: Double? = null
    @Json(name = "expiredReturnedAmount")
    var expiredReturnedAmount: String? = null
}
