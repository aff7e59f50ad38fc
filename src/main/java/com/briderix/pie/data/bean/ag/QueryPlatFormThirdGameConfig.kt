/*
 * Holds the platform code and name plus its sub-game records, which reuse
 * PageQueryPlatformThirdSubGameConfig.Records; Req sends only thirdGameTypeId.
 */
package com.briderix.pie.data.bean.ag

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The games of one third-party platform of a game type.
 */
class QueryPlatFormThirdGameConfig {
    @Json(name = "thirdGameCode")
    var thirdGameCode: String = ""
    @Json(name = "thirdGameName")
    var thirdGameName: String = ""
    /**
     * Empty list when the payload lacks records.
     */
    @Json(name = "records")
    var records: List<PageQueryPlatformThirdSubGameConfig.Records> = emptyList()

    class Req(
        @Json(name = "thirdGameTypeId")
        val thirdGameTypeId: Int
    ) : ApiRequest.Body()
}
