package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * What the user must meet to receive the golden butler salary.
 */
class JgjReceivingCondition {

    /** The conditions, one per line, each with what the user has done so far. */
    @Json(name = "conditions")
    var conditions: List<String> = emptyList()

    /** gameType is JgjHomeSalary.Record.gameType; salaryType 1 day, 2 week. */
    class ReceivingConditionReq(
        @Json(name = "gameType") val gameType: Int,
        @Json(name = "salaryType") val salaryType: Int
    ) : ApiRequest.Body()
}
