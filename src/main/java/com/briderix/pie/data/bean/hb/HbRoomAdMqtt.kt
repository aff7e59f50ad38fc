package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * An advert pushed to a room; content is an AdData in JSON.
 */
class HbRoomAdMqtt {

    @Json(name = "roomId")
    var roomId = 0

    @Json(name = "content")
    var content = ""
}
