package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One dictionary item of a group (code and its text).
 */
class CodeWithoutLogin {
    @Json(name = "itemCode")
    var itemCode: String = ""
    @Json(name = "itemName")
    var itemName: String = ""
    @Json(name = "itemValue")
    var itemValue: String = ""

    class Req(
        @Json(name = "groupCode")
        val groupCode: String
    ) : ApiRequest.Body()
}
