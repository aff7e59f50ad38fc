package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * One page of records of the red envelope service.
 */
class PageResp<T> {

    @Json(name = "records")
    var records: List<T> = emptyList()
}
