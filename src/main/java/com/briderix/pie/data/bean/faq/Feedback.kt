package com.briderix.pie.data.bean.faq

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of sending feedback or a complaint.
 */
class Feedback {
    /**
     * The feedback: contact phone, type, chosen problems, category, when it happened, the text, the
     * picture URL, the game it is about and the game id.
     */
    class Req(
        @Json(name = "cellphone")
        val cellphone: String,
        @Json(name = "type")
        val type: Int,
        @Json(name = "classify")
        val classify: String,
        @Json(name = "category")
        val category: String,
        @Json(name = "faultTime")
        val faultTime: String,
        @Json(name = "content")
        val content: String,
        @Json(name = "picture")
        val picture: String,
        @Json(name = "gameType")
        val gameType: String,
        @Json(name = "gameId")
        val gameId: Int
    ) : ApiRequest.Body()
}
