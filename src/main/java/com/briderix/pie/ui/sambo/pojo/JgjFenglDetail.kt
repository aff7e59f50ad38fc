package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The detail of one golden butler salary.
 */
class JgjFenglDetail {

    /** id is JgjSalaryRecord.Record.id. */
    class FenglDetailReq(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
