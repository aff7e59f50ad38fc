/*
 * Moshi decodes a page of announcement Records, each with empty or zero defaults for missing keys;
 * Req asks for page pageNo holding pageSize entries.
 */
package com.briderix.pie.data.bean.announcement

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of announcements.
 */
class Page {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    /**
     * Defaults to an empty list, so a page without the key reads as zero announcements.
     */
    @Json(name = "records")
    var records: List<Record> = emptyList()

    /**
     * One announcement; isTop 1 pins it.
     */
    class Record {
        @Json(name = "id")
        var id: Long = 0
        @Json(name = "title")
        var title: String = ""
        @Json(name = "description")
        var description: String = ""
        @Json(name = "content")
        var content: String = ""
        // Times arrive as text and are kept unparsed.
        @Json(name = "createTime")
        var createTime: String = ""
        @Json(name = "updateTime")
        var updateTime: String = ""
        @Json(name = "isTop")
        var isTop: Int = 0
    }

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
