package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Push 920: a notice. noticeType says how it is shown (3 a win, 5 chat room, 7 popup
 * announcements, 15 to 20 C2C order changes, ...); data carries the details.
 */
class MqttNotice {
    @Json(name = "noticeType")
    var noticeType: Int = 0
    @Json(name = "noticeTitle")
    var noticeTitle: String = ""
    @Json(name = "noticeContent")
    var noticeContent: String = ""
    @Json(name = "data")
    var data: Data = Data()

    /**
     * Details of a notice: the win of a game, or the C2C order it is about.
     */
    class Data {
        @Json(name = "title")
        var title: String = ""
        @Json(name = "remark")
        var remark: String = ""
        @Json(name = "lotteryId")
        var lotteryId: String = ""
        @Json(name = "winAmount")
        var winAmount: String = ""
        @Json(name = "type")
        var type: String = ""
        @Json(name = "status")
        var status: Int = 0
        @Json(name = "isSplit")
        var isSplit: Int = 0
        @Json(name = "dealOrderNo")
        var dealOrderNo: String = ""
        @Json(name = "amount")
        var amount: String = ""
    }
}
