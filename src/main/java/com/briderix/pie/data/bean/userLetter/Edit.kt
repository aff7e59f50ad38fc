package com.briderix.pie.data.bean.userLetter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of updating a letter (sent back with isReaded set to mark it read).
 */
class Edit {
    class Req(
        @Json(name = "content")
        val content: String,
        @Json(name = "createTime")
        val createTime: String,
        @Json(name = "id")
        val id: Long,
        @Json(name = "isReaded")
        val isReaded: Int,
        @Json(name = "isPopup")
        val isPopup: Int,
        @Json(name = "isPush")
        val isPush: Int,
        @Json(name = "platformId")
        val platformId: Int,
        @Json(name = "title")
        val title: String
    ) : ApiRequest.Body()
}
