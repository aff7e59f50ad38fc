package com.briderix.pie.data.bean

import com.briderix.pie.data.bean.ag.PageQueryPlatformThirdSubGameConfig
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json


/**
 * The recommended third-party sub-games of the platform (same call and records as
 * PageQueryPlatformThirdSubGameConfig, with the default query).
 */
class PlatformThirdSubGameConfig {
    @Json(name = "records")
    var records: List<PageQueryPlatformThirdSubGameConfig.Records>? = emptyList()

    class Req : ApiRequest.Body()
}
