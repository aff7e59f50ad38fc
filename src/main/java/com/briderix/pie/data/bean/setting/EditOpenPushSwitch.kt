package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of saving the draw notification switches.
 */
class EditOpenPushSwitch {
    class Req(
        @Json(name = "switchList")
        val switchList: List<QueryAllOpenPushSwitch>
    ) : ApiRequest.Body()
}
