/*
 * The outer class declares no fields, and the nested SalaryRecordReq sends one salary record's
 * Long id.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Detail of one salary record.
 */
class Flj2UserSalaryRecordDetail {
    class SalaryRecordReq(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()
}
