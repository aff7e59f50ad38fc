package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The advert configured for a page. advertisingType says what a tap does with redirectUrl or
 * redirectId (a lottery id or a link).
 */
class AdvertisingByPage {
    @Json(name = "imageUrl")
    var imageUrl: String = ""
    @Json(name = "advertisingType")
    var advertisingType: Int = 0
    @Json(name = "redirectUrl")
    var redirectUrl: String = ""
    @Json(name = "redirectId")
    var redirectId: String = ""

    /**
     * pageType: 9 the chat room, 10 the game table.
     */
    class Req(
        @Json(name = "pageType")
        val pageType: Int
    ) : ApiRequest.Body()
}
