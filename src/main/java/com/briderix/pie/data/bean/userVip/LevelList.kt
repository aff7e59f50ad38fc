package com.briderix.pie.data.bean.userVip

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One VIP level: its remark, the bonus for reaching it and whether it was paid ("1").
 */
class LevelList {
    @Json(name = "vipLevel")
    var vipLevel: Int = 0
    @Json(name = "vipLevelName")
    var vipLevelName: String = ""

    @Json(name = "remark")
    var remark: String = ""
    @Json(name = "bonus")
    var bonus: Double = 0.0
    @Json(name = "isPaid")
    var isPaid: String = "0"

    class Req : ApiRequest.Body()
}
