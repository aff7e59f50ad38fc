package com.briderix.pie.data.bean.faq

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The help home: hot entries and the help types.
 */
class GetFaqInfos {
    @Json(name = "hotFaqLists")
    var hotFaqLists: List<Faq> = emptyList()
    @Json(name = "faqTypeLists")
    var faqTypeLists: List<Faq> = emptyList()

    class Req : ApiRequest.Body()
}
