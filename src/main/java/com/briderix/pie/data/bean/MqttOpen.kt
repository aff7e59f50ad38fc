/*
 * Moshi decodes lotteryId, issue and openNumber; @JvmField lets getLotteryId() coexist without a
 * clashing generated getter.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Push 1024: a lottery issue was drawn.
 */
class MqttOpen {
    @JvmField
    @Json(name = "lotteryId")
    var lotteryId: Int = 0
    @Json(name = "issue")
    var issue: String = ""
    @Json(name = "openNumber")
    var openNumber: String = ""

    fun getLotteryId(): Int = lotteryId
}
