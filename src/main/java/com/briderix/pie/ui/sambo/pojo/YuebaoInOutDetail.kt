package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The detail of one Yuebao fund movement.
 */
class YuebaoInOutDetail {

    /** id is YuebaoFundsDetailRecord.Record.id. */
    class InOutDetailReq(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
