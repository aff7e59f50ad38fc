package com.briderix.pie.data.bean.userLetter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the user's letters (station messages).
 */
class Page {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    /**
     * One letter; isReaded 1 once read, isPopup and isPush 1 when it pops up or is pushed.
     */
    class Record {
        @Json(name = "id")
        var id: Long = 0
        @Json(name = "title")
        var title: String = ""
        @Json(name = "content")
        var content: String = ""
        @Json(name = "createTime")
        var createTime: String = ""
        @Json(name = "isReaded")
        var isReaded: Int = 0
        @Json(name = "isPopup")
        var isPopup: Int = 0
        @Json(name = "isPush")
        var isPush: Int = 0
        @Json(name = "platformId")
        var platformId: Int = 0
    }

    /**
     * A page of letters; isReaded filters on the read state (0 all).
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "isReaded")
        val isReaded: Int
    ) : ApiRequest.Body()
}
