package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of promotions.
 */
class PromoteList {
    @Json(name = "records")
    var records: List<HomeApi.Promote> = emptyList()

    /**
     * Page query of promotions of one type (0 for all).
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "typeId")
        val typeId: Int = 0
    ) : ApiRequest.Body()

    /**
     * Detail query of one promotion or announcement.
     */
    class ReqDetail(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()
}
