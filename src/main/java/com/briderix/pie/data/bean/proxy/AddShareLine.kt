package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of creating share lines.
 */
class AddShareLine {
    /**
     * How many lines to create and their name.
     */
    class Req(
        @Json(name = "count")
        val count: Int,
        @Json(name = "shareLineName")
        val shareLineName: String
    ) : ApiRequest.Body()
}
