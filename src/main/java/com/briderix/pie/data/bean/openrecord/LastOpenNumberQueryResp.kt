/*
 * Moshi bean for one lottery's latest draw; every field starts at zero or an empty string, so a
 * key missing from the answer reads as zero or empty.
 */
package com.briderix.pie.data.bean.openrecord

import com.squareup.moshi.Json

/** The last drawn issue of one lottery. */
class LastOpenNumberQueryResp {

    @Json(name = "lotteryId")
    var lotteryId: Int = 0

    @Json(name = "lotteryName")
    var lotteryName: String = ""

    @Json(name = "categoryId")
    var categoryId: Int = 0

    @Json(name = "logo")
    var logo: String = ""

    @Json(name = "issue")
    var issue: String = ""

    @Json(name = "openNumber")
    var openNumber: String = ""

    @Json(name = "openTime")
    var openTime: String = ""
}
