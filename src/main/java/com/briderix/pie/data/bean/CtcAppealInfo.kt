package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of a C2C appeal.
 */
class CtcAppealInfo {
    /**
     * An appeal: the reason, the image URLs (comma separated), the video URL and the appeal type.
     */
    class Req(
        @Json(name = "appealReason")
        val appealReason: String,
        @Json(name = "appealImageUrls")
        val appealImageUrls: String,
        @Json(name = "appealVideoUrl")
        val appealVideoUrl: String,
        @Json(name = "appealType")
        val appealType: String?
    ) : ApiRequest.Body()
}
