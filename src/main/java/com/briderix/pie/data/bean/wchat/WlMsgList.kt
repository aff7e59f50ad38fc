package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * A page of a conversation's history (MQTT 3009).
 */
class WlMsgList {

    @Json(name = "records")
    var records: List<WlMsg> = emptyList()
}
