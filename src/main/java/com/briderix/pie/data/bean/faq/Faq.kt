package com.briderix.pie.data.bean.faq

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A help entry (title, content and how many found it helpful or not); also a help type of the list
 * (typeName).
 */
class Faq {
    @Json(name = "id")
    var id: Int? = null
    @Json(name = "title")
    var title: String? = ""
    @Json(name = "typeName")
    var typeName: String? = ""
    @Json(name = "content")
    var content: String? = ""
    @Json(name = "resolvedTimes")
    var resolvedTimes: Int? = 0
    @Json(name = "unresolvedTimes")
    var unresolvedTimes: Int? = 0

    /**
     * The hot entries.
     */
    class Req : ApiRequest.Body()

    /**
     * The entries of a type, or one entry, by id.
     */
    class Req2(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()

    /**
     * Marks an entry helpful (1) or not (0).
     */
    class Req3(
        @Json(name = "isResolved")
        val isResolved: Int,
        @Json(name = "id")
        val id: Int
    ) : ApiRequest.Body()

    /**
     * The entries of the customer service page of a kind.
     */
    class SamboKefuReq(
        @Json(name = "type")
        val type: Int
    ) : ApiRequest.Body()
}
