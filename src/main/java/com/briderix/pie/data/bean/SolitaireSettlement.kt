package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Content of a solitaire settlement record.
 */
class SolitaireSettlement {
    @Json(name = "hbSendRecordId")
    var hbSendRecordId: Long? = null
    @Json(name = "amount")
    var amount: String = ""
}
