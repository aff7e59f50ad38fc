package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Envelope room push 2009: a page of chat records (newest first); lastId is the cursor of the next
 * page.
 */
class Cmd2009 {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "lastId")
    var lastId: String = ""
    @Json(name = "records")
    var records: List<HbChatRecord> = emptyList()
}
