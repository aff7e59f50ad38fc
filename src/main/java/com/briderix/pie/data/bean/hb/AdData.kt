package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * An advert shown in a room's chat. jumpType says where a tap goes: 1 and 2 open the page of
 * jumpPage (1 as a promotion id), 3 the third main tab.
 */
class AdData {

    @Json(name = "advertisingText")
    var advertisingText = ""

    @Json(name = "jumpType")
    var jumpType = 0

    @Json(name = "jumpPage")
    var jumpPage = 0L
}
