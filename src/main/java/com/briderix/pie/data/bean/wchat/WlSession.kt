/*
 * Reads one page of conversation rows and builds the page request.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the user's recent conversations.
 */
class WlSession {

    @Json(name = "records")
    var records: List<Friend> = emptyList()

    /**
     * isTop goes out as a JSON boolean, while WlSessionTop sends an Int.
     */
    class Req(
        @Json(name = "isTop") val isTop: Boolean,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int
    ) : ApiRequest.Body()
}
