/*
 * Request body renaming one share line by its Long id; the response declares no fields.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of renaming a share line.
 */
class EditShareLine {
    class Req(
        @Json(name = "id")
        val id: Long,
        @Json(name = "shareLineName")
        val shareLineName: String
    ) : ApiRequest.Body()
}
