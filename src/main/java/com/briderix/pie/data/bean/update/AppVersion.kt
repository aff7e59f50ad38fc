package com.briderix.pie.data.bean.update

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The newest version of the app: whether it is newer than this one, and whether to prompt for it.
 */
class AppVersion {

    @Json(name = "version")
    var version = ""

    /** 1 when a newer version exists. */
    @Json(name = "isNeedUpdate")
    var isNeedUpdate = 0

    @Json(name = "isPopPrompt")
    var isPopPrompt = 0

    @Json(name = "isVersionPrompt")
    var isVersionPrompt = 0

    /** The newest version's release notes. */
    @Json(name = "updateContent")
    var updateContent = ""

    class Req : ApiRequest.Body()
}
